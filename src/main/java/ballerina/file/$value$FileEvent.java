/*
 * Map value whose "name" and "operation" keys are held in two String fields, with other keys
 * delegated to the MapValueImpl parent. Every view (get, containsKey, entrySet, values, getKeys,
 * size) lists both fields first, then the parent's entries, and neither field can be removed. The
 * static initializer runs a resumable state routine that pops and pushes its frame on
 * strand.frames.
 */
package ballerina.file;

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

// Generated Type Value for ballerina/file:FileEvent
public class $value$FileEvent<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {

    /**
     * Delegates to FileEvent__init_ and discards its returned value.
     */
    public static void $init(Strand $strand, MapValue $param$self) {
        FileEvent__init_($strand, $param$self);
    }

    String name;

    String operation;

    public static Object FileEvent__init_(Strand strand, MapValue self) {
        // A cancelled strand throws before any frame is restored or saved.
        if(strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Restore the suspended frame when resuming
        if(strand.resumeIndex > 0) {
            // Pre-decrement pops the most recent frame, matching the post-increment push in the
            // default branch.
            FileEvent__init_Frame frame = (FileEvent__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        // State 0 falls through into case 1 after clearing result; states 0 to 3 all return
        // result, which is null on a fresh call, while any other state saves a frame first.
        switch(state) {
            case 0:{
                int labelIndex = 0;
                result = null;
            }
            case 1:{
                int labelIndex = 1;
                break;
            }
            case 2:{
                int labelIndex = 2;
                break;
            }
            case 3:
                break;
            default:{
                // Unknown state: save the frame and yield
                FileEvent__init_Frame frame = new FileEvent__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }
        int labelIndex = 3;
        return result;
    }

    @Override
    public V get(Object key) {
        // A non-String key throws ClassCastException, and a null key throws NullPointerException
        // in the string switch.
        switch((String) key) {
            case "name":return (V)name;
            case "operation":return (V)operation;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Returns the previous field value; a non-String value throws ClassCastException at the
        // cast.
        switch((String) key) {
            case "name":{
                V dVal = (V)name;
                name = (String)value;
                return dVal;
            }
            case "operation":{
                V dVal = (V)operation;
                operation = (String)value;
                return dVal;
            }
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Insertion order puts "name", then "operation", then the parent's entries.
        Set<Map.Entry<K,V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry("name", name));
        entrySet.add(new AbstractMap.SimpleEntry("operation", operation));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        switch((String) key) {
            // Both field keys always report present, even while their values are still null.
            case "name":return true;
            case "operation":return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V)name);
        values.add((V)operation);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Example: three parent keys give 3 + 2 = 5, the two increments counting the field keys.
        int count = super.size();
        count++;
        count++;
        return count;
    }

    @Override
    public void clear() {
        // Unsupported, since neither field key can be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        // The freeze check runs before the key is inspected, so a failed check comes before the
        // unsupported-key error.
        this.validateFreezeStatus();
        switch((String) key) {
            case "name":throw new UnsupportedOperationException();
            case "operation":throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        Set<String> fields = new LinkedHashSet<>();
        fields.add("name");
        fields.add("operation");
        // Parent keys follow the field keys; a parent key equal to one of them is dropped by the
        // set.
        fields.addAll((Set<String>) super.keySet());
        return (K[]) fields.toArray(new String[fields.size()]);
    }

    /**
     * Both fields start as null; get returns null for them until they are put.
     */
    public $value$FileEvent(BType mapType) {
        super(mapType);
    }

}
