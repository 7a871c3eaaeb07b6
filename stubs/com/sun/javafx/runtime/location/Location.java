/* Stand-in for the JavaFX Script 1.x runtime: a variable that can be bound to and listened to. */
package com.sun.javafx.runtime.location;

public interface Location {
}
