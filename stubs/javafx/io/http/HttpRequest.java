/* Stand-in for the JavaFX 1.x javafx.io.http.HttpRequest, compiled: a GET of location over HttpURLConnection, told to the callbacks. */
package javafx.io.http;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;

@Public
public class HttpRequest extends FXBase implements FXObject {
    public static int VCNT$ = -1;
    public static int VOFF$location = 0;
    public static int VOFF$onException = 1;
    public static int VOFF$onResponseCode = 2;
    public static int VOFF$onInput = 3;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 4;
            VOFF$location = VCNT$ - 4;
            VOFF$onException = VCNT$ - 3;
            VOFF$onResponseCode = VCNT$ - 2;
            VOFF$onInput = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    // Bit per variable: 0x1 location, 0x2 onException, 0x4 onResponseCode, 0x8 onInput
    int VFLGS$0 = 0;

    @Public
    @SourceName("location")
    public String $location = "";

    @Public
    public String get$location() {
        return $location;
    }

    @Public
    public String set$location(String arg) {
        VFLGS$0 |= 0x1;
        return $location = arg;
    }

    @Public
    @SourceName("onException")
    public Function1<Void, Exception> $onException = null;

    @Public
    public Function1<Void, Exception> get$onException() {
        return $onException;
    }

    @Public
    public Function1<Void, Exception> set$onException(Function1<Void, Exception> arg) {
        VFLGS$0 |= 0x2;
        return $onException = arg;
    }

    @Public
    @SourceName("onResponseCode")
    public Function1<Void, Integer> $onResponseCode = null;

    @Public
    public Function1<Void, Integer> get$onResponseCode() {
        return $onResponseCode;
    }

    @Public
    public Function1<Void, Integer> set$onResponseCode(Function1<Void, Integer> arg) {
        VFLGS$0 |= 0x4;
        return $onResponseCode = arg;
    }

    @Public
    @SourceName("onInput")
    public Function1<Void, InputStream> $onInput = null;

    @Public
    public Function1<Void, InputStream> get$onInput() {
        return $onInput;
    }

    @Public
    public Function1<Void, InputStream> set$onInput(Function1<Void, InputStream> arg) {
        VFLGS$0 |= 0x8;
        return $onInput = arg;
    }

    /**
     * The reason phrase of the last response, set by start().
     */
    @Public
    @SourceName("responseMessage")
    public String $responseMessage = "";

    @Public
    public String get$responseMessage() {
        return $responseMessage;
    }

    @Override
    public boolean isInitialized$(final int VOFF$) {
        int i$ = VOFF$ - VCNT$ + 4;
        if (i$ < 0)
            return super.isInitialized$(VOFF$);
        else
            return (VFLGS$0 & (0x1 << (i$ & 0x1f))) != 0;
    }

    /**
     * Does a GET of location, tells onResponseCode the code and, below 400, hands the body to
     * onInput. Any exception on the way, a callback's included, goes to onException. Returns when
     * all is done.
     */
    @Public
    public void start() {
        // The whole exchange and every callback run on the calling thread, so start() blocks until
        // they finish, unlike JavaFX's HttpRequest, whose start() queues the request and delivers
        // the callbacks later on the event thread.
        try {
            // The request is always a plain GET with no headers or body, unlike JavaFX's
            // HttpRequest, whose method and headers can be set.
            HttpURLConnection connection = (HttpURLConnection) URI.create(get$location()).toURL().openConnection();
            int responseCode = connection.getResponseCode();
            $responseMessage = connection.getResponseMessage();
            if (get$onResponseCode() != null) {
                get$onResponseCode().invoke(responseCode);
            }
            if (responseCode < 400 && get$onInput() != null) {
                get$onInput().invoke(connection.getInputStream());
            }
        } catch (Exception ex) {
            if (get$onException() != null) {
                get$onException().invoke(ex);
            }
        }
    }

    public HttpRequest(final boolean dummy) {
        super(dummy);
    }
}
