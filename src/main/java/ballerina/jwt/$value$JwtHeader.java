/*
 * Represents a header record whose four declared fields, alg, typ, cty and kid, are all optional.
 * Each field is kept in a Java field paired with a presence flag, and any other key is stored in
 * the inherited map. Every map operation consults the flags, so an unset or removed field is
 * invisible to get, containsKey, the listings and size, and only flagged fields appear, ahead of
 * the inherited keys. Writing a field sets its flag, and removing it clears both the flag and the
 * value. The initializer assigns no defaults, so a new header starts with no declared field
 * present.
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

public class $value$JwtHeader<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * alg is typed Object, so unlike the other three fields it accepts any value without a String
     * cast.
     */
    Object alg;
    /**
     * Presence flag for alg; it is false until putValue writes the field and is reset by remove.
     * The other three fields pair with flags the same way.
     */
    boolean alg$isPresent;
    String typ;
    boolean typ$isPresent;
    String cty;
    boolean cty$isPresent;
    String kid;
    boolean kid$isPresent;

    @Override
    public V get(Object key) {
        java.lang.String fieldName = (java.lang.String) key;
        switch (fieldName) {
            case "alg":
                // An absent field reads as null, and the key is not passed on to the inherited
                // map.
                if (!this.alg$isPresent) {
                    return null;
                }
                return (V) this.alg;
            case "typ":
                if (!this.typ$isPresent) {
                    return null;
                }
                return (V) this.typ;
            case "cty":
                if (!this.cty$isPresent) {
                    return null;
                }
                return (V) this.cty;
            case "kid":
                if (!this.kid$isPresent) {
                    return null;
                }
                return (V) this.kid;
        }
        // Keys other than the four fields are looked up in the inherited map.
        return super.get(fieldName);
    }

    @Override
    protected V putValue(K key, V value) {
        java.lang.String fieldName = (java.lang.String) key;
        switch (fieldName) {
            case "alg":
                // Modify field
                Object val1 = this.alg;
                this.alg = (java.lang.Object) value;
                // Setting the flag marks the field present even when the stored value is null, so
                // containsKey then returns true.
                this.alg$isPresent = true;
                // Returns the old value, which is null for a field that was never set.
                return (V) val1;
            case "typ":
                // Modify field
                String val2 = this.typ;
                // A non-String value fails this cast with ClassCastException before the flag is
                // set, so the field stays unchanged.
                this.typ = (java.lang.String) value;
                this.typ$isPresent = true;
                return (V) val2;
            case "cty":
                // Modify field
                String val3 = this.cty;
                this.cty = (java.lang.String) value;
                this.cty$isPresent = true;
                return (V) val3;
            case "kid":
                // Modify field
                String val4 = this.kid;
                this.kid = (java.lang.String) value;
                this.kid$isPresent = true;
                return (V) val4;
        }
        // Extra keys go to the inherited storage.
        return super.putValue((K) fieldName, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        // Only present fields are listed, in declaration order, before the inherited entries.
        if (this.alg$isPresent) {
            entries.add(new AbstractMap.SimpleEntry("alg", this.alg));
        }
        if (this.typ$isPresent) {
            entries.add(new AbstractMap.SimpleEntry("typ", this.typ));
        }
        if (this.cty$isPresent) {
            entries.add(new AbstractMap.SimpleEntry("cty", this.cty));
        }
        if (this.kid$isPresent) {
            entries.add(new AbstractMap.SimpleEntry("kid", this.kid));
        }
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        java.lang.String fieldName = (java.lang.String) key;
        switch (fieldName) {
            case "alg":
                // The answer comes from the flag, not from the value, so a field explicitly set to
                // null still counts as contained.
                return this.alg$isPresent;
            case "typ":
                return this.typ$isPresent;
            case "cty":
                return this.cty$isPresent;
            case "kid":
                return this.kid$isPresent;
        }
        return super.containsKey(fieldName);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        if (this.alg$isPresent) {
            values.add((V) this.alg);
        }
        if (this.typ$isPresent) {
            values.add((V) this.typ);
        }
        if (this.cty$isPresent) {
            values.add((V) this.cty);
        }
        if (this.kid$isPresent) {
            values.add((V) this.kid);
        }
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Starts from the inherited count and adds one per present field; with alg and kid set and
        // no extra keys, the size is 2.
        int size = super.size();
        if (this.alg$isPresent) {
            size++;
        }
        if (this.typ$isPresent) {
            size++;
        }
        if (this.cty$isPresent) {
            size++;
        }
        if (this.kid$isPresent) {
            size++;
        }
        // There are no required fields, so nothing is added unconditionally.
        size += 0;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused for this record, whatever its contents.
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        java.lang.String fieldName = (java.lang.String) key;
        // The freeze check runs before the switch, so it applies to field keys as well as extra
        // keys.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "alg":
                // Clearing the flag and then nulling the value leaves the field as if it were
                // never set. The old value is returned, which is null if the field was never
                // written.
                this.alg$isPresent = false;
                V val1 = (V) this.alg;
                this.alg = null;
                return val1;
            case "typ":
                this.typ$isPresent = false;
                V val2 = (V) this.typ;
                this.typ = null;
                return val2;
            case "cty":
                this.cty$isPresent = false;
                V val3 = (V) this.cty;
                this.cty = null;
                return val3;
            case "kid":
                this.kid$isPresent = false;
                V val4 = (V) this.kid;
                this.kid = null;
                return val4;
        }
        // Keys that are not record fields are handled by the underlying map.
        return super.remove(fieldName);
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet<>();
        // Only present field names are collected, in declaration order, ahead of the inherited
        // keys.
        if (this.alg$isPresent) {
            keys.add("alg");
        }
        if (this.typ$isPresent) {
            keys.add("typ");
        }
        if (this.cty$isPresent) {
            keys.add("cty");
        }
        if (this.kid$isPresent) {
            keys.add("kid");
        }
        keys.addAll(super.keySet());

        String[] stringValues = new String[keys.size()];
        // The result is a String[] sized to the collected keys and cast to K[].
        return (K[]) keys.toArray(stringValues);
    }

    public $value$JwtHeader(BType type) {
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
        JwtHeader__init_($strand, $self);
    }

    /**
     * Record initialization method.
     *
     * @param $strand strand running the initializer
     * @param $self record value
     * @return the initializer result
     */
    public static Object JwtHeader__init_(Strand $strand, MapValue $self) {
        boolean $cancel = $strand.cancel;
        // A cancelled strand stops here with a cancelled-future error before anything runs.
        if ($cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Resume from a suspended frame, if any.
        if ($strand.resumeIndex > 0) {
            // Pops the most recently saved frame and restores the record, result and state, so the
            // switch continues where the frame was saved.
            JwtHeader__init_Frame frame = (JwtHeader__init_Frame) $strand.frames[--$strand.resumeIndex];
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
                    JwtHeader__init_Frame frame = new JwtHeader__init_Frame();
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
