/* Stand-in for the JavaFX 1.x scene graph's javafx.scene.image.Image: a renderer's picture, which is not loaded or drawn here. */
package javafx.scene.image;

public class Image {
}
