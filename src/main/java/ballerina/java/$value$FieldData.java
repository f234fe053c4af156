/*
 * Record value kept in a map. Its required String fields "name" and "class" live in Java fields,
 * and all other keys use the inherited MapValueImpl storage. get, putValue, containsKey, entrySet,
 * values, size and getKeys check "name" and "class" first, then delegate to the superclass, so
 * both keys are always reported first. Neither declared key can be removed, and clear always
 * throws UnsupportedOperationException.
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
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$FieldData<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Stays null until "name" is stored.
     */
    String name;

    String class_;

    /**
     * Resumable initializer with no work beyond returning null. Any state outside 0 to 3 pushes a
     * frame before returning.
     */
    public static Object FieldData__init_(Strand strand, MapValue $__self) {

        if (strand.cancel) {

            throw BallerinaErrors.createCancelledFutureError();
        }

        Object $returnVar$ = null;
        int state = 0;

        // restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {

            FieldData__init_Frame _frame = (FieldData__init_Frame) strand.frames[--strand.resumeIndex];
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
                        FieldData__init_Frame _frame = new FieldData__init_Frame();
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

        
        // A non-String key fails this cast, and a null key makes the switch throw
        // NullPointerException.
        String key = (String) $key$;

        switch (key) {

        
            case "name":
                
                return (V) name;

        
            case "class":
                
                return (V) class_;

        }

        return super.get(key);
    }

    /**
     * Each declared key swaps its field and returns the old value. Unknown keys go to the
     * inherited storage.
     */
    protected V putValue(K $key$, V $value$) {

        String $propname$ = (String) $key$;

        switch ($propname$) {

            case "name":
                {
                    String $oldMember$ = this.name;

                    this.name = (String) $value$;

                    return (V) $oldMember$;
                }

            case "class":
                {
                    String $oldMember$ = this.class_;

                    this.class_ = (String) $value$;

                    return (V) $oldMember$;
                }

            
        }

        return super.putValue((K) $propname$, $value$);
    }

    /**
     * Entries are listed as "name", "class", then inherited entries. They are snapshots, not
     * views.
     */
    public Set<Map.Entry<K, V>> entrySet() {

        Set<Map.Entry<K, V>> $names$ = new LinkedHashSet<>();
        
        
        $names$.add(new AbstractMap.SimpleEntry<K, V>((K) "name", (V) name));

        $names$.add(new AbstractMap.SimpleEntry<K, V>((K) "class", (V) class_));

        $names$.addAll(super.entrySet());

        return $names$;
    }

    public boolean containsKey(Object $name$) {

        
        // This local shadows the field name, so inside containsKey "name" means the key argument.
        String name = (String) $name$;

        switch (name) {

        
            case "name":
                return true;

        
            case "class":
                return true;

        }

        return super.containsKey(name);
    }

    public Collection<V> values() {

        List<V> $values$ = new ArrayList<>();
        
        
        $values$.add((V) name);

        $values$.add((V) class_);

        $values$.addAll(super.values());

        return $values$;
    }

    /**
     * With two extra keys the count is 2 + 1 + 1 = 4.
     */
    public int size() {

        int $count$ = super.size();
        
        $count$++;

        $count$++;

        return $count$;
    }

    public void clear() {

        throw new UnsupportedOperationException();
    }

    public V remove(Object $key$) {

        
        String key = (String) $key$;

        // The freeze check runs before the declared keys are rejected.
        super.validateFreezeStatus();

        switch (key) {

        
            // Required fields cannot be removed, so both declared keys throw.
            case "name":
                throw new UnsupportedOperationException();
        
            case "class":
                throw new UnsupportedOperationException();
        

            
        }

        return super.remove(key);
    }

    public K[] getKeys() {

        Set<K> $names$ = new LinkedHashSet<>();
        
        $names$.add((K) "name");

        $names$.add((K) "class");

        $names$.addAll(super.keySet());

        // The array is allocated as String[] holding every key and cast to K[].
        return $names$.toArray((K[]) new String[$names$.size()]);
    }

    public static void $init(Strand strand, MapValue $__self) {

        // Runs FieldData__init_ and discards its null result.
        FieldData__init_(strand, $__self);
    }

    public $value$FieldData(BType type) {

        // Both declared fields start as null.
        super(type);

    }

}
