/*
 * Holds the redirect settings enabled, maxCount and allowAuthHeaders in Java fields, and keeps any
 * other key in the inherited MapValueImpl storage. FollowRedirects__init_ stores the defaults:
 * enabled false, maxCount 5, allowAuthHeaders false. Map views list the three fields first, in
 * that order, then the inherited entries. The three keys cannot be removed.
 */
package ballerina.http;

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

public class $value$FollowRedirects<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    boolean enabled;
    long maxCount;
    boolean allowAuthHeaders;

    /**
     * Writes the defaults into config by key and returns null. It saves and restores its locals in
     * a strand frame, so a suspended strand can resume it.
     */
    public static Object FollowRedirects__init_(Strand __strand, MapValue config)
    {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        boolean val_4 = false;
        String key_3 = null;
        long val_11 = 0L;
        String key_9 = null;
        boolean val_18 = false;
        String key_16 = null;
        Object result = null;
        int state = 0;
        // Restore the saved locals when the strand resumes this function
        if (__strand.resumeIndex > 0) {
            FollowRedirects__init_Frame frame = (FollowRedirects__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            config = frame.$__self;
            val_4 = frame._2;
            key_3 = frame._4;
            val_11 = frame._5;
            key_9 = frame._7;
            val_18 = frame._8;
            key_16 = frame._10;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Field defaults
                MapUtils.handleMapStore(config, "enabled", Boolean.valueOf(false));
                // maxCount starts as a boxed Long 5, while the two flags start as false.
                MapUtils.handleMapStore(config, "maxCount", Long.valueOf(5L));
                MapUtils.handleMapStore(config, "allowAuthHeaders", Boolean.valueOf(false));
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // Save the locals so the strand can resume here
                FollowRedirects__init_Frame _frame = new FollowRedirects__init_Frame();
                _frame._1 = result;
                _frame.$__self = config;
                _frame._2 = val_4;
                _frame._4 = key_3;
                _frame._5 = val_11;
                _frame._7 = key_9;
                _frame._8 = val_18;
                _frame._10 = key_16;
                _frame.state = state;
                __strand.frames[__strand.resumeIndex++] = _frame;
                return result;
        }
        return result;
    }

    @Override
    public V get(Object key) {
        String fieldName = (String)key;
        switch (fieldName) {
            case "enabled":
                // The booleans and the long are boxed on read, so get returns Boolean or Long
                // objects.
                return (V)(Boolean)(this.enabled);
            case "allowAuthHeaders":
                return (V)(Boolean)(this.allowAuthHeaders);
            case "maxCount":
                return (V)(Long)(this.maxCount);
            default:
                return super.get(fieldName);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        String fieldName = (String)key;
        switch (fieldName) {
            case "enabled": {
                V oldVal = (V)(Boolean)this.enabled;
                // A value that is not a Boolean throws ClassCastException, and null fails when
                // unboxed; maxCount instead accepts any value TypeChecker.anyToInt can turn into a
                // long.
                this.enabled = (Boolean)value;
                return oldVal;
            }
            case "allowAuthHeaders": {
                V oldVal = (V)(Boolean)this.allowAuthHeaders;
                this.allowAuthHeaders = (Boolean)value;
                return oldVal;
            }
            case "maxCount": {
                V oldVal = (V)(Long)this.maxCount;
                // Storing Long 10 while the default is in place sets maxCount to 10 and returns
                // Long 5.
                this.maxCount = TypeChecker.anyToInt(value);
                return oldVal;
            }
            default:
                return super.putValue((K)fieldName,value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Keeps the order enabled, maxCount, allowAuthHeaders, then the inherited entries; the
        // entries are copies, so changing one does not update the fields.
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "enabled", (V) (Boolean)this.enabled));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "maxCount", (V) (Long)this.maxCount));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "allowAuthHeaders", (V) (Boolean)this.allowAuthHeaders));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String)key;
        switch (fieldName) {
            case "enabled":
                return true;
            case "allowAuthHeaders":
                return true;
            case "maxCount":
                return true;
            default:
                return super.containsKey(fieldName);
        }
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) (Boolean)this.enabled);
        values.add((V) (Long)this.maxCount);
        values.add((V) (Boolean)this.allowAuthHeaders);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // putValue never passes the three fixed keys to the superclass, so three is added; with no
        // extra keys the size is 3.
        int size = super.size();
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        // Refused because the three fixed keys must always be present.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = (String)key;
        // A frozen map fails here first, for fixed and other keys alike.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "enabled":
                throw new UnsupportedOperationException();
            case "allowAuthHeaders":
                throw new UnsupportedOperationException();
            case "maxCount":
                throw new UnsupportedOperationException();
            default:
                return super.remove(fieldName);
        }
    }

    @Override
    public K[] getKeys() {
        // The LinkedHashSet keeps the fixed keys first and drops any name the inherited keys
        // repeat.
        Set<Object> keySet = new LinkedHashSet<>();
        keySet.add("enabled");
        keySet.add("maxCount");
        keySet.add("allowAuthHeaders");
        keySet.addAll(super.keySet());
        return (K[])keySet.toArray(new String[]{});
    }

    /**
     * The fields hold false and 0 until the init function stores the defaults.
     */
    public $value$FollowRedirects(BType mapType){
            super(mapType);
        
    }

    /**
     * Runs the init function on the given strand and ignores its null result.
     */
    public static void $init(Strand __strand, MapValue config)
                    {
        FollowRedirects__init_(__strand, config);
    }
}
