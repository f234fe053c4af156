/*
 * Represents a record with two declared fields, url and clientConfig, as a map. Both fields live
 * in Java fields, and any other key falls through to the inherited map storage. Every map
 * operation checks the two field names first and then delegates to the superclass, so reads,
 * writes, listings and counts see the fields before any extra keys. Both fields always count as
 * present, so neither can be removed and the map cannot be cleared. The static initializer fills
 * in the clientConfig default by building and initializing a nested ClientConfiguration record on
 * the caller's strand.
 */
package ballerina.jwt;

import ballerina.http.$value$ClientConfiguration;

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

public class $value$JwksConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    String url;
    MapValue clientConfig;

    @Override
    public V get(Object key) {
        // The key is cast to String, so a non-string key throws ClassCastException and a null key
        // throws NullPointerException in the string switch.
        java.lang.String fieldName = (java.lang.String) key;
        switch (fieldName) {
            case "url":
                return (V) this.url;
            case "clientConfig":
                return (V) this.clientConfig;
        }
        // Any key other than the two fields is looked up in the inherited map.
        return super.get(fieldName);
    }

    @Override
    protected V putValue(K key, V value) {
        java.lang.String fieldName = (java.lang.String) key;
        switch (fieldName) {
            case "url":
                // Modify field
                String val1 = this.url;
                this.url = (java.lang.String) value;
                // Returns the previous field value, which is null if the field was never set, as
                // the Map put contract expects.
                return (V) val1;
            case "clientConfig":
                // Modify field
                MapValue val2 = this.clientConfig;
                this.clientConfig = (MapValue) value;
                return (V) val2;
        }
        // Extra keys go to the inherited storage.
        return super.putValue((K) fieldName, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        // The two fields always come first, in declaration order, followed by the inherited
        // entries. The LinkedHashSet keeps that order, and an entry carries a null value while its
        // field is unassigned.
        entries.add(new AbstractMap.SimpleEntry("url", this.url));
        entries.add(new AbstractMap.SimpleEntry("clientConfig", this.clientConfig));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        java.lang.String fieldName = (java.lang.String) key;
        switch (fieldName) {
            case "url":
                // Both fields are required, so they are reported present even while their value is
                // still null.
                return true;
            case "clientConfig":
                return true;
        }
        return super.containsKey(fieldName);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        values.add((V) this.url);
        values.add((V) this.clientConfig);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = super.size();
        // Adds one for each of the two always-present fields; for example, one extra key gives 1 +
        // 2 = 3.
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        // Clearing would drop the required fields, so it is refused outright.
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        java.lang.String fieldName = (java.lang.String) key;
        // The inherited freeze check runs before the key is examined, so even a removal that fails
        // below is checked against it first.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "url":
                // Required fields cannot be removed.
                throw new java.lang.UnsupportedOperationException();
            case "clientConfig":
                throw new java.lang.UnsupportedOperationException();
        }
        // Keys that are not record fields are handled by the underlying map.
        return super.remove(fieldName);
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet<>();
        keys.add("url");
        keys.add("clientConfig");
        keys.addAll(super.keySet());

        String[] stringValues = new String[keys.size()];
        // A String array of the exact size lets toArray fill it in place; the resulting String[]
        // is cast to K[].
        return (K[]) keys.toArray(stringValues);
    }

    public $value$JwksConfig(BType type) {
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
        JwksConfig__init_($strand, $self);
    }

    /**
     * Record initialization method.
     *
     * @param $strand strand running the initializer
     * @param $self record value
     * @return the initializer result
     */
    public static Object JwksConfig__init_(Strand $strand, MapValue $self) {
        // A cancelled strand stops here with a cancelled-future error before any field is touched.
        boolean $cancel = $strand.cancel;
        if ($cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue savedMap = null;
        String savedString = null;
        Object result = null;
        int state = 0;
        // Resume from a suspended frame, if any.
        if ($strand.resumeIndex > 0) {
            // Pops the most recently saved frame and restores the record, result and state from
            // it, so the switch below continues at the saved state.
            JwksConfig__init_Frame frame = (JwksConfig__init_Frame) $strand.frames[--$strand.resumeIndex];
            result = frame._1;
            $self = frame.$__self;
            savedMap = frame._2;
            savedString = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int block = 0;
                    // Assign default values to the fields.
                    $value$ClientConfiguration clientConfiguration = new $value$ClientConfiguration<>(ballerina.http.___init.$type$ClientConfiguration);
                    // The nested record gets its own defaults on the same strand before it is
                    // stored.
                    $value$ClientConfiguration.$init($strand, clientConfiguration);
                    MapValue m1 = clientConfiguration;
                    // The initialized nested record becomes the default clientConfig. url gets no
                    // default here and stays null until it is written.
                    MapUtils.handleMapStore($self, "clientConfig", m1);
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
                    JwksConfig__init_Frame frame = new JwksConfig__init_Frame();
                    frame._1 = result;
                    frame.$__self = $self;
                    frame._2 = savedMap;
                    frame._6 = savedString;
                    frame.state = state;
                    // Pushes the frame and advances resumeIndex, so a later call pops it again at
                    // the resume step above.
                    $strand.frames[$strand.resumeIndex++] = frame;
                    return result;
                }
        }
        int block = 3;
        // States 0 to 3 all end here and return the result, which state 0 sets to null.
        return result;
    }
}
