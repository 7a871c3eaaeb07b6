/*
 * Makes an image view act as a button by swapping its displayed image among a normal, a hover and
 * a focus image. Each image lives in a plain field until something asks for its location, which
 * moves it into an ObjectVariable; a bitmask records which variables have been assigned.
 * Construction runs initialize$, which attaches the focus listener, then applies defaults, which
 * bind buttonFocused to the inherited focused state and install mouse enter and exit handlers. The
 * listener and those handlers then call set$image whenever focus, hover or normalImage changes.
 */
package localsearch.view;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;

@Public
public class ImageButton extends ImageView implements FXObject {

    /**
     * Stays -1 until VCNT$() first runs; the offsets below are then moved to sit after the
     * superclass's variables.
     */
    public static int VCNT$ = -1;
    public static int VOFF$normalImage = 0;
    public static int VOFF$overImage = 1;
    public static int VOFF$focusImage = 2;
    public static int VOFF$localsearch$view$ImageButton$buttonFocused = 3;

    /**
     * Appends four slots after ImageView's count; for example, if ImageView.VCNT$() returned 50,
     * VCNT$ becomes 54 and the offsets become 50, 51, 52 and 53.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = ImageView.VCNT$() + 4;
            VOFF$normalImage = VCNT$ - 4;
            VOFF$overImage = VCNT$ - 3;
            VOFF$focusImage = VCNT$ - 2;
            VOFF$localsearch$view$ImageButton$buttonFocused = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    // Bit per variable: 1 normalImage, 2 overImage, 4 focusImage, 8 buttonFocused
    int flags = 0;

    @Public
    @SourceName("normalImage")
    public Image $normalImage = null;

    @Public
    @SourceName("normalImage")
    public ObjectVariable<Image> loc$normalImage;

    @Public
    public Image get$normalImage() {
        // Once promoted, the location is the only store, so every read must check it first.
        if (loc$normalImage != null) {
            return loc$normalImage.get();
        } else {
            return $normalImage;
        }
    }

    /**
     * In the location path, image updates come from the change listener registered at promotion,
     * not from this method.
     */
    @Public
    public Image set$normalImage(Image value) {
        if (loc$normalImage != null) {
            value = loc$normalImage.set(value);
            flags |= 1;
            return value;
        } else {
            final Image $old$normalImage = $normalImage;
            final Image $new$normalImage = $normalImage = value;
            // Fires on a real change or on the first assignment, so a first set always runs the
            // trigger; setting the same image a second time does not.
            final boolean $trigger$0 = !Util.isEqual($old$normalImage, $new$normalImage) || (flags & 1) == 0;
            flags |= 1;
            if ($trigger$0) {
                // A null image never replaces the current one.
                if (get$normalImage() != null) {
                    set$image(get$normalImage());
                }
            }
            return $normalImage;
        }
    }

    @Public
    public ObjectVariable<Image> loc$normalImage() {
        if (loc$normalImage != null) {
            return loc$normalImage;
        }
        loc$normalImage = (flags & 1) != 0? ObjectVariable.make($normalImage) : ObjectVariable.make();
        $normalImage = null;
        // Registers listener 0 so that later changes through the location still update the shown
        // image; the nested call returns at once because the field is already set.
        loc$normalImage().addChangeListener(new ImageButtonListener(0, this, null, null));
        return loc$normalImage;
    }

    @Public
    @SourceName("overImage")
    public Image $overImage = null;

    @Public
    @SourceName("overImage")
    public ObjectVariable<Image> loc$overImage;

    @Public
    public Image get$overImage() {
        if (loc$overImage != null) {
            return loc$overImage.get();
        } else {
            return $overImage;
        }
    }

    /**
     * Unlike normalImage, setting this has no immediate effect; the image only appears on the next
     * mouse enter.
     */
    @Public
    public Image set$overImage(Image value) {
        if (loc$overImage != null) {
            value = loc$overImage.set(value);
            flags |= 2;
            return value;
        } else {
            $overImage = value;
            flags |= 2;
            return $overImage;
        }
    }

    @Public
    public ObjectVariable<Image> loc$overImage() {
        if (loc$overImage != null) {
            return loc$overImage;
        }
        // Same promotion as loc$normalImage, but no listener is attached.
        loc$overImage = (flags & 2) != 0? ObjectVariable.make($overImage) : ObjectVariable.make();
        $overImage = null;
        return loc$overImage;
    }

    @Public
    @SourceName("focusImage")
    public Image $focusImage = null;

    @Public
    @SourceName("focusImage")
    public ObjectVariable<Image> loc$focusImage;

    @Public
    public Image get$focusImage() {
        if (loc$focusImage != null) {
            return loc$focusImage.get();
        } else {
            return $focusImage;
        }
    }

    /**
     * Like overImage, stored only; the focus listener reads it when focus changes.
     */
    @Public
    public Image set$focusImage(Image value) {
        if (loc$focusImage != null) {
            value = loc$focusImage.set(value);
            flags |= 4;
            return value;
        } else {
            $focusImage = value;
            flags |= 4;
            return $focusImage;
        }
    }

    @Public
    public ObjectVariable<Image> loc$focusImage() {
        if (loc$focusImage != null) {
            return loc$focusImage;
        }
        loc$focusImage = (flags & 4) != 0? ObjectVariable.make($focusImage) : ObjectVariable.make();
        $focusImage = null;
        return loc$focusImage;
    }

    @ScriptPrivate
    @SourceName("buttonFocused")
    public BooleanVariable loc$localsearch$view$ImageButton$buttonFocused = BooleanVariable.make();

    @ScriptPrivate
    public boolean get$localsearch$view$ImageButton$buttonFocused() {
        return loc$localsearch$view$ImageButton$buttonFocused.getAsBoolean();
    }

    @ScriptPrivate
    public boolean set$localsearch$view$ImageButton$buttonFocused(boolean value) {
        value = loc$localsearch$view$ImageButton$buttonFocused.setAsBoolean(value);
        // Setting bit 8 stops applyDefaults$ from binding this to focused afterwards.
        flags |= 8;
        return value;
    }

    @ScriptPrivate
    public BooleanVariable loc$localsearch$view$ImageButton$buttonFocused() {
        return loc$localsearch$view$ImageButton$buttonFocused;
    }

    @Override
    public boolean isInitialized$(int varNum) {
        // Index relative to this class's first variable; for example, with VCNT$ 54, varNum 52
        // gives index 2, bit 4, meaning focusImage.
        final int index$ = varNum - (VCNT$ - 4);
        if (index$ < 0) {
            return super.isInitialized$(varNum);
        } else {
            final int bit$ = index$ & 31;
            return (flags & (1 << bit$)) != 0;
        }
    }

    @Override
    public void applyDefaults$(int varNum) {
        // Offsets -4 to -1 are this class's own variables; anything else is inherited.
        switch(varNum - VCNT$) {
            case -4:
                // When unset, the field path calls the setter with the current value, which marks
                // it set and, for null, leaves the image unchanged.
                if ((flags & 1) == 0) if (loc$normalImage != null) loc$normalImage.setDefault(); else set$normalImage($normalImage);
                return;
            case -3:
                if ((flags & 2) == 0) if (loc$overImage != null) loc$overImage.setDefault(); else set$overImage($overImage);
                return;
            case -2:
                if ((flags & 4) == 0) if (loc$focusImage != null) loc$focusImage.setDefault(); else set$focusImage($focusImage);
                return;
            case -1:
                // Binds to the inherited focused location, so each focus change fires listener 1
                // added in addTriggers$.
                if ((flags & 8) == 0) loc$localsearch$view$ImageButton$buttonFocused().bind(false, loc$focused());
                return;
            default:
                // Handlers are installed only if the caller has not already supplied them.
                if (varNum == VOFF$onMouseEntered) {
                    if (!isInitialized$(varNum)) set$onMouseEntered(new Function1<Void, MouseEvent>() {
                        public Void invoke(MouseEvent e) {
                            if (get$overImage() != null) {
                                set$image(get$overImage());
                            }
                            return null;
                        }
                    });
                } else if (varNum == VOFF$onMouseExited) {
                    if (!isInitialized$(varNum)) set$onMouseExited(new Function1<Void, MouseEvent>() {
                        public Void invoke(MouseEvent e) {
                            if (get$normalImage() != null) {
                                set$image(get$normalImage());
                            }
                            return null;
                        }
                    });
                } else {
                    super.applyDefaults$(varNum);
                }

        }
    }

    @Override
    public Location loc$(int varNum) {
        // Asking for a location by index promotes the matching plain field.
        switch(varNum - VCNT$) {
            case -4:
                return loc$normalImage();
            case -3:
                return loc$overImage();
            case -2:
                return loc$focusImage();
            case -1:
                return loc$localsearch$view$ImageButton$buttonFocused();
            default:
                return super.loc$(varNum);
        }
    }

    /**
     * Triggers are added before defaults so the focus listener is already attached when
     * buttonFocused gets bound.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public ImageButton() {
        // Runs the superclass setup through the dummy constructor, then initializes exactly once.
        this(false);
        initialize$();
    }

    @Override
    public void addTriggers$() {
        super.addTriggers$();
        // Listener 1 reacts to buttonFocused changes.
        loc$localsearch$view$ImageButton$buttonFocused().addChangeListener(new ImageButtonListener(1, this, null, null));
    }

    /**
     * One class serves both listeners, chosen by id; arg$0 is the owning button.
     */
    private static class ImageButtonListener<T> extends SBECL<T> {
        public void compute() {}

        public void onChange(boolean $old$value, boolean $new$value) {
            switch (id) {
                case 1:
                    {
                        final ImageButton receiver = (ImageButton) arg$0;
                        // Shows focusImage only when it is set. Otherwise it falls back to
                        // normalImage, when that is set.
                        if (receiver.get$focused() && receiver.get$focusImage() != null) {
                            receiver.set$image(receiver.get$focusImage());
                        } else if (receiver.get$normalImage() != null) {
                            receiver.set$image(receiver.get$normalImage());
                        }
                        break;
                    }
                default:
                    super.onChange($old$value, $new$value);
            }
        }

        /**
         * Listener 0 shows the new normal image even while the button is focused or hovered.
         */
        public void onChange(T $old$value, T $new$value) {
            switch (id) {
                case 0:
                    {
                        final ImageButton receiver = (ImageButton) arg$0;
                        if (receiver.get$normalImage() != null) {
                            receiver.set$image(receiver.get$normalImage());
                        }
                        break;
                    }
                default:
                    super.onChange($old$value, $new$value);
            }
        }

        private ImageButtonListener(int id, Object arg$0, Object arg$1, Object[] arg$2) {
            super(id, arg$0, arg$1, arg$2);
        }
    }

    /**
     * Does not call initialize$, so a caller using this constructor must initialize the object
     * itself.
     */
    public ImageButton(boolean dummy) {
        super(dummy);
    }
}
