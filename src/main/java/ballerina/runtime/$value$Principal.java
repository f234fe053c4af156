/*
 * A map value with four optional keys (userId, username, claims, scopes), each held in a typed
 * field with its own presence flag; any other key goes to the inherited map. putValue sets a flag
 * even when the value is null, and remove clears the flag and nulls the field. get, containsKey,
 * entrySet, values, size and getKeys all read the flags, so a field that was never set, or was
 * removed, does not appear anywhere. Unlike the invocation context value, every built-in field
 * here can be removed, and size starts from zero. The static init routine is the same resumable
 * frame-stack state machine, and from state 0 it returns null.
 */
package ballerina.runtime;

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
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$Principal<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    String userId;
    /**
     * Only this flag decides whether userId exists as a key; a null userId with the flag set still
     * counts as present.
     */
    boolean userId$isPresent;
    String username;
    boolean username$isPresent;
    MapValue claims;
    boolean claims$isPresent;
    ArrayValue scopes;
    boolean scopes$isPresent;

    /**
     * Pops a saved frame when resumeIndex is positive. States 0 to 3 return the result (null from
     * state 0), and any other state pushes a frame so a later call can resume from it.
     */
    public static Object Principal__init_(Strand strand, MapValue self) {
        // Cancellation is checked before the frame stack is touched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Principal__init_Frame frame = (Principal__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        // 0 -> 1 -> 2 -> 3
        switch (state) {
            case 0:
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                Principal__init_Frame frame = new Principal__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // Non-String keys fail this cast with a ClassCastException.
        String fieldName = (String) key;
        switch (fieldName) {

            case "userId":
                // An unset field reads as null, so a null from get does not show whether the key
                // exists.
                if (!userId$isPresent) {
                    return null;
                }

                return (V) userId;

            case "username":
                if (!username$isPresent) {
                    return null;
                }

                return (V) username;

            case "claims":
                if (!claims$isPresent) {
                    return null;
                }

                return (V) claims;

            case "scopes":
                if (!scopes$isPresent) {
                    return null;
                }

                return (V) scopes;

        }

        // Keys outside the four fields come from the inherited map.
        return super.get(fieldName);
    }

    @Override
    protected V putValue(K key, V value) {
        String fieldName = (String) key;
        switch (fieldName) {

            case "userId":
                String tmp_userId = userId;
                userId = (String) value;
                // Setting the flag even for a null value makes the key visible to containsKey,
                // getKeys and size.
                userId$isPresent = true;
                return (V) tmp_userId;

            case "username":
                String tmp_username = username;
                username = (String) value;
                username$isPresent = true;
                return (V) tmp_username;

            case "claims":
                MapValue tmp_claims = claims;
                claims = (MapValue) value;
                claims$isPresent = true;
                return (V) tmp_claims;

            case "scopes":
                ArrayValue tmp_scopes = scopes;
                scopes = (ArrayValue) value;
                scopes$isPresent = true;
                return (V) tmp_scopes;

        }
        // Other keys are stored by the inherited map.
        return super.putValue((K) fieldName, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Entries are built on each call, in field order followed by inherited entries, and unset
        // fields are left out.
        Set set = new LinkedHashSet();
        if (userId$isPresent) {
            set.add(new AbstractMap.SimpleEntry<>("userId", userId));
        }
        if (username$isPresent) {
            set.add(new AbstractMap.SimpleEntry<>("username", username));
        }
        if (claims$isPresent) {
            set.add(new AbstractMap.SimpleEntry<>("claims", claims));
        }
        if (scopes$isPresent) {
            set.add(new AbstractMap.SimpleEntry<>("scopes", scopes));
        }
        set.addAll(super.entrySet());
        return set;
    }


    @Override
    public boolean containsKey(Object key) {
        // Presence for built-in keys comes only from the flags, never from whether the field is
        // null.
        String fieldName = (String) key;
        switch (fieldName) {

            case "userId":
                return userId$isPresent;

            case "username":
                return username$isPresent;

            case "claims":
                return claims$isPresent;

            case "scopes":
                return scopes$isPresent;

        }
        return super.containsKey(fieldName);
    }

    @Override
    public Collection<V> values() {
        // Values follow the same order as entrySet and getKeys, so the three stay aligned.
        List list = new ArrayList();
        if (userId$isPresent) {
            list.add(userId);
        }
        if (username$isPresent) {
            list.add(username);
        }
        if (claims$isPresent) {
            list.add(claims);
        }
        if (scopes$isPresent) {
            list.add(scopes);
        }
        list.addAll(super.values());
        return list;
    }

    @Override
    public int size() {
        // Starts at the inherited count and adds one per set flag. Example: userId and scopes set
        // plus one extra key gives 1 + 2 = 3.
        int size = 0 + super.size();

        if (userId$isPresent) {
            size++;
        }

        if (username$isPresent) {
            size++;
        }

        if (claims$isPresent) {
            size++;
        }

        if (scopes$isPresent) {
            size++;
        }

        return size;
    }

    @Override
    public void clear() {
        // clear is never supported; remove each key instead.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        // A frozen value throws here, before any flag or field changes.
        super.validateFreezeStatus();
        switch (fieldName) {

            case "userId":
                // Clears the flag first, then nulls the field and returns the old value, so the
                // key vanishes from all read methods.
                userId$isPresent = false;
                String tmp_userId = userId;
                userId = null;
                return (V) tmp_userId;

            case "username":
                username$isPresent = false;
                String tmp_username = username;
                username = null;
                return (V) tmp_username;

            case "claims":
                claims$isPresent = false;
                MapValue tmp_claims = claims;
                claims = null;
                return (V) tmp_claims;

            case "scopes":
                scopes$isPresent = false;
                ArrayValue tmp_scopes = scopes;
                scopes = null;
                return (V) tmp_scopes;

        }
        return super.remove(fieldName);
    }

    @Override
    public K[] getKeys() {
        // Built-in keys come first, in declaration order, and only when their flag is set.
        Set set = new LinkedHashSet();
        if (userId$isPresent) {
            set.add("userId");
        }
        if (username$isPresent) {
            set.add("username");
        }
        if (claims$isPresent) {
            set.add("claims");
        }
        if (scopes$isPresent) {
            set.add("scopes");
        }
        set.addAll(super.keySet());
        // The array is always a String[] at runtime, whatever K is.
        return (K[]) set.toArray(new String[set.size()]);
    }


    /**
     * The given BType is passed to the inherited map.
     */
    public $value$Principal(BType type) {
        super(type);
    }

    /**
     * Runs the init routine on this value with the given strand.
     */
    public static void $init(Strand $strand, MapValue $obj) {
        Principal__init_($strand, $obj);
    }
}
