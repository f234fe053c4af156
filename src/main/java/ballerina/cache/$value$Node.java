/*
 * Holds a list node as a map value whose value, prev and next keys live in Java fields, while all
 * other keys go to the inherited map. get, putValue, containsKey, entrySet, values, getKeys and
 * size all put the three fields in front of the inherited contents, so the node always reports
 * those keys even when they hold null. Node__init_ sets prev and next to null through
 * MapUtils.handleMapStore and can save its locals on the strand like other resumable functions.
 */
package ballerina.cache;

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

/**
 * The {@link $value$Node} represents the structure of a node instance. Every node will have value, previous node
 * and next node as members.
 *
 * @param <K> Type of key
 * @param <V> Type of value
 */
public class $value$Node<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Payload of the node; unlike prev and next, Node__init_ does not set it.
     */
    Object value;
    /**
     * The field 'next' will reference to the next node instance.
     */
    Object next;
    /**
     * The field 'prev' will reference to the previous node instance.
     */
    Object prev;

    public $value$Node(BType type) {
        super(type);
    }

    /**
     * Runs Node__init_ and discards its result.
     */
    public static void $init(Strand strand, MapValue node) {
        Node__init_(strand, node);
    }

    /**
     * In state 0 it stores null in prev and next and returns null. States 1 to 3 also return the
     * current result, and only a state outside 0 to 3 reaches the branch that pushes a frame.
     */
    public static Object Node__init_(Strand strand, MapValue node) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object local2 = null;
        Object local3 = null;
        String local5 = null;
        Object local6 = null;
        Object local7 = null;
        String local9 = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when this call last yielded
        if (strand.resumeIndex > 0) {
            Node__init_Frame frame = (Node__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            node = frame.$__self;
            local2 = frame._2;
            local3 = frame._3;
            local5 = frame._5;
            local6 = frame._6;
            local7 = frame._7;
            local9 = frame._9;
            state = frame.state;
        }
        switch (state) {
            case 0:
                MapUtils.handleMapStore(node, "prev", null);
                MapUtils.handleMapStore(node, "next", null);
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    // Save the locals so the call can resume later
                    Node__init_Frame frame = new Node__init_Frame();
                    frame._1 = result;
                    frame.$__self = node;
                    frame._2 = local2;
                    frame._3 = local3;
                    frame._5 = local5;
                    frame._6 = local6;
                    frame._7 = local7;
                    frame._9 = local9;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Get the value the field with the given name.
     */
    @Override
    public V get(Object key) {
        // A non-String key fails with ClassCastException, and a null key throws
        // NullPointerException from the switch. Keys other than the three fields are looked up in
        // the inherited map.
        String name = (String) key;
        switch (name) {
            case "value":
                return (V) this.value;
            case "prev":
                return (V) this.prev;
            case "next":
                return (V) this.next;
        }

        V val = super.get(name);
        if (val != null) {
            return val;
        }

        return null;
    }

    /**
     * Put a new key-value member to the node.
     */
    @Override
    protected V putValue(K k, V v) {
        // Returns the previous value, so a field's old content is handed back just as the
        // inherited map does for its own keys.
        String key = (String) k;
        V val = null;
        switch (key) {
            case "value":
                val = (V) this.value;
                this.value = v;
                break;
            case "prev":
                val = (V) this.prev;
                this.prev = v;
                break;
            case "next":
                val = (V) this.next;
                this.next = v;
                break;
            default:
                val = super.putValue((K) key, v);
                break;
        }
        return val;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Entries are built afresh on each call from the current field values, so calling setValue
        // on one does not change the node.
        Set set = new LinkedHashSet<>();
        set.add(new AbstractMap.SimpleEntry<>("value", this.value));
        set.add(new AbstractMap.SimpleEntry<>("prev", this.prev));
        set.add(new AbstractMap.SimpleEntry<>("next", this.next));
        set.addAll(super.entrySet());
        return set;
    }

    @Override
    public boolean containsKey(Object key) {
        String name = (String) key;
        switch (name) {
            case "value":
            case "prev":
            case "next":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) this.value);
        values.add((V) this.prev);
        values.add((V) this.next);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Adds 3 for the fixed fields whether or not they are set; a node with two extra keys
        // reports 5.
        int size = super.size();
        size += 3;

        return size;
    }

    @Override
    public void clear() {
        // Refused because the three fixed fields cannot be removed; see remove.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = (String) key;

        // The inherited freeze check runs first, before the refusal to remove fixed fields.
        super.validateFreezeStatus();

        switch (fieldName) {
            case "value":
                throw new UnsupportedOperationException();
            case "prev":
                throw new UnsupportedOperationException();
            case "next":
                throw new UnsupportedOperationException();
        }

        return super.remove(fieldName);
    }

    @Override
    public K[] getKeys() {
        // LinkedHashSet keeps value, prev and next first and drops any duplicate name from the
        // inherited keys.
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) "value");
        keys.add((K) "prev");
        keys.add((K) "next");
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new String[keys.size()]);
    }
}
