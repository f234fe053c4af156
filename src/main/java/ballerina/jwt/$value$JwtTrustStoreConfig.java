/*
 * Represents a map-backed record with two required entries, trustStore and certificateAlias, held
 * in plain fields with no presence flags, while other keys use the inherited MapValueImpl storage.
 * Because both fields are treated as always present, containsKey reports them true, size adds 2,
 * and entrySet, values and getKeys always list them first, while remove refuses them.
 * JwtTrustStoreConfig__init_ is a resumable initializer on a Strand that sets nothing and returns
 * null.
 */
package ballerina.jwt;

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
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public  class $value$JwtTrustStoreConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Both fields count as entries from construction on, so before any write they appear in the
     * map with null values.
     */
    MapValue trustStore;
    String certificateAlias;

    /**
     * Uses the same fall-through state machine as JwtPayload__init_. A fresh call returns null at
     * once, and only an unknown label parks a frame on the strand.
     */
    public static Object JwtTrustStoreConfig__init_(Strand strand, MapValue $__self) {
        int label = 0;
        Object result = null;

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        if (strand.resumeIndex > 0) {
            JwtTrustStoreConfig__init_Frame resumefp = (JwtTrustStoreConfig__init_Frame) strand.frames[--strand.resumeIndex];
            result = resumefp._1;
            $__self = resumefp.$__self;
            label = resumefp.state;
        }

        switch (label) {
            case 0:
                result = null;
            case 1:
            case 2:
                label = 3;
            case 3:
                return result;   
            default:
                // Unknown state: save the current state so the call can be resumed, and return.
                JwtTrustStoreConfig__init_Frame fp = new JwtTrustStoreConfig__init_Frame();
                fp._1 = result;
                fp.$__self = $__self;                    
                fp.state = label;
                strand.frames[strand.resumeIndex++] = fp;
                return result;
        }
    }

    @Override
    public V get(Object keyObj) {
        String key = (String) keyObj;
        switch (key) {
            // There is no presence check, so an unset field yields null, which cannot be told
            // apart from a stored null.
            case "trustStore":
                return (V) trustStore;
            case "certificateAlias":
                return (V) certificateAlias;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K keyObj, V value) {
        String key = (String) keyObj;
        switch (key) {
            case "trustStore":
                V oldValue = (V) trustStore;
                // A value that is not a MapValue fails the cast and leaves the old reference in
                // place.
                trustStore = (MapValue) value;
                return oldValue;
            case "certificateAlias":
                V oldValuecertificateAlias = (V) certificateAlias;
                certificateAlias = (String) value;
                return oldValuecertificateAlias;
        }
        return super.putValue((K) key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> set = new LinkedHashSet<>();
        set.add(new AbstractMap.SimpleEntry("trustStore", trustStore));
        set.add(new AbstractMap.SimpleEntry("certificateAlias", certificateAlias));
        set.addAll(super.entrySet());
        return set;
    }
    
    @Override
    public boolean containsKey(Object keyObj) {
        String key = (String) keyObj;
        switch (key) {
            case "trustStore":
                // Always true, whether or not the field has been written.
                return true;
            case "certificateAlias":
                return true;
        }
        return super.containsKey(key);
    }
    
    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) trustStore);
        values.add((V) certificateAlias);
        values.addAll(super.values());
        return values;
    }
    
    @Override
    public int size() {
        int elements = super.size();
        // Adds the two fixed entries to the inherited count; for example, an empty inherited map
        // gives 2.
        return elements + 2;
    }
    
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public V remove(Object keyObj) {
        String key = (String) keyObj;
        super.validateFreezeStatus();
        switch (key) {
            case "trustStore":
                // Required entries cannot be removed. The freeze check above runs first, so a
                // failure there is thrown instead of this one.
                throw new UnsupportedOperationException();
            case "certificateAlias":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }
    
    @Override
    public K[] getKeys() {
        Set<K> stringKeys = new LinkedHashSet<>();
        stringKeys.add((K) "trustStore");
        stringKeys.add((K) "certificateAlias");
        stringKeys.addAll(super.keySet());
        // Both fixed keys come first. Inherited keys must be Strings for the String[] target, or
        // toArray throws ArrayStoreException.
        return stringKeys.toArray((K[]) new String[stringKeys.size()]);
    }

    public $value$JwtTrustStoreConfig(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue $__self) {
        JwtTrustStoreConfig__init_(strand, $__self);
    }

}
