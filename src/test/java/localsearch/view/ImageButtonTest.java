/*
 * Drives an ImageButton through the same steps an object literal uses: construct with true, add
 * triggers, set variables, apply defaults, complete. It then checks which image is shown. The
 * image follows mouse enter and exit and the focused flag. A caller's own onMouseEntered replaces
 * the default one, and the shown image keeps following normalImage after construction.
 */
package localsearch.view;

import static org.junit.Assert.assertSame;

import com.sun.javafx.functions.Function1;

import javafx.scene.image.Image;
import javafx.scene.input.MouseEvent;

import org.junit.Test;

public class ImageButtonTest {
    private final Image normal = new Image();
    private final Image over = new Image();
    private final Image focus = new Image();

    private ImageButton button(Function1<Void, MouseEvent> onMouseEntered) {
        // The order matters. Triggers are added before the setters so that they see the values,
        // and defaults come after the setters so that only unset variables get them.
        ImageButton button = new ImageButton(true);
        button.addTriggers$();
        button.set$normalImage(normal);
        button.set$overImage(over);
        button.set$focusImage(focus);
        if (onMouseEntered != null) {
            button.set$onMouseEntered(onMouseEntered);
        }
        button.applyDefaults$();
        button.complete$();
        return button;
    }

    @Test
    public void showsTheImageForMouseAndFocus() {
        ImageButton button = button(null);
        assertSame(normal, button.get$image());
        // The event argument is passed as null here.
        button.get$onMouseEntered().invoke(null);
        assertSame(over, button.get$image());
        button.get$onMouseExited().invoke(null);
        assertSame(normal, button.get$image());

        // Focus is changed through the focused location, so the image must respond to changes of
        // that location.
        button.loc$focused().setAsBoolean(true);
        assertSame(focus, button.get$image());
        button.loc$focused().setAsBoolean(false);
        assertSame(normal, button.get$image());
    }

    @Test
    public void keepsTheCallersHandlerAndFollowsALaterNormalImage() {
        Function1<Void, MouseEvent> own = new Function1<Void, MouseEvent>() {
            public Void invoke(MouseEvent e) {
                return null;
            }
        };
        // The caller's handler replaces the default, so entering leaves the normal image in place.
        ImageButton button = button(own);
        assertSame(own, button.get$onMouseEntered());
        button.get$onMouseEntered().invoke(null);
        assertSame(normal, button.get$image());

        Image later = new Image();
        // A later normalImage is picked up whether it is set through the setter or through the
        // location.
        button.set$normalImage(later);
        assertSame(later, button.get$image());
        button.loc$normalImage().set(normal);
        assertSame(normal, button.get$image());
    }
}
