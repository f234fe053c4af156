/*
 * Keeps a detail map in which the keys "message" and "cause" live in typed fields and all other
 * keys fall through to the inherited map storage. Each map operation handles those two keys first
 * and then defers to or merges with the parent, so listings run message, cause, then the rest.
 * Message is always treated as present, while cause is present only between a put and a remove, as
 * a flag tracks.
 */
package ballerina.io;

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

public class $value$Detail<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    
    String message;
    ErrorValue cause;
    /**
     * Tells an unset cause apart from a cause that was put as null; get, containsKey, size,
     * entrySet, values and getKeys all consult it.
     */
    boolean cause$isPresent;
    
    /* Functions */
    
    public static Object Detail__init_(Strand __strand, MapValue self){
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        Object __ret_val = null;
        
        int __state = 0;
        
        // Restore the saved frame when resuming a yielded strand
        if(__strand.resumeIndex > 0) {
            // Pops the frame saved by an earlier yield, and decrementing resumeIndex first keeps
            // the stack balanced with the push in the default branch.
            Detail__init_Frame __frame = (Detail__init_Frame)(__strand.frames[--__strand.resumeIndex]);
            __ret_val = __frame._1;
            self = __frame.$__self;
            __state = __frame.state;
        }
        
        // State 0 falls through to break and returns null; only a restored state outside 0 to 3
        // reaches the default branch, which saves the frame again and returns.
        switch(__state){
            case 0: 
                __ret_val = null;
            case 1:
            case 2:
            case 3:
                break;
            default: {
                Detail__init_Frame __frame = new Detail__init_Frame();
                __frame._1 = __ret_val;
                __frame.$__self = self;
                __frame.state = __state;
                __strand.frames[__strand.resumeIndex++] = __frame;
                return __ret_val;
            }
        }
        return __ret_val;
    }
    
    public $value$Detail(BType type){
        super(type);
    }

    
    public static void $init(Strand __strand, MapValue instance) {
        Detail__init_(__strand,  instance);
    }
    
    /**
     * A non-String key fails the cast with ClassCastException, and a null key makes the String
     * switch throw NullPointerException.
     */
    public V get(Object key){
        String keyStr = (String) key;
        switch (keyStr) {
            
            case "message":
        return (V) message;
    
            case "cause":
        if (!this.cause$isPresent) {
            return null;
        }
        return (V) cause;
    
        }
        
        return super.get(keyStr);
    }
    
    
    /**
     * Putting message or cause replaces the field and returns its previous value, which is null
     * for a cause that was never put; other keys go to the parent map.
     */
    protected V putValue(K key, V value){
        String keyStr = (String) key;
        switch (keyStr) {
            
            case "message": {
        V oldVal = (V) message;
        message = (String)value;
        return oldVal;
            }
    
            case "cause": {
        V oldVal = (V) cause;
        cause = (ErrorValue)value;
        // The flag is set even when the value is null, so containsKey("cause") becomes true after
        // putting null.
        this.cause$isPresent = true;
        return oldVal;
            }
    
        }
        
        return super.putValue((K) keyStr, value);
    }
    
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        
    entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "message", (V) message));
    
    if (this.cause$isPresent) {
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "cause", (V) cause));
    }
    entrySet.addAll(super.entrySet());
        
        return entrySet;
    }
    
    public boolean containsKey(Object key) {
        String keyStr = (String) key;
        switch (keyStr) {
            
            case "message":
        return true;
    
            case "cause":
        return this.cause$isPresent;
    
        }
        
        return super.containsKey(keyStr);
    }
    
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        
    values.add((V) message);
    
    if (this.cause$isPresent) {
        values.add((V) cause);
    }
    values.addAll(super.values());
        
        return values;
    }
    
    /**
     * For example, two parent entries with cause present give 2 + 1 + 1 = 4; the final increment
     * counts message, which is always present.
     */
    public int size() {
        int size = super.size();
        
    if (this.cause$isPresent) {
        size++;
    }
    size++;
        
        return size;
    }
    
    public void clear() {
        throw new UnsupportedOperationException();
    }
    
    public V remove(Object key) {
        String keyStr = (String) key;
        // This check runs before the key switch, so a frozen map rejects removal of any key, the
        // two field keys included.
        super.validateFreezeStatus();
        switch (keyStr) {
            
            case "message":
        throw new UnsupportedOperationException();
        
            case "cause":
        V removedValue = (V) cause;
        this.cause$isPresent = false;
        cause = null;
        return removedValue;
    
        }
        
        return super.remove(keyStr);
    }

    @Override
    public K[] getKeys() {
        Set<K> generatedKeys = new LinkedHashSet<>();

        
        generatedKeys.add((K) "message");
    
            
        if (this.cause$isPresent) {
            generatedKeys.add((K) "cause");
        }
    
        generatedKeys.addAll(super.keySet());
        // The array is created as String[], so the cast holds only when K is String at runtime.
        return generatedKeys.toArray((K[]) new String[generatedKeys.size()]);
    }
}
