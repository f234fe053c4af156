/*
 * Presents a key store record as a map with two fixed String keys, path and password, held in Java
 * fields, while any other key is stored by MapValueImpl. Each map method switches on the key name,
 * handling the fixed names itself and passing the rest to the superclass. Both fixed keys always
 * count as present, cannot be removed, and the map cannot be cleared. KeyStore__init_ is a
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

public class $value$KeyStore<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Always reported by containsKey and size, even while null.
     */
    String path;
    String password;
    
    /**
     * Throws a cancelled-future error on a cancelled strand; otherwise returns null for state 0,
     * the restored result for states 1 to 3, and pushes a frame for any higher state.
     */
    public static Object KeyStore__init_(Strand $strand$, MapValue $self$) {
        if ($strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result$ = null;
        int state = 0;
        if ($strand$.resumeIndex > 0) {
            KeyStore__init_Frame $frame$ = (KeyStore__init_Frame) $strand$.frames[--$strand$.resumeIndex];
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
            		KeyStore__init_Frame $frame$ = new KeyStore__init_Frame();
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
            case "path":
                return (V) (String) path;
            case "password":
                return (V) (String) password;
            default : {
                return super.get($fieldName$);
            }
        }
}

	@Override
	protected V putValue(K key, V value) {
        String $fieldName$ = (String) key;
        switch ($fieldName$) {
            case "path":
                String $oldV$ = path;
                // Plain cast, so a non-String value throws ClassCastException and the field keeps
                // its old value.
                path = (String) value;
                return (V) $oldV$;
            case "password":
                String $oldV$2 = password;
                password = (String) value;
                return (V) $oldV$2;
            default : {
                return super.putValue((K) $fieldName$, value);
            }
        }

	}

@Override
public Set<Map.Entry<K, V>> entrySet() {
Set entrySet = new LinkedHashSet<>();
// Fixed entries come first in declaration order, then the superclass's; values and getKeys follow
// the same order.
entrySet.add(new AbstractMap.SimpleEntry<>("path", (V) (String) path));
entrySet.add(new AbstractMap.SimpleEntry<>("password", (V) (String) password));
entrySet.addAll(super.entrySet());
return entrySet;
}

@Override
public boolean containsKey(Object key) {
        String $fieldName$ = (String) key;
        switch ($fieldName$) {
            case "path":
                return true;
            case "password":
                return true;
            default : {
                return super.containsKey($fieldName$);
            }
        }
}

@Override
public Collection<V> values() {
List<V> values = new ArrayList<>();
values.add((V)(String) path);
values.add((V)(String) password);
values.addAll(super.values());
return values;
}

@Override
public int size() {
int size = super.size();
// Example: with three extra keys, size is 3 + 2 = 5.
size += 2;
return size;
}

@Override
public void clear() {
throw new UnsupportedOperationException();
}

@Override
public V remove(Object key) {
String $fieldName$ = (String) key;
// The freeze check runs before the key is matched, so it covers fixed and extra keys alike.
super.validateFreezeStatus();
        switch ($fieldName$) {
            case "path":
                throw new UnsupportedOperationException();
            case "password":
                throw new UnsupportedOperationException();
            default : {
                return super.remove($fieldName$);
            }
        }
}

@Override
public K[] getKeys() {
Set<K> keys = new LinkedHashSet<>();
keys.add((K) "path");
keys.add((K) "password");
keys.addAll(super.keySet());
// The String[] is cast to K[], which holds because every key is a String.
return keys.toArray((K[]) new String[keys.size()]);
}

    public $value$KeyStore(BType type) {
        super(type);
    }

    public static void $init(Strand $strand$, MapValue $self$) {
        KeyStore__init_($strand$, $self$);
    }

}
