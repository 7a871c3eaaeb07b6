/* Stand-in for the JavaFX 1.x javafx.data.xml.QName, compiled: the name of an XML element or attribute. */
package javafx.data.xml;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * The library's QName also has namespace and prefix; this stub holds only a name.
 */
@Public
public class QName extends FXBase implements FXObject {
    public static int VCNT$ = -1;
    public static int VOFF$name = 0;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 1;
            VOFF$name = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    @Public
    @SourceName("name")
    public String $name = "";

    @Public
    public String get$name() {
        return $name;
    }

    @Public
    public String set$name(String arg) {
        return $name = arg;
    }

    public QName(final boolean dummy) {
        super(dummy);
    }
}
