/*
 * Presents an error detail record as a map with a fixed message key and an optional cause key,
 * both backed by Java fields, while other keys go to MapValueImpl storage. Presence of cause is
 * tracked by a separate flag, so every view and count consults causeIsPresent rather than whether
 * cause is null. Detail__init_ is a resumable strand routine reached through $init.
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
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$Detail<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    String message;
    ErrorValue cause;
    /**
     * True after cause is put and false again after remove; a put of null still sets it, so cause
     * can be present while holding null.
     */
    boolean causeIsPresent;
    
    /**
     * Returns null on a fresh call: state 0 clears the result and breaks; a nonzero resumeIndex
     * first pops a saved frame, and states above 3 push a frame back before returning.
     */
    public static Object Detail__init_(Strand $strand$, MapValue $self$) {
        if ($strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result$ = null;
        int state = 0;
        if ($strand$.resumeIndex > 0) {
            Detail__init_Frame $frame$ = (Detail__init_Frame) $strand$.frames[--$strand$.resumeIndex];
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
            		Detail__init_Frame $frame$ = new Detail__init_Frame();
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
            case "cause":
                // An absent cause reads as null, the same as a present cause holding null;
                // containsKey tells the two apart.
                if (!this.causeIsPresent) {
                    return null;
                }
                return (V)  cause ;
            case "message":
                return (V) (String) message;
            default : {
                return super.get($fieldName$);
            }
        }
}

	@Override
	protected V putValue(K key, V value) {
        String $fieldName$ = (String) key;
        switch ($fieldName$) {
            case "cause":
                ErrorValue $oldV$ = cause;
                // Cast to ErrorValue, so another type throws ClassCastException before the flag is
                // set.
                cause = (ErrorValue) value;
                causeIsPresent = true;
                return (V) $oldV$;
            case "message":
                String $oldV$2 = message;
                message = (String) value;
                return (V) $oldV$2;
            default : {
                return super.putValue((K) $fieldName$, value);
            }
        }

	}

@Override
public Set<Map.Entry<K, V>> entrySet() {
Set entrySet = new LinkedHashSet<>();
// Message is listed unconditionally and first, cause only while present, then the superclass's
// entries; values and getKeys keep this order.
entrySet.add(new AbstractMap.SimpleEntry<>("message", (V) this.message));
if(this.causeIsPresent) {
entrySet.add(new AbstractMap.SimpleEntry<>("cause", (V) this.cause));
}
entrySet.addAll(super.entrySet());
return entrySet;
}

@Override
public boolean containsKey(Object key) {
        String $fieldName$ = (String) key;
        switch ($fieldName$) {
            case "cause":
                return this.causeIsPresent;
            case "message":
                return true;
            default : {
                return super.containsKey($fieldName$);
            }
        }
}

@Override
public Collection<V> values() {
List<V> values = new ArrayList<>();
values.add((V)this.message);
if(this.causeIsPresent) {
values.add(( V)this.cause);
}
values.addAll(super.values());
return values;
}

@Override
public int size() {
int size = super.size();
if(this.causeIsPresent) {
size++;
}
// Example: with cause present and one extra key, size is 1 + 1 + 1 = 3.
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
// The freeze check runs before any key is matched.
super.validateFreezeStatus();
        switch ($fieldName$) {
            case "cause":
                // Clears the flag and the field and returns the old cause; message, by contrast,
                // can never be removed.
                this.causeIsPresent = false;
                ErrorValue $oldV$ = cause;
                cause = null;
                return (V) $oldV$;
            case "message":
                throw new UnsupportedOperationException();
            default : {
                return super.remove($fieldName$);
            }
        }
}

@Override
public K[] getKeys() {
Set<K> keys = new LinkedHashSet<>();
keys.add((K) "message");
if(this.causeIsPresent) {
keys.add((K) "cause");
}
keys.addAll(super.keySet());
// The String[] is cast to K[], which holds because every key is a String.
return keys.toArray((K[]) new String[keys.size()]);
}

    public $value$Detail(BType type) {
        super(type);
    }

    public static void $init(Strand $strand$, MapValue $self$) {
        Detail__init_($strand$, $self$);
    }

}
