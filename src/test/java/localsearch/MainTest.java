/*
 * Runs Main.main end to end against a local HTTP endpoint and checks what it prints. Results go to
 * standard out and alerts to standard error; both are captured into byte buffers before each test
 * and restored after. search points the localsearch.url property at the chosen port, and main
 * builds its query URL from that property. Three tests start their own server, either
 * LocalSearchService serving a fixed XML file or a hand-built HttpServer, and restore stops
 * whichever one was started.
 */
package localsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import service.LocalSearchService;

public class MainTest {
    private final PrintStream out = System.out;
    private final PrintStream err = System.err;
    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final ByteArrayOutputStream alerted = new ByteArrayOutputStream();
    private HttpServer server;

    @Before
    public void capture() {
        // Autoflush is on, so each println reaches the buffer before the asserts read it.
        System.setOut(new PrintStream(shown, true));
        System.setErr(new PrintStream(alerted, true));
    }

    @After
    public void restore() {
        System.setOut(out);
        System.setErr(err);
        // Stays null in aRefusedConnectionAlerts, which never starts a server.
        if (server != null) {
            server.stop(0);
        }
    }

    private void search(int port, String place, String query) {
        // The property is JVM-wide and outlives the test, so every search sets it again before
        // calling main.
        System.setProperty("localsearch.url", "http://localhost:" + port + "/localSearch");
        Main.main(new String[] {place, query});
    }

    private String shown() {
        return shown.toString(StandardCharsets.UTF_8);
    }

    private String alerted() {
        return alerted.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void searchShowsEachMatchingRestaurant() throws Exception {
        server = LocalSearchService.start(0, Path.of("stubs/restaurants.xml"));
        // Port 0 lets the system pick a free port, and getAddress reports the port actually bound.
        search(server.getAddress().getPort(), "vt", "PIZZA");

        assertTrue(shown(), shown().startsWith("1. {id: \"1005\", title: \"Covered Bridge Pizza Co.\""));
        // Exactly one line is expected. The parser prints the first result as it arrives and main
        // prints only from index 1 on, so a single match is printed once.
        assertEquals(shown(), 1, shown().lines().count());
        assertEquals("", alerted());

        // This search writes to the same buffer, and main resets the results before it runs, so
        // its numbering starts at 1 again.
        search(server.getAddress().getPort(), "Maple Falls", "restaurants");
        // Four lines means one line left from the first search plus three from this one.
        assertEquals(shown(), 4, shown().lines().count());
        assertTrue(shown(), shown().contains("\n3. {id: \"1006\", title: \"The Sugarhouse Cafe\""));
    }

    @Test
    public void anEmptyQueryAlertsTheResponse() throws Exception {
        server = LocalSearchService.start(0, Path.of("stubs/restaurants.xml"));
        search(server.getAddress().getPort(), "Port Alder", "");

        // The empty query gets a 400 from the service. The expected line is the alert's title and
        // message joined by one space.
        assertEquals("Error: Error fetching results: 400 Bad Request" + System.lineSeparator(), alerted());
        assertEquals("", shown());
    }

    @Test
    public void aRefusedConnectionAlerts() throws Exception {
        int port;
        // Binding port 0 and closing the socket at once yields a port with no listener, so main's
        // connection is refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = closed.getLocalPort();
        }
        search(port, "Port Alder", "pizza");

        // Only the end of standard error is checked, so output written before the final alert does
        // not fail the test.
        assertTrue(alerted(), alerted().endsWith("Error: Connection refused" + System.lineSeparator()));
        assertEquals("", shown());
    }

    @Test
    public void aBrokenReplyEmptiesTheResultsAndAlerts() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/localSearch", exchange -> {
            // The last Result is never closed. The parser has already read and printed the first
            // complete Result when it reaches the broken end.
            byte[] body = "<ResultSet><Result id=\"1\"><Title>Shown</Title></Result><Result>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream response = exchange.getResponseBody()) {
                response.write(body);
            }
        });
        server.start();
        search(server.getAddress().getPort(), "Port Alder", "pizza");

        assertTrue(shown(), shown().startsWith("1. {id: \"1\", title: \"Shown\""));
        // Although the first result was printed, the results are expected to be empty after the
        // parse error.
        assertEquals(0, Main.loc$restaurants().getAsSequence().size());
        assertTrue(alerted(), alerted().contains("Error: ParseError"));
    }
}
