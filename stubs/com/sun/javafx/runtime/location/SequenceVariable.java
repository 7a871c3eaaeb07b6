/* Stand-in for the JavaFX Script 1.x runtime: a variable holding an ordered sequence of items. */
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.Sequence;

import java.util.ArrayList;
import java.util.List;

public class SequenceVariable<T> implements Location {
    private final List<T> items = new ArrayList<T>();

    public static <T> SequenceVariable<T> make(final TypeInfo<T> typeInfo) {
        return new SequenceVariable<T>();
    }

    public static <T> SequenceVariable<T> make(final TypeInfo<T> typeInfo, final Sequence<? extends T> value) {
        final SequenceVariable<T> variable = new SequenceVariable<T>();
        for (int i = 0; i < value.size(); i++) {
            variable.insert(value.get(i));
        }
        return variable;
    }

    /**
     * Insert notifies no listeners here, unlike the runtime's sequence variable, which runs its
     * change triggers.
     */
    public void insert(final T item) {
        items.add(item);
    }

    public Sequence<T> getAsSequence() {
        return new Sequence<T>(items);
    }
}
