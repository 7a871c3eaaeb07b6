/* Stand-in for the JavaFX 1.x javafx.data.pull.Event: one event of a PullParser's parse. */
package javafx.data.pull;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

import java.util.Map;

import javafx.data.xml.QName;

@Public
public class Event implements FXObject {
    private final int type;
    private final QName qname;
    private final int level;
    private final String text;
    private final Map<String, String> attributes;

    Event(final int type, final QName qname, final int level, final String text, final Map<String, String> attributes) {
        this.type = type;
        this.qname = qname;
        this.level = level;
        this.text = text;
        this.attributes = attributes;
    }

    @Public
    public int get$type() {
        return type;
    }

    @Public
    public QName get$qname() {
        return qname;
    }

    /**
     * The element's depth, with the root element at 0.
     */
    @Public
    public int get$level() {
        return level;
    }

    /**
     * On an element's end, its own character data, trimmed.
     */
    @Public
    public String get$text() {
        return text;
    }

    /**
     * The value of the start element's attribute with the given QName's name, or null.
     */
    @Public
    public String getAttributeValue(final QName qname) {
        return attributes.get(qname.get$name());
    }
}
