/* Stand-in for the JavaFX 1.x scene graph's javafx.scene.input.MouseEvent: the host's mouse event, which carries nothing here. */
package javafx.scene.input;

public class MouseEvent {
}
