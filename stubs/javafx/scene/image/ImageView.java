/* Stand-in for the JavaFX 1.x scene graph's javafx.scene.image.ImageView, compiled: it holds the image, the mouse handlers and the focus, which the host sets, and draws nothing. */
package javafx.scene.image;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.BooleanVariable;

import javafx.scene.input.MouseEvent;

@Public
public class ImageView extends FXBase implements FXObject {
    public static int VCNT$ = -1;
    public static int VOFF$onMouseEntered = 0;
    public static int VOFF$onMouseExited = 1;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 2;
            VOFF$onMouseEntered = VCNT$ - 2;
            VOFF$onMouseExited = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    // Bit per variable: 0x1 onMouseEntered, 0x2 onMouseExited
    int VFLGS$0 = 0;

    @Public
    @SourceName("image")
    public Image $image = null;

    @Public
    public Image get$image() {
        return $image;
    }

    @Public
    public Image set$image(Image arg) {
        return $image = arg;
    }

    /**
     * Nothing in this stub ever calls onMouseEntered or onMouseExited, unlike JavaFX, where the
     * scene calls them as the pointer enters or leaves the node.
     */
    @Public
    @SourceName("onMouseEntered")
    public Function1<Void, MouseEvent> $onMouseEntered = null;

    @Public
    public Function1<Void, MouseEvent> get$onMouseEntered() {
        return $onMouseEntered;
    }

    @Public
    public Function1<Void, MouseEvent> set$onMouseEntered(Function1<Void, MouseEvent> arg) {
        VFLGS$0 |= 0x1;
        return $onMouseEntered = arg;
    }

    @Public
    @SourceName("onMouseExited")
    public Function1<Void, MouseEvent> $onMouseExited = null;

    @Public
    public Function1<Void, MouseEvent> get$onMouseExited() {
        return $onMouseExited;
    }

    @Public
    public Function1<Void, MouseEvent> set$onMouseExited(Function1<Void, MouseEvent> arg) {
        VFLGS$0 |= 0x2;
        return $onMouseExited = arg;
    }

    /**
     * Set by the host when the node gains or loses the focus.
     */
    @Public
    @SourceName("focused")
    public BooleanVariable loc$focused = BooleanVariable.make();

    @Public
    public boolean get$focused() {
        return loc$focused.getAsBoolean();
    }

    @Public
    public BooleanVariable loc$focused() {
        return loc$focused;
    }

    @Override
    public boolean isInitialized$(final int VOFF$) {
        int i$ = VOFF$ - VCNT$ + 2;
        if (i$ < 0)
            return super.isInitialized$(VOFF$);
        else
            return (VFLGS$0 & (0x1 << (i$ & 0x1f))) != 0;
    }

    public ImageView(final boolean dummy) {
        super(dummy);
    }
}
