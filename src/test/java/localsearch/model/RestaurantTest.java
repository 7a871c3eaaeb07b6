/*
 * Checks Restaurant's printed form and how its variables behave. Each field can be reached through
 * its getter and setter or through the location loc$ returns, and the two views must stay in sync.
 * A Restaurant built with true takes defaults only when applyDefaults$ is called, and only for
 * variables that no setter gave a value.
 */
package localsearch.model;

import static org.junit.Assert.assertEquals;

import com.sun.javafx.runtime.location.ObjectVariable;

import org.junit.Test;

public class RestaurantTest {
    /**
     * Builds a Category with both fields set, used for the categories sequence.
     */
    static Category category(String id, String value) {
        Category category = new Category();
        category.set$id(id);
        category.set$value(value);
        return category;
    }

    @Test
    public void printsWithRatingAndCategories() {
        Restaurant restaurant = new Restaurant();
        restaurant.set$id("7");
        restaurant.set$title("Harbor Noodle House");
        restaurant.set$city("Port Alder");
        restaurant.set$state("OR");
        restaurant.set$distance("0.42");
        Rating rating = new Rating();
        rating.set$averageRating("4.5");
        rating.set$totalRatings("38");
        restaurant.set$rating(rating);
        restaurant.loc$categories().insert(category("1", "Restaurants"));
        restaurant.loc$categories().insert(category("2", "Noodles"));

        // Unset string fields print as "" rather than null. The rating prints nested in braces,
        // and categories print in brackets in insertion order.
        assertEquals("{id: \"7\", title: \"Harbor Noodle House\", address: \"\", city: \"Port Alder\", state: \"OR\", phone: \"\", "
                + "latitude: \"\", longitude: \"\", rating: {averageRating: \"4.5\", totalRatings: \"38\", totalReviews: \"\", "
                + "lastReviewDate: \"\", lastReviewIntro: \"\"}, distance: \"0.42\", "
                + "categories: [{id: \"1\", value: \"Restaurants\"}, {id: \"2\", value: \"Noodles\"}]}", restaurant.toString());
    }

    @Test
    public void locationKeepsTheValueAndCarriesLaterReadsAndWrites() {
        Restaurant restaurant = new Restaurant();
        restaurant.set$title("Before");
        // A location taken after a set still holds the value. Later writes through either the
        // setter or the location are seen by the other.
        ObjectVariable<String> title = restaurant.loc$title();
        assertEquals("Before", title.get());
        assertEquals("Before", restaurant.get$title());

        restaurant.set$title("Through the setter");
        assertEquals("Through the setter", title.get());
        title.set("Through the location");
        assertEquals("Through the location", restaurant.get$title());
    }

    @Test
    public void defaultsApplyOnlyWhereNothingWasSet() {
        // Title is set through its setter and survives applyDefaults$. City is written only
        // through its location, counts as not set, and is reset to "".
        Restaurant restaurant = new Restaurant(true);
        restaurant.set$title("Set");
        // Taking the location after the set must not make title look unset.
        restaurant.loc$title();
        restaurant.loc$city().set("Not set by a caller");
        restaurant.applyDefaults$();
        assertEquals("Set", restaurant.get$title());
        assertEquals("", restaurant.get$city());
    }
}
