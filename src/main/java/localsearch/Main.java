package localsearch;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;

import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import localsearch.model.Restaurant;
import localsearch.parser.XMLPullParser;

/**
 * The program's start and its console: it asks the local search service for restaurants and
 * prints each one found. Its state is static, so nothing creates a Main.
 */
@Public
public class Main {
    /**
     * The search results, in the order the service sent them.
     */
    @Static
    @Public
    @SourceName("restaurants")
    public static SequenceVariable<Restaurant> loc$restaurants = SequenceVariable.make(TypeInfo.<Restaurant>getTypeInfo());

    static short[] MAP$localsearch$RequestHandler;

    @Static
    @Public
    public static SequenceVariable<Restaurant> loc$restaurants() {
        return loc$restaurants;
    }

    /**
     * Prints the result at index with its 1-based position. The console has no list to select
     * in, so select is not read.
     */
    @Static
    @Public
    public static void showRestaurantDetails(final int index, final boolean select) {
        Sequence<? extends Restaurant> restaurants = loc$restaurants().getAsSequence();
        System.out.println(String.format("%s. %s", index + 1, restaurants.get(index)));
    }

    @Static
    @Public
    public static void resetRestaurantDetails() {
        loc$restaurants = SequenceVariable.make(TypeInfo.<Restaurant>getTypeInfo());
    }

    @Static
    @Public
    public static void alert(final String title, final String message) {
        System.err.println(String.format("%s %s", title, message));
    }

    /**
     * Usage: Main PLACE QUERY. The service's address is the system property localsearch.url.
     */
    @Static
    @Public
    public static void main(final String[] args) {
        if (args.length < 2) {
            System.err.println("usage: localsearch.Main PLACE QUERY");
            System.exit(1);
        }
        resetRestaurantDetails();
        final String location = String.format("%s?query=%s&location=%s", System.getProperty("localsearch.url", "http://localhost:8080/localSearch"), URLEncoder.encode(args[1], StandardCharsets.UTF_8), URLEncoder.encode(args[0], StandardCharsets.UTF_8));
        RequestHandler request = new RequestHandler(true);
        request.addTriggers$();
        int count = request.count$();
        int index = 0;
        short[] map = Main.GETMAP$localsearch$RequestHandler();
        // Set the initialized variables, apply defaults to the rest.
        while ((index < count)) {
            switch (map[index]) {
            case 1: {
                request.set$location(location);
                break;
            }
            case 2: {
                request.set$processResults(new Function1<Void, InputStream>() {
                    public Void invoke(final InputStream input) {
                        XMLPullParser.processResults(input);
                        return null;
                    }
                });
                break;
            }
            default:
                request.applyDefaults$(index);
            }
            index += 1;
        }
        request.complete$();
        request.start();
        // The parser showed the first result as it arrived.
        Sequence<? extends Restaurant> restaurants = loc$restaurants().getAsSequence();
        for (int i = 1; i < restaurants.size(); i++) {
            showRestaurantDetails(i, true);
        }
    }

    public static short[] GETMAP$localsearch$RequestHandler() {
        return (Main.MAP$localsearch$RequestHandler == null) ? (Main.MAP$localsearch$RequestHandler = FXBase.makeInitMap$(RequestHandler.VCNT$(), new int[] {RequestHandler.VOFF$location, RequestHandler.VOFF$processResults})) : Main.MAP$localsearch$RequestHandler;
    }
}
