/* Stand-in for the JavaFX Script 1.x runtime: a variable holding an object, with a default and change listeners. */
package com.sun.javafx.runtime.location;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Unlike the runtime's ObjectVariable, this stub offers no binding to another location; its value
 * changes only through set.
 */
public class ObjectVariable<T> implements Location {
    private final T dflt;
    private T value;
    private final List<SBECL<? super T>> listeners = new ArrayList<SBECL<? super T>>();

    private ObjectVariable(final T dflt, final T value) {
        this.dflt = dflt;
        this.value = value;
    }

    public static <T> ObjectVariable<T> make() {
        return new ObjectVariable<T>(null, null);
    }

    public static <T> ObjectVariable<T> make(final T value) {
        return new ObjectVariable<T>(null, value);
    }

    public static <T> ObjectVariable<T> makeWithDefault(final T dflt) {
        return new ObjectVariable<T>(dflt, dflt);
    }

    public static <T> ObjectVariable<T> makeWithDefault(final T dflt, final T value) {
        return new ObjectVariable<T>(dflt, value);
    }

    public T get() {
        return value;
    }

    public T set(final T newValue) {
        final T oldValue = value;
        value = newValue;
        if (!Objects.equals(oldValue, newValue)) {
            for (SBECL<? super T> listener : new ArrayList<SBECL<? super T>>(listeners)) {
                listener.onChange(oldValue, newValue);
            }
        }
        return value;
    }

    public void setDefault() {
        set(dflt);
    }

    public void addChangeListener(final SBECL<? super T> listener) {
        listeners.add(listener);
    }
}
