/*
 * Keeps eight named record keys in plain Java fields and answers every map operation from those
 * fields first, passing any other key to the inherited map. The static init routine, reached
 * through $init, stores the defaults for clock skew, retry flag, credential bearer and a newly
 * initialised client configuration. The remaining keys stay unset until a caller stores them.
 * "scopes" is the one optional key: its flag decides whether get, containsKey, entrySet, values,
 * size and getKeys see it, putValue sets the flag and remove clears it. The other declared keys
 * cannot be removed, and clear is refused.
 */
package ballerina.oauth2;

import ballerina.http.$value$ClientConfiguration;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$ClientCredentialsGrantConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    String tokenUrl;
    String clientId;
    String clientSecret;
    ArrayValue scopes;
    /**
     * Any store to "scopes" sets this flag, even a stored null, so containsKey can report true
     * while get returns null.
     */
    boolean scopes$isPresent;
    /**
     * Held as a primitive: get and values box it to Long, and putValue converts incoming values
     * with TypeChecker.anyToInt.
     */
    long clockSkewInSeconds;
    boolean retryRequest;
    /**
     * Typed as Object. The init routine fills it with the string "AUTH_HEADER_BEARER" after
     * checking that string against a finite type.
     */
    Object credentialBearer;
    MapValue clientConfig;

    /**
     * Runs the record's default-value initialisation on the given strand as a resumable state
     * machine. A cancelled strand fails at once, a strand holding saved frames resumes from its
     * top frame, and otherwise execution starts in state 0.
     */
    public static Object ClientCredentialsGrantConfig__init_(Strand __strand, MapValue __$self) {

        // Cancellation is checked before any store, so a cancelled strand leaves the map
        // unchanged.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // Locals carried in the frame so the function can be resumed
        long longLocal = 0;
        String stringLocal1 = null;
        boolean booleanLocal = false;
        String stringLocal2 = null;
        Object objectLocal1 = null;
        Object objectLocal2 = null;
        String stringLocal3 = null;
        String stringLocal4 = null;
        MapValue mapLocal = null;
        String stringLocal5 = null;
        Object returnValue = null;

        int state = 0;
        // A positive resumeIndex means an earlier call parked a frame. Pre-decrementing pops that
        // frame, so the index points at the freed slot again, and the locals and state are
        // restored from it.
        if (__strand.resumeIndex > 0) {
            ClientCredentialsGrantConfig__init_Frame __frame = (ClientCredentialsGrantConfig__init_Frame)
                    __strand.frames[--__strand.resumeIndex];
            returnValue = __frame._1;
            __$self = __frame.$__self;
            longLocal = __frame._2;
            stringLocal1 = __frame._4;
            booleanLocal = __frame._5;
            stringLocal2 = __frame._7;
            objectLocal1 = __frame._8;
            objectLocal2 = __frame._9;
            stringLocal3 = __frame._10;
            stringLocal4 = __frame._12;
            mapLocal = __frame._13;
            stringLocal5 = __frame._17;
            state = __frame.state;
        }

        // State 0 does all the work and falls through into case 1, whose break ends the switch.
        // States 1 to 3 return null straight away, and only an unlisted state reaches the default
        // branch.
        switch (state) {
            case 0:
                // Defaults are written through MapUtils.handleMapStore on the map object instead
                // of directly into the fields. The clock skew default is the long 0.
                MapUtils.handleMapStore(__$self, "clockSkewInSeconds", 0L);
                MapUtils.handleMapStore(__$self, "retryRequest", true);
                // The bearer default is checked against a finite type whose value set holds only
                // this same string, so the check passes and the string itself is stored.
                String bearer = "AUTH_HEADER_BEARER";
                Set set = new LinkedHashSet<String>();
                set.add("AUTH_HEADER_BEARER");
                MapUtils.handleMapStore(__$self, "credentialBearer", TypeChecker.checkCast(bearer,new BFiniteType("$anonType$4",set,6)));

                // Each instance gets its own client configuration, built from the HTTP module's
                // ClientConfiguration type and run through that type's init before it is stored
                // under "clientConfig".
                $value$ClientConfiguration clientConfiguration =
                        new $value$ClientConfiguration<>(ballerina.http.___init.$type$ClientConfiguration);
                $value$ClientConfiguration.$init(__strand, clientConfiguration);
                MapUtils.handleMapStore(__$self, "clientConfig", clientConfiguration);
                returnValue = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Saves the state and every local in a new frame at the strand's current resumeIndex
            // and then post-increments the index. This mirrors the pop above, so a later call
            // resumes in the same state.
            default:
                // Any other state: park the locals on the strand and yield
                ClientCredentialsGrantConfig__init_Frame __frame = new ClientCredentialsGrantConfig__init_Frame();
                __frame._1 = returnValue;
                __frame.$__self = __$self;
                __frame._2 = longLocal;
                __frame._4 = stringLocal1;
                __frame._5 = booleanLocal;
                __frame._7 = stringLocal2;
                __frame._8 = objectLocal1;
                __frame._9 = objectLocal2;
                __frame._10 = stringLocal3;
                __frame._12 = stringLocal4;
                __frame._13 = mapLocal;
                __frame._17 = stringLocal5;
                __frame.state = state;
                __strand.frames[__strand.resumeIndex++] = __frame;
                return returnValue;
        }

        return returnValue;

    }

    /**
     * Known keys are read from their fields and unknown keys fall through to the inherited map.
     * The key is cast to String, so a non-String key throws ClassCastException and a null key
     * makes the string switch throw NullPointerException.
     */
    @Override
    public V get(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "tokenUrl":
                return (V) tokenUrl;
            case "clientId":
                return (V) clientId;
            case "clientSecret":
                return (V) clientSecret;
            case "scopes":
                // Returns null when "scopes" is absent, which a caller cannot tell apart from a
                // stored null. containsKey makes that distinction.
                if (!this.scopes$isPresent) {
                    return null;
                }
                return (V) scopes;
            case "clockSkewInSeconds":
                return (V) ((Long) clockSkewInSeconds);
            case "retryRequest":
                return (V) ((Boolean) retryRequest);
            case "credentialBearer":
                return (V) credentialBearer;
            case "clientConfig":
                return (V) clientConfig;
        }
        return super.get(fieldName);
    }

    /**
     * Writes a known key into its field and returns the previous value; other keys go to the
     * inherited map. Each value is cast to its field's type, so a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    protected V putValue(K k, V v) {
        String fieldName = (String) k;
        V oldValue;
        switch (fieldName) {
            case "tokenUrl":
                oldValue = (V) this.tokenUrl;
                this.tokenUrl = (String) v;
                return oldValue;
            case "clientId":
                oldValue = (V) this.clientId;
                this.clientId = (String) v;
                return oldValue;
            case "clientSecret":
                oldValue = (V) this.clientSecret;
                this.clientSecret = (String) v;
                return oldValue;
            case "scopes":
                oldValue = (V) this.scopes;
                this.scopes = (ArrayValue) v;
                this.scopes$isPresent = true;
                return oldValue;
            case "clockSkewInSeconds":
                oldValue = (V) ((Long) this.clockSkewInSeconds);
                // anyToInt turns the incoming value into a long. For example, storing the Long 30
                // leaves the field at 30, and the old value comes back boxed.
                this.clockSkewInSeconds = TypeChecker.anyToInt(v);
                return oldValue;
            case "retryRequest":
                oldValue = (V) ((Boolean) this.retryRequest);
                // The Boolean is unboxed here, so storing null under "retryRequest" throws
                // NullPointerException.
                this.retryRequest = (Boolean) v;
                return oldValue;
            case "credentialBearer":
                oldValue = (V) this.credentialBearer;
                this.credentialBearer = v;
                return oldValue;
            case "clientConfig":
                oldValue = (V) this.clientConfig;
                this.clientConfig = (MapValue) v;
                return oldValue;
        }
        return super.putValue((K) fieldName, v);
    }

    /**
     * Builds a new insertion-ordered set on each call. It lists the declared keys in a fixed
     * order, skips "scopes" when absent, and then adds the inherited entries. The entries are
     * detached copies, so changing them does not change this map.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();

        entrySet.add(new AbstractMap.SimpleEntry("tokenUrl", this.tokenUrl));

        entrySet.add(new AbstractMap.SimpleEntry("clientId", this.clientId));

        entrySet.add(new AbstractMap.SimpleEntry("clientSecret", this.clientSecret));
        if (this.scopes$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry("scopes", this.scopes));
        }
        // Autoboxing turns the long and boolean fields into Long and Boolean entry values.
        entrySet.add(new AbstractMap.SimpleEntry("clockSkewInSeconds", this.clockSkewInSeconds));

        entrySet.add(new AbstractMap.SimpleEntry("retryRequest", this.retryRequest));

        entrySet.add(new AbstractMap.SimpleEntry("credentialBearer", this.credentialBearer));

        entrySet.add(new AbstractMap.SimpleEntry("clientConfig", this.clientConfig));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * Required keys always report true, even while their field is still null, for example
     * "tokenUrl" before any store.
     */
    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "tokenUrl":
                return true;
            case "clientId":
                return true;
            case "clientSecret":
                return true;
            case "scopes":
                return scopes$isPresent;
            case "clockSkewInSeconds":
                return true;
            case "retryRequest":
                return true;
            case "credentialBearer":
                return true;
            case "clientConfig":
                return true;
        }
        return super.containsKey(fieldName);

    }

    /**
     * Returns a list rather than a set, so equal values under different keys are all kept. The
     * order matches entrySet.
     */
    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();

        values.add((V) this.tokenUrl);

        values.add((V) this.clientId);

        values.add((V) this.clientSecret);
        if (this.scopes$isPresent) {
            values.add((V) this.scopes);
        }
        values.add((V) ((Long) this.clockSkewInSeconds));

        values.add((V) ((Boolean) this.retryRequest));

        values.add((V) this.credentialBearer);

        values.add((V) this.clientConfig);
        values.addAll(super.values());
        return values;
    }

    /**
     * Seven keys always count, and "scopes" adds one when present. For example, an empty inherited
     * map with scopes set gives 0 + 1 + 7 = 8.
     */
    @Override
    public int size() {
        int size = super.size();
        if (this.scopes$isPresent) {
            size++;
        }
        size = size + 7;
        return size;
    }

    /**
     * Every clear is refused, because the required keys cannot be removed.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Only "scopes" can be removed: its flag is cleared, its field is nulled and the old value is
     * returned. The other declared keys throw, and unknown keys go to the inherited map.
     */
    @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        // The freeze check runs before the key is examined, so it applies even to keys that would
        // throw anyway.
        this.validateFreezeStatus();
        V removed;
        switch (fieldName) {
            case "tokenUrl":
                throw new UnsupportedOperationException();
            case "clientId":
                throw new UnsupportedOperationException();
            case "clientSecret":
                throw new UnsupportedOperationException();
            case "scopes":
                this.scopes$isPresent = false;
                removed = (V) this.scopes;
                this.scopes = null;
                return removed;
            case "clockSkewInSeconds":
                throw new UnsupportedOperationException();
            case "retryRequest":
                throw new UnsupportedOperationException();
            case "credentialBearer":
                throw new UnsupportedOperationException();
            case "clientConfig":
                throw new UnsupportedOperationException();
        }
        return super.remove(fieldName);

    }

    /**
     * Collects key names in the same order as entrySet. The LinkedHashSet drops an inherited key
     * that repeats a declared name, and the result is a String array cast to K[].
     */
    @Override
    public K[] getKeys() {
        String[] keyArray;
        Set<Object> ballerinaKeys = new LinkedHashSet<>();

        ballerinaKeys.add("tokenUrl");

        ballerinaKeys.add("clientId");

        ballerinaKeys.add("clientSecret");
        if (this.scopes$isPresent) {
            ballerinaKeys.add("scopes");
        }
        ballerinaKeys.add("clockSkewInSeconds");

        ballerinaKeys.add("retryRequest");

        ballerinaKeys.add("credentialBearer");

        ballerinaKeys.add("clientConfig");
        ballerinaKeys.addAll(super.keySet());
        keyArray = new String[ballerinaKeys.size()];
        return (K[]) ballerinaKeys.toArray(keyArray);
    }

    /**
     * Only hands the record type to the inherited map. The fields keep their Java defaults until
     * $init runs.
     */
    public $value$ClientCredentialsGrantConfig(BType type) {
        super(type);
    }

    /**
     * Public entry that runs the default-value initialisation on the given map and discards the
     * routine's return value.
     */
    public static void $init(Strand strand, MapValue config) {
        ClientCredentialsGrantConfig__init_(strand, config);
    }
}
