/*
 * Exercises RequestHandler's callbacks directly, without a network, and captures standard error,
 * where alerts are printed. One test checks the default response-code and exception handlers. The
 * other checks that a handler set before initialize$ survives initialization, and that onInput
 * closes its stream when no processResults is set.
 */
package localsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.javafx.functions.Function1;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RequestHandlerTest {
    private final PrintStream err = System.err;
    private final ByteArrayOutputStream alerted = new ByteArrayOutputStream();

    @Before
    public void capture() {
        System.setErr(new PrintStream(alerted, true));
    }

    @After
    public void restore() {
        System.setErr(err);
    }

    @Test
    public void defaultHandlersAlertOnAnyCodeButOkAndOnAnyException() {
        RequestHandler handler = new RequestHandler();
        // Code 200 alone counts as success and prints nothing.
        handler.get$onResponseCode().invoke(200);
        assertEquals("", alerted.toString(StandardCharsets.UTF_8));

        handler.get$onResponseCode().invoke(204);
        handler.get$onException().invoke(new IllegalStateException());
        String alerts = alerted.toString(StandardCharsets.UTF_8);
        // The expected line has a space after 204 and nothing more.
        assertTrue(alerts, alerts.startsWith("Error: Error fetching results: 204 " + System.lineSeparator()));
        assertTrue(alerts, alerts.endsWith("Error: java.lang.IllegalStateException" + System.lineSeparator()));
    }

    @Test
    public void aCallersHandlerIsKeptAndInputWithoutProcessResultsIsClosed() throws Exception {
        Function1<Void, Integer> own = new Function1<Void, Integer>() {
            public Void invoke(Integer code) {
                return null;
            }
        };
        // The true constructor defers defaults, so the setter runs first and initialize$ must keep
        // the caller's handler instead of the default.
        RequestHandler handler = new RequestHandler(true);
        handler.set$onResponseCode(own);
        handler.initialize$();
        assertSame(own, handler.get$onResponseCode());

        boolean[] closed = {false};
        // An empty stream whose close only records the call. With no processResults set, onInput
        // itself must close the input.
        handler.get$onInput().invoke(new ByteArrayInputStream(new byte[0]) {
            @Override
            public void close() {
                closed[0] = true;
            }
        });
        assertTrue(closed[0]);
    }
}
