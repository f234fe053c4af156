/*
 * A map value holding four fixed keys (id, principal, authenticationContext, attributes) in typed
 * Java fields, with any other key going to the inherited map storage. principal and
 * authenticationContext are optional: putValue sets a presence flag for each, and remove clears
 * it. get, containsKey, entrySet, values, size and getKeys all read those flags, so an unset
 * optional field is invisible. id and attributes are always reported as present and cannot be
 * removed. The static init routine is a resumable state machine over the strand's frame stack;
 * from state 0 it just returns null.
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
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$InvocationContext<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    String id;
    MapValue principal;
    /**
     * While false, principal is treated as absent by every read method, so a stored value only
     * counts once putValue has set this flag.
     */
    boolean principal$isPresent;
    MapValue authenticationContext;
    boolean authenticationContext$isPresent;
    MapValue attributes;

    /**
     * If the strand's resumeIndex is positive, pops the top frame to restore result, self and
     * state. State 0 falls through to case 1 and returns null, as do states 1 to 3. Any other
     * state pushes a new frame with the current values, so the next call can pop it and resume.
     */
    public static Object InvocationContext__init_(Strand strand, MapValue self) {
        // A cancelled strand fails here, before any frame is popped, so the frame stack is left as
        // it was.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            InvocationContext__init_Frame frame = (InvocationContext__init_Frame) strand.frames[--strand.resumeIndex];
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
                InvocationContext__init_Frame frame = new InvocationContext__init_Frame();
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
        // Keys must be Strings; any other key type fails this cast with a ClassCastException.
        String fieldName = (String) key;
        switch (fieldName) {

            case "id":
                return (V) id;

            case "principal":
                // An unset optional field reads as null, the same as a stored null, so only
                // containsKey tells the two apart.
                if (!principal$isPresent) {
                    return null;
                }

                return (V) principal;

            case "authenticationContext":
                if (!authenticationContext$isPresent) {
                    return null;
                }

                return (V) authenticationContext;

            case "attributes":
                return (V) attributes;

        }

        // Keys other than the four fields are looked up in the inherited map.
        return super.get(fieldName);
    }

    @Override
    protected V putValue(K key, V value) {
        String fieldName = (String) key;
        switch (fieldName) {

            case "id":
                String tmp_id = id;
                id = (String) value;
                return (V) tmp_id;

            case "principal":
                MapValue tmp_principal = principal;
                principal = (MapValue) value;
                // Storing null still marks the field present, so containsKey("principal") then
                // returns true.
                principal$isPresent = true;
                return (V) tmp_principal;

            case "authenticationContext":
                MapValue tmp_authenticationContext = authenticationContext;
                authenticationContext = (MapValue) value;
                authenticationContext$isPresent = true;
                return (V) tmp_authenticationContext;

            case "attributes":
                MapValue tmp_attributes = attributes;
                attributes = (MapValue) value;
                return (V) tmp_attributes;

        }
        // Any other key is stored in the inherited map.
        return super.putValue((K) fieldName, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order: fixed fields first in declaration order, then
        // inherited entries.
        Set set = new LinkedHashSet();
        set.add(new AbstractMap.SimpleEntry<>("id", id));
        if (principal$isPresent) {
            set.add(new AbstractMap.SimpleEntry<>("principal", principal));
        }
        if (authenticationContext$isPresent) {
            set.add(new AbstractMap.SimpleEntry<>("authenticationContext", authenticationContext));
        }
        set.add(new AbstractMap.SimpleEntry<>("attributes", attributes));
        set.addAll(super.entrySet());
        return set;
    }


    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {

            case "id":
                return true;

            case "principal":
                return principal$isPresent;

            case "authenticationContext":
                return authenticationContext$isPresent;

            case "attributes":
                return true;

        }
        return super.containsKey(fieldName);
    }

    @Override
    public Collection<V> values() {
        List list = new ArrayList();
        list.add(id);
        if (principal$isPresent) {
            list.add(principal);
        }
        if (authenticationContext$isPresent) {
            list.add(authenticationContext);
        }
        list.add(attributes);
        list.addAll(super.values());
        return list;
    }

    @Override
    public int size() {
        // The 1 counts id and the final increment counts attributes. Example: with neither
        // optional field set and two extra keys, size is 1 + 2 + 1 = 4.
        int size = 1 + super.size();

        if (principal$isPresent) {
            size++;
        }

        if (authenticationContext$isPresent) {
            size++;
        }

        size++;

        return size;
    }

    @Override
    public void clear() {
        // clear always throws, so entries can only be dropped one key at a time through remove.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        // The freeze check runs before any field change, so a frozen value is never modified, and
        // it runs even for keys that then throw.
        super.validateFreezeStatus();
        switch (fieldName) {

            case "id":
                // id and attributes cannot be removed; only the two optional fields and inherited
                // keys can.
                throw new UnsupportedOperationException();

            case "principal":
                // Clears the flag and nulls the field, then returns the old value.
                principal$isPresent = false;
                MapValue tmp_principal = principal;
                principal = null;
                return (V) tmp_principal;

            case "authenticationContext":
                authenticationContext$isPresent = false;
                MapValue tmp_authenticationContext = authenticationContext;
                authenticationContext = null;
                return (V) tmp_authenticationContext;

            case "attributes":
                throw new UnsupportedOperationException();

        }
        return super.remove(fieldName);
    }

    @Override
    public K[] getKeys() {
        Set set = new LinkedHashSet();
        set.add("id");
        if (principal$isPresent) {
            set.add("principal");
        }
        if (authenticationContext$isPresent) {
            set.add("authenticationContext");
        }
        set.add("attributes");
        set.addAll(super.keySet());
        // The array's runtime type is String[] whatever K is.
        return (K[]) set.toArray(new String[set.size()]);
    }


    /**
     * The given BType is passed to the inherited map.
     */
    public $value$InvocationContext(BType type) {
        super(type);
    }

    /**
     * Runs the init routine on this value with the given strand.
     */
    public static void $init(Strand $strand, MapValue $obj) {
        InvocationContext__init_($strand, $obj);
    }
}
