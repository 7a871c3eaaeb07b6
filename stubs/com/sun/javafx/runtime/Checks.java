/* Stand-in for the JavaFX Script 1.x runtime's checks. */
package com.sun.javafx.runtime;

import java.util.Objects;

public class Checks {
    public static boolean equals(final Object a, final Object b) {
        return Objects.equals(a, b);
    }
}
