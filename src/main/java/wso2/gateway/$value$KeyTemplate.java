/*
 * Represents a key template record as a map: a string value and a long timestamp are held in
 * fields, and any extra keys sit in the inherited map storage. KeyTemplate__init_, called through
 * $init, stores 0 as the timestamp and leaves value unset. The map overrides handle these two keys
 * before delegating, and the listing methods put them first, value before timestamp.
 */
package wso2.gateway;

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

public class $value$KeyTemplate<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Because this field is named value, putValue must use this.value to tell it apart from its
     * parameter of the same name.
     */
    String value;
    long timestamp;
    
    /**
     * Only stores a timestamp of 0 and returns null; value keeps its Java default of null.
     */
    public static Object KeyTemplate__init_(Strand $ballerina_strand, MapValue $__self) {
        
        // A cancelled strand throws before the timestamp is written.
        if ($ballerina_strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        KeyTemplate__init_Frame currentFrame;
        long temp2 = 0L;
        String temp4 = null;
        Object returnValue = null;
        int state = 0;
        // Restore the locals of a strand that yielded inside this function
        if ($ballerina_strand.resumeIndex > 0) {
            // Pops the frame most recently pushed on the strand and restores its locals and state.
            currentFrame = (KeyTemplate__init_Frame)$ballerina_strand.frames[--$ballerina_strand.resumeIndex];
            returnValue = currentFrame._1;
            $__self = currentFrame.$__self;
            temp2 = currentFrame._2;
            temp4 = currentFrame._4;
            state = currentFrame.state;
        }
        // State 0 is the only path that does any work. States 1 to 3 return the restored
        // returnValue, and any other state pushes a frame and returns.
        switch (state) {
            case 0:
                MapUtils.handleMapStore($__self, "timestamp", Long.valueOf(0L));
                return null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                // Save the locals so the strand can resume at the current state
                currentFrame = new KeyTemplate__init_Frame();
                currentFrame._1 = returnValue;
                currentFrame.$__self = $__self;
                currentFrame._2 = temp2;
                currentFrame._4 = temp4;
                currentFrame.state = state;
                $ballerina_strand.frames[$ballerina_strand.resumeIndex++] = currentFrame;
                return returnValue;
        }
        
        return returnValue;
        
        
    }
    
        /**
         * A null key makes the String switch throw NullPointerException; timestamp is boxed to
         * Long.
         */
        public V get(Object key) {
        switch((String) key) {
            
                
            case "value":
                return (V)value;
                
                
            case "timestamp":
                return (V)Long.valueOf(timestamp);
                
                
            default:
                
        }
        
        return super.get(key);
        
    }
    
    
    
    /**
     * Returns the previous value of a field-backed key. Here the parameter shadows the value
     * field, hence this.value for the field.
     */
    protected V putValue(K key, V value) {
        switch((String) key) {
            
                
            case "value":
                String value1 = this.value;
                this.value = (String) value;
                return (V) value1;
                
                
            case "timestamp":
                Long timestamp1 = timestamp;
                // anyToInt converts the incoming object to a long for the primitive field, and the
                // old value was autoboxed just before.
                timestamp = TypeChecker.anyToInt(value);
                return (V) timestamp1;
                
                
            default:
                
        }
        
        return super.putValue(key, value);
        
    }
    
    
    
    /**
     * Field entries come first, value then timestamp, followed by the inherited entries in
     * insertion order.
     */
    public Set<Map.Entry<K,V>> entrySet() {
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        entries.add(new AbstractMap.SimpleEntry<>((K)"value", (V)value));
        entries.add(new AbstractMap.SimpleEntry<>((K)"timestamp", (V)Long.valueOf(timestamp)));
        entries.addAll(super.entrySet());
        return entries;
        
    }
    
    /**
     * Both field-backed keys are always reported present, even while value is still null.
     */
    public boolean containsKey(Object key) {
        switch((String) key) {
            
                
            case "value":
                return true;
                
                
            case "timestamp":
                return true;
                
                
            default:
                
        }
        
        return super.containsKey(key);
        
    }
    
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V)value);
        values.add((V)Long.valueOf(timestamp));
        values.addAll(super.values());
        return values;
    }
    
    /**
     * For example, one extra key gives 1 + 2 = 3.
     */
    public int size() {
        int size = super.size();
        
        
        // Add 2 to include direct fields of record type
        return size + 2;
        
    }
    
    /**
     * Refused because value and timestamp cannot be removed.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }
    
    /**
     * The freeze check runs first. value and timestamp cannot be removed, so only inherited keys
     * reach super.remove.
     */
    public V remove(Object key) {
        String keyName = (String) key;
        super.validateFreezeStatus();
        switch(keyName) {
            
                
            case "value":
                throw new UnsupportedOperationException();
                
                
            case "timestamp":
                throw new UnsupportedOperationException();
                
                
            default:
                
        }
        
        return super.remove(keyName);
        
    }
    
    /**
     * Field keys come first, then the inherited keys; the array is created as String[] and cast to
     * K[].
     */
    public K[] getKeys() {
        Set<String> keys = new LinkedHashSet<>();
        keys.add("value");
        keys.add("timestamp");
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new String[keys.size()]);
    }
    
    public $value$KeyTemplate(BType type) {
        super(type);
    }
    
    public static void $init(Strand $ballerina_strand, MapValue $__self) {
        KeyTemplate__init_($ballerina_strand, $__self);
    }
    
    
}
