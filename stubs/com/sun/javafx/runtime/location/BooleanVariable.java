/* Stand-in for the JavaFX Script 1.x runtime: a boolean variable with change listeners, which can follow another. */
package com.sun.javafx.runtime.location;

import java.util.ArrayList;
import java.util.List;

public class BooleanVariable implements Location {
    private boolean value;
    private final List<SBECL<?>> listeners = new ArrayList<SBECL<?>>();

    public static BooleanVariable make() {
        return new BooleanVariable();
    }

    public boolean getAsBoolean() {
        return value;
    }

    public boolean setAsBoolean(final boolean newValue) {
        final boolean oldValue = value;
        value = newValue;
        if (oldValue != newValue) {
            for (SBECL<?> listener : new ArrayList<SBECL<?>>(listeners)) {
                listener.onChange(oldValue, newValue);
            }
        }
        return value;
    }

    /**
     * Takes the other variable's value now and again on each of its later changes.
     */
    public void bind(final boolean lazy, final BooleanVariable other) {
        other.addChangeListener(new SBECL<Object>(0, this, null, null) {
            @Override
            public void onChange(final boolean oldValue, final boolean newValue) {
                setAsBoolean(newValue);
            }
        });
        setAsBoolean(other.getAsBoolean());
    }

    public void addChangeListener(final SBECL<?> listener) {
        listeners.add(listener);
    }
}
