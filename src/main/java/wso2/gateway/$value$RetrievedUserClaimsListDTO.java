/*
 * Record-like map for a list of claim entries with a count. It holds two fixed fields in Java
 * fields, `count` (a long) and `list` (an array whose element type is `___init.$type$ClaimDTO`),
 * and keeps any other key in the inherited map storage. Every override reports the fixed fields
 * before the superclass entries, so the key, value, entry and size views stay consistent. `$init`
 * stores an empty claim array as the default `list`, while `count` keeps its Java default of 0.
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
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * RetrievedUserClaimsListDTO Class with constructor for the users retrieved claim objects.
 *
 * @param <K> the type parameter
 * @param <V> the type parameter
 */
public class $value$RetrievedUserClaimsListDTO<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * A primitive long, so it reads as 0 before any write and can never be null.
     */
    long count;
    /**
     * Null until `$init` stores the empty array.
     */
    ArrayValue list;

    /**
     * Case 0 cannot yield, so a fresh call stores the default list and returns null at once.
     */
    public static Object RetrievedUserClaimsListDTO__init_(Strand $strand, MapValue $self) {
        if ($strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        ArrayValue list = null;
        long cap$ = 0L;
        String identifier_0$ = null;
        Object $result$ = null;
        int state$ = 0;
        
        if ($strand.resumeIndex > 0) {
            RetrievedUserClaimsListDTO__init_Frame sf$ = 
            (RetrievedUserClaimsListDTO__init_Frame) $strand.frames[--$strand.resumeIndex];
            $result$ = sf$._1;
            $self = sf$.$__self;
            list = sf$._2;
            cap$ = sf$._3;
            identifier_0$ = sf$._5;
            state$ = sf$.state;
        }
        
        switch(state$) {
            case 0:
                // The element type comes from `___init.$type$ClaimDTO`, so later items must match
                // that type; size -1 and length -1 are passed as given.
                MapUtils.handleMapStore($self, "list",
                        new ArrayValueImpl(new BArrayType(___init.$type$ClaimDTO, -1), -1L));
                $result$ = null;
            case 1:
            case 2:
            case 3:
                return $result$;
            default:
                break;
        }
        
        RetrievedUserClaimsListDTO__init_Frame sf$ = 
        new RetrievedUserClaimsListDTO__init_Frame();
        sf$._1 = $result$;
        sf$.$__self = $self;
        sf$._2 = list;
        sf$._3 = cap$;
        sf$._5 = identifier_0$;
        sf$.state = state$;
        $strand.frames[$strand.resumeIndex++] = sf$;
        
        return $result$;
    }

    @Override
    public V get(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "count":
                // The long is boxed to `Long` on every read.
                return (V) (Long) count;
            case "list":
                return (V) list;
            default:
                break;
        }
        return super.get(fieldName);
    }

    @Override
    protected V putValue(K key, V value) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "count":
                // The old count is boxed before being overwritten so it can be returned. The new
                // value is converted through `TypeChecker.anyToInt` rather than cast.
                Long old$ = (Long) this.count;
                this.count = TypeChecker.anyToInt(value);
                return (V) old$;
            case "list":
                ArrayValue old$1 = this.list;
                // `list` must be an `ArrayValue` or null, otherwise `ClassCastException` is
                // thrown.
                this.list = (ArrayValue) value;
                return (V) old$1;
            default:
                break;
        }
        return super.putValue((K) fieldName, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry<>("count", (Long) count));
        entrySet.add(new AbstractMap.SimpleEntry<>("list", list));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "count":
                return true;
            case "list":
                return true;
            default:
                break;
        }
        return super.containsKey(fieldName);
    }

    @Override
    public Collection<V> values() {
        // The local `list` shadows the field, which is why the field is read as `this.list`.
        ArrayList<V> list = new ArrayList<>();
        list.add((V) (Long) count);
        list.add((V) this.list);
        list.addAll(super.values());
        return list;
    }

    @Override
    public int size() {
        // The inherited size excludes the two fixed fields, so 2 is added. For example, two extra
        // keys give 4.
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
        // The freeze status is checked first, so a frozen map reports that before the fixed-field
        // refusal.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "count":
                throw new UnsupportedOperationException();
            case "list":
                throw new UnsupportedOperationException();
            default:
                break;
        }
        return super.remove(fieldName);
    }

    @Override
    public K[] getKeys() {
        // Order is `count`, `list`, then inherited keys; duplicates collapse in the set.
        Set keySet = new LinkedHashSet<>();
        keySet.add("count");
        keySet.add("list");
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new String[keySet.size()]);
    }

    /**
     * Fields keep their defaults (0 and null) until `$init` runs.
     */
    public $value$RetrievedUserClaimsListDTO(BType type) {
        super(type);
    }

    /**
     * Sets the default `list` on an existing map and ignores the init result.
     */
    public static void $init(Strand strand, MapValue $self) {
        RetrievedUserClaimsListDTO__init_(strand, $self);
    }
}
