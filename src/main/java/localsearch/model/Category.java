/*
 * Holds a category as two string slots, id and value, both defaulting to the empty string. Each
 * slot is kept in a plain field until its location is requested. After that the ObjectVariable
 * holds it and the field is cleared, and getters and setters check which holder is live. Bits 0x1
 * and 0x2 of VFLGS$0 mark id and value as assigned, and applyDefaults$ only touches a slot whose
 * bit is clear. toString renders both slots as quoted pairs.
 */
package localsearch.model;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

@Public
public class Category extends FXBase implements FXObject {
    public int count$() {
        return VCNT$();
    }

    /**
     * Computed once: the two slots follow the parent's, so id takes VCNT$ - 2 and value takes
     * VCNT$ - 1.
     */
    static public int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 2;
            VOFF$id = VCNT$ - 2;
            VOFF$value = VCNT$ - 1;
        }
        return VCNT$;
    }

    static public int VCNT$ = -1;

    static public int VOFF$id = 0;
    static public int VOFF$value = 1;

    int VFLGS$0 = 0;

    @Public
    public String get$id() {
        if (loc$id != null) {
            return loc$id.get();
        } else {
            return $id;
        }
    }

    @Public
    public String set$id(String arg) {
        if (loc$id != null) {
            arg = loc$id.set(arg);
            VFLGS$0 |= 0x1;
            return arg;
        }
        $id = arg;
        VFLGS$0 |= 0x1;
        return $id;
    }

    @Public
    @SourceName("id")
    public String $id = "";

    @Public
    @SourceName("id")
    public ObjectVariable<String> loc$id;

    @Public
    public ObjectVariable<String> loc$id() {
        if (loc$id != null) {
            return loc$id;
        } else {
            // The variable's default is the empty string, and an already assigned id is also
            // passed in as its current value. Clearing $id afterwards leaves the location as the
            // only holder.
            loc$id = (VFLGS$0 & 0x1) != 0 ? ObjectVariable.<String>makeWithDefault("", $id) : ObjectVariable.<String>makeWithDefault("");
            $id = null;
            return loc$id;
        }
    }

    @Public
    public String get$value() {
        if (loc$value != null) {
            return loc$value.get();
        } else {
            return $value;
        }
    }

    @Public
    public String set$value(String arg) {
        if (loc$value != null) {
            arg = loc$value.set(arg);
            VFLGS$0 |= 0x2;
            return arg;
        }
        $value = arg;
        VFLGS$0 |= 0x2;
        return $value;
    }

    @Public
    @SourceName("value")
    public String $value = "";

    @Public
    @SourceName("value")
    public ObjectVariable<String> loc$value;

    @Public
    public ObjectVariable<String> loc$value() {
        if (loc$value != null) {
            return loc$value;
        } else {
            loc$value = (VFLGS$0 & 0x2) != 0 ? ObjectVariable.<String>makeWithDefault("", $value) : ObjectVariable.<String>makeWithDefault("");
            $value = null;
            return loc$value;
        }
    }

    @Override
    @Public
    public String toString() {
        // With id "7" and value "Pizza" this gives {id: "7", value: "Pizza"}. Quotes inside values
        // are not escaped.
        return String.format("{id: \"%s\", value: \"%s\"}", get$id(), get$value());
    }

    @Override
    public boolean isInitialized$(final int VOFF$) {
        // id at VCNT$ - 2 gives i$ = 0 and mask 0x1, and value gives i$ = 1 and mask 0x2. A
        // negative i$ is a parent slot.
        int i$ = VOFF$ - VCNT$ + 2;
        if (i$ < 0)
            return super.isInitialized$(VOFF$);
        else {
            int mask$ = 0x1 << (i$ & 0x1f);
            return (VFLGS$0 & mask$) != 0;
        }
    }

    @Override
    public void applyDefaults$(final int VOFF$) {
        switch (VOFF$ - VCNT$) {
            case -2: {
                if ((VFLGS$0 & 0x1) == 0) {
                    if (loc$id != null) {
                        loc$id.setDefault();
                    } else {
                        // Setting the field to itself keeps its "" default but marks the slot
                        // assigned.
                        set$id($id);
                    }
                }
                return;
            }
            case -1: {
                if ((VFLGS$0 & 0x2) == 0) {
                    if (loc$value != null) {
                        loc$value.setDefault();
                    } else {
                        set$value($value);
                    }
                }
                return;
            }
        }
        super.applyDefaults$(VOFF$);
    }

    @Override
    public Location loc$(final int VOFF$) {
        switch (VOFF$ - VCNT$) {
            case -2: {
                return loc$id();
            }
            case -1: {
                return loc$value();
            }
        }
        return super.loc$(VOFF$);
    }

    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Skips initialize$, so slots stay unassigned until it is called; the no-arg constructor below
     * runs it at once.
     */
    public Category(final boolean dummy) {
        super(dummy);
    }

    public Category() {
        this(false);
        initialize$();
    }

}
