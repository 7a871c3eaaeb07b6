/*
 * Extends an HTTP request with an optional processResults callback and with default handlers for
 * exceptions, response codes and input. Handlers set before initialization are kept, and
 * applyDefaults$ fills only the slots still unset. Input goes to processResults, and the stream is
 * closed afterwards. A non-200 code raises an alert through Main, and an exception does too after
 * the restaurant details are reset. The callback lives in a plain field until a location is
 * requested, then in an ObjectVariable, and each accessor checks which holder is live.
 */
package localsearch;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

import java.io.InputStream;

import javafx.io.http.HttpRequest;

@Public
public class RequestHandler extends HttpRequest implements FXObject {
    /**
     * Computed once. This class adds one slot after the parent's, so processResults takes the last
     * index, VCNT$ - 1, and -1 means the count is not yet computed.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = HttpRequest.VCNT$() + 1;
            VOFF$processResults = VCNT$ - 1;
        }
        return VCNT$;
    }

    public static int VCNT$ = -1;

    public static int VOFF$processResults = 0;

    public int count$() {
        return VCNT$();
    }

    /**
     * Bit 0x1 marks processResults as assigned, either by a caller or by the default step.
     */
    int VFLGS$0 = 0;

    @Public
    public Function1<Void,? super InputStream> get$processResults() {
        // Once a location exists, the plain field has been cleared, so the value must be read
        // through the location.
        if (loc$processResults != null) {
            return loc$processResults.get();
        } else {
            return $processResults;
        }
    }

    @Public
    public Function1<Void,? super InputStream> set$processResults(Function1<Void,? super InputStream> arg) {
        if (loc$processResults != null) {
            arg = loc$processResults.set(arg);
            VFLGS$0 |= 0x1;
            return arg;
        }
        $processResults = arg;
        VFLGS$0 |= 0x1;
        return $processResults;
    }

    @Public
    @SourceName("processResults")
    public Function1<Void,? super InputStream> $processResults = null;

    @Public
    @SourceName("processResults")
    public ObjectVariable<Function1<Void,? super InputStream>> loc$processResults;

    @Public
    public ObjectVariable<Function1<Void,? super InputStream>> loc$processResults() {
        if (loc$processResults != null) {
            return loc$processResults;
        } else {
            // An already assigned callback seeds the new variable; otherwise the variable starts
            // empty. Clearing the field afterwards leaves the location as the only holder.
            loc$processResults = (VFLGS$0 & 0x1) != 0 ? ObjectVariable.<Function1<Void,? super InputStream>>make($processResults) : ObjectVariable.<Function1<Void,? super InputStream>>make();
            $processResults = null;
            return loc$processResults;
        }
    }

    @Override
    public boolean isInitialized$(final int VOFF$) {
        // processResults at VCNT$ - 1 gives i$ = 0 and mask 0x1. A negative i$ is an inherited
        // slot, which the parent answers.
        int i$ = VOFF$ - VCNT$ + 1;
        if (i$ < 0)
            return super.isInitialized$(VOFF$);
        else {
            int mask$ = 0x1 << (i$ & 0x1f);
            return (VFLGS$0 & mask$) != 0;
        }
    }

    @Override
    public void applyDefaults$(final int VOFF$) {
        switch (VOFF$ - VCNT$) {
            case -1: {
                if ((VFLGS$0 & 0x1) == 0) {
                    if (loc$processResults != null) {
                        loc$processResults.setDefault();
                    } else {
                        // Reassigning the field to itself keeps its null default but marks it
                        // assigned.
                        set$processResults($processResults);
                    }
                }
                return;
            }
        }
        // Inherited handler slots get a default only when unset, so a handler supplied at
        // construction wins.
        if (VOFF$ == VOFF$onException) {
            if (!isInitialized$(VOFF$)) {
                set$onException(new Function1<Void, Exception>() {
                    @com.sun.javafx.runtime.annotation.Package
                    public void lambda(final Exception ex) {
                        {
                            String message = null;
                            if (ex != null) {
                                ex.printStackTrace();
                            }
                            // Details are reset before the alert. The message falls back to
                            // toString when getMessage is null and is trimmed for display.
                            Main.resetRestaurantDetails();
                            message = ex != null ? ex.getMessage() : null;
                            if (message == null) {
                                message = ex != null ? ex.toString() : null;
                            }
                            Main.alert("Error:", message != null ? message.trim() : null);
                        }
                    }

                    public Void invoke(final Exception arg$0) {
                        lambda(arg$0);
                        return null;
                    }

                });
            }
            return;
        }
        if (VOFF$ == VOFF$onResponseCode) {
            if (!isInitialized$(VOFF$)) {
                set$onResponseCode(new Function1<Void, Integer>() {
                    @com.sun.javafx.runtime.annotation.Package
                    public void lambda(final int responseCode) {
                        // Any code other than 200 is an error, so a 404 shows "Error fetching
                        // results: 404" followed by the response message.
                        if (responseCode != 200) {
                            Main.alert("Error:", String.format("Error fetching results: %s %s", responseCode, get$responseMessage()));
                        }
                    }

                    public Void invoke(final Integer arg$0) {
                        lambda(arg$0.intValue());
                        return null;
                    }

                });
            }
            return;
        }
        if (VOFF$ == VOFF$onInput) {
            if (!isInitialized$(VOFF$)) {
                set$onInput(new Function1<Void, InputStream>() {
                    @com.sun.javafx.runtime.annotation.Package
                    public void lambda(InputStream input) {
                        try {
                            try {
                                // Without a callback the stream is only closed, and the finally
                                // block closes it even when the callback throws.
                                if (get$processResults() != null) {
                                    get$processResults().invoke(input);
                                }
                            } finally {
                                if (input != null) {
                                    input.close();
                                }
                            }
                        } catch (Throwable thrown) {
                            // Any failure, including a checked IOException from close, leaves
                            // unchanged through throwUnchecked. The throw keyword only tells Java
                            // that control cannot continue past this call.
                            throw this.<RuntimeException>throwUnchecked(thrown);
                        }
                    }

                    public Void invoke(final InputStream arg$0) {
                        lambda(arg$0);
                        return null;
                    }

                    // rethrows any throwable, checked or not, without declaring it
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
                        throw (T) thrown;
                    }

                });
            }
            return;
        }
        super.applyDefaults$(VOFF$);
    }

    @Override
    public Location loc$(final int VOFF$) {
        switch (VOFF$ - VCNT$) {
            case -1: {
                return loc$processResults();
            }
        }
        return super.loc$(VOFF$);
    }

    /**
     * Triggers are registered first, then defaults fill unset slots, then completion runs.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Skips initialize$, leaving slots unset so values can be assigned before it is called.
     */
    public RequestHandler(final boolean dummy) {
        super(dummy);
    }

    public RequestHandler() {
        this(false);
        initialize$();
    }

}
