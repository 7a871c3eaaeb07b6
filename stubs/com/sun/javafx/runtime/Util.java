/* Stand-in for the JavaFX Script 1.x runtime's utilities. */
package com.sun.javafx.runtime;

public class Util {
    public static boolean isEqual(final Object a, final Object b) {
        return Checks.equals(a, b);
    }
}
