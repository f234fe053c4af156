/*
 * Backs a map value whose keys "path" and "password" live in two String fields, while any other
 * key is stored by the inherited MapValueImpl. Each map operation checks those two names first, so
 * they always count as present, even when null, and are listed ahead of inherited entries.
 * TrustStore__init_ is a resumable initializer on a Strand: it stops on cancellation, restores a
 * saved TrustStore__init_Frame when resumeIndex is positive, and otherwise returns null. $init
 * only forwards to it.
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

public class $value$TrustStore<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Holds the "path" entry in place of the inherited storage; get, putValue and entrySet read or
     * write this field directly.
     */
    String path;
    String password;


    /**
     * A fresh call returns null; a resumed call restores result, trustStore and state from the
     * popped frame and returns that restored result.
     */
    public static Object TrustStore__init_(Strand $ballerina_strand, MapValue trustStore) {
        // The cancellation check runs before any frame is popped, so a cancelled strand leaves its
        // saved frames in place.
        if ($ballerina_strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object result = null;
        int state = 0;
        if ($ballerina_strand.resumeIndex > 0) {
            // The pre-decrement pops the frame that the default branch pushed with a
            // post-increment, so each push must be matched by one resume.
            ballerina.crypto.TrustStore__init_Frame frame = (ballerina.crypto.TrustStore__init_Frame) $ballerina_strand.frames[--$ballerina_strand.resumeIndex];
            result = frame._1;
            trustStore = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A fresh call (state 0) clears result and falls through to the shared break, so
                // it returns null.
                result = null;
                // falls through
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Reached only when a restored frame carries a state outside 0 to 3, since a fresh
            // call starts at 0.
            default:
                // unknown state: save the frame so the strand can resume later
                ballerina.crypto.TrustStore__init_Frame frame = new ballerina.crypto.TrustStore__init_Frame();
                frame._1 = result;
                frame.$__self = trustStore;
                frame.state = state;
                $ballerina_strand.frames[$ballerina_strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    @Override
    public V get(Object $field_name) {
        // A non-String key fails this cast with ClassCastException, and a null key makes the
        // String switch throw NullPointerException.
        String $k_field_name_str = (String)$field_name;
        switch ($k_field_name_str) {
            case "path":
                return (V)path;
            case "password":
                return (V)password;
            default:
                return super.get($field_name);
        }
    }

    /**
     * Returns the previous field value: putting "path" as "b" over "a" returns "a". A non-String
     * value for either fixed key fails the String cast.
     */
    @Override
    protected V putValue(K field, V value) {
        String $k_field_name_str = (String)field;
        switch ($k_field_name_str) {
            case "path": {
                V val = (V)path;
                this.path = (String)value;
                return val;
            }
            case "password": {
                V val = (V)password;
                this.password = (String)value;
                return val;
            }
            default:
                return super.putValue(field, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps path and password first, then inherited entries in their own order;
        // the set is built on each call, so adding to it or removing from it leaves this map
        // unchanged.
        Set entries = new LinkedHashSet<>();
        entries.add(new AbstractMap.SimpleEntry<>("path", path));
        entries.add(new AbstractMap.SimpleEntry<>("password", password));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object $field_name) {
        String $k_field_name_str = (String)$field_name;
        // Both fixed keys report true even while their fields are null.
        switch ($k_field_name_str) {
            case "path":
                return true;
            case "password":
                return true;
            default:
                return super.containsKey($field_name);
        }
    }

    @Override
    public Collection<V> values() {
        List<V> valueList = new ArrayList<>();
        valueList.add((V) path);
        valueList.add((V) password);
        valueList.addAll(super.values());
        return valueList;
    }

    @Override
    public int size() {
        // The two fixed fields are always counted: one inherited entry gives 1 + 2 = 3.
        int size = super.size();
        size = size + 2;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused because the fixed keys can never be removed (see remove).
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object field) {
        String $k_field_name_str = (String)field;
        // The freeze check runs before the key switch, so it applies to the fixed keys as well.
        super.validateFreezeStatus();
        switch ($k_field_name_str) {
            case "path":
                throw new UnsupportedOperationException();
            case "password":
                throw new UnsupportedOperationException();
            default:
                return super.remove(field);
        }
    }

    @Override
    public K[] getKeys() {
        Set<K> keySet = new LinkedHashSet<>();
        keySet.add((K) "path");
        keySet.add((K) "password");
        keySet.addAll(super.keySet());
        // The array is created as String[], so callers reading K[] get String elements at runtime.
        return (K[]) keySet.toArray(new String[keySet.size()]);
    }

    public $value$TrustStore(BType type) {
        super(type);
    }

    /**
     * The initializer's return value is discarded.
     */
    public static void $init(Strand $ballerina_strand, MapValue trustStore) {
        TrustStore__init_($ballerina_strand, trustStore);
    }
}
