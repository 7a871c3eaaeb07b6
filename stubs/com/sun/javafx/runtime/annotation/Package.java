/* Stand-in for the JavaFX Script 1.x runtime annotation of the same name: it marks a compiled member. */
package com.sun.javafx.runtime.annotation;

public @interface Package {
}
