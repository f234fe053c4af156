/*
 * Presents a public key record as a map with an always-present algorithm key and an optional
 * certificate key, both in Java fields, while other keys go to MapValueImpl storage. A flag
 * records whether certificate is present, and every view and count reads that flag rather than
 * testing for null. Algorithm cannot be removed, and the map cannot be cleared. PublicKey__init_
 * is a resumable strand routine reached through $init.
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

public class $value$PublicKey<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Untyped, so putValue stores any value without a cast.
     */
    Object algorithm;
    MapValue certificate;
    /**
     * Set by any put of certificate, even a null one, and cleared only by remove.
     */
    boolean certificatePresent;
    
    /**
     * Throws a cancelled-future error on a cancelled strand; otherwise returns null for state 0,
     * the restored result for states 1 to 3, and pushes a frame for any higher state.
     */
    public static Object PublicKey__init_(Strand $strand$, MapValue $self$) {
        if ($strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result$ = null;
        int state = 0;
        if ($strand$.resumeIndex > 0) {
            PublicKey__init_Frame $frame$ = (PublicKey__init_Frame) $strand$.frames[--$strand$.resumeIndex];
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
            		PublicKey__init_Frame $frame$ = new PublicKey__init_Frame();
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
            case "certificate":
                // An absent certificate reads as null, like a present one holding null;
                // containsKey distinguishes them.
                if (!this.certificatePresent) {
                    return null;
                }
                return (V) (MapValue) certificate;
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
            case "certificate":
                MapValue $oldV$2 = certificate;
                // Cast to MapValue, so another type throws ClassCastException before the flag is
                // set.
                certificate = (MapValue) value;
                certificatePresent = true;
                return (V) $oldV$2;
            default : {
                return super.putValue((K) $fieldName$, value);
            }
        }

	}

@Override
public Set<Map.Entry<K, V>> entrySet() {
Set entrySet = new LinkedHashSet<>();
// Algorithm comes first, certificate only while present, then the superclass's entries; values and
// getKeys keep this order.
entrySet.add(new AbstractMap.SimpleEntry<>("algorithm", (V) this.algorithm));
if(this.certificatePresent) {
entrySet.add(new AbstractMap.SimpleEntry<>("certificate", (V) this.certificate));
}
entrySet.addAll(super.entrySet());
return entrySet;
}

@Override
public boolean containsKey(Object key) {
        String $fieldName$ = (String) key;
        switch ($fieldName$) {
            case "algorithm":
                return true;
            case "certificate":
                return this.certificatePresent;
            default : {
                return super.containsKey($fieldName$);
            }
        }
}

@Override
public Collection<V> values() {
List<V> values = new ArrayList<>();
values.add((V)this.algorithm);
if(this.certificatePresent) {
values.add(( V)this.certificate);
}
values.addAll(super.values());
return values;
}

@Override
public int size() {
int size = super.size();
if(this.certificatePresent) {
size++;
}
// Example: with a certificate and two extra keys, size is 2 + 1 + 1 = 4.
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
            case "algorithm":
                throw new UnsupportedOperationException();
            case "certificate":
                // Clears the flag and the field and returns the old certificate.
                this.certificatePresent = false;
                MapValue $oldV$ = certificate;
                certificate = null;
                return (V) $oldV$;
            default : {
                return super.remove($fieldName$);
            }
        }
}

@Override
public K[] getKeys() {
Set<K> keys = new LinkedHashSet<>();
keys.add((K) "algorithm");
if(this.certificatePresent) {
keys.add((K) "certificate");
}
keys.addAll(super.keySet());
// The String[] is cast to K[], which holds because every key is a String.
return keys.toArray((K[]) new String[keys.size()]);
}

    public $value$PublicKey(BType type) {
        super(type);
    }

    public static void $init(Strand $strand$, MapValue $self$) {
        PublicKey__init_($strand$, $self$);
    }

}
