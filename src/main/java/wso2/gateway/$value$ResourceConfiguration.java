/*
 * Record-like map with two fixed fields held in Java fields: `security`, of any type, and
 * `authProviders`, a string array. Any other key is kept in the inherited map storage. Each
 * lookup, write, count and listing override combines the two fixed fields, placed first, with the
 * superclass entries so that all views report the same keys. `$init` gives `authProviders` an
 * empty string array and leaves `security` at its Java default of null.
 */
package wso2.gateway;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$ResourceConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Typed `Object` so any value is accepted; `putValue` stores it without a cast.
     */
    Object security;
    /**
     * Null until `$init` stores the empty array; `putValue` requires an `ArrayValue` here.
     */
    ArrayValue authProviders;

    /**
     * Case 0 never yields, so a fresh call stores the default array and returns null directly.
     */
    public static Object ResourceConfiguration__init_(Strand $strand, MapValue $self) {
        if ($strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        ArrayValue authProviders = null;
        long cap$ = 0L;
        String identifier_0$ = null;
        Object $result$ = null;
        int state$ = 0;
        
        if ($strand.resumeIndex > 0) {
            ResourceConfiguration__init_Frame sf$ = 
            (ResourceConfiguration__init_Frame) $strand.frames[--$strand.resumeIndex];
            $result$ = sf$._1;
            $self = sf$.$__self;
            authProviders = sf$._2;
            cap$ = sf$._3;
            identifier_0$ = sf$._5;
            state$ = sf$.state;
        }
        
        switch(state$) {
            case 0:
                // The array type is string with size -1, and the initial length argument is also
                // -1; only `authProviders` gets a default here.
                MapUtils.handleMapStore($self, "authProviders",
                        new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L));
                $result$ = null;
            case 1:
            case 2:
            case 3:
                return $result$;
            default:
                break;
        }
        
        ResourceConfiguration__init_Frame sf$ = 
        new ResourceConfiguration__init_Frame();
        sf$._1 = $result$;
        sf$.$__self = $self;
        sf$._2 = authProviders;
        sf$._3 = cap$;
        sf$._5 = identifier_0$;
        sf$.state = state$;
        $strand.frames[$strand.resumeIndex++] = sf$;
        
        return $result$;
    }

    @Override
    public V get(Object key) {
        // A non-`String` key throws `ClassCastException`; unmatched names go to the inherited map.
        String fieldName = (String) key;
        switch (fieldName) {
            case "security":
                return (V) security;
            case "authProviders":
                return (V) authProviders;
            default:
                break;
        }
        return super.get(fieldName);
    }

    @Override
    protected V putValue(K key, V value) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "security":
                Object old$ = this.security;
                this.security = value;
                return (V) old$;
            case "authProviders":
                ArrayValue old$1 = this.authProviders;
                this.authProviders = (ArrayValue) value;
                return (V) old$1;
            default:
                break;
        }
        return super.putValue((K) fieldName, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry<>("security", security));
        entrySet.add(new AbstractMap.SimpleEntry<>("authProviders", authProviders));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "security":
                return true;
            case "authProviders":
                return true;
            default:
                break;
        }
        return super.containsKey(fieldName);
    }

    @Override
    public Collection<V> values() {
        ArrayList<V> list = new ArrayList<>();
        list.add((V) security);
        list.add((V) authProviders);
        list.addAll(super.values());
        return list;
    }

    @Override
    public int size() {
        // Adds 2 for the fixed fields, which the inherited map does not count. For example, an
        // empty inherited map gives a size of 2.
        int size = super.size();
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        super.validateFreezeStatus();
        switch (fieldName) {
            case "security":
                throw new UnsupportedOperationException();
            case "authProviders":
                throw new UnsupportedOperationException();
            default:
                break;
        }
        return super.remove(fieldName);
    }

    @Override
    public K[] getKeys() {
        Set keySet = new LinkedHashSet<>();
        keySet.add("security");
        keySet.add("authProviders");
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new String[keySet.size()]);
    }

    /**
     * Both fields stay null until `$init` runs.
     */
    public $value$ResourceConfiguration(BType type) {
        super(type);
    }

    /**
     * Applies the defaults to an existing map; the init result is discarded.
     */
    public static void $init(Strand strand, MapValue $self) {
        ResourceConfiguration__init_(strand, $self);
    }
}
