/*
 * Represents a key-store configuration record with three required fields, keyStore, keyAlias and
 * keyPassword, each kept in a Java field, while any other key lives in the inherited map. Every
 * map operation handles these three names first and then delegates to the superclass, so the
 * fields always appear first in listings and always count toward size. Because all three fields
 * are required, removing one or clearing the map throws UnsupportedOperationException. The
 * initializer sets no defaults, so the fields stay null until they are written.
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
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$JwtKeyStoreConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    MapValue keyStore;
    String keyAlias;
    String keyPassword;

    @Override
    public V get(Object key) {
        // A non-string key throws ClassCastException, and a null key throws NullPointerException
        // in the string switch.
        java.lang.String fieldName = (java.lang.String) key;
        switch (fieldName) {
            case "keyStore":
                return (V) this.keyStore;
            case "keyAlias":
                return (V) this.keyAlias;
            case "keyPassword":
                return (V) this.keyPassword;
        }
        // Keys other than the three fields are looked up in the inherited map.
        return super.get(fieldName);
    }

    @Override
    protected V putValue(K key, V value) {
        java.lang.String fieldName = (java.lang.String) key;
        switch (fieldName) {
            case "keyStore":
                // Modify field
                MapValue val1 = this.keyStore;
                this.keyStore = (MapValue) value;
                // Returns the previous value, null if the field was never set. A value of the
                // wrong type fails the cast above before the field changes.
                return (V) val1;
            case "keyAlias":
                // Modify field
                String val2 = this.keyAlias;
                this.keyAlias = (java.lang.String) value;
                return (V) val2;
            case "keyPassword":
                // Modify field
                String val3 = this.keyPassword;
                this.keyPassword = (java.lang.String) value;
                return (V) val3;
        }
        // Extra keys go to the inherited storage.
        return super.putValue((K) fieldName, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        // The three fields come first, in declaration order, even while null, followed by the
        // inherited entries in the order the LinkedHashSet keeps.
        entries.add(new AbstractMap.SimpleEntry("keyStore", this.keyStore));
        entries.add(new AbstractMap.SimpleEntry("keyAlias", this.keyAlias));
        entries.add(new AbstractMap.SimpleEntry("keyPassword", this.keyPassword));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        java.lang.String fieldName = (java.lang.String) key;
        switch (fieldName) {
            case "keyStore":
                // Required fields report true even before they are assigned.
                return true;
            case "keyAlias":
                return true;
            case "keyPassword":
                return true;
        }
        return super.containsKey(fieldName);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        values.add((V) this.keyStore);
        values.add((V) this.keyAlias);
        values.add((V) this.keyPassword);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = super.size();
        // The three required fields are always counted; for example, two extra keys give 2 + 3 =
        // 5.
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        // Clearing would drop the required fields, so it is refused.
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        java.lang.String fieldName = (java.lang.String) key;
        // The freeze check runs before the key is examined, so it applies to field keys as well as
        // extra keys.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "keyStore":
                // None of the three fields can be removed; only extra keys reach the inherited
                // removal below.
                throw new java.lang.UnsupportedOperationException();
            case "keyAlias":
                throw new java.lang.UnsupportedOperationException();
            case "keyPassword":
                throw new java.lang.UnsupportedOperationException();
        }
        // Keys that are not record fields are handled by the underlying map.
        return super.remove(fieldName);
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet<>();
        keys.add("keyStore");
        keys.add("keyAlias");
        keys.add("keyPassword");
        keys.addAll(super.keySet());

        String[] stringValues = new String[keys.size()];
        // The result is a String[] sized to the collected keys and cast to K[].
        return (K[]) keys.toArray(stringValues);
    }

    public $value$JwtKeyStoreConfig(BType type) {
        // The record type is handed to the inherited map.
        super(type);
    }

    /**
     * Record initialization method.
     *
     * @param $strand strand running the initializer
     * @param $self record value
     */
    public static void $init(Strand $strand, MapValue $self) {
        // Runs the full initializer and discards its return value.
        JwtKeyStoreConfig__init_($strand, $self);
    }

    /**
     * Record initialization method.
     *
     * @param $strand strand running the initializer
     * @param $self record value
     * @return the initializer result
     */
    public static Object JwtKeyStoreConfig__init_(Strand $strand, MapValue $self) {
        boolean $cancel = $strand.cancel;
        // A cancelled strand stops here with a cancelled-future error.
        if ($cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Resume from a suspended frame, if any.
        if ($strand.resumeIndex > 0) {
            // Pops the most recently saved frame and restores the record, result and state, so the
            // switch continues where the frame was saved.
            JwtKeyStoreConfig__init_Frame frame = (JwtKeyStoreConfig__init_Frame) $strand.frames[--$strand.resumeIndex];
            result = frame._1;
            $self = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int block = 0;
                    // No field has a default, so this state only clears the result.
                    result = null;
                }
                // falls through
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
                    // Suspend: save the locals so the strand can resume here.
                    JwtKeyStoreConfig__init_Frame frame = new JwtKeyStoreConfig__init_Frame();
                    frame._1 = result;
                    frame.$__self = $self;
                    frame.state = state;
                    // Pushes the frame and advances resumeIndex, so the next call resumes from it.
                    $strand.frames[$strand.resumeIndex++] = frame;
                    return result;
                }
        }
        int block = 3;
        // States 0 to 3 all end here and return the result.
        return result;
    }
}
