/*
 * Keeps an error-detail record in two fields, a required "message" and an optional "cause", and
 * answers every map operation from them before deferring to the inherited map for other keys. Its
 * init routine only steps through the resumable state machine and stores no defaults. The cause
 * flag decides whether get, containsKey, entrySet, values, size and getKeys see "cause"; putValue
 * sets it and remove clears it. "message" cannot be removed, and clear is refused.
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
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$Detail<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    String message;
    ErrorValue cause;
    /**
     * Set by any store to "cause", even a null one, and cleared by remove.
     */
    boolean cause$isPresent;

    /**
     * Has nothing to initialise. After the cancellation check and an optional frame pop, state 0
     * falls through to the break and null is returned. Only an unlisted state pushes a frame,
     * which holds the state and the map.
     */
    public static Object Detail__init_(Strand __strand, org.ballerinalang.jvm.values.MapValue __$self) {

        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object returnValue = null;

        int state = 0;
        if (__strand.resumeIndex > 0) {
            Detail__init_Frame __frame = (Detail__init_Frame) __strand.frames[--__strand.resumeIndex];
            returnValue = __frame._1;
            __$self = __frame.$__self;
            state = __frame.state;
        }

        switch (state) {
            case 0:
                returnValue = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // Any other state: park the locals on the strand and yield
                Detail__init_Frame __frame = new Detail__init_Frame();
                __frame._1 = returnValue;
                __frame.$__self = __$self;
                __frame.state = state;
                __strand.frames[__strand.resumeIndex++] = __frame;
                return returnValue;
        }

        return returnValue;

    }

    @Override
    public V get(Object key) {
        // A non-String key throws ClassCastException, and a null key throws NullPointerException
        // in the string switch.
        String fieldName = (String) key;
        switch (fieldName) {
            case "message":
                return (V) message;
            case "cause":
                // An absent cause reads as null, the same as a stored null cause; containsKey
                // tells them apart.
                if (!this.cause$isPresent) {
                    return null;
                }
                return (V) cause;
        }
        return super.get(fieldName);
    }

    /**
     * Returns the previous field value. Keys other than "message" and "cause" are stored in the
     * inherited map.
     */
    @Override
    protected V putValue(K k, V v) {
        String fieldName = (String) k;
        V oldValue;
        switch (fieldName) {
            case "message":
                oldValue = (V) this.message;
                this.message = (String) v;
                return oldValue;
            case "cause":
                oldValue = (V) this.cause;
                // The value must be an ErrorValue or null, otherwise the cast throws
                // ClassCastException.
                this.cause = (ErrorValue) v;
                this.cause$isPresent = true;
                return oldValue;
        }
        return super.putValue((K) fieldName, v);
    }

    /**
     * Order is "message", then "cause" when present, then the inherited entries, in a new set on
     * each call.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();

        entrySet.add(new AbstractMap.SimpleEntry("message", this.message));
        if (this.cause$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry("cause", this.cause));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "message":
                return true;
            case "cause":
                // "message" always reports true, even before it is stored, while "cause" follows
                // its flag.
                return cause$isPresent;
        }
        return super.containsKey(fieldName);

    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();

        values.add((V) this.message);
        if (this.cause$isPresent) {
            values.add((V) this.cause);
        }
        values.addAll(super.values());
        return values;
    }

    /**
     * "message" always counts as one. An empty inherited map gives 1, or 2 once a cause is stored.
     */
    @Override
    public int size() {
        int size = super.size();
        if (this.cause$isPresent) {
            size++;
        }
        size = size + 1;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * "message" is required and throws. Removing "cause" clears the flag and the field and returns
     * the old cause. Unknown keys go to the inherited map.
     */
    @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        this.validateFreezeStatus();
        V removed;
        switch (fieldName) {
            case "message":
                throw new UnsupportedOperationException();
            case "cause":
                this.cause$isPresent = false;
                removed = (V) this.cause;
                this.cause = null;
                return removed;
        }
        return super.remove(fieldName);

    }

    /**
     * Key names follow entrySet order, with duplicates from the inherited map dropped by the set.
     */
    @Override
    public K[] getKeys() {
        String[] keyArray;
        Set<Object> ballerinaKeys = new LinkedHashSet<>();

        ballerinaKeys.add("message");
        if (this.cause$isPresent) {
            ballerinaKeys.add("cause");
        }
        ballerinaKeys.addAll(super.keySet());
        keyArray = new String[ballerinaKeys.size()];
        return (K[]) ballerinaKeys.toArray(keyArray);
    }

    public $value$Detail(BType type) {
        super(type);
    }

    /**
     * Runs the detail record's init routine on the given map. That routine changes no fields.
     */
    public static void $init(Strand strand, MapValue detail) {
        Detail__init_(strand, detail);
    }
}
