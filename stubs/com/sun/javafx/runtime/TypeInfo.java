/* Stand-in for the JavaFX Script 1.x runtime's type descriptor of a sequence's items. */
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.Sequence;

import java.util.List;

public class TypeInfo<T> {
    public final Sequence<T> emptySequence = new Sequence<T>(List.of());

    public static <T> TypeInfo<T> getTypeInfo() {
        return new TypeInfo<T>();
    }
}
