/*
 * Holds rating data as five string slots: average rating, total ratings, total reviews, last
 * review date and last review intro, each defaulting to the empty string. Numbers and dates are
 * stored as text and are not parsed here. Each slot is kept in a plain field until its location is
 * requested; it then moves into an ObjectVariable and the field is cleared. Bits 0x1 through 0x10
 * of VFLGS$0 mark the slots as assigned in that order, which applyDefaults$ and isInitialized$
 * rely on.
 */
package localsearch.model;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

@Public
public class Rating extends FXBase implements FXObject {
    public int count$() {
        return VCNT$();
    }

    /**
     * Computed once on first use: five slots follow the parent's, numbered in declaration order.
     * If the parent count were 3, VCNT$ would be 8, averageRating would take slot 3 and
     * lastReviewIntro slot 7.
     */
    static public int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 5;
            VOFF$averageRating = VCNT$ - 5;
            VOFF$totalRatings = VCNT$ - 4;
            VOFF$totalReviews = VCNT$ - 3;
            VOFF$lastReviewDate = VCNT$ - 2;
            VOFF$lastReviewIntro = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * -1 means not yet computed; VCNT$() replaces it and sets the five offsets.
     */
    static public int VCNT$ = -1;

    static public int VOFF$averageRating = 0;
    static public int VOFF$totalRatings = 1;
    static public int VOFF$totalReviews = 2;
    static public int VOFF$lastReviewDate = 3;
    static public int VOFF$lastReviewIntro = 4;

    /**
     * Each setter sets one bit: 0x1 for averageRating, 0x2 for totalRatings, 0x4 for totalReviews,
     * 0x8 for lastReviewDate and 0x10 for lastReviewIntro.
     */
    int VFLGS$0 = 0;

    @Public
    public String get$averageRating() {
        // After loc$averageRating() has run, the field is null and the location holds the value,
        // so reads must go through the location.
        if (loc$averageRating != null) {
            return loc$averageRating.get();
        } else {
            return $averageRating;
        }
    }

    @Public
    public String set$averageRating(String arg) {
        if (loc$averageRating != null) {
            // When a location exists, the value reported back by its set is what gets returned,
            // and the flag is still raised.
            arg = loc$averageRating.set(arg);
            VFLGS$0 |= 0x1;
            return arg;
        }
        $averageRating = arg;
        VFLGS$0 |= 0x1;
        return $averageRating;
    }

    @Public
    @SourceName("averageRating")
    public String $averageRating = "";

    @Public
    @SourceName("averageRating")
    public ObjectVariable<String> loc$averageRating;

    @Public
    public ObjectVariable<String> loc$averageRating() {
        if (loc$averageRating != null) {
            return loc$averageRating;
        } else {
            // An already assigned value seeds the new variable alongside its "" default; otherwise
            // the variable starts at the default. The field is then cleared.
            loc$averageRating = (VFLGS$0 & 0x1) != 0 ? ObjectVariable.<String>makeWithDefault("", $averageRating) : ObjectVariable.<String>makeWithDefault("");
            $averageRating = null;
            return loc$averageRating;
        }
    }

    @Public
    public String get$totalRatings() {
        if (loc$totalRatings != null) {
            return loc$totalRatings.get();
        } else {
            return $totalRatings;
        }
    }

    @Public
    public String set$totalRatings(String arg) {
        if (loc$totalRatings != null) {
            arg = loc$totalRatings.set(arg);
            VFLGS$0 |= 0x2;
            return arg;
        }
        $totalRatings = arg;
        VFLGS$0 |= 0x2;
        return $totalRatings;
    }

    @Public
    @SourceName("totalRatings")
    public String $totalRatings = "";

    @Public
    @SourceName("totalRatings")
    public ObjectVariable<String> loc$totalRatings;

    @Public
    public ObjectVariable<String> loc$totalRatings() {
        if (loc$totalRatings != null) {
            return loc$totalRatings;
        } else {
            // Same lazy move as the other slots, keyed to bit 0x2.
            loc$totalRatings = (VFLGS$0 & 0x2) != 0 ? ObjectVariable.<String>makeWithDefault("", $totalRatings) : ObjectVariable.<String>makeWithDefault("");
            $totalRatings = null;
            return loc$totalRatings;
        }
    }

    @Public
    public String get$totalReviews() {
        if (loc$totalReviews != null) {
            return loc$totalReviews.get();
        } else {
            return $totalReviews;
        }
    }

    @Public
    public String set$totalReviews(String arg) {
        if (loc$totalReviews != null) {
            arg = loc$totalReviews.set(arg);
            VFLGS$0 |= 0x4;
            return arg;
        }
        $totalReviews = arg;
        VFLGS$0 |= 0x4;
        return $totalReviews;
    }

    @Public
    @SourceName("totalReviews")
    public String $totalReviews = "";

    @Public
    @SourceName("totalReviews")
    public ObjectVariable<String> loc$totalReviews;

    @Public
    public ObjectVariable<String> loc$totalReviews() {
        if (loc$totalReviews != null) {
            return loc$totalReviews;
        } else {
            loc$totalReviews = (VFLGS$0 & 0x4) != 0 ? ObjectVariable.<String>makeWithDefault("", $totalReviews) : ObjectVariable.<String>makeWithDefault("");
            $totalReviews = null;
            return loc$totalReviews;
        }
    }

    @Public
    public String get$lastReviewDate() {
        if (loc$lastReviewDate != null) {
            return loc$lastReviewDate.get();
        } else {
            return $lastReviewDate;
        }
    }

    @Public
    public String set$lastReviewDate(String arg) {
        if (loc$lastReviewDate != null) {
            arg = loc$lastReviewDate.set(arg);
            VFLGS$0 |= 0x8;
            return arg;
        }
        $lastReviewDate = arg;
        VFLGS$0 |= 0x8;
        return $lastReviewDate;
    }

    @Public
    @SourceName("lastReviewDate")
    public String $lastReviewDate = "";

    @Public
    @SourceName("lastReviewDate")
    public ObjectVariable<String> loc$lastReviewDate;

    @Public
    public ObjectVariable<String> loc$lastReviewDate() {
        if (loc$lastReviewDate != null) {
            return loc$lastReviewDate;
        } else {
            // Same pattern, keyed to bit 0x8; the date stays a plain string.
            loc$lastReviewDate = (VFLGS$0 & 0x8) != 0 ? ObjectVariable.<String>makeWithDefault("", $lastReviewDate) : ObjectVariable.<String>makeWithDefault("");
            $lastReviewDate = null;
            return loc$lastReviewDate;
        }
    }

    @Public
    public String get$lastReviewIntro() {
        if (loc$lastReviewIntro != null) {
            return loc$lastReviewIntro.get();
        } else {
            return $lastReviewIntro;
        }
    }

    @Public
    public String set$lastReviewIntro(String arg) {
        if (loc$lastReviewIntro != null) {
            arg = loc$lastReviewIntro.set(arg);
            VFLGS$0 |= 0x10;
            return arg;
        }
        $lastReviewIntro = arg;
        VFLGS$0 |= 0x10;
        return $lastReviewIntro;
    }

    @Public
    @SourceName("lastReviewIntro")
    public String $lastReviewIntro = "";

    @Public
    @SourceName("lastReviewIntro")
    public ObjectVariable<String> loc$lastReviewIntro;

    @Public
    public ObjectVariable<String> loc$lastReviewIntro() {
        if (loc$lastReviewIntro != null) {
            return loc$lastReviewIntro;
        } else {
            loc$lastReviewIntro = (VFLGS$0 & 0x10) != 0 ? ObjectVariable.<String>makeWithDefault("", $lastReviewIntro) : ObjectVariable.<String>makeWithDefault("");
            $lastReviewIntro = null;
            return loc$lastReviewIntro;
        }
    }

    @Override
    @Public
    public String toString() {
        // Prints all five slots in a quoted, brace-wrapped form, and a fresh instance prints each
        // slot as an empty pair of quotes.
        return String.format("{averageRating: \"%s\", totalRatings: \"%s\", totalReviews: \"%s\", lastReviewDate: \"%s\", lastReviewIntro: \"%s\"}", get$averageRating(), get$totalRatings(), get$totalReviews(), get$lastReviewDate(), get$lastReviewIntro());
    }

    @Override
    public boolean isInitialized$(final int VOFF$) {
        // Shifts the slot index into this class's range. averageRating at VCNT$ - 5 gives i$ = 0
        // and mask 0x1, and lastReviewIntro at VCNT$ - 1 gives 4 and mask 0x10. A negative result
        // belongs to the parent.
        int i$ = VOFF$ - VCNT$ + 5;
        if (i$ < 0)
            return super.isInitialized$(VOFF$);
        else {
            int mask$ = 0x1 << (i$ & 0x1f);
            return (VFLGS$0 & mask$) != 0;
        }
    }

    @Override
    public void applyDefaults$(final int VOFF$) {
        // The case labels are offsets from VCNT$, from -5 for averageRating up to -1 for
        // lastReviewIntro. A slot the caller already set is left alone. Otherwise the location
        // restores its default, or the setter reassigns the field to itself, which marks the slot
        // assigned.
        switch (VOFF$ - VCNT$) {
            case -5: {
                if ((VFLGS$0 & 0x1) == 0) {
                    if (loc$averageRating != null) {
                        loc$averageRating.setDefault();
                    } else {
                        set$averageRating($averageRating);
                    }
                }
                return;
            }
            case -4: {
                if ((VFLGS$0 & 0x2) == 0) {
                    if (loc$totalRatings != null) {
                        loc$totalRatings.setDefault();
                    } else {
                        set$totalRatings($totalRatings);
                    }
                }
                return;
            }
            case -3: {
                if ((VFLGS$0 & 0x4) == 0) {
                    if (loc$totalReviews != null) {
                        loc$totalReviews.setDefault();
                    } else {
                        set$totalReviews($totalReviews);
                    }
                }
                return;
            }
            case -2: {
                if ((VFLGS$0 & 0x8) == 0) {
                    if (loc$lastReviewDate != null) {
                        loc$lastReviewDate.setDefault();
                    } else {
                        set$lastReviewDate($lastReviewDate);
                    }
                }
                return;
            }
            case -1: {
                if ((VFLGS$0 & 0x10) == 0) {
                    if (loc$lastReviewIntro != null) {
                        loc$lastReviewIntro.setDefault();
                    } else {
                        set$lastReviewIntro($lastReviewIntro);
                    }
                }
                return;
            }
        }
        // Any offset outside these five is handled by the parent.
        super.applyDefaults$(VOFF$);
    }

    @Override
    public Location loc$(final int VOFF$) {
        // Requesting a location here creates it on first use, after which the slot's plain field
        // is cleared.
        switch (VOFF$ - VCNT$) {
            case -5: {
                return loc$averageRating();
            }
            case -4: {
                return loc$totalRatings();
            }
            case -3: {
                return loc$totalReviews();
            }
            case -2: {
                return loc$lastReviewDate();
            }
            case -1: {
                return loc$lastReviewIntro();
            }
        }
        return super.loc$(VOFF$);
    }

    /**
     * Triggers are registered before defaults are applied, and completion runs last.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Leaves slots unset and skips initialize$, so values can be assigned before it is called.
     */
    public Rating(final boolean dummy) {
        super(dummy);
    }

    /**
     * Runs initialize$ at once, so defaults are applied before completion.
     */
    public Rating() {
        this(false);
        initialize$();
    }

}
