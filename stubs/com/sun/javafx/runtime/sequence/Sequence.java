/* Stand-in for the JavaFX Script 1.x runtime: an immutable sequence of items. */
package com.sun.javafx.runtime.sequence;

import java.util.ArrayList;
import java.util.List;

public class Sequence<T> {
    private final List<T> items;

    public Sequence(final List<? extends T> items) {
        this.items = new ArrayList<T>(items);
    }

    public int size() {
        return items.size();
    }

    public T get(final int index) {
        return items.get(index);
    }
}
