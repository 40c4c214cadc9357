/*
 * Wraps a component's creation in a platform trace section named after it. create opens the
 * section, calls the wrapped component's own factory and closes the section in finally, so an
 * exception from the factory still ends the section.
 */
package app.trace;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TraceWrapper implements ComponentFactory {
    public final Component delegate;
    public final String sectionName;

    public TraceWrapper(String str, Component component) {
        this.sectionName = str;
        this.delegate = component;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        String str = this.sectionName;
        Component component = this.delegate;

        try {
            Trace.beginSection(str);
            return component.getFactory().create(componentContainer);
        } finally {
            Trace.endSection();
        }
    }
}
