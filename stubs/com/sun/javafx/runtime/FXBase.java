/* Stand-in for the JavaFX Script 1.x runtime: the base of every compiled class, which numbers its variables in slots. */
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.location.Location;

public class FXBase implements FXObject {
    /**
     * The base class owns no slots, so the first subclass's variables start at 0.
     */
    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return VCNT$();
    }

    public boolean isInitialized$(final int VOFF$) {
        return false;
    }

    /**
     * Gives every slot its default, in slot order; a subclass skips the slots that were set.
     */
    public void applyDefaults$() {
        for (int VOFF$ = 0; VOFF$ < count$(); VOFF$++) {
            applyDefaults$(VOFF$);
        }
    }

    public void applyDefaults$(final int VOFF$) {
    }

    public Location loc$(final int VOFF$) {
        throw new IllegalArgumentException("no variable at slot " + VOFF$);
    }

    public void addTriggers$() {
    }

    public void complete$() {
    }

    /**
     * Maps each slot of a class with count slots to the 1-based position of its offset in
     * offsets, or 0 when the object literal does not set it.
     */
    public static short[] makeInitMap$(final int count, final int[] offsets) {
        short[] map = new short[count];
        for (int i = 0; i < offsets.length; i++) {
            map[offsets[i]] = (short) (i + 1);
        }
        return map;
    }

    public FXBase(final boolean dummy) {
    }
}
