/*
 * Holds a two-field record whose username and password strings live in Java fields rather than the
 * inherited map storage. Both keys always count as present: containsKey reports true, size adds
 * two, views list them first, and removing either throws. The initializer stores a default for
 * each through MapUtils.handleMapStore, and other keys fall through to MapValueImpl.
 */
package wso2.gateway;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

// Record value with username and password, both defaulting to an empty string.
public class $value$Credentials<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Both fields stay null after construction until the initializer or a put assigns them.
     */
    String username;
    String password;

    /**
     * Does a cancellation check, an optional frame pop, then a state switch in which only state 0
     * writes the defaults. Four temporaries travel in the frame alongside retVal and self.
     */
    public static Object Credentials__init_(Strand V$strand, MapValue Credentials$self) {
        if (V$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Temporaries carried in the suspension frame
        String tempText1 = null;
        String tempText2 = null;
        String tempText3 = null;
        String tempText4 = null;
        int state = 0;
        Object retVal = null;
        if (V$strand.resumeIndex > 0) {
            Credentials__init_Frame frame = (Credentials__init_Frame) V$strand.frames[--V$strand.resumeIndex];
            retVal = frame._1;
            Credentials$self = frame.$__self;
            tempText1 = frame._2;
            tempText2 = frame._4;
            tempText3 = frame._5;
            tempText4 = frame._7;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Default values of the fields
                MapUtils.handleMapStore(Credentials$self, "username", "");
                MapUtils.handleMapStore(Credentials$self, "password", "");
                retVal = null;
            // States 1 to 3 skip the stores, so a resume at one of them leaves both fields as they
            // were.
            case 1:
            case 2:
            case 3:
                break;
            default: {
                // Any other state: push a frame so the strand can resume later
                Credentials__init_Frame frame = new Credentials__init_Frame();
                frame._1 = retVal;
                frame.$__self = Credentials$self;
                frame._2 = tempText1;
                frame._4 = tempText2;
                frame._5 = tempText3;
                frame._7 = tempText4;
                frame.state = state;
                // The post-increment saves at the current slot, which a later resume reads back
                // with its pre-decrement.
                V$strand.frames[V$strand.resumeIndex++] = frame;
                return retVal;
            }
        }
        return retVal;
    }

    /**
     * A non-String key throws ClassCastException and a null key throws NullPointerException. Reads
     * return the field as stored, null included.
     */
    @Override public V get(Object key) {
        String keyStr = (String) key;
        switch (keyStr) {
            case "username":
                return getUsername(key, keyStr);
            case "password":
                return getPassword(key, keyStr);
            default:
                return super.get(keyStr);
        }
    }

    private V getUsername(Object key, String keyStr) {
        return (V) username;
    }

    private V getPassword(Object key, String keyStr) {
        return (V) password;
    }

    @Override protected V putValue(K key, V value) {
        String keyStr = (String) key;
        switch (keyStr) {
            case "username":
                return putUsername(key, value, keyStr);
            case "password":
                return putPassword(key, value, keyStr);
            default:
                return super.putValue((K)keyStr, value);
        }
    }

    /**
     * Null is accepted, and a non-String value throws ClassCastException before the field changes.
     * The previous string is returned.
     */
    private V putUsername(K key, V value, String keyStr) {
        V old = (V) username;
        username = (String) value;
        return old;
    }

    private V putPassword(K key, V value, String keyStr) {
        V old = (V) password;
        password = (String) value;
        return old;
    }

    /**
     * Builds a new set ordered username, password, then the inherited entries. Both fields appear
     * even when null.
     */
    @Override public Set<Map.Entry<K, V>> entrySet() {
        Set entries = new LinkedHashSet<>();
        entries.add(new AbstractMap.SimpleEntry<>("username", username));
        entries.add(new AbstractMap.SimpleEntry<>("password", password));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override public boolean containsKey(Object key) {
        String keyStr = (String) key;
        switch (keyStr) {
            case "username":
                return containsUsername(key, keyStr);
            case "password":
                return containsPassword(key, keyStr);
            default:
                return super.containsKey(keyStr);
        }
    }

    private boolean containsUsername(Object key, String keyStr) {
        return true;
    }

    private boolean containsPassword(Object key, String keyStr) {
        return true;
    }

    @Override public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V)username);
        values.add((V)password);
        values.addAll(super.values());
        return values;
    }

    /**
     * Both fields are always counted. Example: with one other key stored, size is 1 + 2 = 3.
     */
    @Override public int size() {
        int count = super.size();

        count += 2;
        return count;
    }

    @Override public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * validateFreezeStatus runs before the switch, so its check applies even to the two keys whose
     * removal always throws.
     */
    @Override public V remove(Object key) {
        String keyStr = (String) key;
        validateFreezeStatus();

        switch (keyStr) {
            case "username":
                return removeUsername(key, keyStr);
            case "password":
                return removePassword(key, keyStr);
            default:
                return super.remove(keyStr);
        }
    }

    private V removeUsername(Object key, String keyStr) {
        throw new UnsupportedOperationException();
    }

    private V removePassword(Object key, String keyStr) {
        throw new UnsupportedOperationException();
    }

    /**
     * username and password come first, then the inherited keys, in a new String array cast to
     * K[].
     */
    @Override public K[] getKeys() {
        Set keys = new LinkedHashSet<>();
        keys.add("username");
        keys.add("password");
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new String[keys.size()]);
    }

    public $value$Credentials(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue record) {
        Credentials__init_(strand, record);
    }
}
