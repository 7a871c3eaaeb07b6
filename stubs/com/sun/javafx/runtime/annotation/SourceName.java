/* Stand-in for the JavaFX Script 1.x runtime annotation that records a compiled member's source name. */
package com.sun.javafx.runtime.annotation;

public @interface SourceName {
    String value();
}
