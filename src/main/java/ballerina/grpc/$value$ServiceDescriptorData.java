/*
 * Backs a service-descriptor record with a map whose two keys, descriptor and descMap, live in
 * Java fields, while any other key is kept in the inherited MapValueImpl storage. Each overridden
 * map method switches on the key string and answers from a field when the key matches. Neither key
 * can be removed, so both always count as present. ServiceDescriptorData__init_, reached through
 * $init, stores an empty descriptor string and a new empty map of any-typed values.
 */
package ballerina.grpc;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$ServiceDescriptorData<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Both fields stay null until the initializer stores their defaults, and neither is part of
     * super.size() or super.keySet().
     */
    String descriptor;
    MapValue descMap;




    /**
     * Stores the two defaults in $value$ and returns result, which is still null. A positive
     * resumeIndex first restores a saved frame with its locals and state.
     */
    public static Object ServiceDescriptorData__init_(Strand strand, MapValue $value$) {
        // A cancelled strand throws a cancelled-future error before either default is stored.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.String $fieldName$0 = null;
        java.lang.String $fieldName$1 = null;
        MapValue $value$0 = null;
        java.lang.String $fieldName$2 = null;

        Object result = null;
        int state = 0;
        if(strand.resumeIndex > 0) {
            ServiceDescriptorData__init_Frame __frame =  (ServiceDescriptorData__init_Frame) strand.frames[--strand.resumeIndex];
            result = __frame._1;
            
            $value$ = __frame.$__self;
            
            $fieldName$0 = __frame._2;
            
            $fieldName$1 = __frame._4;
            
            $value$0 = __frame._5;
            
            $fieldName$2 = __frame._9;
            
            state = __frame.state;
            
        }
        switch (state) {
            case 0:
            
                {
                    MapUtils.handleMapStore($value$, "descriptor", "");
                    
                    // Each map gets its own new descMap, whose values are typed as any.
                    MapUtils.handleMapStore($value$, "descMap", new MapValueImpl<>(new BMapType(BTypes.typeAny)));
                    
                    
                }
             //fallthrough
            case 1:
            
            
            // States 1 to 3 store nothing and return result at once.
            case 2:
            
            
            case 3:
            
            
                return result;
        }

        // Runs only for a state outside 0 to 3. It saves the locals into a new frame and pushes it
        // on the strand.
        ServiceDescriptorData__init_Frame __frame =  new ServiceDescriptorData__init_Frame();
        __frame._1 = result;
        
        __frame.$__self = $value$;
        
        __frame._2 = $fieldName$0;
        
        __frame._4 = $fieldName$1;
        
        __frame._5 = $value$0;
        
        __frame._9 = $fieldName$2;
        
        
        __frame.state = state;
        strand.frames[strand.resumeIndex++] = __frame;
        return result;
    }

    @Override
    public V get(Object key) {
        java.lang.String $key$ = (java.lang.String) key;
        switch ($key$) {
            case "descriptor":
                return (V) descriptor;
            case "descMap":
                return (V) descMap;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        java.lang.String $key$ = (java.lang.String) key;
        switch ($key$) {
            case "descriptor":
                 V $oldVal$descriptor = (V) descriptor;
                descriptor = (java.lang.String) value;
                return $oldVal$descriptor;
            case "descMap":
                 V $oldVal$descMap = (V) descMap;
                descMap = (MapValue) value;
                return $oldVal$descMap;
        }
        return super.putValue((K) $key$, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry<>("descriptor",  (V) descriptor));
        entrySet.add(new AbstractMap.SimpleEntry<>("descMap",  (V) descMap));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        java.lang.String $key$ = (java.lang.String) key;
        switch ($key$) {
            case "descriptor":
                return true;
            case "descMap":
                return true;
        }
        return super.containsKey($key$);
    }



    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add( (V) descriptor);
        values.add( (V) descMap);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        long size = super.size();
        size += 2L;
        return (int) size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        java.lang.String $key$ = (java.lang.String) key;
        super.validateFreezeStatus();
        switch (((java.lang.String)key)) {
            case "descriptor":
                throw new UnsupportedOperationException();
            case "descMap":
                throw new UnsupportedOperationException();
        }
        return super.remove((java.lang.String) key);
    }

    @Override
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) "descriptor");
        keys.add((K) "descMap");
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new java.lang.String[keys.size()]);
    }

    

    /**
     * The fields stay null until $init runs.
     */
    public $value$ServiceDescriptorData(BType type) {
        super(type);
        
    }

    public static void $init(Strand strand, MapValue value) {
        ServiceDescriptorData__init_(strand, value);
    }
}
