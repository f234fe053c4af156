/*
 * Holds a JWT cache entry as a map with two fixed keys, expTime and jwtPayload, stored in Java
 * fields. Any other keys use the inherited MapValueImpl storage. Reads, writes, key checks, entry
 * and value listings, size and key arrays all combine the two fixed fields with the inherited
 * entries. The fixed keys cannot be removed, and clear is refused. The init function only yields
 * nil.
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

public class $value$InboundJwtCacheEntry<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    Object expTime;
    MapValue jwtPayload;

    /**
     * Sets result to null and returns it for states 0 to 3. Any other state pushes a frame
     * instead.
     */
    public static Object InboundJwtCacheEntry__init_(Strand __strand, MapValue cacheEntry) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            InboundJwtCacheEntry__init_Frame $frame = (InboundJwtCacheEntry__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = $frame._1;
            cacheEntry = $frame.$__self;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                InboundJwtCacheEntry__init_Frame $frame = new InboundJwtCacheEntry__init_Frame();
                $frame._1 = result;
                $frame.$__self = cacheEntry;
                $frame.state = state;
                __strand.frames[__strand.resumeIndex++] = $frame;
                return result;
        }
        return result;
    }

    /**
     * Runs the init function and discards its result.
     */
    public static void $init(Strand strand, MapValue cacheEntry) {
        InboundJwtCacheEntry__init_(strand, cacheEntry);
    }

    @SuppressWarnings("unchecked")
    @Override
    public V get(Object key) {
        // Keys are cast to String, so a key of another type throws ClassCastException.
        String __key = (String) key;
        switch (__key) {
            case "expTime":
                return (V) expTime;
            case "jwtPayload":
                return (V) jwtPayload;
        }
        return super.get(__key);
    }

    @Override
    protected V putValue(K key, V value) {
        String __key = (String) key;
        switch (__key) {
            case "expTime":
                Object previousExpTime = this.expTime;
                this.expTime = value;
                // Returns the previous field value, as Map.put does.
                return (V) previousExpTime;
            case "jwtPayload":
                MapValue previousJwtPayload = this.jwtPayload;
                this.jwtPayload = (MapValue) value;
                return (V) previousJwtPayload;
        }
        // Keys other than the two fixed ones go to the inherited storage.
        return super.putValue((K) __key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The LinkedHashSet keeps the order jwtPayload, expTime, then the inherited entries. This
        // matches values() and getKeys().
        Set entrySet = new LinkedHashSet();
        entrySet.add(new AbstractMap.SimpleEntry("jwtPayload", jwtPayload));
        entrySet.add(new AbstractMap.SimpleEntry("expTime", expTime));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String __key = (String) key;
        switch (__key) {
            case "expTime":
                // The fixed keys always count as present, even when their value is null.
                return true;
            case "jwtPayload":
                return true;
        }
        return super.containsKey(__key);
    }

    @Override
    public Collection<V> values() {
        List list = new ArrayList();
        list.add(jwtPayload);
        list.add(expTime);
        list.addAll(super.values());
        return list;
    }

    @Override
    public int size() {
        int size = super.size();
        // The two fixed fields always count, so an entry with no other keys has size 2.
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        String __key = (String) key;
        // The freeze check runs before the key is examined, so a frozen map rejects a remove of
        // any key.
        super.validateFreezeStatus();
        switch (__key) {
            case "expTime":
                throw new UnsupportedOperationException();
            case "jwtPayload":
                throw new UnsupportedOperationException();
        }
        return super.remove(__key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        Set keys = new LinkedHashSet();
        keys.add("jwtPayload");
        keys.add("expTime");
        keys.addAll(super.keySet());
        // The key array is typed as String[] so toArray fills an array of the right length and
        // type.
        K[] ks = (K[]) new String[keys.size()];
        return (K[]) keys.toArray(ks);
    }

    public $value$InboundJwtCacheEntry(BType type) {
        super(type);
    }

}
