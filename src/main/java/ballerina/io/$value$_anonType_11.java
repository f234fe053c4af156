/*
 * Backs an anonymous record type that declares no fields. Every map operation falls to the default
 * branch of its hashCode switch and reaches MapValueImpl directly. The init function runs as a
 * resumable state machine that restores its locals from a $anonType$11__init_Frame on the strand's
 * frame stack, or saves them there. With no field initialisers, init only sets result to null and
 * returns it.
 */
package ballerina.io;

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

public class $value$_anonType_11<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
public  V get(Object k) {
        String key = (String) k;
        // The record declares no fields, so every key is looked up in the backing map.
        switch (key.hashCode()) {
            
            default:
            return super.get(key);
        }
    }
/**
 * Writes go straight to super.putValue. No key is checked against a declared field type here.
 */
protected  V putValue(K k, V value) {
        String key = (String) k;
        switch (key.hashCode()) {
            
            default:
            return super.putValue((K) key, value);
        }
    }
public  Set<Map.Entry<K,V>> entrySet() {
        // The entries are copied into a new LinkedHashSet, which keeps the backing map's order.
        // Changes to the returned set do not reach the record.
        Set<Map.Entry<K,V>> tempSet = new LinkedHashSet<>();
        tempSet.addAll(super.entrySet());
        return tempSet;
    }
public  boolean containsKey(Object k) {
        String key = (String) k;
        switch (key.hashCode()) {
            
            default:
            return super.containsKey(key);
        }
    }
public  Collection<V> values() {
        // The values are copied into a new list, so callers cannot change the record through it.
        List<V> tempList = new ArrayList<>();
        tempList.addAll(super.values());
        return tempList;
    }
public  int size() {
        // The + 0 is the number of declared fields, which is none.
        return super.size() + 0;
    }
public  void clear() {
        // Every instance of this record refuses to be cleared.
        throw new UnsupportedOperationException();
    }
public  V remove(Object k) {
        String key = (String) k;
        // The freeze check runs before any key is looked at, so it applies whether or not the key
        // is present.
        super.validateFreezeStatus();
        switch (key.hashCode()) {
            
            default:
            return super.remove(key);
        }
    }
public  K[] getKeys() {
        Set<K> tempSet = new LinkedHashSet<>();
        tempSet.addAll(super.keySet());
        // The keys are copied into a String array, so every key must be a String, just as the
        // casts in the other methods assume.
        return (K[]) tempSet.toArray(new String[tempSet.size()]);
    }
public $value$_anonType_11(BType type) { super(type); }
public static void $init(Strand strand,  MapValue self) {
    // The result of init is discarded.
    $anonType$11__init_(strand, self);
}
public static Object $anonType$11__init_(Strand __strand, MapValue self) {

	  	// The cancel check runs before any frame is restored, so a cancelled strand does not
	  	// resume.
	  	if (__strand.cancel) {
            throw  BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;

        int state = 0;
        // Resume from a saved frame when the strand was suspended earlier.
        if (__strand.resumeIndex > 0) {
            // Popping decrements resumeIndex before indexing, the reverse of the push in the
            // default branch. The frame on top must be one this function saved, or the cast fails.
            $anonType$11__init_Frame __frame = ($anonType$11__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = __frame._1;
            self = __frame.$__self;
            state = __frame.state;
        }

        // State 0 sets result and falls through into case 1, which breaks. States 1 to 3 break at
        // once. Each of these paths returns result below, so only a state outside 0 to 3 reaches
        // default.
        switch (state) {
            case 0:
                {
                    int block = 0;
                    result = null;
                }
            case 1:
                {
                    int block = 1;
                    break;
                }
            case 2:
                {
                    int block = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    // This branch saves result, self and state, stores the frame at resumeIndex
                    // and then increments it. A later call with resumeIndex above zero pops this
                    // same frame.
                    $anonType$11__init_Frame __frame = new $anonType$11__init_Frame();
                    __frame._1 = result;
                    __frame.$__self = self;
                    __frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = __frame;
                    return result;
                }
        }
        int block = 3;
        return result;

}
}
