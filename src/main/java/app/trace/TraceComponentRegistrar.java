/*
 * Works with TraceWrapper: processRegistrar returns the registrar's components in their original
 * order, and each named one gets a factory that wraps it in a TraceWrapper.
 */
package app.trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Wraps the factory of every named component so that its creation runs inside a trace section.
 */
public final class TraceComponentRegistrar implements ComponentRegistrarProcessor {
    @Override
    public final List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        Iterator<Component<?>> it = componentRegistrar.getComponents().iterator();
        while (it.hasNext()) {
            Component<?> next = it.next();
            String str = next.getName();
            // Components without a name are added unchanged, because the trace section needs a
            // name.
            if (str != null) {
                TraceWrapper traceWrapper = new TraceWrapper(str, next);
                next = next.withFactory(traceWrapper);
            }
            arrayList.add(next);
        }
        return arrayList;
    }
}
