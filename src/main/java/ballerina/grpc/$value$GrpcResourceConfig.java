/*
 * Provides a record-shaped map describing a resource, with a required streaming flag and optional
 * requestType and responseType descriptors held in Java fields. Any other key falls through to the
 * inherited MapValueImpl storage. Each optional field has a presence flag: putValue sets it,
 * remove clears it, and the lookup, iteration, size and key methods consult it, so an unset
 * descriptor is not listed as a key. GrpcResourceConfig__init_, reached through $init, stores
 * streaming = false through MapUtils.handleMapStore.
 */
package ballerina.grpc;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.TypedescValue;

/**
 * ResourceConfig struct to store resource data.
 */
public class $value$GrpcResourceConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Required and primitive, so it always reads as a Boolean and is always listed first.
     */
    boolean streaming;

    TypedescValue requestType;

    /**
     * Tracks whether requestType was ever stored; a null requestType alone does not tell set from
     * unset.
     */
    boolean requestType$isPresent;

    TypedescValue responseType;

    boolean responseType$isPresent;
    /**
     * Record initialiser: state 0 writes the default streaming = false, then falls into case 1,
     * whose break returns null. The frame-saving default branch runs only for a restored state
     * outside 0 to 3.
     */
    public static Object GrpcResourceConfig__init_(Strand __strand, MapValue value) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean flag = false;
        String key = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            GrpcResourceConfig__init_Frame frame = (GrpcResourceConfig__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            value = frame.$__self;
            flag = frame._2;
            key = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                int step = 0;
                // Writes through handleMapStore rather than the field, so the store goes through
                // the map's own put handling and ends in putValue.
                MapUtils.handleMapStore(value, "streaming", Boolean.valueOf(false));
                result = null;
            }
            case 1: {
                int step = 1;
                break;
            }
            case 2: {
                int step = 2;
                break;
            }
            case 3: {
                int step = 3;
                break;
            }
            default: {
                GrpcResourceConfig__init_Frame frame = new GrpcResourceConfig__init_Frame();
                frame._1 = result;
                frame.$__self = value;
                frame._2 = flag;
                frame._4 = key;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }

    @Override
    public V get(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "streaming": {
                // Boxed on every read, so callers get a Boolean and never null.
                return (V) Boolean.valueOf(streaming);
            }
            case "requestType": {
                // Returns null for an unset descriptor; containsKey separates that case from a
                // stored null.
                if (!requestType$isPresent) {
                    return null;
                }
                return (V) (Object)requestType;
            }
            case "responseType": {
                if (!responseType$isPresent) {
                    return null;
                }
                return (V) (Object)responseType;
            }
        }
        return super.get(fieldName);
    }

    @Override
    protected V putValue(K key, V value) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "streaming": {
                V oldStreaming = (V) Boolean.valueOf(streaming);
                // The unboxing throws NullPointerException for null and ClassCastException for a
                // non-Boolean value.
                streaming = (Boolean) value;
                return oldStreaming;
            }
            case "requestType": {
                V oldRequestType = (V) (Object)requestType;
                requestType = (TypedescValue) value;
                // Marked present even when value is null, so the key then shows up in getKeys and
                // entrySet.
                requestType$isPresent = true;
                return oldRequestType;
            }
            case "responseType": {
                V oldResponseType = (V) (Object)responseType;
                responseType = (TypedescValue) value;
                responseType$isPresent = true;
                return oldResponseType;
            }
        }
        return super.putValue((K) fieldName, value);
    }

    @Override
    public Set<java.util.Map.Entry<K, V>> entrySet() {
        Set<java.util.Map.Entry<K, V>> entrySet = new LinkedHashSet<java.util.Map.Entry<K, V>>();
        // Fixed fields come first in insertion order, followed by any set descriptors and then the
        // inherited entries; the SimpleEntry copies are detached from the fields.
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "streaming", (V) Boolean.valueOf(streaming)));
        if (requestType$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "requestType", (V) (Object)requestType));
        }
        if (responseType$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "responseType", (V) (Object)responseType));
        }

        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "streaming": {
                // streaming can never be missing, so no flag is consulted.
                return true;
            }
            case "requestType": {
                return requestType$isPresent;
            }
            case "responseType": {
                return responseType$isPresent;
            }
        }
        return super.containsKey(fieldName);
    }

    @Override
    public Collection<V> values() {
        List<V> arr = new ArrayList<V>();
        arr.add((V) Boolean.valueOf(streaming));
        if (requestType$isPresent) {
            arr.add((V) (Object)requestType);
        }
        if (responseType$isPresent) {
            arr.add((V) (Object)responseType);
        }
        arr.addAll(super.values());
        return arr;
    }

    @Override
    public int size() {
        // Starts from the inherited count and adds one per present descriptor plus one for
        // streaming; for example, requestType set, responseType unset and no extra keys give 0 + 1
        // + 1 = 2.
        int size = super.size();
        if (requestType$isPresent) {
            size++;
        }
        if (responseType$isPresent) {
            size++;
        }
        size++;
        return size;
    }

    @Override
    public void clear() {
        // Refused because streaming cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        // The freeze check precedes every branch, including the ones that throw or delegate.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "streaming": {
                // Removing the required flag is refused even on an unfrozen map.
                throw new UnsupportedOperationException();
            }
            case "requestType": {
                // Clearing the flag first makes the descriptor vanish from every view; the old
                // value is still returned.
                requestType$isPresent = false;
                V oldRequestType = (V) (Object)requestType;
                requestType = null;
                return oldRequestType;
            }
            case "responseType": {
                responseType$isPresent = false;
                V oldResponseType = (V) (Object)responseType;
                responseType = null;
                return oldResponseType;
            }
        }
        return super.remove(fieldName);
    }

    @Override
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<K>();
        keys.add((K) "streaming");
        if (requestType$isPresent) {
            keys.add((K) "requestType");
        }
        if (responseType$isPresent) {
            keys.add((K) "responseType");
        }
        keys.addAll(super.keySet());
        // A String[] is cast to K[], so any non-String inherited key would make toArray throw
        // ArrayStoreException.
        return keys.toArray((K[]) new String[keys.size()]);
    }

    public $value$GrpcResourceConfig(BType type) {
        super(type);
    }

    /**
     * Entry point that runs the record initialiser, which sets the streaming default.
     */
    public static void $init(Strand strand, MapValue value) {
        GrpcResourceConfig__init_(strand, value);
    }
}
