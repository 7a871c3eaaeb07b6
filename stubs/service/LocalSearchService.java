/*
 * Stand-in for the local search web service, which can't be had here. JDK only.
 * Start: java stubs/service/LocalSearchService.java [PORT [DATA]] (defaults 8080 and stubs/restaurants.xml).
 * GET /localSearch?query=...&location=... answers a ResultSet with the Results of DATA whose Title or a
 * Category contains the query and whose City or State is the location, both case-insensitive.
 */
package service;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class LocalSearchService {
    private final NodeList results;

    private LocalSearchService(final Path data) throws Exception {
        results = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(data.toFile()).getDocumentElement().getElementsByTagName("Result");
    }

    /**
     * Serves DATA on localhost at port (0 picks a free one) until the server is stopped.
     */
    public static HttpServer start(final int port, final Path data) throws Exception {
        final LocalSearchService service = new LocalSearchService(data);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/localSearch", service::handle);
        server.start();
        return server;
    }

    public static void main(final String[] args) throws Exception {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Path.of(args.length > 1 ? args[1] : "stubs/restaurants.xml"));
        System.out.println("local search service on http://localhost:" + server.getAddress().getPort() + "/localSearch");
    }

    private void handle(final HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<String, String>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] parts = pair.split("=", 2);
            params.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        String query = params.getOrDefault("query", "").toLowerCase(Locale.ROOT);
        String location = params.getOrDefault("location", "");
        if (query.isEmpty() || location.isEmpty()) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        // The ResultSet has no count or paging attributes, and every match comes back in one
        // response, unlike the real service, which reports totals and pages its results.
        StringBuilder body = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ResultSet>\n");
        for (int i = 0; i < results.getLength(); i++) {
            Element result = (Element) results.item(i);
            boolean named = text(result, "Title").toLowerCase(Locale.ROOT).contains(query);
            NodeList categories = result.getElementsByTagName("Category");
            for (int j = 0; j < categories.getLength(); j++) {
                named |= categories.item(j).getTextContent().toLowerCase(Locale.ROOT).contains(query);
            }
            // The location must equal a City or State exactly, apart from case, whereas the real
            // service also accepts free-form locations such as street addresses or postal codes.
            if (named && (text(result, "City").equalsIgnoreCase(location) || text(result, "State").equalsIgnoreCase(location))) {
                body.append(serialize(result)).append('\n');
            }
        }
        byte[] bytes = body.append("</ResultSet>\n").toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String text(final Element result, final String name) {
        NodeList nodes = result.getElementsByTagName(name);
        return nodes.getLength() > 0 ? nodes.item(0).getTextContent().trim() : "";
    }

    private static String serialize(final Element result) throws IOException {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter out = new StringWriter();
            transformer.transform(new DOMSource(result), new StreamResult(out));
            return out.toString();
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
