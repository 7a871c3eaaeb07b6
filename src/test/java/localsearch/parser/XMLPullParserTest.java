/*
 * Feeds XML strings to XMLPullParser.processResults and reads what it stored in Main's static
 * result sequence. Standard out is captured because the parser prints the first result itself. The
 * tests show that a field is read only when its element sits at the expected depth under the
 * expected parent. Main's results are reset before each test so that earlier parses do not add to
 * the count.
 */
package localsearch.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.javafx.runtime.sequence.Sequence;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import localsearch.Main;
import localsearch.model.Restaurant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class XMLPullParserTest {
    private final PrintStream out = System.out;
    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();

    @Before
    public void capture() {
        // The results are static and only ever grow by insertion, so without this reset each test
        // would also see the previous test's results.
        Main.resetRestaurantDetails();
        System.setOut(new PrintStream(shown, true));
    }

    @After
    public void restore() {
        System.setOut(out);
    }

    /**
     * Parses synchronously, then takes a snapshot of everything stored so far.
     */
    static Sequence<? extends Restaurant> parse(String xml) {
        XMLPullParser.processResults(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        return Main.loc$restaurants().getAsSequence();
    }

    @Test
    public void readsEveryResultAndShowsTheFirst() {
        // The first Result fills every field. The second has only an id and a title, so missing
        // children can be checked.
        Sequence<? extends Restaurant> restaurants = parse("<ResultSet><Result id=\"11\">"
                + "<Title>Alder Street Pizza</Title><Address>408 Alder Street</Address><City>Port Alder</City><State>OR</State>"
                + "<Phone>(555) 010-1202</Phone><Latitude>45.5</Latitude><Longitude>-122.6</Longitude>"
                + "<Rating><AverageRating>4</AverageRating><TotalRatings>21</TotalRatings><TotalReviews>9</TotalReviews>"
                + "<LastReviewDate>1763942400</LastReviewDate><LastReviewIntro> Thin crust. </LastReviewIntro></Rating>"
                + "<Distance>0.87</Distance><Url>u</Url><ClickUrl>cu</ClickUrl><MapUrl>mu</MapUrl>"
                + "<BusinessUrl>bu</BusinessUrl><BusinessClickUrl>bcu</BusinessClickUrl>"
                + "<Categories><Category id=\"1\">Restaurants</Category><Category id=\"2\">Pizza</Category></Categories>"
                + "</Result><Result id=\"12\"><Title>Blue Tide</Title></Result></ResultSet>");

        assertEquals(2, restaurants.size());
        Restaurant first = restaurants.get(0);
        // LastReviewIntro is expected without its surrounding spaces, because each element's text
        // is trimmed at its end.
        assertEquals("{id: \"11\", title: \"Alder Street Pizza\", address: \"408 Alder Street\", city: \"Port Alder\", state: \"OR\", "
                + "phone: \"(555) 010-1202\", latitude: \"45.5\", longitude: \"-122.6\", rating: {averageRating: \"4\", "
                + "totalRatings: \"21\", totalReviews: \"9\", lastReviewDate: \"1763942400\", lastReviewIntro: \"Thin crust.\"}, "
                + "distance: \"0.87\", categories: [{id: \"1\", value: \"Restaurants\"}, {id: \"2\", value: \"Pizza\"}]}", first.toString());
        // The URL fields are parsed but left out of toString, so they are checked through their
        // getters.
        assertEquals("u cu mu bu bcu", String.join(" ", first.get$url(), first.get$clickUrl(), first.get$mapUrl(),
                first.get$businessUrl(), first.get$businessClickUrl()));
        assertEquals("12", restaurants.get(1).get$id());
        // A Result without a Rating element leaves rating null, and one without Categories leaves
        // the sequence empty.
        assertNull(restaurants.get(1).get$rating());
        assertEquals(0, restaurants.get(1).loc$categories().getAsSequence().size());
        // Only the first result is printed during the parse. The second is stored but not shown.
        assertEquals("1. " + first + System.lineSeparator(), shown.toString(StandardCharsets.UTF_8));
    }

    @Test
    public void elementsAtAnotherLevelOrOutsideTheirParentAreIgnored() {
        // With ResultSet at depth 0 and Result at 1, the Title inside Extra sits at depth 3 and is
        // skipped. An AverageRating outside a Rating is skipped, and so is a Category placed
        // directly under Result instead of under Categories.
        Restaurant restaurant = parse("<ResultSet><Result id=\"21\"><Title>Kept</Title>"
                + "<Extra><Title>Nested</Title><AverageRating>5</AverageRating></Extra>"
                + "<Category id=\"9\">Too shallow</Category></Result></ResultSet>").get(0);

        assertEquals("Kept", restaurant.get$title());
        assertNull(restaurant.get$rating());
        assertEquals(0, restaurant.loc$categories().getAsSequence().size());
    }
}
