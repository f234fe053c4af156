/*
 * Presents a private key record as a map with one fixed key, algorithm, backed by an untyped
 * Object field; other keys live in MapValueImpl storage. Each map method switches on the key name,
 * handling algorithm itself and passing any other key to the superclass. Algorithm always counts
 * as present and cannot be removed, and the map cannot be cleared. PrivateKey__init_ is a
 * resumable strand routine reached through $init.
 */
package ballerina.crypto;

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

public class $value$PrivateKey<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Declared as Object, so putValue stores any value with no cast or conversion.
     */
    Object algorithm;
    
    /**
     * Throws a cancelled-future error on a cancelled strand; otherwise returns null for state 0,
     * the restored result for states 1 to 3, and pushes a frame for any higher state.
     */
    public static Object PrivateKey__init_(Strand $strand$, MapValue $self$) {
        if ($strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result$ = null;
        int state = 0;
        if ($strand$.resumeIndex > 0) {
            PrivateKey__init_Frame $frame$ = (PrivateKey__init_Frame) $strand$.frames[--$strand$.resumeIndex];
            $result$ = $frame$._1;
            $self$ = $frame$.$__self;
            state = $frame$.state;
        }
        
        primary:
        while (true) {
            switch(state) {
                case 0:
                    $result$ = null;
                case 1:
                case 2:
                case 3:
                	break primary;
                default : {
            		PrivateKey__init_Frame $frame$ = new PrivateKey__init_Frame();
            		$frame$._1 = $result$;
            		$frame$.$__self = $self$;
            		$frame$.state = state;
            		$strand$.frames[$strand$.resumeIndex++] = $frame$;
            		return $result$;
            	}
            }
        }
        
        return $result$;
    }
    
@Override
public V get(Object key) {
        // Non-String keys throw ClassCastException and a null key throws NullPointerException from
        // the switch.
        String $fieldName$ = (String) key;
        switch ($fieldName$) {
            case "algorithm":
                return (V) algorithm;
            default : {
                return super.get($fieldName$);
            }
        }
}

	@Override
	protected V putValue(K key, V value) {
        String $fieldName$ = (String) key;
        switch ($fieldName$) {
            case "algorithm":
                Object $oldV$ = algorithm;
                algorithm = value;
                return (V) $oldV$;
            default : {
                return super.putValue((K) $fieldName$, value);
            }
        }

	}

@Override
public Set<Map.Entry<K, V>> entrySet() {
// Algorithm precedes the superclass's entries, matching the order in values and getKeys.
Set entrySet = new LinkedHashSet<>();
entrySet.add(new AbstractMap.SimpleEntry<>("algorithm", (V) this.algorithm));
entrySet.addAll(super.entrySet());
return entrySet;
}

@Override
public boolean containsKey(Object key) {
        String $fieldName$ = (String) key;
        switch ($fieldName$) {
            case "algorithm":
                return true;
            default : {
                return super.containsKey($fieldName$);
            }
        }
}

@Override
public Collection<V> values() {
List<V> values = new ArrayList<>();
values.add((V)this.algorithm);
values.addAll(super.values());
return values;
}

@Override
public int size() {
int size = super.size();
// Algorithm is always counted, so empty extra storage gives size 1.
size++;
return size;
}

@Override
public void clear() {
throw new UnsupportedOperationException();
}

@Override
public V remove(Object key) {
String $fieldName$ = (String) key;
// The freeze check runs before the key is matched.
super.validateFreezeStatus();
        switch ($fieldName$) {
            case "algorithm":
                throw new UnsupportedOperationException();
            default : {
                return super.remove($fieldName$);
            }
        }
}

@Override
public K[] getKeys() {
Set<K> keys = new LinkedHashSet<>();
keys.add((K) "algorithm");
keys.addAll(super.keySet());
// The String[] is cast to K[], which holds because every key is a String.
return keys.toArray((K[]) new String[keys.size()]);
}

    public $value$PrivateKey(BType type) {
        super(type);
    }

    public static void $init(Strand $strand$, MapValue $self$) {
        PrivateKey__init_($strand$, $self$);
    }

}
