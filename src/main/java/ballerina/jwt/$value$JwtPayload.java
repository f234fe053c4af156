/*
 * Holds a record of JWT claims as a map. The eight fixed keys iss, sub, aud, jti, exp, nbf, iat
 * and customClaims live in typed fields, each paired with a presence flag, and any other key falls
 * through to the inherited MapValueImpl storage. putValue writes a field and raises its flag, and
 * remove lowers it. get, containsKey, size, entrySet, values and getKeys all consult the flags, so
 * a fixed key counts as an entry only while its flag is raised. The time claims are kept as
 * primitive long and boxed to Long when read, and JwtPayload__init_ is a resumable initializer on
 * a Strand that sets no fields and returns null.
 */
package ballerina.jwt;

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

public  class $value$JwtPayload<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Each value field below is meaningful only while its matching Present flag is true. The flag,
     * not a null check, decides whether the key exists, so a stored null string still counts as
     * present.
     */
    String iss;
    boolean issPresent;
    String sub;
    boolean subPresent;
    Object aud;
    boolean audPresent;
    String jti;
    boolean jtiPresent;
    /**
     * The time claims are primitives, so an absent claim still holds some number: 0 before the
     * first write, or the last value after remove. Callers must check the flag rather than the
     * value.
     */
    long exp;
    boolean expPresent;
    long nbf;
    boolean nbfPresent;
    long iat;
    boolean iatPresent;
    MapValue customClaims;
    boolean customClaimsPresent;

    /**
     * Runs as a small state machine so it can be suspended and resumed on the strand. label
     * selects where execution continues, and a saved frame carries result, $__self and the label
     * across a suspension.
     */
    public static Object JwtPayload__init_(Strand strand, MapValue $__self) {
        int label = 0;
        Object result = null;

        // A cancelled strand stops here with a cancelled-future error before any state is restored
        // or changed.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // A positive resumeIndex means an earlier call parked a frame, so the frame is popped with
        // a pre-decrement and execution continues from its saved state.
        if (strand.resumeIndex > 0) {
            JwtPayload__init_Frame resumefp = (JwtPayload__init_Frame) strand.frames[--strand.resumeIndex];
            result = resumefp._1;
            $__self = resumefp.$__self;
            label = resumefp.state;
        }

        // The cases fall through. A fresh call enters at 0, sets result to null, moves the label
        // to 3 and returns null; a resume at 1, 2 or 3 takes the same path without the reset.
        switch (label) {
            case 0:
                result = null;
            case 1:
            case 2:
                label = 3;
            case 3:
                return result;   
            default:
                // Unknown state: save the current state so the call can be resumed, and return.
                JwtPayload__init_Frame fp = new JwtPayload__init_Frame();
                fp._1 = result;
                fp.$__self = $__self;                    
                fp.state = label;
                // The post-increment pushes the frame at the current top, so the next resume,
                // which pre-decrements, reads this same slot.
                strand.frames[strand.resumeIndex++] = fp;
                return result;
        }
    }

    @Override
    public V get(Object keyObj) {
        // Keys are cast to String, so a non-string key throws ClassCastException, and a null key
        // throws NullPointerException at the switch.
        String key = (String) keyObj;
        switch (key) {
            case "customClaims":
                // A fixed key is answered from its field alone; when the flag is down the result
                // is null and the inherited map is not consulted.
                if (!customClaimsPresent) {
                    return null;
                } else {
                    return (V) customClaims;
                }
            case "aud":
                if (!audPresent) {
                    return null;
                } else {
                    return (V) aud;
                }
            case "exp":
                if (!expPresent) {
                    return null;
                } else {
                    return (V) (Long) exp;
                }
            case "iat":
                if (!iatPresent) {
                    return null;
                } else {
                    return (V) (Long) iat;
                }
            case "iss":
                if (!issPresent) {
                    return null;
                } else {
                    return (V) iss;
                }
            case "jti":
                if (!jtiPresent) {
                    return null;
                } else {
                    return (V) jti;
                }
            case "nbf":
                if (!nbfPresent) {
                    return null;
                } else {
                    return (V) (Long) nbf;
                }
            case "sub":
                if (!subPresent) {
                    return null;
                } else {
                    return (V) sub;
                }
        }
        // Only keys outside the eight fixed names reach the inherited storage.
        return super.get(key);
    }

    @Override
    protected V putValue(K keyObj, V value) {
        String key = (String) keyObj;
        switch (key) {
            case "customClaims":
                // Each branch returns the prior field value, as Map.put does. For the long claims
                // this is the boxed old number even when the flag was false, for example 0 on a
                // first write of exp.
                V oldValue = (V) customClaims;
                customClaims = (MapValue) value;
                customClaimsPresent = true; 
                return oldValue;
            case "aud":
                Object oldValueaud = aud;
                aud = value;
                audPresent = true; 
                return (V) oldValueaud;
            case "exp":
                Long oldValueexp = exp;
                // TypeChecker.anyToInt converts the incoming value to a long before it is stored.
                exp = TypeChecker.anyToInt(value);
                expPresent = true; 
                return (V) oldValueexp;
            case "iat":
                Long oldValueiat = iat;
                iat = TypeChecker.anyToInt(value);
                iatPresent = true; 
                return (V) oldValueiat;
            case "iss":
                V oldValueiss = (V) iss;
                // A non-String value fails this cast with ClassCastException before the flag is
                // set, leaving the old value and flag intact.
                iss = (String) value;
                issPresent = true; 
                return oldValueiss;
            case "jti":
                V oldValuejti = (V) jti;
                jti = (String) value;
                jtiPresent = true; 
                return oldValuejti;
            case "nbf":
                Long oldValuenbf = nbf;
                nbf = TypeChecker.anyToInt(value);
                nbfPresent = true; 
                return (V) oldValuenbf;
            case "sub":
                V oldValuesub = (V) sub;
                sub = (String) value;
                subPresent = true; 
                return oldValuesub;
        }
        return super.putValue((K) key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The LinkedHashSet keeps insertion order: fixed claims first in the order iss, sub, aud,
        // jti, exp, nbf, iat, customClaims, then the inherited entries. Adding or removing
        // elements of the returned set does not change the record.
        Set<Map.Entry<K, V>> set = new LinkedHashSet<>();
        if (issPresent) {
            set.add(new AbstractMap.SimpleEntry("iss", iss));
        }
        if (subPresent) {
            set.add(new AbstractMap.SimpleEntry("sub", sub));
        }
        if (audPresent) {
            set.add(new AbstractMap.SimpleEntry("aud", aud));
        }
        if (jtiPresent) {
            set.add(new AbstractMap.SimpleEntry("jti", jti));
        }
        if (expPresent) {
            set.add(new AbstractMap.SimpleEntry("exp", exp));
        }
        if (nbfPresent) {
            set.add(new AbstractMap.SimpleEntry("nbf", nbf));
        }
        if (iatPresent) {
            set.add(new AbstractMap.SimpleEntry("iat", iat));
        }
        if (customClaimsPresent) {
            set.add(new AbstractMap.SimpleEntry("customClaims", customClaims));
        }
        set.addAll(super.entrySet());
        return set;
    }
    
    @Override
    public boolean containsKey(Object keyObj) {
        String key = (String) keyObj;
        switch (key) {
            case "customClaims":
                return customClaimsPresent;
            case "aud":
                return audPresent;
            case "exp":
                return expPresent;
            case "iat":
                return iatPresent;
            case "iss":
                return issPresent;
            case "jti":
                return jtiPresent;
            case "nbf":
                return nbfPresent;
            case "sub":
                return subPresent;
        }
        return super.containsKey(key);
    }
    
    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        if (issPresent) {
            values.add((V) iss);
        }
        if (subPresent) {
            values.add((V) sub);
        }
        if (audPresent) {
            values.add((V) aud);
        }
        if (jtiPresent) {
            values.add((V) jti);
        }
        if (expPresent) {
            values.add((V) (Long) exp);
        }
        if (nbfPresent) {
            values.add((V) (Long) nbf);
        }
        if (iatPresent) {
            values.add((V) (Long) iat);
        }
        if (customClaimsPresent) {
            values.add((V) customClaims);
        }
        values.addAll(super.values());
        return values;
    }
    
    @Override
    public int size() {
        // Starts from the inherited count and adds one per raised flag. For example, iss and exp
        // present plus one extra key in the inherited map gives 1 + 2 = 3.
        int elements = super.size();
        if (issPresent) {
            elements++;
        }
        if (subPresent) {
            elements++;
        }
        if (audPresent) {
            elements++;
        }
        if (jtiPresent) {
            elements++;
        }
        if (expPresent) {
            elements++;
        }
        if (nbfPresent) {
            elements++;
        }
        if (iatPresent) {
            elements++;
        }
        if (customClaimsPresent) {
            elements++;
        }
        return elements + 0;
    }
    
    @Override
    public void clear() {
        // Clearing is refused with UnsupportedOperationException, even for an empty record.
        throw new UnsupportedOperationException();
    }
    
    @Override
    public V remove(Object keyObj) {
        String key = (String) keyObj;
        // The freeze check runs before the switch, so if it throws, every field and flag stays
        // unchanged.
        super.validateFreezeStatus();
        V removedValue;
        switch (key) {
            case "customClaims":
                // Lowering the flag is what removes the key. Reference fields are also nulled,
                // while the long claims keep their number and only their flag changes.
                customClaimsPresent = false;
                removedValue = (V) customClaims;
                customClaims = null;
                return removedValue;
            case "aud":
                audPresent = false;
                removedValue = (V) aud;
                aud = null;
                return removedValue;
            case "exp":
                expPresent = false;
                removedValue = (V) (Long) exp;
                return removedValue;
            case "iat":
                iatPresent = false;
                removedValue = (V) (Long) iat;
                return removedValue;
            case "iss":
                issPresent = false;
                removedValue = (V) iss;
                iss = null;
                return removedValue;
            case "jti":
                jtiPresent = false;
                removedValue = (V) jti;
                jti = null;
                return removedValue;
            case "nbf":
                nbfPresent = false;
                removedValue = (V) (Long) nbf;
                return removedValue;
            case "sub":
                subPresent = false;
                removedValue = (V) sub;
                sub = null;
                return removedValue;
        }
        // Keys other than the fixed eight are removed from the inherited map.
        return super.remove(key);
    }
    
    @Override
    public K[] getKeys() {
        Set<K> stringKeys = new LinkedHashSet<>();
        if (issPresent) {
            stringKeys.add((K) "iss");
        }
        if (subPresent) {
            stringKeys.add((K) "sub");
        }
        if (audPresent) {
            stringKeys.add((K) "aud");
        }
        if (jtiPresent) {
            stringKeys.add((K) "jti");
        }
        if (expPresent) {
            stringKeys.add((K) "exp");
        }
        if (nbfPresent) {
            stringKeys.add((K) "nbf");
        }
        if (iatPresent) {
            stringKeys.add((K) "iat");
        }
        if (customClaimsPresent) {
            stringKeys.add((K) "customClaims");
        }
        stringKeys.addAll(super.keySet());
        // The target array is a String[], so every key, including those from the inherited map,
        // must be a String or toArray throws ArrayStoreException.
        return stringKeys.toArray((K[]) new String[stringKeys.size()]);
    }

    /**
     * The BType goes to MapValueImpl; every presence flag starts false, so no fixed claim is
     * present yet.
     */
    public $value$JwtPayload(BType type) {
        super(type);
    }

    /**
     * Runs the initializer against an existing record and discards its result.
     */
    public static void $init(Strand strand, MapValue $__self) {
        JwtPayload__init_(strand, $__self);
    }

}
