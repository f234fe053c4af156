/*
 * Presents a record with five named entries (payload, clientId, clientSecret, scopes,
 * credentialBearer) as a Ballerina map. It keeps those entries in Java fields and hands every
 * other key to the inherited MapValueImpl storage. clientId and clientSecret are optional:
 * putValue sets a companion $isPresent flag and remove clears it, and get, containsKey, entrySet,
 * values, size and getKeys report the entry only while its flag is set. The other three entries
 * always count as present, even when null. RequestConfig__init_, reached through $init, runs on a
 * Strand and can save or restore its locals through a frame on strand.frames.
 */
package ballerina.oauth2;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Every key-based method casts the key to String before switching, so a non-String key throws
 * ClassCastException and a null key throws NullPointerException from the switch.
 */
public class $value$RequestConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    String payload;
    String clientId;
    /**
     * Tells "never set" apart from "set to null": putting null still sets the flag, so containsKey
     * returns true while get returns null.
     */
    boolean clientId$isPresent;
    String clientSecret;
    boolean clientSecret$isPresent;
    /**
     * Typed Object, so putValue stores any value here without a cast, unlike the three String
     * entries.
     */
    Object scopes;
    Object credentialBearer;

    /**
     * The cancel check runs before anything else. When resumeIndex is positive, the method pops
     * the top frame and restores $location, $self and the checkpoint. Checkpoints 0 to 3 return
     * $location, which is null for a fresh call. Any other checkpoint is pushed straight back in a
     * new frame. For example, a popped frame with state 5 becomes a new frame with state 5, and
     * resumeIndex ends where it began.
     */
    public static Object RequestConfig__init_(Strand strand, MapValue $self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $location = null;
        int $thisCheckpoint = 0;
        if (strand.resumeIndex > 0) {
            // The slot must hold a RequestConfig__init_Frame, or the cast throws
            // ClassCastException.
            RequestConfig__init_Frame frame = (RequestConfig__init_Frame) strand.frames[--strand.resumeIndex];
            $location = frame._1;
            $self = frame.$__self;
            $thisCheckpoint = frame.state;
        }
        switch ($thisCheckpoint) {
            // Case 0 clears $location and falls through to the shared break.
            case 0:
                $location = null;
            case 1:
            case 2:
            case 3:
                break;
            default: {
                // Unknown checkpoint: save the current state on the strand so it can be resumed later
                RequestConfig__init_Frame frame = new RequestConfig__init_Frame();
                frame._1 = $location;
                frame.$__self = $self;
                frame.state = $thisCheckpoint;
                // Post-increment leaves resumeIndex one past this frame, which is the slot that
                // the pre-decrement above reads back.
                strand.frames[strand.resumeIndex++] = frame;
                return $location;
            }
        }
        return $location;
    }

    @Override
    public V get(Object key) {
        String $fieldName = (String) key;
        switch ($fieldName) {
            case "payload":
                return (V) this.payload;
            case "clientId":
                // An absent optional entry and a present null entry both return null here;
                // containsKey tells them apart.
                if (!(clientId$isPresent)) {
                    return null;
                }
                return (V) this.clientId;
            case "clientSecret":
                if (!(clientSecret$isPresent)) {
                    return null;
                }
                return (V) this.clientSecret;
            case "scopes":
                return (V) this.scopes;
            case "credentialBearer":
                return (V) this.credentialBearer;
        }
        // Keys outside the five named entries use the inherited storage.
        return super.get($fieldName);
    }

    @Override
    protected V putValue(K k, V v) {
        String $fieldName = (String) k;
        switch ($fieldName) {
            case "payload":
                String paylod = this.payload;
                // The cast happens before assignment, so a non-String value throws and leaves both
                // the field and its flag unchanged. As with Map.put, the old value is returned,
                // which is null after a remove.
                this.payload = (String) v;
                return (V) paylod;
            case "clientId":
                String clientId = this.clientId;
                this.clientId = (String) v;
                clientId$isPresent = true;
                return (V) clientId;
            case "clientSecret":
                String clientSecret = this.clientSecret;
                this.clientSecret = (String) v;
                clientSecret$isPresent = true;
                return (V) clientSecret;
            case "scopes":
                Object scopes = this.scopes;
                this.scopes = v;
                return (V) scopes;
            case "credentialBearer":
                Object credentialBearer = this.credentialBearer;
                this.credentialBearer = v;
                return (V) credentialBearer;
        }
        return super.putValue((K) $fieldName, v);
    }

    @Override
    public Set<Map.Entry<K,V>> entrySet() {
        // The LinkedHashSet gives a fixed order: payload, the present optional entries, scopes,
        // credentialBearer, then the inherited entries. Each SimpleEntry holds its own value, so
        // calling setValue on it does not update this object.
        Set set = new LinkedHashSet();
        set.add(new AbstractMap.SimpleEntry("payload", this.payload));
        if (clientId$isPresent) {
            set.add(new AbstractMap.SimpleEntry("clientId", this.clientId));
        }
        if (clientSecret$isPresent) {
            set.add(new AbstractMap.SimpleEntry("clientSecret", this.clientSecret));
        }
        set.add(new AbstractMap.SimpleEntry("scopes", this.scopes));
        set.add(new AbstractMap.SimpleEntry("credentialBearer", this.credentialBearer));
        set.addAll(super.entrySet());
        return set;
    }

    public boolean containsKey(Object key) {
        String $fieldName = (String) key;
        switch ($fieldName) {
            case "payload":
                return true;
            case "clientId":
                return clientId$isPresent;
            case "clientSecret":
                return clientSecret$isPresent;
            case "scopes":
                return true;
            case "credentialBearer":
                return true;
        }
        return super.containsKey($fieldName);
    }

    public Collection<V> values() {
        ArrayList<Object> values = new ArrayList<>();
        values.add(payload);
        if (clientId$isPresent) {
            values.add(clientId);
        }
        if (clientSecret$isPresent) {
            values.add(clientSecret);
        }
        values.add(scopes);
        values.add(credentialBearer);
        values.addAll(super.values());
        return (Collection<V>) values;
    }

    /**
     * Three always-present entries plus each flagged optional one plus inherited keys. For
     * example, neither optional set with an empty super gives 3, and both set with two extra keys
     * gives 2+2+3=7.
     */
    public int size() {
        int size = super.size();
        if (clientId$isPresent) {
            size++;
        }
        if (clientSecret$isPresent) {
            size++;
        }
        size += 3;
        return size;
    }

    /**
     * Clearing is refused outright, because the three fixed entries can never be absent.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String $fieldName = (String) key;
        // This runs before the switch, so it applies to every key, including the ones that then
        // throw.
        super.validateFreezeStatus();
        switch ($fieldName) {
            case "payload":
                // payload, scopes and credentialBearer cannot be removed; only the two optional
                // entries can.
                throw new UnsupportedOperationException();
            case "clientId":
                // The flag is cleared and the field is nulled, so later reads see the entry as
                // absent and the old value is returned.
                clientId$isPresent = false;
                String clientId = this.clientId;
                this.clientId = null;
                return (V) clientId;
            case "clientSecret":
                clientSecret$isPresent = false;
                String clientSecret = this.clientSecret;
                this.clientSecret = null;
                return (V) clientSecret;
            case "scopes":
                throw new UnsupportedOperationException();
            case "credentialBearer":
                throw new UnsupportedOperationException();
        }
        return super.remove($fieldName);
    }

    @Override
    public K[] getKeys() {
        Set keys = new LinkedHashSet();
        keys.add("payload");
        if (clientId$isPresent) {
            keys.add("clientId");
        }
        if (clientSecret$isPresent) {
            keys.add("clientSecret");
        }
        keys.add("scopes");
        keys.add("credentialBearer");
        keys.addAll(super.keySet());
        // The returned array's runtime type is String[], whatever K is.
        return (K[]) keys.toArray(new String[keys.size()]);
    }

    /**
     * A new instance has null fields and false flags, so size is 3 plus whatever the inherited
     * storage holds.
     */
    public $value$RequestConfig(BType type) {
        super(type);
    }

    /**
     * Runs RequestConfig__init_ and discards its returned $location.
     */
    public static void $init(Strand strand, MapValue $self) {
        RequestConfig__init_(strand, $self);
    }
}
