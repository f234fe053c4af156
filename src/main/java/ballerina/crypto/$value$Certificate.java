/*
 * Presents a certificate record as a map whose eight fixed keys are backed by Java fields instead
 * of the superclass's storage. Each map operation switches on the key name: fixed names read or
 * write the matching field, and any other key falls through to MapValueImpl. The entrySet, values
 * and getKeys views list the fixed fields first, in declaration order, then the superclass's
 * entries. Fixed keys cannot be removed, the map cannot be cleared, and $init runs
 * Certificate__init_ on a strand.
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
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$Certificate<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * These eight fields always count as present, even while null or zero, because containsKey and
     * size count them unconditionally.
     */
    long version0;
    long serial;
    String issuer;
    String subject;
    MapValue notBefore;
    MapValue notAfter;
    ArrayValue signature;
    String signingAlgorithm;
    
    /**
     * Throws a cancelled-future error on a cancelled strand; when resumeIndex is above zero it
     * pops the top saved frame to restore result, self and state.
     */
    public static Object Certificate__init_(Strand $strand$, MapValue $self$) {
        if ($strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result$ = null;
        int state = 0;
        if ($strand$.resumeIndex > 0) {
            Certificate__init_Frame $frame$ = (Certificate__init_Frame) $strand$.frames[--$strand$.resumeIndex];
            $result$ = $frame$._1;
            $self$ = $frame$.$__self;
            state = $frame$.state;
        }
        
        // Trace: state 0 clears the result and falls into the break, so a fresh call returns null;
        // states 1 to 3 break with the restored result; any higher state pushes a new frame and
        // bumps resumeIndex for a later pop.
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
            		Certificate__init_Frame $frame$ = new Certificate__init_Frame();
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
        // A non-String key throws ClassCastException here, and a null key throws
        // NullPointerException from the string switch, in each method below that does this cast.
        String $fieldName$ = (String) key;
        switch ($fieldName$) {
            case "version0":
                // Primitive long fields are boxed on read, so version0 and serial read as 0, not
                // null, before being set.
                return (V) (Long) version0;
            case "subject":
                return (V) (String) subject;
            case "issuer":
                return (V) (String) issuer;
            case "serial":
                return (V) (Long) serial;
            case "notBefore":
                return (V) (MapValue) notBefore;
            case "signature":
                return (V) (ArrayValue) signature;
            case "notAfter":
                return (V) (MapValue) notAfter;
            case "signingAlgorithm":
                return (V) (String) signingAlgorithm;
            default : {
                return super.get($fieldName$);
            }
        }
}

	@Override
	protected V putValue(K key, V value) {
        String $fieldName$ = (String) key;
        switch ($fieldName$) {
            case "version0":
                Long $oldV$ = version0;
                // TypeChecker.anyToInt converts the value to a long, while the String, MapValue
                // and ArrayValue fields use plain casts that throw ClassCastException on another
                // type.
                version0 = TypeChecker.anyToInt(value);
                return (V) $oldV$;
            case "subject":
                String $oldV$2 = subject;
                subject = (String) value;
                return (V) $oldV$2;
            case "issuer":
                String $oldV$3 = issuer;
                issuer = (String) value;
                return (V) $oldV$3;
            case "serial":
                Long $oldV$4 = serial;
                serial = TypeChecker.anyToInt(value);
                return (V) $oldV$4;
            case "notBefore":
                MapValue $oldV$5 = notBefore;
                notBefore = (MapValue) value;
                return (V) $oldV$5;
            case "signature":
                ArrayValue $oldV$6 = signature;
                signature = (ArrayValue) value;
                return (V) $oldV$6;
            case "notAfter":
                MapValue $oldV$7 = notAfter;
                notAfter = (MapValue) value;
                return (V) $oldV$7;
            case "signingAlgorithm":
                String $oldV$8 = signingAlgorithm;
                signingAlgorithm = (String) value;
                return (V) $oldV$8;
            default : {
                return super.putValue((K) $fieldName$, value);
            }
        }

	}

@Override
public Set<Map.Entry<K, V>> entrySet() {
// LinkedHashSet keeps insertion order; the entries are new SimpleEntry objects, so setValue on
// them does not write back to the fields.
Set entrySet = new LinkedHashSet<>();
entrySet.add(new AbstractMap.SimpleEntry<>("version0", (V) (Long) version0));
entrySet.add(new AbstractMap.SimpleEntry<>("serial", (V) (Long) serial));
entrySet.add(new AbstractMap.SimpleEntry<>("issuer", (V) (String) issuer));
entrySet.add(new AbstractMap.SimpleEntry<>("subject", (V) (String) subject));
entrySet.add(new AbstractMap.SimpleEntry<>("notBefore", (V) (MapValue) notBefore));
entrySet.add(new AbstractMap.SimpleEntry<>("notAfter", (V) (MapValue) notAfter));
entrySet.add(new AbstractMap.SimpleEntry<>("signature", (V) (ArrayValue) signature));
entrySet.add(new AbstractMap.SimpleEntry<>("signingAlgorithm", (V) (String) signingAlgorithm));
entrySet.addAll(super.entrySet());
return entrySet;
}

@Override
public boolean containsKey(Object key) {
        String $fieldName$ = (String) key;
        switch ($fieldName$) {
            case "version0":
                return true;
            case "subject":
                return true;
            case "issuer":
                return true;
            case "serial":
                return true;
            case "notBefore":
                return true;
            case "signature":
                return true;
            case "notAfter":
                return true;
            case "signingAlgorithm":
                return true;
            default : {
                return super.containsKey($fieldName$);
            }
        }
}

@Override
public Collection<V> values() {
List<V> values = new ArrayList<>();
values.add((V)(Long) version0);
values.add((V)(Long) serial);
values.add((V)(String) issuer);
values.add((V)(String) subject);
values.add((V)(MapValue) notBefore);
values.add((V)(MapValue) notAfter);
values.add((V)(ArrayValue) signature);
values.add((V)(String) signingAlgorithm);
values.addAll(super.values());
return values;
}

@Override
public int size() {
int size = super.size();
// Example: with two extra keys in the superclass, size is 2 + 8 = 10.
size += 8;
return size;
}

@Override
public void clear() {
// Refused because the fixed fields cannot be dropped from the map.
throw new UnsupportedOperationException();
}

@Override
public V remove(Object key) {
String $fieldName$ = (String) key;
// The freeze check runs before the key is matched, so it covers fixed and extra keys alike.
super.validateFreezeStatus();
        switch ($fieldName$) {
            case "version0":
                // Only extra keys are removable; every fixed key throws.
                throw new UnsupportedOperationException();
            case "subject":
                throw new UnsupportedOperationException();
            case "issuer":
                throw new UnsupportedOperationException();
            case "serial":
                throw new UnsupportedOperationException();
            case "notBefore":
                throw new UnsupportedOperationException();
            case "signature":
                throw new UnsupportedOperationException();
            case "notAfter":
                throw new UnsupportedOperationException();
            case "signingAlgorithm":
                throw new UnsupportedOperationException();
            default : {
                return super.remove($fieldName$);
            }
        }
}

@Override
public K[] getKeys() {
Set<K> keys = new LinkedHashSet<>();
keys.add((K) "version0");
keys.add((K) "serial");
keys.add((K) "issuer");
keys.add((K) "subject");
keys.add((K) "notBefore");
keys.add((K) "notAfter");
keys.add((K) "signature");
keys.add((K) "signingAlgorithm");
keys.addAll(super.keySet());
// The array is made as String[] and cast to K[], which holds because every key is a String; the
// set also drops any duplicate name.
return keys.toArray((K[]) new String[keys.size()]);
}

    public $value$Certificate(BType type) {
        // The fixed fields keep Java defaults until putValue sets them.
        super(type);
    }

    public static void $init(Strand $strand$, MapValue $self$) {
        Certificate__init_($strand$, $self$);
    }

}
