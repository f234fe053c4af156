/*
 * Record value kept in a map, with a required "class" String field, an optional "paramTypes"
 * ArrayValue field, and other keys in the inherited MapValueImpl storage. Presence of the optional
 * field is tracked by paramTypes$isPresent: putValue sets it and remove clears it. While it is
 * set, get, containsKey, entrySet, values, size and getKeys report "paramTypes"; while it is
 * clear, they omit it. "class" is always reported and cannot be removed, and clear always throws
 * UnsupportedOperationException.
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
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$ConstructorData<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    String class_;

    ArrayValue paramTypes;

    /**
     * Separates an absent field from one stored as null. After put("paramTypes", null),
     * containsKey is true and get returns null.
     */
    boolean paramTypes$isPresent;

    /**
     * Resumable initializer that only sets a null result and returns it. Any state outside 0 to 3
     * pushes a frame first.
     */
    public static Object ConstructorData__init_(Strand strand, MapValue $__self) {

        if (strand.cancel) {

            throw BallerinaErrors.createCancelledFutureError();
        }

        Object $returnVar$ = null;
        int state = 0;

        // restore locals when resuming a yielded strand
        if (strand.resumeIndex > 0) {

            ConstructorData__init_Frame _frame = (ConstructorData__init_Frame) strand.frames[--strand.resumeIndex];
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
                        ConstructorData__init_Frame _frame = new ConstructorData__init_Frame();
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

        
        // A non-String key fails the cast, and a null key makes the switch throw
        // NullPointerException.
        String key = (String) $key$;

        switch (key) {

        
            case "class":
                
                return (V) class_;

        
            case "paramTypes":
                
                // An absent optional field reads as null, the same as a missing inherited key.
                if (!paramTypes$isPresent) {
                    return null;
                }

                return (V) paramTypes;

        }

        return super.get(key);
    }

    protected V putValue(K $key$, V $value$) {

        String $propname$ = (String) $key$;

        switch ($propname$) {

            case "class":
                {
                    String $oldMember$ = this.class_;

                    this.class_ = (String) $value$;

                    return (V) $oldMember$;
                }

            case "paramTypes":
                {
                    ArrayValue $oldMember$ = this.paramTypes;

                    this.paramTypes = (ArrayValue) $value$;

                    // Any store, including null, marks the field present.
                    this.paramTypes$isPresent = true;

                    return (V) $oldMember$;
                }

            
        }

        return super.putValue((K) $propname$, $value$);
    }

    public Set<Map.Entry<K, V>> entrySet() {

        Set<Map.Entry<K, V>> $names$ = new LinkedHashSet<>();
        
        
        $names$.add(new AbstractMap.SimpleEntry<K, V>((K) "class", (V) class_));

        // Iteration order is "class", then "paramTypes" if present, then inherited entries.
        if (this.paramTypes$isPresent) {
        $names$.add(new AbstractMap.SimpleEntry<K, V>((K) "paramTypes", (V) this.paramTypes));
}

        $names$.addAll(super.entrySet());

        return $names$;
    }

    public boolean containsKey(Object $name$) {

        
        String name = (String) $name$;

        switch (name) {

        
            case "class":
                return true;

        
            case "paramTypes":
                // Reflects the presence flag, not whether the stored value is null.
                return this.paramTypes$isPresent;

        }

        return super.containsKey(name);
    }

    public Collection<V> values() {

        List<V> $values$ = new ArrayList<>();
        
        
        $values$.add((V) class_);

        if (this.paramTypes$isPresent) {
        $values$.add((V) this.paramTypes);
}

        $values$.addAll(super.values());

        return $values$;
    }

    public int size() {

        int $count$ = super.size();
        
        // With paramTypes stored and no other keys, the count is 0 + 1 + 1 = 2; after removing it,
        // the count is 1.
        if (this.paramTypes$isPresent) {
        $count$++;
}

        $count$++;

        return $count$;
    }

    public void clear() {

        throw new UnsupportedOperationException();
    }

    public V remove(Object $key$) {

        
        String key = (String) $key$;

        // The freeze check runs before either declared-key branch.
        super.validateFreezeStatus();

        switch (key) {

        
            case "class":
                throw new UnsupportedOperationException();
        
            case "paramTypes":
                {
                    // The optional field can be removed. Presence is cleared, the field is nulled
                    // and the old value returned. If the field was already absent, that old value
                    // is null.
                    this.paramTypes$isPresent = false;

                    ArrayValue $oldMember$ = this.paramTypes;

                    this.paramTypes = null;

                    return (V) $oldMember$;
                }
        

            
        }

        return super.remove(key);
    }

    public K[] getKeys() {

        Set<K> $names$ = new LinkedHashSet<>();
        
        $names$.add((K) "class");

        if (this.paramTypes$isPresent) {
        $names$.add((K) "paramTypes");
}

        $names$.addAll(super.keySet());

        // Allocated as String[] and cast to K[], sized to the keys collected above.
        return $names$.toArray((K[]) new String[$names$.size()]);
    }

    public static void $init(Strand strand, MapValue $__self) {

        // Runs ConstructorData__init_ and discards its null result.
        ConstructorData__init_(strand, $__self);
    }

    public $value$ConstructorData(BType type) {

        // Starts with "class" null and "paramTypes" absent.
        super(type);

    }

}
