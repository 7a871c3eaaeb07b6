/* Stand-in for the JavaFX Script 1.x runtime: a function of one argument, as compiled closures extend it. */
package com.sun.javafx.functions;

public abstract class Function1<R, A1> {
    public abstract R invoke(A1 arg);
}
