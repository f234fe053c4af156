/*
 * Map value whose "message" and "cause" keys live in Java fields, while every other key is handled
 * by the MapValueImpl parent. Each view (get, containsKey, entrySet, values, getKeys, size)
 * reports "message" always and "cause" only while cause$isPresent is set, then appends the
 * parent's entries. The static initializer runs a resumable state routine that pops and pushes its
 * frame on strand.frames.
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
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

// Generated Type Value for ballerina/file:Detail
public class $value$Detail<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {

    /**
     * Delegates to Detail__init_ and discards its returned value.
     */
    public static void $init(Strand $strand, MapValue $param$self) {
        Detail__init_($strand, $param$self);
    }

    String message;

    ErrorValue cause;

    /**
     * Separates an unset cause from one explicitly set to null; only putValue sets it and only
     * remove clears it.
     */
    boolean cause$isPresent;

    public static Object Detail__init_(Strand strand, MapValue self) {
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
            Detail__init_Frame frame = (Detail__init_Frame) strand.frames[--strand.resumeIndex];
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
                Detail__init_Frame frame = new Detail__init_Frame();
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
        // A non-String key throws ClassCastException here, and a null key throws
        // NullPointerException in the string switch.
        switch((String) key) {
            case "message":return (V)message;
            case "cause":
                // An absent cause yields null without consulting the parent map.
                if(!cause$isPresent) {
                    return null;
                }
                return (V)cause;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Returns the previous field value; a value of the wrong type throws ClassCastException at
        // the cast.
        switch((String) key) {
            case "message":{
                V dVal = (V)message;
                message = (String)value;
                return dVal;
            }
            case "cause":{
                V dVal = (V)cause;
                cause = (ErrorValue)value;
                // The flag is set even for a null value, so putting "cause" as null makes
                // containsKey report true.
                cause$isPresent = true;
                return dVal;
            }
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Insertion order puts "message" first, then "cause", then the parent's entries.
        Set<Map.Entry<K,V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry("message", message));
        if(cause$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry("cause", cause));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        switch((String) key) {
            case "message":return true;
            case "cause":return cause$isPresent;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V)message);
        if(cause$isPresent) {
            values.add((V)cause);
        }
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Example: two parent keys plus a present cause gives 2 + 1 + 1 = 4, the last increment
        // counting "message".
        int count = super.size();
        if(cause$isPresent) {
            count++;
        }
        count++;
        return count;
    }

    @Override
    public void clear() {
        // Unsupported, since "message" cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        // The freeze check runs before any field is changed.
        this.validateFreezeStatus();
        switch((String) key) {
            case "message":throw new UnsupportedOperationException();
            case "cause":{
                // Clears the flag and the field and returns the old cause, which may be null if it
                // was never set.
                cause$isPresent = false;
                V dVal = (V)cause;
                cause = null;
                return dVal;
            }
        }
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        Set<String> fields = new LinkedHashSet<>();
        fields.add("message");
        if(cause$isPresent) {
            fields.add("cause");
        }
        // Parent keys are appended after the field keys; a parent key equal to one of them is
        // dropped by the set.
        fields.addAll((Set<String>) super.keySet());
        return (K[]) fields.toArray(new String[fields.size()]);
    }

    /**
     * Fields start as null and false, so "cause" stays absent until it is put.
     */
    public $value$Detail(BType mapType) {
        super(mapType);
    }

}
