/*
 * Holds one restaurant search result as fifteen single-valued attributes (fourteen strings and one
 * Rating) plus a sequence of Category values, on top of the FXBase runtime object model. Each
 * single-valued attribute lives in a plain field until its loc$ accessor is first called; from
 * then on it lives only in an ObjectVariable location, and the getter and setter branch on which
 * storage is active. Setters also mark a per-attribute bit in initFlags, which isInitialized$ and
 * applyDefaults$ read. VCNT$() numbers the attributes after the superclass's variables, and
 * isInitialized$, applyDefaults$ and loc$ all dispatch on a variable number relative to that
 * count. The no-argument constructor runs initialize$, which calls addTriggers$, applyDefaults$
 * and complete$ in that order.
 */
package localsearch.model;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;

/**
 * The sixteen variables follow a fixed order (id, title, address, city, state, phone, latitude,
 * longitude, rating, distance, url, clickUrl, mapUrl, businessUrl, businessClickUrl, categories);
 * bit masks, VOFF$ offsets and switch cases all depend on that order.
 */
@Public
public class Restaurant extends FXBase implements FXObject {

    /**
     * Reads from the location when one exists, because creating it sets the plain field to null;
     * checking the field first would return null after loc$id() has run.
     */
    @Public
    public String get$id() {
        if (this.loc$id != null) {
            return this.loc$id.get();
        }
        return this.$id;
    }

    /**
     * Returns the stored value. When a location exists, the return value is whatever its set call
     * returns rather than the argument. Either way, bit 1 is set, so applyDefaults$ leaves id
     * alone and loc$id carries the value into a new location.
     */
    @Public
    public String set$id(String newValue) {
        if (this.loc$id != null) {
            newValue = this.loc$id.set(newValue);
            // Each attribute's mask is 1 shifted by its slot: id slot 0 gives 1, title 2, address
            // 4, up to businessClickUrl at slot 14 giving 16384, which matches the bit test in
            // isInitialized$.
            this.initFlags |= 1L;
            return newValue;
        }
        this.$id = newValue;
        this.initFlags |= 1L;
        return this.$id;
    }

    // Creates the bindable location on first use, carrying over an explicitly set value.
    @Public
    public ObjectVariable<String> loc$id() {
        if (this.loc$id != null) {
            return this.loc$id;
        }
        this.loc$id = (((this.initFlags & 1L) != 0) ? ObjectVariable.makeWithDefault("", this.$id) : ObjectVariable.makeWithDefault(""));
        // Once the location exists it is the only copy of the value, so every later read or write
        // must go through loc$id.
        this.$id = null;
        return this.loc$id;
    }

    /**
     * Same two-storage lookup as get$id: the location wins once created.
     */
    @Public
    public String get$title() {
        if (this.loc$title != null) {
            return this.loc$title.get();
        }
        return this.$title;
    }

    /**
     * Marks bit 2, the title slot, so that applyDefaults$ skips title afterwards.
     */
    @Public
    public String set$title(String newValue) {
        if (this.loc$title != null) {
            newValue = this.loc$title.set(newValue);
            this.initFlags |= 2L;
            return newValue;
        }
        this.$title = newValue;
        this.initFlags |= 2L;
        return this.$title;
    }

    @Public
    public ObjectVariable<String> loc$title() {
        if (this.loc$title != null) {
            return this.loc$title;
        }
        this.loc$title = (((this.initFlags & 2L) != 0) ? ObjectVariable.makeWithDefault("", this.$title) : ObjectVariable.makeWithDefault(""));
        this.$title = null;
        return this.loc$title;
    }

    @Public
    public String get$address() {
        if (this.loc$address != null) {
            return this.loc$address.get();
        }
        return this.$address;
    }

    /**
     * Marks bit 4 (slot 2); a null argument is stored as given, with no substitution of the empty
     * default.
     */
    @Public
    public String set$address(String newValue) {
        if (this.loc$address != null) {
            newValue = this.loc$address.set(newValue);
            this.initFlags |= 4L;
            return newValue;
        }
        this.$address = newValue;
        this.initFlags |= 4L;
        return this.$address;
    }

    @Public
    public ObjectVariable<String> loc$address() {
        if (this.loc$address != null) {
            return this.loc$address;
        }
        this.loc$address = (((this.initFlags & 4L) != 0) ? ObjectVariable.makeWithDefault("", this.$address) : ObjectVariable.makeWithDefault(""));
        this.$address = null;
        return this.loc$address;
    }

    @Public
    public String get$city() {
        if (this.loc$city != null) {
            return this.loc$city.get();
        }
        return this.$city;
    }

    /**
     * Marks bit 8 (slot 3).
     */
    @Public
    public String set$city(String newValue) {
        if (this.loc$city != null) {
            newValue = this.loc$city.set(newValue);
            this.initFlags |= 8L;
            return newValue;
        }
        this.$city = newValue;
        this.initFlags |= 8L;
        return this.$city;
    }

    @Public
    public ObjectVariable<String> loc$city() {
        if (this.loc$city != null) {
            return this.loc$city;
        }
        this.loc$city = (((this.initFlags & 8L) != 0) ? ObjectVariable.makeWithDefault("", this.$city) : ObjectVariable.makeWithDefault(""));
        this.$city = null;
        return this.loc$city;
    }

    @Public
    public String get$state() {
        if (this.loc$state != null) {
            return this.loc$state.get();
        }
        return this.$state;
    }

    /**
     * Marks bit 16 (slot 4).
     */
    @Public
    public String set$state(String newValue) {
        if (this.loc$state != null) {
            newValue = this.loc$state.set(newValue);
            this.initFlags |= 16L;
            return newValue;
        }
        this.$state = newValue;
        this.initFlags |= 16L;
        return this.$state;
    }

    @Public
    public ObjectVariable<String> loc$state() {
        if (this.loc$state != null) {
            return this.loc$state;
        }
        this.loc$state = (((this.initFlags & 16L) != 0) ? ObjectVariable.makeWithDefault("", this.$state) : ObjectVariable.makeWithDefault(""));
        this.$state = null;
        return this.loc$state;
    }

    @Public
    public String get$phone() {
        if (this.loc$phone != null) {
            return this.loc$phone.get();
        }
        return this.$phone;
    }

    /**
     * Marks bit 32 (slot 5); the phone number is kept as free text.
     */
    @Public
    public String set$phone(String newValue) {
        if (this.loc$phone != null) {
            newValue = this.loc$phone.set(newValue);
            this.initFlags |= 32L;
            return newValue;
        }
        this.$phone = newValue;
        this.initFlags |= 32L;
        return this.$phone;
    }

    @Public
    public ObjectVariable<String> loc$phone() {
        if (this.loc$phone != null) {
            return this.loc$phone;
        }
        this.loc$phone = (((this.initFlags & 32L) != 0) ? ObjectVariable.makeWithDefault("", this.$phone) : ObjectVariable.makeWithDefault(""));
        this.$phone = null;
        return this.loc$phone;
    }

    @Public
    public String get$latitude() {
        if (this.loc$latitude != null) {
            return this.loc$latitude.get();
        }
        return this.$latitude;
    }

    /**
     * Latitude is held as a String, not a number, so toString prints it inside quotes; marks bit
     * 64 (slot 6).
     */
    @Public
    public String set$latitude(String newValue) {
        if (this.loc$latitude != null) {
            newValue = this.loc$latitude.set(newValue);
            this.initFlags |= 64L;
            return newValue;
        }
        this.$latitude = newValue;
        this.initFlags |= 64L;
        return this.$latitude;
    }

    @Public
    public ObjectVariable<String> loc$latitude() {
        if (this.loc$latitude != null) {
            return this.loc$latitude;
        }
        this.loc$latitude = (((this.initFlags & 64L) != 0) ? ObjectVariable.makeWithDefault("", this.$latitude) : ObjectVariable.makeWithDefault(""));
        this.$latitude = null;
        return this.loc$latitude;
    }

    @Public
    public String get$longitude() {
        if (this.loc$longitude != null) {
            return this.loc$longitude.get();
        }
        return this.$longitude;
    }

    /**
     * Longitude is also text; marks bit 128 (slot 7).
     */
    @Public
    public String set$longitude(String newValue) {
        if (this.loc$longitude != null) {
            newValue = this.loc$longitude.set(newValue);
            this.initFlags |= 128L;
            return newValue;
        }
        this.$longitude = newValue;
        this.initFlags |= 128L;
        return this.$longitude;
    }

    @Public
    public ObjectVariable<String> loc$longitude() {
        if (this.loc$longitude != null) {
            return this.loc$longitude;
        }
        this.loc$longitude = (((this.initFlags & 128L) != 0) ? ObjectVariable.makeWithDefault("", this.$longitude) : ObjectVariable.makeWithDefault(""));
        this.$longitude = null;
        return this.loc$longitude;
    }

    /**
     * Unlike the string attributes, the plain field defaults to null, so an unset rating reads as
     * null here.
     */
    @Public
    public Rating get$rating() {
        if (this.loc$rating != null) {
            return this.loc$rating.get();
        }
        return this.$rating;
    }

    /**
     * Marks bit 256 (slot 8).
     */
    @Public
    public Rating set$rating(Rating newValue) {
        if (this.loc$rating != null) {
            newValue = this.loc$rating.set(newValue);
            this.initFlags |= 256L;
            return newValue;
        }
        this.$rating = newValue;
        this.initFlags |= 256L;
        return this.$rating;
    }

    /**
     * Rating has no empty-string default, so the location is made with make rather than
     * makeWithDefault(""); an explicitly set rating, including null, is carried into it.
     */
    @Public
    public ObjectVariable<Rating> loc$rating() {
        if (this.loc$rating != null) {
            return this.loc$rating;
        }
        this.loc$rating = (((this.initFlags & 256L) != 0) ? ObjectVariable.make(this.$rating) : ObjectVariable.make());
        this.$rating = null;
        return this.loc$rating;
    }

    /**
     * Distance is text like the coordinates and is printed quoted by toString.
     */
    @Public
    public String get$distance() {
        if (this.loc$distance != null) {
            return this.loc$distance.get();
        }
        return this.$distance;
    }

    /**
     * Marks bit 512 (slot 9).
     */
    @Public
    public String set$distance(String newValue) {
        if (this.loc$distance != null) {
            newValue = this.loc$distance.set(newValue);
            this.initFlags |= 512L;
            return newValue;
        }
        this.$distance = newValue;
        this.initFlags |= 512L;
        return this.$distance;
    }

    @Public
    public ObjectVariable<String> loc$distance() {
        if (this.loc$distance != null) {
            return this.loc$distance;
        }
        this.loc$distance = (((this.initFlags & 512L) != 0) ? ObjectVariable.makeWithDefault("", this.$distance) : ObjectVariable.makeWithDefault(""));
        this.$distance = null;
        return this.loc$distance;
    }

    @Public
    public String get$url() {
        if (this.loc$url != null) {
            return this.loc$url.get();
        }
        return this.$url;
    }

    /**
     * Marks bit 1024 (slot 10); url is not included in toString output.
     */
    @Public
    public String set$url(String newValue) {
        if (this.loc$url != null) {
            newValue = this.loc$url.set(newValue);
            this.initFlags |= 1024L;
            return newValue;
        }
        this.$url = newValue;
        this.initFlags |= 1024L;
        return this.$url;
    }

    @Public
    public ObjectVariable<String> loc$url() {
        if (this.loc$url != null) {
            return this.loc$url;
        }
        this.loc$url = (((this.initFlags & 1024L) != 0) ? ObjectVariable.makeWithDefault("", this.$url) : ObjectVariable.makeWithDefault(""));
        this.$url = null;
        return this.loc$url;
    }

    @Public
    public String get$clickUrl() {
        if (this.loc$clickUrl != null) {
            return this.loc$clickUrl.get();
        }
        return this.$clickUrl;
    }

    /**
     * Marks bit 2048 (slot 11); like the other link attributes, clickUrl is not printed by
     * toString.
     */
    @Public
    public String set$clickUrl(String newValue) {
        if (this.loc$clickUrl != null) {
            newValue = this.loc$clickUrl.set(newValue);
            this.initFlags |= 2048L;
            return newValue;
        }
        this.$clickUrl = newValue;
        this.initFlags |= 2048L;
        return this.$clickUrl;
    }

    @Public
    public ObjectVariable<String> loc$clickUrl() {
        if (this.loc$clickUrl != null) {
            return this.loc$clickUrl;
        }
        this.loc$clickUrl = (((this.initFlags & 2048L) != 0) ? ObjectVariable.makeWithDefault("", this.$clickUrl) : ObjectVariable.makeWithDefault(""));
        this.$clickUrl = null;
        return this.loc$clickUrl;
    }

    @Public
    public String get$mapUrl() {
        if (this.loc$mapUrl != null) {
            return this.loc$mapUrl.get();
        }
        return this.$mapUrl;
    }

    /**
     * Marks bit 4096 (slot 12).
     */
    @Public
    public String set$mapUrl(String newValue) {
        if (this.loc$mapUrl != null) {
            newValue = this.loc$mapUrl.set(newValue);
            this.initFlags |= 4096L;
            return newValue;
        }
        this.$mapUrl = newValue;
        this.initFlags |= 4096L;
        return this.$mapUrl;
    }

    @Public
    public ObjectVariable<String> loc$mapUrl() {
        if (this.loc$mapUrl != null) {
            return this.loc$mapUrl;
        }
        this.loc$mapUrl = (((this.initFlags & 4096L) != 0) ? ObjectVariable.makeWithDefault("", this.$mapUrl) : ObjectVariable.makeWithDefault(""));
        this.$mapUrl = null;
        return this.loc$mapUrl;
    }

    @Public
    public String get$businessUrl() {
        if (this.loc$businessUrl != null) {
            return this.loc$businessUrl.get();
        }
        return this.$businessUrl;
    }

    /**
     * Marks bit 8192 (slot 13).
     */
    @Public
    public String set$businessUrl(String newValue) {
        if (this.loc$businessUrl != null) {
            newValue = this.loc$businessUrl.set(newValue);
            this.initFlags |= 8192L;
            return newValue;
        }
        this.$businessUrl = newValue;
        this.initFlags |= 8192L;
        return this.$businessUrl;
    }

    @Public
    public ObjectVariable<String> loc$businessUrl() {
        if (this.loc$businessUrl != null) {
            return this.loc$businessUrl;
        }
        this.loc$businessUrl = (((this.initFlags & 8192L) != 0) ? ObjectVariable.makeWithDefault("", this.$businessUrl) : ObjectVariable.makeWithDefault(""));
        this.$businessUrl = null;
        return this.loc$businessUrl;
    }

    @Public
    public String get$businessClickUrl() {
        if (this.loc$businessClickUrl != null) {
            return this.loc$businessClickUrl.get();
        }
        return this.$businessClickUrl;
    }

    /**
     * Marks bit 16384 (slot 14), the highest bit used by any setter here.
     */
    @Public
    public String set$businessClickUrl(String newValue) {
        if (this.loc$businessClickUrl != null) {
            newValue = this.loc$businessClickUrl.set(newValue);
            this.initFlags |= 16384L;
            return newValue;
        }
        this.$businessClickUrl = newValue;
        this.initFlags |= 16384L;
        return this.$businessClickUrl;
    }

    @Public
    public ObjectVariable<String> loc$businessClickUrl() {
        if (this.loc$businessClickUrl != null) {
            return this.loc$businessClickUrl;
        }
        this.loc$businessClickUrl = (((this.initFlags & 16384L) != 0) ? ObjectVariable.makeWithDefault("", this.$businessClickUrl) : ObjectVariable.makeWithDefault(""));
        this.$businessClickUrl = null;
        return this.loc$businessClickUrl;
    }

    /**
     * Categories have no plain field or getter and setter pair; the sequence location is created
     * with the object and returned directly.
     */
    @Public
    public SequenceVariable<Category> loc$categories() {
        return this.loc$categories;
    }

    /**
     * Prints id through distance plus the category list; the url, clickUrl, mapUrl, businessUrl
     * and businessClickUrl attributes are left out. String attributes are quoted, rating is not,
     * so an unset rating prints as rating: null.
     */
    @Override
    @Public
    public String toString() {
        int size = 0;
        int index = 0;
        StringBuffer buffer = new StringBuffer();
        if (buffer != null) {
            buffer.append("[");
        }
        {
            // A null sequence counts as size 0, so the loop is skipped and the list prints as
            // "[]".
            size = ((this.loc$categories().getAsSequence() != null) ? this.loc$categories().getAsSequence().size() : 0);
            index = 0;
            while (index < size) {
                // Index is post-incremented here, so after this line it counts the categories
                // already appended; the separator test below relies on that.
                final Object category = this.loc$categories().getAsSequence().get(index++);
                if (buffer != null) {
                    buffer.append(category);
                }
                // A separator is added only while more categories remain: for three categories,
                // index is 1 and then 2 after the first two (", " appended), and 3 after the last
                // (none), giving "[a, b, c]".
                if (index < size && buffer != null) {
                    buffer.append(", ");
                }
            }
        }
        if (buffer != null) {
            buffer.append("]");
        }
        // Each category is appended using its own string form, and the finished buffer is passed
        // as the last %s argument.
        return String.format("{id: \"%s\", title: \"%s\", address: \"%s\", city: \"%s\", state: \"%s\", phone: \"%s\", latitude: \"%s\", longitude: \"%s\", rating: %s, distance: \"%s\", categories: %s}", this.get$id(), this.get$title(), this.get$address(), this.get$city(), this.get$state(), this.get$phone(), this.get$latitude(), this.get$longitude(), this.get$rating(), this.get$distance(), buffer);
    }

    /**
     * Only hands the flag to the superclass; it skips initialize$, so triggers and defaults are
     * not applied until that method is called.
     */
    public Restaurant(final boolean dummy) {
        super(dummy);
    }

    /**
     * Runs full initialization, so a Restaurant made this way has every unset attribute given its
     * default.
     */
    public Restaurant() {
        this(false);
        this.initialize$();
    }

    /**
     * Computes the total variable count once, on the first call after the static block sets it to
     * -1. Each attribute's absolute number is the superclass count plus its slot: if
     * FXBase.VCNT$() returned 3, the count would be 19, id 3, rating 11 and categories 18.
     */
    public static int VCNT$() {
        if (Restaurant.VCNT$ == -1) {
            Restaurant.VCNT$ = FXBase.VCNT$() + 16;
            Restaurant.VOFF$id = Restaurant.VCNT$ - 16;
            Restaurant.VOFF$title = Restaurant.VCNT$ - 15;
            Restaurant.VOFF$address = Restaurant.VCNT$ - 14;
            Restaurant.VOFF$city = Restaurant.VCNT$ - 13;
            Restaurant.VOFF$state = Restaurant.VCNT$ - 12;
            Restaurant.VOFF$phone = Restaurant.VCNT$ - 11;
            Restaurant.VOFF$latitude = Restaurant.VCNT$ - 10;
            Restaurant.VOFF$longitude = Restaurant.VCNT$ - 9;
            Restaurant.VOFF$rating = Restaurant.VCNT$ - 8;
            Restaurant.VOFF$distance = Restaurant.VCNT$ - 7;
            Restaurant.VOFF$url = Restaurant.VCNT$ - 6;
            Restaurant.VOFF$clickUrl = Restaurant.VCNT$ - 5;
            Restaurant.VOFF$mapUrl = Restaurant.VCNT$ - 4;
            Restaurant.VOFF$businessUrl = Restaurant.VCNT$ - 3;
            Restaurant.VOFF$businessClickUrl = Restaurant.VCNT$ - 2;
            Restaurant.VOFF$categories = Restaurant.VCNT$ - 1;
        }
        return Restaurant.VCNT$;
    }

    /**
     * Reports the full count, superclass variables included, by way of the lazily computed
     * VCNT$().
     */
    public int count$() {
        return VCNT$();
    }

    // Each of this class's variables has one bit in initFlags; earlier numbers belong to the superclass.
    @Override
    public boolean isInitialized$(final int varNum) {
        // Reads the VCNT$ field directly rather than calling VCNT$(), so the count must already be
        // computed for the slot to be right. With a count of 19, varNum 5 gives slot 2 (address,
        // mask 4), and varNum 2 gives -1 and goes to the superclass.
        final int slot = varNum - (Restaurant.VCNT$ - 16);
        if (slot < 0) {
            return super.isInitialized$(varNum);
        }
        // Masking with 0x1F keeps the shift within 0 to 31; this class's slots run only from 0 to
        // 15.
        final int bit = slot & 0x1F;
        return (this.initFlags & 1 << bit) != 0x0;
    }

    // Applies the declared default to a variable that was not set explicitly.
    @Override
    public void applyDefaults$(final int varNum) {
        // The offsets -16 through -1 map to id through categories, in the same order as the slots;
        // any other number goes to the superclass at the end.
        switch (varNum - Restaurant.VCNT$) {
            case -16: {
                // With no location, the current field value (initially the empty string) is
                // written back through the setter, which also sets bit 1, so later calls for id do
                // nothing.
                if ((this.initFlags & 0x1L) == 0x0L) {
                    if (this.loc$id != null) {
                        // With a location, the location itself applies its default; the flag is
                        // not set on this path.
                        this.loc$id.setDefault();
                    } else {
                        this.set$id(this.$id);
                    }
                }
                return;
            }
            case -15: {
                if ((this.initFlags & 0x2L) == 0x0L) {
                    if (this.loc$title != null) {
                        this.loc$title.setDefault();
                    } else {
                        this.set$title(this.$title);
                    }
                }
                return;
            }
            case -14: {
                if ((this.initFlags & 0x4L) == 0x0L) {
                    if (this.loc$address != null) {
                        this.loc$address.setDefault();
                    } else {
                        this.set$address(this.$address);
                    }
                }
                return;
            }
            case -13: {
                if ((this.initFlags & 0x8L) == 0x0L) {
                    if (this.loc$city != null) {
                        this.loc$city.setDefault();
                    } else {
                        this.set$city(this.$city);
                    }
                }
                return;
            }
            case -12: {
                if ((this.initFlags & 0x10L) == 0x0L) {
                    if (this.loc$state != null) {
                        this.loc$state.setDefault();
                    } else {
                        this.set$state(this.$state);
                    }
                }
                return;
            }
            case -11: {
                if ((this.initFlags & 0x20L) == 0x0L) {
                    if (this.loc$phone != null) {
                        this.loc$phone.setDefault();
                    } else {
                        this.set$phone(this.$phone);
                    }
                }
                return;
            }
            case -10: {
                if ((this.initFlags & 0x40L) == 0x0L) {
                    if (this.loc$latitude != null) {
                        this.loc$latitude.setDefault();
                    } else {
                        this.set$latitude(this.$latitude);
                    }
                }
                return;
            }
            case -9: {
                if ((this.initFlags & 0x80L) == 0x0L) {
                    if (this.loc$longitude != null) {
                        this.loc$longitude.setDefault();
                    } else {
                        this.set$longitude(this.$longitude);
                    }
                }
                return;
            }
            case -8: {
                if ((this.initFlags & 0x100L) == 0x0L) {
                    if (this.loc$rating != null) {
                        this.loc$rating.setDefault();
                    } else {
                        // For rating the value written back is the field's null.
                        this.set$rating(this.$rating);
                    }
                }
                return;
            }
            case -7: {
                if ((this.initFlags & 0x200L) == 0x0L) {
                    if (this.loc$distance != null) {
                        this.loc$distance.setDefault();
                    } else {
                        this.set$distance(this.$distance);
                    }
                }
                return;
            }
            case -6: {
                if ((this.initFlags & 0x400L) == 0x0L) {
                    if (this.loc$url != null) {
                        this.loc$url.setDefault();
                    } else {
                        this.set$url(this.$url);
                    }
                }
                return;
            }
            case -5: {
                if ((this.initFlags & 0x800L) == 0x0L) {
                    if (this.loc$clickUrl != null) {
                        this.loc$clickUrl.setDefault();
                    } else {
                        this.set$clickUrl(this.$clickUrl);
                    }
                }
                return;
            }
            case -4: {
                if ((this.initFlags & 0x1000L) == 0x0L) {
                    if (this.loc$mapUrl != null) {
                        this.loc$mapUrl.setDefault();
                    } else {
                        this.set$mapUrl(this.$mapUrl);
                    }
                }
                return;
            }
            case -3: {
                if ((this.initFlags & 0x2000L) == 0x0L) {
                    if (this.loc$businessUrl != null) {
                        this.loc$businessUrl.setDefault();
                    } else {
                        this.set$businessUrl(this.$businessUrl);
                    }
                }
                return;
            }
            case -2: {
                if ((this.initFlags & 0x4000L) == 0x0L) {
                    if (this.loc$businessClickUrl != null) {
                        this.loc$businessClickUrl.setDefault();
                    } else {
                        this.set$businessClickUrl(this.$businessClickUrl);
                    }
                }
                return;
            }
            // Categories need no default step because their sequence is created when the field is
            // initialized.
            case -1: {
                return;
            }
        }
        // Reached only for numbers outside this class's sixteen slots.
        super.applyDefaults$(varNum);
    }

    @Override
    public Location loc$(final int varNum) {
        // Each case goes through the lazy accessor, so asking for an attribute's location by
        // number permanently moves it from the plain field to a location.
        switch (varNum - Restaurant.VCNT$) {
            case -16: {
                return this.loc$id();
            }
            case -15: {
                return this.loc$title();
            }
            case -14: {
                return this.loc$address();
            }
            case -13: {
                return this.loc$city();
            }
            case -12: {
                return this.loc$state();
            }
            case -11: {
                return this.loc$phone();
            }
            case -10: {
                return this.loc$latitude();
            }
            case -9: {
                return this.loc$longitude();
            }
            case -8: {
                return this.loc$rating();
            }
            case -7: {
                return this.loc$distance();
            }
            case -6: {
                return this.loc$url();
            }
            case -5: {
                return this.loc$clickUrl();
            }
            case -4: {
                return this.loc$mapUrl();
            }
            case -3: {
                return this.loc$businessUrl();
            }
            case -2: {
                return this.loc$businessClickUrl();
            }
            case -1: {
                // Categories always have a location, so this case never creates one.
                return this.loc$categories();
            }
        }
        return super.loc$(varNum);
    }

    /**
     * Called only by the no-argument constructor; users of the boolean constructor must call it
     * themselves before relying on defaults.
     */
    public void initialize$() {
        this.addTriggers$();
        this.applyDefaults$();
        this.complete$();
    }

    /**
     * Absolute variable numbers for each attribute; they hold the superclass-adjusted values only
     * after VCNT$() has run.
     */
    public static int VOFF$id;
    public static int VOFF$title;
    public static int VOFF$address;
    public static int VOFF$city;
    public static int VOFF$state;
    public static int VOFF$phone;
    public static int VOFF$latitude;
    public static int VOFF$longitude;
    public static int VOFF$rating;
    public static int VOFF$distance;
    public static int VOFF$url;
    public static int VOFF$clickUrl;
    public static int VOFF$mapUrl;
    public static int VOFF$businessUrl;
    public static int VOFF$businessClickUrl;
    public static int VOFF$categories;
    /**
     * Set to -1 in the static block until the first VCNT$() call computes it.
     */
    public static int VCNT$;
    /**
     * Each setter ORs in a long mask, and the compound assignment narrows the result back to int;
     * every mask here is below 1 shifted by 15, so no bit is lost.
     */
    int initFlags = 0;
    /**
     * Plain storage used until loc$id() is called; it starts as the empty string and becomes null
     * once the location takes over.
     */
    @SourceName("id")
    @Public
    public String $id = "";
    @SourceName("id")
    @Public
    public ObjectVariable<String> loc$id;
    @SourceName("title")
    @Public
    public String $title = "";
    @SourceName("title")
    @Public
    public ObjectVariable<String> loc$title;
    @SourceName("address")
    @Public
    public String $address = "";
    @SourceName("address")
    @Public
    public ObjectVariable<String> loc$address;
    @SourceName("city")
    @Public
    public String $city = "";
    @SourceName("city")
    @Public
    public ObjectVariable<String> loc$city;
    @SourceName("state")
    @Public
    public String $state = "";
    @SourceName("state")
    @Public
    public ObjectVariable<String> loc$state;
    @SourceName("phone")
    @Public
    public String $phone = "";
    @SourceName("phone")
    @Public
    public ObjectVariable<String> loc$phone;
    @SourceName("latitude")
    @Public
    public String $latitude = "";
    @SourceName("latitude")
    @Public
    public ObjectVariable<String> loc$latitude;
    @SourceName("longitude")
    @Public
    public String $longitude = "";
    @SourceName("longitude")
    @Public
    public ObjectVariable<String> loc$longitude;
    /**
     * The only single-valued attribute whose plain field starts as null rather than the empty
     * string.
     */
    @SourceName("rating")
    @Public
    public Rating $rating = null;
    @SourceName("rating")
    @Public
    public ObjectVariable<Rating> loc$rating;
    @SourceName("distance")
    @Public
    public String $distance = "";
    @SourceName("distance")
    @Public
    public ObjectVariable<String> loc$distance;
    @SourceName("url")
    @Public
    public String $url = "";
    @SourceName("url")
    @Public
    public ObjectVariable<String> loc$url;
    @SourceName("clickUrl")
    @Public
    public String $clickUrl = "";
    @SourceName("clickUrl")
    @Public
    public ObjectVariable<String> loc$clickUrl;
    @SourceName("mapUrl")
    @Public
    public String $mapUrl = "";
    @SourceName("mapUrl")
    @Public
    public ObjectVariable<String> loc$mapUrl;
    @SourceName("businessUrl")
    @Public
    public String $businessUrl = "";
    @SourceName("businessUrl")
    @Public
    public ObjectVariable<String> loc$businessUrl;
    @SourceName("businessClickUrl")
    @Public
    public String $businessClickUrl = "";
    @SourceName("businessClickUrl")
    @Public
    public ObjectVariable<String> loc$businessClickUrl;
    /**
     * Created eagerly with the object, unlike the other locations, so loc$categories() never
     * returns null.
     */
    @SourceName("categories")
    @Public
    public SequenceVariable<Category> loc$categories = SequenceVariable.make(TypeInfo.getTypeInfo());

    static {
        // These offsets assume the superclass has no variables; VCNT$() overwrites them with
        // values shifted past the superclass count.
        Restaurant.VOFF$id = 0;
        Restaurant.VOFF$title = 1;
        Restaurant.VOFF$address = 2;
        Restaurant.VOFF$city = 3;
        Restaurant.VOFF$state = 4;
        Restaurant.VOFF$phone = 5;
        Restaurant.VOFF$latitude = 6;
        Restaurant.VOFF$longitude = 7;
        Restaurant.VOFF$rating = 8;
        Restaurant.VOFF$distance = 9;
        Restaurant.VOFF$url = 10;
        Restaurant.VOFF$clickUrl = 11;
        Restaurant.VOFF$mapUrl = 12;
        Restaurant.VOFF$businessUrl = 13;
        Restaurant.VOFF$businessClickUrl = 14;
        Restaurant.VOFF$categories = 15;
        // -1 tells VCNT$() that the count and offsets still need computing.
        Restaurant.VCNT$ = -1;
    }
}
