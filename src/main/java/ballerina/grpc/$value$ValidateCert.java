/*
 * Implements a map-backed record whose three known keys, enable, cacheSize and
 * cacheValidityPeriod, live in Java fields instead of the parent map. Each read, write, lookup and
 * listing override checks those three names first and otherwise delegates to MapValueImpl. As a
 * result, the record always reports those keys as present and lists them ahead of other entries.
 * ValidateCert__init_, reached through $init, writes the defaults false, 0 and 0 through
 * MapUtils.handleMapStore.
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
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$ValidateCert<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {
    /**
     * Until a value is stored, these hold the Java defaults false and 0.
     */
    boolean enable;
    long cacheSize;
    long cacheValidityPeriod;

    /**
     * Nothing in here can yield, so from state 0 it stores the defaults and falls through to case
     * 3, returning null.
     */
    public static Object ValidateCert__init_(Strand strand, MapValue res) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean res2 = false;
        String res3 = null;
        long res4 = 0;
        String res5 = null;
        long res6 = 0;
        String res7 = null;
        Object result = null;
        int resumeIndex = 0;
        // Restore the saved state when resuming after a yield
        if (strand.resumeIndex > 0) {
            ValidateCert__init_Frame currentFrame = (ValidateCert__init_Frame)strand.frames[--strand.resumeIndex];
            result = currentFrame._1;
            res = currentFrame.$__self;
            res2 = currentFrame._2;
            res3 = currentFrame._4;
            res4 = currentFrame._5;
            res5 = currentFrame._7;
            res6 = currentFrame._8;
            res7 = currentFrame._10;
            resumeIndex = currentFrame.state;
        }
        switch (resumeIndex) {
        case 0:
                res2 = (boolean)(false);
                // Defaults are written through MapUtils.handleMapStore on the given map rather
                // than by assigning the fields directly.
                MapUtils.handleMapStore(res, "enable", res2);
                res4 = (long)(0);
                MapUtils.handleMapStore(res, "cacheSize", res4);
                res6 = (long)(0);
                MapUtils.handleMapStore(res, "cacheValidityPeriod", res6);
                result = null;
        case 1:
                resumeIndex = (1);
        case 2:
                resumeIndex = (2);
        case 3:
                resumeIndex = (3);
            return result;
        } 
        ValidateCert__init_Frame currentFrame = new ValidateCert__init_Frame();
        currentFrame._1 = result;
        currentFrame.$__self = res;
        currentFrame._2 = res2;
        currentFrame._4 = res3;
        currentFrame._5 = res4;
        currentFrame._7 = res5;
        currentFrame._8 = res6;
        currentFrame._10 = res7;
        currentFrame.state = resumeIndex;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    
    }


    @Override
    public V get(Object key) {
        // A key that is not a String fails the cast, and a null key throws NullPointerException
        // from the string switch.
        String fieldName = ((String)key);
        switch (fieldName) {
            case "enable":
                return (V)(Boolean)enable;
            case "cacheValidityPeriod":
                return (V)(Long)cacheValidityPeriod;
            case "cacheSize":
                return (V)(Long)cacheSize;
            default:
                    break;
        }
        // Any name other than the three fixed fields is looked up in the parent map.
        return super.get(fieldName);
    }

    @Override
    protected V putValue(K key, V value) {
        String fieldName = ((String)key);
        switch (fieldName) {
            case "enable":
                // Returns the previous value boxed, as Map.put does. enable is cast straight to
                // Boolean, while the two long fields are normalised with TypeChecker.anyToInt.
                Boolean enableValue = this.enable;
                this.enable = (Boolean)value;
                return (V)enableValue;
            case "cacheValidityPeriod":
                Long cacheValidityPeriodValue = this.cacheValidityPeriod;
                this.cacheValidityPeriod = TypeChecker.anyToInt(value);
                return (V)cacheValidityPeriodValue;
            case "cacheSize":
                Long cacheSizeValue = this.cacheSize;
                this.cacheSize = TypeChecker.anyToInt(value);
                return (V)cacheSizeValue;
            default:
                    break;
        }
        return super.putValue((K)fieldName, value);
    }


    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The LinkedHashSet lists the three fixed entries first (enable, cacheSize,
        // cacheValidityPeriod), then the parent's entries. These SimpleEntry objects are
        // snapshots, so setValue on them does not write back.
        Set<Map.Entry<K, V>> entlst = new LinkedHashSet<Map.Entry<K, V>>();
        entlst.add(new AbstractMap.SimpleEntry<>((K)"enable", (V)(Boolean)(this.enable)));
        entlst.add(new AbstractMap.SimpleEntry<>((K)"cacheSize", (V)(Long)(this.cacheSize)));
        entlst.add(new AbstractMap.SimpleEntry<>((K)"cacheValidityPeriod", (V)(Long)(this.cacheValidityPeriod)));
        entlst.addAll(super.entrySet());
        return entlst;
    }

    @Override
    public boolean containsKey(Object key) {
        // The fixed keys are always present, because remove refuses to drop them.
        String fieldName = ((String)key);
        switch (fieldName) {
            case "enable":
                return true;
            case "cacheValidityPeriod":
                return true;
            case "cacheSize":
                return true;
            default:
                    break;
        }
        return super.containsKey(fieldName);
    }


    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        values.add((V)(Boolean)(this.enable));
        values.add((V)(Long)(this.cacheSize));
        values.add((V)(Long)(this.cacheValidityPeriod));
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = super.size();
        // The fixed fields always count, so a record with no extra entries reports 3.
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        // The three fixed fields cannot be removed, so clear is refused for every instance.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((String)key);
        // Frozen status is checked first, so a frozen map fails here even for the three fixed
        // keys.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "enable":
                throw new UnsupportedOperationException();
            case "cacheValidityPeriod":
                throw new UnsupportedOperationException();
            case "cacheSize":
                throw new UnsupportedOperationException();
            default:
                    break;
        }
        return super.remove(fieldName);
    }

    @Override
    public K[] getKeys() {
        // Insertion order puts the fixed keys first, and a repeated name collapses into one entry.
        Set keySet = new LinkedHashSet<>();
        keySet.add("enable");
        keySet.add("cacheSize");
        keySet.add("cacheValidityPeriod");
        keySet.addAll(super.keySet());
        // The array's runtime type is String[], whatever K is.
        return (K[])keySet.toArray(new String[keySet.size()]);
    }

    public $value$ValidateCert(BType type) {
        super(type);
    }
    /**
     * Runs the record initialiser on an existing map and discards its null result.
     */
    public static  void $init(Strand strand, MapValue res) {
        ValidateCert__init_(strand, res);
    }
}
