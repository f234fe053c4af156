/*
 * Keeps a direct-token configuration record in fields: two optional keys, "accessToken" and
 * "refreshConfig", each with its own presence flag, plus three keys that are always present. Map
 * operations read and write those fields first and defer to the inherited map for other keys. The
 * init routine, reached through $init, stores the defaults for clock skew (0), retry flag (true)
 * and credential bearer. The optional keys stay absent until stored. Removing an optional key
 * clears its flag and field, the other declared keys cannot be removed, and clear is refused.
 */
package ballerina.oauth2;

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
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$DirectTokenConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    String accessToken;
    /**
     * Set by any store to "accessToken", even a null one, and cleared by remove. A fresh record
     * therefore has no token key.
     */
    boolean accessToken$isPresent;
    MapValue refreshConfig;
    /**
     * Works like the token flag: a store sets it, remove clears it, and while false every view
     * omits "refreshConfig".
     */
    boolean refreshConfig$isPresent;
    long clockSkewInSeconds;
    boolean retryRequest;
    Object credentialBearer;

    /**
     * Has the same resumable shape as the other records' init. It checks for cancellation, pops a
     * frame when resumeIndex is positive, does its work in state 0 and falls through to the break.
     * Only an unlisted state pushes a frame.
     */
    public static Object DirectTokenConfig__init_(Strand __strand, MapValue __$self) {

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
        Object returnValue = null;

        int state = 0;
        if (__strand.resumeIndex > 0) {
            DirectTokenConfig__init_Frame __frame = (DirectTokenConfig__init_Frame)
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
            state = __frame.state;
        }

        switch (state) {
            case 0:
                // Defaults are stored through the map-store helper, not written into the fields
                // directly. The clock skew starts at the long 0 and retry at true.
                MapUtils.handleMapStore(__$self, "clockSkewInSeconds", 0L);
                MapUtils.handleMapStore(__$self, "retryRequest", true);

                // The bearer string is checked against a finite type whose value set holds only
                // that string, so the check passes and the string is stored.
                String bearer = "AUTH_HEADER_BEARER";
                Set set = new LinkedHashSet<String>();
                set.add("AUTH_HEADER_BEARER");
                MapUtils.handleMapStore(__$self, "credentialBearer", TypeChecker.checkCast(bearer,new BFiniteType("$anonType$4",set,6)));
                returnValue = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Saves the state and locals at the current resumeIndex and then post-increments it,
            // so the matching pop above finds the frame.
            default:
                // Any other state: park the locals on the strand and yield
                DirectTokenConfig__init_Frame __frame = new DirectTokenConfig__init_Frame();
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
                __frame.state = state;
                __strand.frames[__strand.resumeIndex++] = __frame;
                return returnValue;
        }

        return returnValue;
    }

    /**
     * A non-String key throws ClassCastException and a null key throws NullPointerException.
     * Unknown keys are read from the inherited map.
     */
    @Override
    public V get(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "accessToken":
                // An absent optional key reads as null, the same as a stored null. Only
                // containsKey distinguishes the two.
                if (!this.accessToken$isPresent) {
                    return null;
                }
                return (V) accessToken;
            case "refreshConfig":
                if (!this.refreshConfig$isPresent) {
                    return null;
                }
                return (V) refreshConfig;
            case "clockSkewInSeconds":
                return (V) ((Long) clockSkewInSeconds);
            case "retryRequest":
                return (V) ((Boolean) retryRequest);
            case "credentialBearer":
                return (V) credentialBearer;
        }
        return super.get(fieldName);
    }

    /**
     * Returns the previous field value, boxed for the primitive fields. Each optional key's flag
     * is set whenever that key is stored.
     */
    @Override
    protected V putValue(K k, V v) {
        String fieldName = (String) k;
        V oldValue;
        switch (fieldName) {
            case "accessToken":
                oldValue = (V) this.accessToken;
                this.accessToken = (String) v;
                this.accessToken$isPresent = true;
                return oldValue;
            case "refreshConfig":
                oldValue = (V) this.refreshConfig;
                this.refreshConfig = (MapValue) v;
                this.refreshConfig$isPresent = true;
                return oldValue;
            case "clockSkewInSeconds":
                oldValue = (V) ((Long) this.clockSkewInSeconds);
                // anyToInt converts the incoming value to a long. For example, storing the Long 60
                // sets the field to 60.
                this.clockSkewInSeconds = TypeChecker.anyToInt(v);
                return oldValue;
            case "retryRequest":
                oldValue = (V) ((Boolean) this.retryRequest);
                // Unboxing makes a null retry value throw NullPointerException.
                this.retryRequest = (Boolean) v;
                return oldValue;
            case "credentialBearer":
                oldValue = (V) this.credentialBearer;
                this.credentialBearer = v;
                return oldValue;
        }
        return super.putValue((K) fieldName, v);
    }

    /**
     * Present optional keys come first in fixed order, then the three required keys, then the
     * inherited entries. A new set is built on each call.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        if (this.accessToken$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry("accessToken", this.accessToken));
        }
        if (this.refreshConfig$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry("refreshConfig", this.refreshConfig));
        }
        entrySet.add(new AbstractMap.SimpleEntry("clockSkewInSeconds", this.clockSkewInSeconds));

        entrySet.add(new AbstractMap.SimpleEntry("retryRequest", this.retryRequest));

        entrySet.add(new AbstractMap.SimpleEntry("credentialBearer", this.credentialBearer));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * The three required keys always report true, and the optional keys report their flags.
     */
    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "accessToken":
                return accessToken$isPresent;
            case "refreshConfig":
                return refreshConfig$isPresent;
            case "clockSkewInSeconds":
                return true;
            case "retryRequest":
                return true;
            case "credentialBearer":
                return true;
        }
        return super.containsKey(fieldName);

    }

    /**
     * A list, so equal values under different keys are all kept, in the same order as entrySet.
     */
    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        if (this.accessToken$isPresent) {
            values.add((V) this.accessToken);
        }
        if (this.refreshConfig$isPresent) {
            values.add((V) this.refreshConfig);
        }
        values.add((V) ((Long) this.clockSkewInSeconds));

        values.add((V) ((Boolean) this.retryRequest));

        values.add((V) this.credentialBearer);
        values.addAll(super.values());
        return values;
    }

    /**
     * Three keys always count, and each present optional key adds one. Both present with an empty
     * inherited map gives 1 + 1 + 3 = 5, and neither present gives 3.
     */
    @Override
    public int size() {
        int size = super.size();
        if (this.accessToken$isPresent) {
            size++;
        }
        if (this.refreshConfig$isPresent) {
            size++;
        }
        size = size + 3;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The freeze check runs first. Optional keys are removable, with the flag cleared, the field
     * nulled and the old value returned. Required keys throw, and unknown keys go to the inherited
     * map.
     */
    @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        this.validateFreezeStatus();
        V removed;
        switch (fieldName) {
            case "accessToken":
                this.accessToken$isPresent = false;
                removed = (V) this.accessToken;
                this.accessToken = null;
                return removed;
            case "refreshConfig":
                this.refreshConfig$isPresent = false;
                removed = (V) this.refreshConfig;
                this.refreshConfig = null;
                return removed;
            case "clockSkewInSeconds":
                throw new UnsupportedOperationException();
            case "retryRequest":
                throw new UnsupportedOperationException();
            case "credentialBearer":
                throw new UnsupportedOperationException();
        }
        return super.remove(fieldName);

    }

    /**
     * Key names follow entrySet order. The set drops inherited names that repeat declared ones,
     * and the String array is cast to K[].
     */
    @Override
    public K[] getKeys() {
        String[] keyArray;
        Set<Object> ballerinaKeys = new LinkedHashSet<>();
        if (this.accessToken$isPresent) {
            ballerinaKeys.add("accessToken");
        }
        if (this.refreshConfig$isPresent) {
            ballerinaKeys.add("refreshConfig");
        }
        ballerinaKeys.add("clockSkewInSeconds");

        ballerinaKeys.add("retryRequest");

        ballerinaKeys.add("credentialBearer");
        ballerinaKeys.addAll(super.keySet());
        keyArray = new String[ballerinaKeys.size()];
        return (K[]) ballerinaKeys.toArray(keyArray);
    }

    /**
     * Only hands the record type to the inherited map. The defaults appear once $init runs.
     */
    public $value$DirectTokenConfig(BType type) {
        super(type);
    }

    /**
     * Public entry that applies the default values to the given map through the init routine.
     */
    public static void $init(Strand strand, MapValue directTokenConfig) {
        DirectTokenConfig__init_(strand, directTokenConfig);
    }
}
