/* Stand-in for the JavaFX Script 1.x runtime: a change listener that compiled code subclasses, told of every change of the location it listens to. */
package com.sun.javafx.runtime.location;

public abstract class SBECL<T> {
    protected final int id;
    protected final Object arg$0;

    protected SBECL(final int id, final Object arg$0, final Object arg$1, final Object[] arg$2) {
        this.id = id;
        this.arg$0 = arg$0;
    }

    public void onChange(final boolean oldValue, final boolean newValue) {
    }

    public void onChange(final T oldValue, final T newValue) {
    }
}
