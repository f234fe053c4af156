/*
 * Stores url and config, builds the underlying HttpClient once in init, and passes each listed
 * action to that client under the same name with the same argument array. Actions work only after
 * init has stored httpClient. If createClient returns an error, init returns that error and
 * httpClient keeps its earlier value.
 */
package ballerina.http;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The http Client endpoint: __init(url, config) makes its HttpClient through http_client.createClient, and every
 * action is handed to that client. Nothing here can yield, so no method keeps a frame.
 */
public class $value$Client extends AbstractObjectValue implements ObjectValue {

    String url;
    public final BLock $lockurl = new BLock();
    Object config;
    public final BLock $lockconfig = new BLock();
    Object httpClient;
    public final BLock $lockhttpClient = new BLock();

    public $value$Client(BObjectType type) {
        super(type);
    }

    /** url, then the configuration (a default ClientConfiguration when not given). */
    public Object $__init$(Strand strand, String url, MapValue config) {
        // A nil config is replaced by a fresh ClientConfiguration, and its $init stores the
        // defaults. So the stored config is never null after this point.
        if (config == null) {
            config = new $value$ClientConfiguration<>(___init.$type$ClientConfiguration);
            $value$ClientConfiguration.$init(strand, config);
        }
        this.url = url;
        this.config = config;
        // Each argument is followed by a true flag. By the time an error comes back, url and
        // config have already been stored.
        Object client = http_client.createClient(strand, url, true, config, true);
        if (client instanceof ErrorValue) {
            return client;
        }
        this.httpClient = client;
        return null;
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        switch (name) {
            case "$__init$":
            case "__init":
                // Arguments come in value and flag pairs: args[0] is the url, args[2] is the
                // config and args[3] is its flag. The config is used only when there are at least
                // four arguments and that flag is true; otherwise null selects the default.
                // Example: the arguments [url, true] give a default config.
                return $__init$(strand, (String) args[0],
                        args.length > 3 && Boolean.TRUE.equals(args[3]) ? (MapValue) args[2] : null);
            case "get":
            case "post":
            case "put":
            case "patch":
            case "delete":
            case "head":
            case "options":
            case "execute":
            case "forward":
            case "submit":
            case "getResponse":
            case "hasPromise":
            case "getNextPromise":
            case "getPromisedResponse":
            case "rejectPromise":
                // The argument array is passed on unchanged, so its layout must match what
                // HttpClient.call reads.
                return ((ObjectValue) httpClient).call(strand, name, args);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public Object get(String name) {
        switch (name) {
            case "url":
                return url;
            case "config":
                return config;
            case "httpClient":
                return httpClient;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(String name, Object value) {
        // This runs before the name is matched, including for names that then throw.
        checkFieldUpdate(name, value);
        switch (name) {
            case "url":
                url = (String) value;
                return;
            case "config":
                config = value;
                return;
            case "httpClient":
                httpClient = value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
