/*
 * Record value kept in a map. Its declared "class" (String) and "dimensions" (int) keys live in
 * Java fields, and any other key goes to the inherited MapValueImpl storage. Each map operation
 * checks the declared keys first and then delegates to the superclass. As a result get,
 * containsKey, entrySet, values, size and getKeys always include both declared keys, listed before
 * the inherited ones. Removing a declared key or clearing the map throws
 * UnsupportedOperationException. $init runs ArrayType__init_, which sets no field.
 */
package ballerina.java;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$ArrayType<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Stays null until "class" is stored, so get returns null before then.
     */
    String class_;

    /**
     * Defaults to 0, so get("dimensions") yields 0 before any store.
     */
    int dimensions;

    /**
     * Resumable initializer that does no work. State 0 sets a null result and falls into case 1,
     * then the loop ends at state 3 and null is returned.
     */
    public static Object ArrayType__init_(Strand strand, MapValue $__self) {

        if (strand.cancel) {

            throw BallerinaErrors.createCancelledFutureError();
        }

        Object $returnVar$ = null;
        int state = 0;

        // restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {

            ArrayType__init_Frame _frame = (ArrayType__init_Frame) strand.frames[--strand.resumeIndex];
            $returnVar$ = _frame._1;
            $__self = _frame.$__self;
            state = _frame.state;
        }

        while (true) {

            switch (state) {
            
                case  0:
        
                    $returnVar$ = null;
                case  1:
                    
                    break;
                
                case  2:
                
                    break;

                case  3:
                
                    break;
                
                default:
                        
                    {
                        ArrayType__init_Frame _frame = new ArrayType__init_Frame();
                        _frame._1 = $returnVar$;
                        _frame.$__self = $__self;
                        _frame.state = state;
                        strand.frames[strand.resumeIndex++] = _frame;
                        
                    }
                    return $returnVar$;
            }

            state = 3;

            break;
        }

        return $returnVar$;
    }

    public V get(Object $key$) {

        
        // A non-String key fails this cast with ClassCastException, and a null key makes the
        // String switch throw NullPointerException.
        String key = (String) $key$;

        switch (key) {

        
            case "class":
                
                return (V) class_;

        
            case "dimensions":
                
                return (V) Integer.valueOf(dimensions);

        }

        return super.get(key);
    }

    /**
     * Declared keys are written to their fields and the previous field value is returned. Any
     * other key is stored by the superclass.
     */
    protected V putValue(K $key$, V $value$) {

        String $propname$ = (String) $key$;

        switch ($propname$) {

            case "class":
                {
                    String $oldMember$ = this.class_;

                    this.class_ = (String) $value$;

                    return (V) $oldMember$;
                }

            case "dimensions":
                {
                    Integer $oldMember$ = dimensions;

                    // Whatever TypeChecker.anyToByte returns is kept in the int field; the old
                    // value is returned boxed as an Integer.
                    dimensions = TypeChecker.anyToByte($value$);

                    return (V) $oldMember$;
                }

            
        }

        return super.putValue((K) $propname$, $value$);
    }

    /**
     * A new LinkedHashSet keeps "class" and "dimensions" first, then the inherited entries. Each
     * SimpleEntry is a snapshot, so calling setValue on it does not change this map.
     */
    public Set<Map.Entry<K, V>> entrySet() {

        Set<Map.Entry<K, V>> $names$ = new LinkedHashSet<>();
        
        
        $names$.add(new AbstractMap.SimpleEntry<K, V>((K) "class", (V) class_));

        $names$.add(new AbstractMap.SimpleEntry<K, V>((K) "dimensions", (V) Integer.valueOf(dimensions)));

        $names$.addAll(super.entrySet());

        return $names$;
    }

    public boolean containsKey(Object $name$) {

        
        String name = (String) $name$;

        switch (name) {

        
            case "class":
                return true;

        
            case "dimensions":
                return true;

        }

        return super.containsKey(name);
    }

    public Collection<V> values() {

        List<V> $values$ = new ArrayList<>();
        
        
        $values$.add((V) class_);

        $values$.add((V) Integer.valueOf(dimensions));

        $values$.addAll(super.values());

        return $values$;
    }

    /**
     * Adds the two declared fields to the inherited count: one extra key gives 1 + 2 = 3.
     */
    public int size() {

        int $count$ = super.size();
        
        $count$++;

        $count$++;

        return $count$;
    }

    /**
     * Refused because the declared fields cannot be removed.
     */
    public void clear() {

        throw new UnsupportedOperationException();
    }

    public V remove(Object $key$) {

        
        String key = (String) $key$;

        // The freeze check runs before the key switch, so it applies to declared and inherited
        // keys alike.
        super.validateFreezeStatus();

        switch (key) {

        
            case "class":
                throw new UnsupportedOperationException();
        
            case "dimensions":
                throw new UnsupportedOperationException();
        

            
        }

        return super.remove(key);
    }

    public K[] getKeys() {

        Set<K> $names$ = new LinkedHashSet<>();
        
        $names$.add((K) "class");

        $names$.add((K) "dimensions");

        $names$.addAll(super.keySet());

        // The array is allocated as String[] sized to all keys and cast to K[].
        return $names$.toArray((K[]) new String[$names$.size()]);
    }

    /**
     * Runs ArrayType__init_ and discards its null result.
     */
    public static void $init(Strand strand, MapValue $__self) {

        ArrayType__init_(strand, $__self);
    }

    /**
     * The declared fields start as null and 0.
     */
    public $value$ArrayType(BType type) {

        super(type);

    }

}
