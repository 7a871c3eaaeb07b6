/* Stand-in for the JavaFX Script 1.x runtime: the interface every compiled class implements. */
package com.sun.javafx.runtime;

public interface FXObject {
}
