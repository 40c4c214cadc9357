package app.trace;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import u3.Component;
import u3.f_2;

/**
 * Wraps the factory of every named component so that its creation runs inside a trace section.
 */
public final class TraceComponentRegistrar implements f_2 {
    /**
     * Output keeps input order and size; only components that have a name are replaced.
     */
    @Override
    public final List<Component<?>> a(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        Iterator<Component<?>> it = componentRegistrar.getComponents().iterator();
        while (it.hasNext()) {
            Component<?> next = it.next();
            String str = next.name;
            // The name becomes the trace section label, so unnamed components pass through
            // unchanged.
            if (str != null) {
                TraceWrapper traceWrapper = new TraceWrapper(str, next);
                // A copy of the component with every field kept except the factory, which becomes
                // the tracing wrapper.
                next = new Component<>(next.name, next.b, next.c, next.d, next.e, traceWrapper, next.g);
            }
            arrayList.add(next);
        }
        return arrayList;
    }
}
