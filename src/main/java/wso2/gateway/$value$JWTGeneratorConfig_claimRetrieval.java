/*
 * Holds a record value with two fixed fields, a retriever class-name string and a nested
 * configuration map, on top of the generic runtime map. Reads, writes, listing and counting send
 * those two keys to Java fields and pass every other key to the parent map. As a result, the two
 * keys always report present and cannot be removed. The static initializer fills both fields from
 * configuration lookups and stores each one through MapUtils.handleMapStore. When a lookup yields,
 * it saves its locals and step number in a frame on the strand, and the next call resumes from
 * that step.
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

import wso2.gateway.src.gateway.utils.utils;

public class $value$JWTGeneratorConfig_claimRetrieval<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Backs the "retrieverImpl" key; it never lives in the parent map, so size() adds it by hand.
     */
    String retrieverImpl;

    /**
     * Backs the "configuration" key; stays null until the initializer or a put sets it.
     */
    MapValue configuration;

    public $value$JWTGeneratorConfig_claimRetrieval(BType type) {
        super(type);
    }

    @Override
    public V get(Object valueKey) {
        // Keys must be Strings: any other type fails this cast, and a null key makes the string
        // switch throw NullPointerException.
        String key = (String) valueKey;
        switch (key) {
            case "configuration":
                return (V) this.configuration;
            case "retrieverImpl":
                return (V) this.retrieverImpl;
            default:
                break;
        }
        // Keys other than the two fields are looked up in the parent map.
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Returns the previous field value for the two known keys, giving normal put semantics;
        // the cast of value throws ClassCastException if its type does not match.
        String name = (String) key;
        switch (name) {
            case "configuration":
                Object oldVal = this.configuration;
                this.configuration = (MapValue) value;
                return (V) oldVal;
            case "retrieverImpl":
                Object oldVal1 = this.retrieverImpl;
                this.retrieverImpl = (String) value;
                return (V) oldVal1;
            default:
                break;
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Fixed fields come first, then the parent's entries, and LinkedHashSet keeps that order.
        // The entries are new objects, so calling setValue on one leaves the field unchanged.
        Set entries = new LinkedHashSet<>();
        entries.add(new AbstractMap.SimpleEntry<>("retrieverImpl", this.retrieverImpl));
        entries.add(new AbstractMap.SimpleEntry<>("configuration", this.configuration));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        String name = (String) key;
        switch (name) {
            case "retrieverImpl":
                // Both field keys always report present, even while their field is still null.
                return true;
            case "configuration":
                return true;
            default:
                break;
        }
        return super.containsKey(name);
    }

    @Override
    public Collection<V> values() {
        List valueList = new ArrayList<>();
        valueList.add(this.retrieverImpl);
        valueList.add(this.configuration);
        valueList.addAll(super.values());
        return valueList;
    }

    @Override
    public int size() {
        int size = super.size();
        // The two field keys are never stored in the parent map, so they are added to its count;
        // an empty parent gives 2.
        return size + 2;
    }

    @Override
    public V remove(Object key) {
        String name = (String) key;
        // The freeze check runs before the key is examined, so it applies to field and non-field
        // keys alike.
        super.validateFreezeStatus();
        switch (name) {
            case "retrieverImpl":
                throw new UnsupportedOperationException();
            case "configuration":
                throw new UnsupportedOperationException();
            default:
                break;
        }
        return super.remove(name);
    }

    @Override
    public void clear() {
        // Clearing would have to drop the fixed fields, which remove() also refuses.
        throw new UnsupportedOperationException();
    }

    @Override
    public K[] getKeys() {
        Set keySet = new LinkedHashSet<>();
        keySet.add("retrieverImpl");
        keySet.add("configuration");
        keySet.addAll(super.keySet());
        // Same order as entrySet(): the two field names, then the parent's keys.
        return (K[]) keySet.toArray(new String[keySet.size()]);
    }

    public static Object JWTGeneratorConfig_claimRetrieval__init_(Strand strand, MapValue value) {
        // A cancelled strand stops before any lookup or store is done.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String section = null;
        String retrieverKey = null;
        String defaultRetriever = null;
        String retriever = null;
        String retrieverField = null;
        String configurationSection = null;
        MapValue configurationValue = null;
        Object result = null;
        int state = 0;
        // Resume from the frame saved when a config lookup yielded
        if (strand.resumeIndex > 0) {
            // Frames are pushed with a post-increment and popped with a pre-decrement, so this
            // reads the most recent one. For example, a yield with resumeIndex 0 saves at
            // frames[0] and leaves 1; the next call decrements to 0 and reads frames[0] back.
            JWTGeneratorConfig_claimRetrieval__init_Frame frame = (JWTGeneratorConfig_claimRetrieval__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            value = frame.$__self;
            section = frame._2;
            retrieverKey = frame._3;
            defaultRetriever = frame._4;
            retriever = frame._5;
            retrieverField = frame._7;
            configurationSection = frame._8;
            configurationValue = frame._9;
            state = frame.state;
        }
        switch (state) {
            case 0:
                section = "jwtGeneratorConfig.claimRetrieval";
                retrieverKey = "retrieverImpl";
                defaultRetriever = "org.wso2.micro.gateway.jwt.generator.DefaultMGWClaimRetriever";
                // falls through
            case 1:
                // Recording the step before the lookup means a yield saves state 1, so the resumed
                // call repeats this lookup instead of skipping it.
                state = 1;
                // Reads retrieverImpl from the section, with the default class-name string as
                // fallback.
                retriever = utils.getConfigValue(strand, section, true, retrieverKey, true, defaultRetriever, true);
                if (strand.isYielded()) {
                    break;
                }
                retrieverField = "retrieverImpl";
                // Stored only after a lookup that did not yield, so a paused call leaves the field
                // unset.
                MapUtils.handleMapStore(value, retrieverField, retriever);
                configurationSection = "jwtGeneratorConfig.claimRetrieval.configuration";
                // falls through
            case 2:
                state = 2;
                // A yield here saves state 2, so resuming skips the retriever lookup already
                // stored and re-reads only the configuration map.
                configurationValue = utils.getConfigMapValue(strand, configurationSection, true);
                if (strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore(value, "configuration", configurationValue);
                result = null;
                // falls through
            case 3:
                // States 3 to 5 end the call with result, which is null after a completed run.
                return result;
            case 4:
                return result;
            case 5:
                return result;
            default:
                break;
        }
        // Save the current state so the call can resume after the yield
        JWTGeneratorConfig_claimRetrieval__init_Frame frame = new JWTGeneratorConfig_claimRetrieval__init_Frame();
        frame._1 = result;
        frame.$__self = value;
        frame._2 = section;
        frame._3 = retrieverKey;
        frame._4 = defaultRetriever;
        frame._5 = retriever;
        frame._7 = retrieverField;
        frame._8 = configurationSection;
        frame._9 = configurationValue;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public static void $init(Strand strand, MapValue value) {
        // Runs the initializer and discards its result; a yielding run leaves its frame on the
        // strand for the next call.
        JWTGeneratorConfig_claimRetrieval__init_(strand, value);
    }

}
