/*
 * Turns an XML stream of local search results into Restaurant objects and appends each finished
 * one to the restaurants sequence held by Main. processResults sets up a JavaFX PullParser for XML
 * and gives it the stream and the static callback, then calls parse. Each start-element event goes
 * through the callback to processStartEvent, and each end-element event goes to processEndEvent;
 * all other event types are ignored. Two static fields carry state between events: $result is the
 * Restaurant being built, and $category is the Category being built. Elements are matched by local
 * name together with nesting level, and a level-1 Result start must come before the events that
 * fill that result in. Because this state is static, all parses share it, so results stay apart
 * only when one parse runs at a time.
 */
package localsearch.parser;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;

import java.io.InputStream;

import javafx.data.pull.Event;
import javafx.data.pull.PullParser;
import javafx.data.xml.QName;

import localsearch.Main;
import localsearch.model.Category;
import localsearch.model.Rating;
import localsearch.model.Restaurant;

/**
 * Instances add no variables of their own to FXBase, because VCNT$() adds zero. All parsing goes
 * through the static members.
 */
@Public
public class XMLPullParser extends FXBase implements FXObject {
    /**
     * Holds the cached variable count. The value -1 means it has not been computed yet; VCNT$()
     * fills it in on first use.
     */
    public static int VCNT$;
    /**
     * This is the handler passed to each PullParser as onEvent. The static initializer assigns it
     * once and nothing in this class reassigns it.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("parseEventCallback")
    public static Function1<Void, Event> $parseEventCallback;
    /**
     * Holds the Restaurant being built. A level-1 Result start replaces it. Nothing resets it
     * after the matching end, so between results it still refers to the last one that was
     * inserted.
     */
    @Static
    @ScriptPrivate
    @SourceName("result")
    public static Restaurant $result;
    /**
     * Holds the Category being built. A level-3 Category start replaces it, and the matching end
     * inserts it into the current result's categories.
     */
    @Static
    @ScriptPrivate
    @SourceName("category")
    public static Category $category;
    /**
     * Cached initialization map for PullParser variables. It stays null until
     * GETMAP$javafx$data$pull$PullParser first builds it.
     */
    static short[] MAP$javafx$data$pull$PullParser;
    
    static {
        // The fields are reset to their defaults first and the callback is installed afterwards.
        // If the order were swapped, the callback would be overwritten with null.
        VCNT$ = -1;
        $parseEventCallback = null;
        $result = null;
        $category = null;
        // Dispatches start and end element events to the matching handler.
        XMLPullParser.set$parseEventCallback(new Function1<Void, Event>() {
            // A null event reads as type 0 and goes to whichever branch that value matches. The
            // method always returns null, because the parser does not use a result.
            public Void invoke(final Event e) {
                // The event type is read separately for each comparison. Start and end are the
                // only two types handled; text and other events fall through without any effect.
                if ((((e != null) ? e.get$type() : 0) == PullParser.get$START_ELEMENT())) {
                    XMLPullParser.processStartEvent(e);
                } else {
                    if (((((e != null) ? e.get$type() : 0) == PullParser.get$END_ELEMENT()))) {
                        XMLPullParser.processEndEvent(e);
                    }
                }
                return null;
            }
        });
    }
    
    /**
     * Reads the whole stream and closes it whether parsing succeeds or fails. Any failure is
     * rethrown unchanged and without a checked-exception declaration.
     */
    @Static
    @Public
    public static void processResults(final InputStream lsResults) {
        try {
            // The true argument creates the parser without initializing it. This lets the loop
            // below assign the chosen variables before complete$ is called.
            PullParser parser = new PullParser(true);
            parser.addTriggers$();
            int count = parser.count$();
            int index = 0;
            // The map holds one code per parser variable index. Codes 1, 2 and 3 stand for
            // documentType, input and onEvent, in the order those offsets are listed in
            // GETMAP$javafx$data$pull$PullParser; every other code means the default applies.
            short[] map = XMLPullParser.GETMAP$javafx$data$pull$PullParser();
            // Set the initialized variables, apply defaults to the rest.
            while ((index < count)) {
                // For example, if the onEvent variable sits at index 5, then map[5] is 3. That
                // variable gets the parse callback, while an index whose code is 0 gets
                // applyDefaults$.
                switch (map[index]) {
                case 1: {
                    parser.set$documentType(PullParser.get$XML());
                    break;
                }
                case 2: {
                    parser.set$input(lsResults);
                    break;
                }
                case 3: {
                    parser.set$onEvent(XMLPullParser.get$parseEventCallback());
                    break;
                }
                default:
                    parser.applyDefaults$(index);
                }
                index += 1;
            }
            // complete$ must come after every variable has a value. parse runs after that, and it
            // delivers events to the callback installed as onEvent.
            parser.complete$();
            parser.parse();
            // The stream is closed here after parse returns normally, and in the catch below
            // when anything throws.
            if ((lsResults != null)) {
                // If this close throws, the catch below closes the stream a second time, ignores
                // any error from that second close, and rethrows the failure from this first
                // close.
                lsResults.close();
            }
        } catch (Throwable t) {
            // Parse failures land here, and so do failures from the close call above.
            if ((lsResults != null)) {
                try {
                    lsResults.close();
                } catch (Throwable closeFailure) {
                    // The first failure is the one rethrown.
                }
            }
            // rethrow$ never returns normally. The throw keyword only marks that this branch ends
            // here.
            throw rethrow$(t);
        }
    }
    
    /**
     * Handles the start of three elements. A level-1 Result begins a new restaurant, a level-2
     * Rating attaches an empty Rating to it, and a level-3 Category begins a new category. Any
     * other name or level does nothing.
     */
    @Static
    @ScriptPrivate
    public static void processStartEvent(final Event e) {
        // A null event gives a null qname and a null name. In that case none of the three branches
        // match and the method does nothing.
        QName qname = ((e != null) ? e.get$qname() : null);
        if (((Checks.equals((((qname != null) ? qname.get$name() : null)), "Result") && (((e != null) ? e.get$level() : 0) == 1)))) {
            // The Restaurant is created without initializing it, so that id can be set during the
            // initialization pass. Every other variable receives its default.
            Restaurant restaurant = new Restaurant(true);
            restaurant.addTriggers$();
            int count = restaurant.count$();
            int index = 0;
            while ((index < count)) {
                if ((index == Restaurant.VOFF$id)) {
                    // Builds a QName whose name is "id" and whose other parts are defaults. It is
                    // used as the key for reading the element's id attribute.
                    QName idName = new QName(true);
                    idName.addTriggers$();
                    int nameCount = idName.count$();
                    int nameIndex = 0;
                    while ((nameIndex < nameCount)) {
                        if ((nameIndex == QName.VOFF$name)) {
                            idName.set$name("id");
                        } else {
                            idName.applyDefaults$(nameIndex);
                        }
                        nameIndex += 1;
                    }
                    idName.complete$();
                    // The id is read from the Result element's own attribute. A Restaurant built
                    // from a null event would get a null id, but such an event never reaches this
                    // point.
                    restaurant.set$id(((e != null) ? e.getAttributeValue(idName) : null));
                } else {
                    restaurant.applyDefaults$(index);
                }
                index += 1;
            }
            restaurant.complete$();
            // Replacing the previous result is safe, because that result was already appended to
            // Main's sequence when its end event arrived.
            set$result(restaurant);
        } else {
            qname = ((e != null) ? e.get$qname() : null);
            if (((Checks.equals((((qname != null) ? qname.get$name() : null)), "Rating") && (((e != null) ? e.get$level() : 0) == 2)))) {
                // The Rating is fully built by its no-arg constructor. If a Rating starts before
                // any Result, $result is null and this Rating is dropped.
                Rating rating = new Rating();
                {
                    Restaurant current = get$result();
                    if (current != null) {
                        current.set$rating(rating);
                    }
                }
            } else {
                qname = ((e != null) ? e.get$qname() : null);
                if (((Checks.equals((((qname != null) ? qname.get$name() : null)), "Category") && (((e != null) ? e.get$level() : 0) == 3)))) {
                    // A fresh Category is created for each Category start. Each inserted category
                    // is therefore a separate object, even when several belong to one result.
                    set$category(new Category());
                    QName idName = new QName(true);
                    idName.addTriggers$();
                    int nameCount = idName.count$();
                    int nameIndex = 0;
                    while ((nameIndex < nameCount)) {
                        if ((nameIndex == QName.VOFF$name)) {
                            idName.set$name("id");
                        } else {
                            idName.applyDefaults$(nameIndex);
                        }
                        nameIndex += 1;
                    }
                    idName.complete$();
                    // The id attribute of the Category element. It is stored on $category, which
                    // the line above has just set.
                    String value = ((e != null) ? e.getAttributeValue(idName) : null);
                    {
                        Category current = get$category();
                        if (current != null) {
                            current.set$id(value);
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Handles element ends. Text is read from the end event: level-2 fields go onto the current
     * result, level-3 rating fields go onto the result's Rating, and a level-3 Category completes
     * and stores the current category. A level-1 Result end appends the result. Only the first
     * branch whose name and level match runs.
     */
    @Static
    @ScriptPrivate
    public static void processEndEvent(final Event e) {
        QName qname = ((e != null) ? e.get$qname() : null);
        if (((Checks.equals((((qname != null) ? qname.get$name() : null)), "Result") && (((e != null) ? e.get$level() : 0) == 1)))) {
            // The finished result is appended to Main's restaurants in document order, so the
            // first Result goes to index 0.
            Main.loc$restaurants().insert(get$result());
            Sequence<? extends Restaurant> restaurants = Main.loc$restaurants().getAsSequence();
            // Show the first result as soon as it arrives.
            if (((((restaurants != null) ? restaurants.size() : 0) == 1))) {
                Main.showRestaurantDetails(0, true);
            }
        } else {
            qname = ((e != null) ? e.get$qname() : null);
            // Each branch reads the qname again before it compares. Fields are stored as the raw
            // text of the element, with no conversion.
            if (((Checks.equals((((qname != null) ? qname.get$name() : null)), "Title") && (((e != null) ? e.get$level() : 0) == 2)))) {
                String text = ((e != null) ? e.get$text() : null);
                {
                    Restaurant current = get$result();
                    if (current != null) {
                        current.set$title(text);
                    }
                }
            } else {
                qname = ((e != null) ? e.get$qname() : null);
                // If $result is null, meaning no Result has started yet, the text of this level-2
                // field is discarded. The same holds for every level-2 branch below.
                if (((Checks.equals((((qname != null) ? qname.get$name() : null)), "Address") && (((e != null) ? e.get$level() : 0) == 2)))) {
                    String text = ((e != null) ? e.get$text() : null);
                    {
                        Restaurant current = get$result();
                        if (current != null) {
                            current.set$address(text);
                        }
                    }
                } else {
                    qname = ((e != null) ? e.get$qname() : null);
                    if (((Checks.equals((((qname != null) ? qname.get$name() : null)), "City") && (((e != null) ? e.get$level() : 0) == 2)))) {
                        String text = ((e != null) ? e.get$text() : null);
                        {
                            Restaurant current = get$result();
                            if (current != null) {
                                current.set$city(text);
                            }
                        }
                    } else {
                        qname = ((e != null) ? e.get$qname() : null);
                        if (((Checks.equals((((qname != null) ? qname.get$name() : null)), "State") && (((e != null) ? e.get$level() : 0) == 2)))) {
                            String text = ((e != null) ? e.get$text() : null);
                            {
                                Restaurant current = get$result();
                                if (current != null) {
                                    current.set$state(text);
                                }
                            }
                        } else {
                            qname = ((e != null) ? e.get$qname() : null);
                            if (((Checks.equals((((qname != null) ? qname.get$name() : null)), "Phone") && (((e != null) ? e.get$level() : 0) == 2)))) {
                                String text = ((e != null) ? e.get$text() : null);
                                {
                                    Restaurant current = get$result();
                                    if (current != null) {
                                        current.set$phone(text);
                                    }
                                }
                            } else {
                                qname = ((e != null) ? e.get$qname() : null);
                                if (((Checks.equals((((qname != null) ? qname.get$name() : null)), "Latitude") && (((e != null) ? e.get$level() : 0) == 2)))) {
                                    String text = ((e != null) ? e.get$text() : null);
                                    {
                                        Restaurant current = get$result();
                                        if (current != null) {
                                            current.set$latitude(text);
                                        }
                                    }
                                } else {
                                    qname = ((e != null) ? e.get$qname() : null);
                                    if (((Checks.equals((((qname != null) ? qname.get$name() : null)), "Longitude") && (((e != null) ? e.get$level() : 0) == 2)))) {
                                        String text = ((e != null) ? e.get$text() : null);
                                        {
                                            Restaurant current = get$result();
                                            if (current != null) {
                                                current.set$longitude(text);
                                            }
                                        }
                                    } else {
                                        qname = ((e != null) ? e.get$qname() : null);
                                        // Rating fields are written only when the current result
                                        // has a Rating, which a level-2 Rating start must have
                                        // attached earlier. For example, an AverageRating end with
                                        // the text "4.5" sets averageRating to "4.5"; if there is
                                        // no Rating, the text is dropped.
                                        if (((Checks.equals((((qname != null) ? qname.get$name() : null)), "AverageRating") && (((e != null) ? e.get$level() : 0) == 3)))) {
                                            String text = ((e != null) ? e.get$text() : null);
                                            Rating rating = ((get$result() != null) ? get$result().get$rating() : null);
                                            if (rating != null) {
                                                rating.set$averageRating(text);
                                            }
                                        } else {
                                            qname = ((e != null) ? e.get$qname() : null);
                                            // This branch follows the same rule as AverageRating
                                            // and also keeps the text as a string.
                                            if (((Checks.equals((((qname != null) ? qname.get$name() : null)), "TotalRatings") && (((e != null) ? e.get$level() : 0) == 3)))) {
                                                String text = ((e != null) ? e.get$text() : null);
                                                Rating rating = ((get$result() != null) ? get$result().get$rating() : null);
                                                if (rating != null) {
                                                    rating.set$totalRatings(text);
                                                }
                                            } else {
                                                qname = ((e != null) ? e.get$qname() : null);
                                                if (((Checks.equals((((qname != null) ? qname.get$name() : null)), "TotalReviews") && (((e != null) ? e.get$level() : 0) == 3)))) {
                                                    String text = ((e != null) ? e.get$text() : null);
                                                    Rating rating = ((get$result() != null) ? get$result().get$rating() : null);
                                                    if (rating != null) {
                                                        rating.set$totalReviews(text);
                                                    }
                                                } else {
                                                    qname = ((e != null) ? e.get$qname() : null);
                                                    if (((Checks.equals((((qname != null) ? qname.get$name() : null)), "LastReviewDate") && (((e != null) ? e.get$level() : 0) == 3)))) {
                                                        String text = ((e != null) ? e.get$text() : null);
                                                        Rating rating = ((get$result() != null) ? get$result().get$rating() : null);
                                                        if (rating != null) {
                                                            rating.set$lastReviewDate(text);
                                                        }
                                                    } else {
                                                        qname = ((e != null) ? e.get$qname() : null);
                                                        // LastReviewIntro is the last of the rating-field
                                                        // branches. Like the others, it is ignored when
                                                        // there is no current Rating.
                                                        if (((Checks.equals((((qname != null) ? qname.get$name() : null)), "LastReviewIntro") && (((e != null) ? e.get$level() : 0) == 3)))) {
                                                            String text = ((e != null) ? e.get$text() : null);
                                                            Rating rating = ((get$result() != null) ? get$result().get$rating() : null);
                                                            if (rating != null) {
                                                                rating.set$lastReviewIntro(text);
                                                            }
                                                        } else {
                                                            qname = ((e != null) ? e.get$qname() : null);
                                                            // Distance sits at level 2, so it goes onto the
                                                            // restaurant itself and not onto its Rating.
                                                            if (((Checks.equals((((qname != null) ? qname.get$name() : null)), "Distance") && (((e != null) ? e.get$level() : 0) == 2)))) {
                                                                String text = ((e != null) ? e.get$text() : null);
                                                                {
                                                                    Restaurant current = get$result();
                                                                    if (current != null) {
                                                                        current.set$distance(text);
                                                                    }
                                                                }
                                                            } else {
                                                                qname = ((e != null) ? e.get$qname() : null);
                                                                if (((Checks.equals((((qname != null) ? qname.get$name() : null)), "Url") && (((e != null) ? e.get$level() : 0) == 2)))) {
                                                                    String text = ((e != null) ? e.get$text() : null);
                                                                    {
                                                                        Restaurant current = get$result();
                                                                        if (current != null) {
                                                                            current.set$url(text);
                                                                        }
                                                                    }
                                                                } else {
                                                                    qname = ((e != null) ? e.get$qname() : null);
                                                                    if (((Checks.equals((((qname != null) ? qname.get$name() : null)), "ClickUrl") && (((e != null) ? e.get$level() : 0) == 2)))) {
                                                                        String text = ((e != null) ? e.get$text() : null);
                                                                        {
                                                                            Restaurant current = get$result();
                                                                            if (current != null) {
                                                                                current.set$clickUrl(text);
                                                                            }
                                                                        }
                                                                    } else {
                                                                        qname = ((e != null) ? e.get$qname() : null);
                                                                        if (((Checks.equals((((qname != null) ? qname.get$name() : null)), "MapUrl") && (((e != null) ? e.get$level() : 0) == 2)))) {
                                                                            String text = ((e != null) ? e.get$text() : null);
                                                                            {
                                                                                Restaurant current = get$result();
                                                                                if (current != null) {
                                                                                    current.set$mapUrl(text);
                                                                                }
                                                                            }
                                                                        } else {
                                                                            qname = ((e != null) ? e.get$qname() : null);
                                                                            if (((Checks.equals((((qname != null) ? qname.get$name() : null)), "BusinessUrl") && (((e != null) ? e.get$level() : 0) == 2)))) {
                                                                                String text = ((e != null) ? e.get$text() : null);
                                                                                {
                                                                                    Restaurant current = get$result();
                                                                                    if (current != null) {
                                                                                        current.set$businessUrl(text);
                                                                                    }
                                                                                }
                                                                            } else {
                                                                                qname = ((e != null) ? e.get$qname() : null);
                                                                                // BusinessClickUrl is the last of the level-2 fields
                                                                                // that are stored directly on the restaurant.
                                                                                if (((Checks.equals((((qname != null) ? qname.get$name() : null)), "BusinessClickUrl") && (((e != null) ? e.get$level() : 0) == 2)))) {
                                                                                    String text = ((e != null) ? e.get$text() : null);
                                                                                    {
                                                                                        Restaurant current = get$result();
                                                                                        if (current != null) {
                                                                                            current.set$businessClickUrl(text);
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    qname = ((e != null) ? e.get$qname() : null);
                                                                                    // Category ends at level 3, the same level as the
                                                                                    // rating children, and is told apart from them only
                                                                                    // by its name. Its text becomes the category's value
                                                                                    // before the category is inserted.
                                                                                    if (((Checks.equals((((qname != null) ? qname.get$name() : null)), "Category") && (((e != null) ? e.get$level() : 0) == 3)))) {
                                                                                        String text = ((e != null) ? e.get$text() : null);
                                                                                        {
                                                                                            Category current = get$category();
                                                                                            if (current != null) {
                                                                                                current.set$value(text);
                                                                                            }
                                                                                        }
                                                                                        
                                                                                        ((get$result() != null) ? get$result().loc$categories() : SequenceVariable.make(TypeInfo.getTypeInfo(), (Sequence)TypeInfo.getTypeInfo().emptySequence)).insert(get$category());
                                                                                        
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Computed lazily on the first call and cached in VCNT$. It adds zero to the FXBase count, so
     * this class declares no instance variables.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 0;
        }
        return VCNT$;
    }
    
    /**
     * Gives the same count for every instance, taken from the static cache.
     */
    public int count$() {
        return XMLPullParser.VCNT$();
    }
    
    /**
     * Returns the event handler that processResults passes to each parser as onEvent.
     */
    @Static
    @Def
    @ScriptPrivate
    public static Function1<Void, Event> get$parseEventCallback() {
        return $parseEventCallback;
    }
    
    @Static
    @Def
    @ScriptPrivate
    public static Function1<Void, Event> set$parseEventCallback(final Function1<Void, Event> value) {
        // Returns the value it just assigned, so the setter can be used inside an expression.
        return $parseEventCallback = value;
    }
    
    @Static
    @Def
    @ScriptPrivate
    public static ObjectVariable<Function1<Void, Event>> loc$parseEventCallback() {
        // Each call wraps the field's value at the time of the call in a new ObjectVariable.
        return ObjectVariable.make($parseEventCallback);
    }
    
    @Static
    @ScriptPrivate
    public static Restaurant get$result() {
        // Returns the restaurant being built, or the last finished one. It is null before the
        // first Result start.
        return $result;
    }
    
    @Static
    @ScriptPrivate
    public static Restaurant set$result(final Restaurant value) {
        // Returns the value it assigned. processStartEvent is the only caller shown.
        return $result = value;
    }
    
    @Static
    @ScriptPrivate
    public static ObjectVariable<Restaurant> loc$result() {
        // Built from the value at the time of the call, the same way as the other loc$ accessors.
        return ObjectVariable.make($result);
    }
    
    @Static
    @ScriptPrivate
    public static Category get$category() {
        // Returns null until the first level-3 Category start.
        return $category;
    }
    
    @Static
    @ScriptPrivate
    public static Category set$category(final Category value) {
        // Returns the value it assigned. It is called only when a Category element starts.
        return $category = value;
    }
    
    @Static
    @ScriptPrivate
    public static ObjectVariable<Category> loc$category() {
        // Wraps the category value at the time of the call in a new ObjectVariable.
        return ObjectVariable.make($category);
    }
    
    /**
     * Built on the first call and cached after that. The order of the three offsets decides which
     * variable receives code 1, 2 or 3 in the switch inside processResults.
     */
    public static short[] GETMAP$javafx$data$pull$PullParser() {
        return (XMLPullParser.MAP$javafx$data$pull$PullParser == null) ? (XMLPullParser.MAP$javafx$data$pull$PullParser = FXBase.makeInitMap$(PullParser.VCNT$(), new int[] {PullParser.VOFF$documentType, PullParser.VOFF$input, PullParser.VOFF$onEvent})) : XMLPullParser.MAP$javafx$data$pull$PullParser;
    }
    
    /**
     * Runs the same three steps, in the same order, that processResults and processStartEvent run
     * by hand: triggers, then defaults, then completion.
     */
    public void initialize$() {
        this.addTriggers$();
        this.applyDefaults$();
        this.complete$();
    }
    
    /**
     * The no-arg constructor fully initializes the object. The boolean constructor leaves
     * initialization to the caller.
     */
    public XMLPullParser() {
        this(false);
        this.initialize$();
    }
    
    /**
     * The flag is passed straight to FXBase, and initialize$ is not run here.
     */
    public XMLPullParser(final boolean dummy) {
        super(dummy);
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T has no runtime effect, so the original throwable is thrown unchanged. The
        // declared return value is never produced.
        throw (T) thrown;
    }
}
