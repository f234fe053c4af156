/*
 * Record-like map holding two fixed fields in plain Java fields: `values`, a string-constrained
 * map, and `invert`, a boolean. Any other key falls through to the inherited map storage. Every
 * query override places the two fixed fields first and then appends the superclass entries, so
 * `size`, `getKeys`, `values` and `entrySet` agree with each other. `$init` supplies the defaults,
 * an empty map for `values` and false for `invert`, by storing them through
 * `MapUtils.handleMapStore` on the map itself.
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
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Query param conditions.
 *
 * @param <K> the type parameter
 * @param <V> the type parameter
 */
public class $value$QueryParamConditions<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Null from construction until `$init` stores the empty map.
     */
    MapValue values;
    /**
     * A primitive, so it is false before `$init` and can never read as null.
     */
    boolean invert;

    /**
     * Nothing in case 0 yields, so a fresh call stores both defaults and returns null in a single
     * pass.
     */
    public static Object QueryParamConditions__init_(Strand $strand, MapValue $self) {
        if ($strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        MapValue value_0$ = null;
        String identifier$ = null;
        boolean typeValue$ = false;
        String identifier_0$ = null;
        Object $result$ = null;
        int state$ = 0;
        
        if ($strand.resumeIndex > 0) {
            QueryParamConditions__init_Frame sf$ = 
            (QueryParamConditions__init_Frame) $strand.frames[--$strand.resumeIndex];
            $result$ = sf$._1;
            $self = sf$.$__self;
            value_0$ = sf$._2;
            identifier$ = sf$._6;
            typeValue$ = sf$._7;
            identifier_0$ = sf$._9;
            state$ = sf$.state;
        }
        
        switch(state$) {
            case 0:
                // The map is typed with string as its constraint, so entries stored later must
                // satisfy that type.
                MapValue values$ = new MapValueImpl<>(new BMapType(BTypes.typeString));
                MapUtils.handleMapStore($self, "values", values$);
                MapUtils.handleMapStore($self, "invert", Boolean.valueOf(false));
                $result$ = null;
            case 1:
            case 2:
            case 3:
                return $result$;
            default:
                break;
        }
        
        QueryParamConditions__init_Frame sf$ = 
        new QueryParamConditions__init_Frame();
        sf$._1 = $result$;
        sf$.$__self = $self;
        sf$._2 = value_0$;
        sf$._6 = identifier$;
        sf$._7 = typeValue$;
        sf$._9 = identifier_0$;
        sf$.state = state$;
        $strand.frames[$strand.resumeIndex++] = sf$;
        
        return $result$;
    }

    @Override
    public V get(Object key) {
        // Keys must be `String`; any other key type throws `ClassCastException`. Unmatched names
        // are looked up in the inherited map.
        String fieldName = (String) key;
        switch (fieldName) {
            case "values":
                return (V) values;
            case "invert":
                return (V) (Boolean) invert;
            default:
                break;
        }
        return super.get(fieldName);
    }

    @Override
    protected V putValue(K key, V value) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "values":
                MapValue old$ = this.values;
                this.values = (MapValue) value;
                return (V) old$;
            case "invert":
                Boolean old$1 = (Boolean) this.invert;
                this.invert = (Boolean) value;
                return (V) old$1;
            default:
                break;
        }
        return super.putValue((K) fieldName, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry<>("values", values));
        entrySet.add(new AbstractMap.SimpleEntry<>("invert", (Boolean) invert));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "values":
                return true;
            case "invert":
                return true;
            default:
                break;
        }
        return super.containsKey(fieldName);
    }

    @Override
    public Collection<V> values() {
        ArrayList<V> list = new ArrayList<>();
        list.add((V) values);
        list.add((V) (Boolean) invert);
        list.addAll(super.values());
        return list;
    }

    @Override
    public int size() {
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
            case "values":
                throw new UnsupportedOperationException();
            case "invert":
                throw new UnsupportedOperationException();
            default:
                break;
        }
        return super.remove(fieldName);
    }

    @Override
    public K[] getKeys() {
        Set keySet = new LinkedHashSet<>();
        keySet.add("values");
        keySet.add("invert");
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new String[keySet.size()]);
    }

    /**
     * Fields keep their Java defaults (null and false) until `$init` runs.
     */
    public $value$QueryParamConditions(BType type) {
        super(type);
    }

    /**
     * Runs the field defaults on an existing map and discards the init result.
     */
    public static void $init(Strand strand, MapValue $self) {
        QueryParamConditions__init_(strand, $self);
    }
}
