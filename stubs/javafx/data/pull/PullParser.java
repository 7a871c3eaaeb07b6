/* Stand-in for the JavaFX 1.x javafx.data.pull.PullParser, compiled: reads XML with javax.xml.stream and hands each element's start and end to onEvent. */
package javafx.data.pull;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import javafx.data.xml.QName;

@Public
public class PullParser extends FXBase implements FXObject {
    public static int VCNT$ = -1;
    public static int VOFF$documentType = 0;
    public static int VOFF$input = 1;
    public static int VOFF$onEvent = 2;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 3;
            VOFF$documentType = VCNT$ - 3;
            VOFF$input = VCNT$ - 2;
            VOFF$onEvent = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    @Static
    @Public
    public static String get$XML() {
        return "xml";
    }

    @Static
    @Public
    public static int get$START_ELEMENT() {
        return XMLStreamConstants.START_ELEMENT;
    }

    @Static
    @Public
    public static int get$END_ELEMENT() {
        return XMLStreamConstants.END_ELEMENT;
    }

    /**
     * XML is the only document type read.
     */
    @Public
    @SourceName("documentType")
    public String $documentType = "xml";

    @Public
    public String set$documentType(String arg) {
        return $documentType = arg;
    }

    @Public
    @SourceName("input")
    public InputStream $input = null;

    @Public
    public InputStream set$input(InputStream arg) {
        return $input = arg;
    }

    @Public
    @SourceName("onEvent")
    public Function1<Void, Event> $onEvent = null;

    @Public
    public Function1<Void, Event> set$onEvent(Function1<Void, Event> arg) {
        return $onEvent = arg;
    }

    /**
     * Reads input to its end, calling onEvent on each element's start, with its attributes, and
     * on each element's end, with its own text.
     */
    @Public
    public void parse() throws XMLStreamException {
        // This stub never reads documentType and always parses XML, whereas the JavaFX 1.x
        // PullParser also reads JSON when documentType is PullParser.JSON.
        XMLStreamReader reader = XMLInputFactory.newInstance().createXMLStreamReader($input);
        Deque<StringBuilder> texts = new ArrayDeque<StringBuilder>();
        while (reader.hasNext()) {
            // Only element starts and ends reach onEvent in this stub. The JavaFX 1.x PullParser
            // also fires other events, such as the start and end of the document and text.
            switch (reader.next()) {
                case XMLStreamConstants.START_ELEMENT: {
                    Map<String, String> attributes = new HashMap<String, String>();
                    for (int i = 0; i < reader.getAttributeCount(); i++) {
                        attributes.put(reader.getAttributeLocalName(i), reader.getAttributeValue(i));
                    }
                    fire(new Event(get$START_ELEMENT(), qname(reader), texts.size(), null, attributes));
                    texts.push(new StringBuilder());
                    break;
                }
                case XMLStreamConstants.CHARACTERS:
                case XMLStreamConstants.CDATA: {
                    if (!texts.isEmpty()) {
                        texts.peek().append(reader.getText());
                    }
                    break;
                }
                case XMLStreamConstants.END_ELEMENT: {
                    String text = texts.pop().toString().trim();
                    fire(new Event(get$END_ELEMENT(), qname(reader), texts.size(), text, Map.of()));
                    break;
                }
            }
        }
        reader.close();
    }

    private static QName qname(final XMLStreamReader reader) {
        QName qname = new QName(true);
        qname.set$name(reader.getLocalName());
        return qname;
    }

    private void fire(final Event event) {
        if ($onEvent != null) {
            $onEvent.invoke(event);
        }
    }

    public PullParser(final boolean dummy) {
        super(dummy);
    }
}
