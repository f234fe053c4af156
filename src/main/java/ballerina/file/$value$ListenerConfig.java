/*
 * A map value with two fixed fields, path and recursive, held in Java fields, while any other key
 * is kept by the MapValueImpl superclass. Each accessor handles the two fixed names first and then
 * defers to the superclass, so iteration lists path and recursive ahead of other keys.
 * ListenerConfig__init_, reached through $init, writes the defaults: nil for path and false for
 * recursive, through MapUtils.handleMapStore.
 */
package ballerina.file;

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

public class $value$ListenerConfig<K, V> extends  MapValueImpl<K, V>   implements  MapValue<K, V>  {


    /**
     * Uses the same frame-based resume steps as the listener methods, but every case returns, so
     * it only stores both defaults and returns nil.
     */
    public static Object    ListenerConfig__init_  (Strand _strand,           MapValue               ListenerConfig$attach) {
    if ( _strand.cancel) {    throw BallerinaErrors.createCancelledFutureError();
    }Object first    = null; Object second   = null; Object _result   = null; String key      = null; boolean val$impl$0  = false; String name     = null; int _state    = 0; if ( _strand.resumeIndex > 0) {ListenerConfig__init_Frame _frame = (ListenerConfig__init_Frame)_strand.frames[--_strand.resumeIndex];  _result   = _frame._1;
ListenerConfig$attach = _frame.$__self;
first    = _frame._2;
second   = _frame._3;
key      = _frame._5;
val$impl$0  = _frame._6;
name = _frame._8;
_state    = _frame. state;   }

    NEXT_LOOP: {  switch (_state) { case 0:  int _point   = 0; MapUtils.handleMapStore(ListenerConfig$attach, "path", null); MapUtils.handleMapStore(ListenerConfig$attach, "recursive", (false)); _result  = null; case 1:  _point  = 1; case 2:  _point  = 2; case 3:  _point  = 3;           return  _result ;
 } }

        ListenerConfig__init_Frame _frame = new ListenerConfig__init_Frame();_frame._1   = _result;_frame.$__self    = ListenerConfig$attach;_frame._2    = first;_frame._3   = second;_frame._5   = key;_frame._6   = val$impl$0;_frame._8   = name;_frame.state    = _state;    _strand.frames[_strand.resumeIndex++] = _frame;    return  _result;
    }

    Object                  path;
    boolean                 recursive;

    public                  $value$ListenerConfig (BType type) {

        super(type);
    }

    @Override
    public V get(Object key) {
        // Keys are cast to String, so a non-String key throws ClassCastException, and a null key
        // throws NullPointerException at the switch.
        String fieldName = (String) key;

        switch (fieldName) {

            case "path":
                return (V) path;
            case "recursive":
                // recursive is a primitive, so it is boxed on read and is never nil.
                return (V) ((Boolean) recursive);
            default:
                return super.get(fieldName);

        }
    }

    @Override
    protected V putValue(K key, V value) {
        // Returns the previous value as Map.put does; for recursive, a null value fails when
        // unboxed.
        String fieldName = (String) key;

        switch (fieldName) {
            case "path":
                Object oldForR = path;
                this.path = value;
                return (V) oldForR;
            case "recursive":
                boolean oldFor1 = recursive;
                recursive = (Boolean) value;
                return (V) ((Boolean) oldFor1);
            default:
                return super.putValue((K) fieldName, value);

        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Builds a fresh insertion-ordered set, so removing from it leaves the map unchanged.
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "path", (V) path));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "recursive", (V) ((Boolean) recursive)));

        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "path":
                return true;
            case "recursive":
                return true;
            default:
                return super.containsKey(fieldName);

        }
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) path);
        values.add((V) ((Boolean) recursive));

        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = super.size();

        // The two fixed fields never enter the superclass storage, so they are added to its count;
        // for example, one extra key gives 3.
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        // Clearing always throws, in line with remove refusing the fixed fields.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        // The freeze check runs before the key is matched, so it applies even when the key is a
        // fixed field.
        super.validateFreezeStatus();

        switch (fieldName) {
            case "path":
                throw new UnsupportedOperationException();
            case "recursive":
                throw new UnsupportedOperationException();
            default:
                return super.remove(fieldName);

        }
    }

    @Override
    public K[] getKeys() {
        Set<String> keys = new LinkedHashSet<>();

        keys.add("path");
        keys.add("recursive");
        keys.addAll(super.keySet());

        // Names are gathered as Strings, and the resulting String array is cast to K[].
        return (K[]) keys.toArray(new String[keys.size()]);
    }
    /**
     * Runs ListenerConfig__init_ to write the default field values.
     */
    public static void $init(Strand _strand, MapValue ListenerConfig$attach) {
       
    ListenerConfig__init_ (_strand, ListenerConfig$attach);
}
}
