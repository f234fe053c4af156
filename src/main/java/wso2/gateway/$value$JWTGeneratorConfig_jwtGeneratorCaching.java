/*
 * Holds a cache-settings record with four fixed fields on top of the generic runtime map: an
 * enable flag, two long values and a double. The fields are kept as primitives, so reads box them
 * and writes convert the incoming value back. Listing, counting and key checks add the four keys
 * in a fixed order before the parent map's own keys, and removing a field key or clearing is
 * refused. The static initializer reads the four settings in sequence from one configuration
 * section with fixed defaults and stores each through MapUtils.handleMapStore. On a yield it saves
 * its locals and step in a strand frame, so the next call resumes at the lookup that paused.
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
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

import wso2.gateway.src.gateway.utils.utils;

public class $value$JWTGeneratorConfig_jwtGeneratorCaching<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Backs "tokenCacheEnable"; as a primitive it reads false until set and is never null.
     */
    boolean tokenCacheEnable;

    /**
     * Backs "tokenCacheExpiryTime"; read back as a Long, 0 until set.
     */
    long tokenCacheExpiryTime;

    /**
     * Backs "tokenCacheCapacity"; read back as a Long, 0 until set.
     */
    long tokenCacheCapacity;

    /**
     * Backs "tokenCacheEvictionFactor"; read back as a Double, 0.0 until set.
     */
    double tokenCacheEvictionFactor;

    public $value$JWTGeneratorConfig_jwtGeneratorCaching(BType type) {
        super(type);
    }

    @Override
    public V get(Object valueKey) {
        // Keys must be non-null Strings; a null key makes the string switch throw
        // NullPointerException.
        String key = (String) valueKey;
        switch (key) {
            case "tokenCacheEvictionFactor":
                // Primitive fields are boxed on each read, so get never returns null for the four
                // field keys.
                return (V) Double.valueOf(this.tokenCacheEvictionFactor);
            case "tokenCacheCapacity":
                return (V) Long.valueOf(this.tokenCacheCapacity);
            case "tokenCacheExpiryTime":
                return (V) Long.valueOf(this.tokenCacheExpiryTime);
            case "tokenCacheEnable":
                return (V) Boolean.valueOf(this.tokenCacheEnable);
            default:
                break;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        String name = (String) key;
        switch (name) {
            case "tokenCacheEvictionFactor":
                // Autoboxing the old primitive lets each case return the previous value; for
                // example, replacing 0.25 with 0.5 returns Double 0.25.
                Object oldVal = this.tokenCacheEvictionFactor;
                // TypeChecker converts the incoming value to a double before it is stored in the
                // primitive field.
                this.tokenCacheEvictionFactor = TypeChecker.anyToFloat(value);
                return (V) oldVal;
            case "tokenCacheCapacity":
                Object oldVal1 = this.tokenCacheCapacity;
                // Integer-typed settings are converted to long the same way.
                this.tokenCacheCapacity = TypeChecker.anyToInt(value);
                return (V) oldVal1;
            case "tokenCacheExpiryTime":
                Object oldVal2 = this.tokenCacheExpiryTime;
                this.tokenCacheExpiryTime = TypeChecker.anyToInt(value);
                return (V) oldVal2;
            case "tokenCacheEnable":
                Object oldVal3 = this.tokenCacheEnable;
                // Unlike the numeric keys, the flag is a plain cast, so the value must already be
                // a Boolean, which is then unboxed.
                this.tokenCacheEnable = ((Boolean) value);
                return (V) oldVal3;
            default:
                break;
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Field entries come first in declaration order (enable, expiry, capacity, eviction), then
        // the parent's entries. The boxed values are snapshots, not links to the fields.
        Set entries = new LinkedHashSet<>();
        entries.add(new AbstractMap.SimpleEntry<>("tokenCacheEnable", Boolean.valueOf(this.tokenCacheEnable)));
        entries.add(new AbstractMap.SimpleEntry<>("tokenCacheExpiryTime", Long.valueOf(this.tokenCacheExpiryTime)));
        entries.add(new AbstractMap.SimpleEntry<>("tokenCacheCapacity", Long.valueOf(this.tokenCacheCapacity)));
        entries.add(new AbstractMap.SimpleEntry<>("tokenCacheEvictionFactor", Double.valueOf(this.tokenCacheEvictionFactor)));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        String name = (String) key;
        switch (name) {
            case "tokenCacheEvictionFactor":
                // All four field keys always report present, since the primitives always hold a
                // value.
                return true;
            case "tokenCacheCapacity":
                return true;
            case "tokenCacheExpiryTime":
                return true;
            case "tokenCacheEnable":
                return true;
            default:
                break;
        }
        return super.containsKey(name);
    }

    @Override
    public Collection<V> values() {
        List valueList = new ArrayList<>();
        valueList.add(Boolean.valueOf(this.tokenCacheEnable));
        valueList.add(Long.valueOf(this.tokenCacheExpiryTime));
        valueList.add(Long.valueOf(this.tokenCacheCapacity));
        valueList.add(Double.valueOf(this.tokenCacheEvictionFactor));
        valueList.addAll(super.values());
        return valueList;
    }

    @Override
    public int size() {
        int size = super.size();
        // The four fields never sit in the parent map, so its count is raised by 4; a parent
        // holding one extra key gives 5.
        return size + 4;
    }

    @Override
    public V remove(Object key) {
        String name = (String) key;
        // The freeze check runs first, for field and non-field keys alike.
        super.validateFreezeStatus();
        switch (name) {
            case "tokenCacheEvictionFactor":
                throw new UnsupportedOperationException();
            case "tokenCacheCapacity":
                throw new UnsupportedOperationException();
            case "tokenCacheExpiryTime":
                throw new UnsupportedOperationException();
            case "tokenCacheEnable":
                throw new UnsupportedOperationException();
            default:
                break;
        }
        return super.remove(name);
    }

    @Override
    public void clear() {
        // Clearing is refused outright because the four fixed fields cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public K[] getKeys() {
        Set keySet = new LinkedHashSet<>();
        keySet.add("tokenCacheEnable");
        keySet.add("tokenCacheExpiryTime");
        keySet.add("tokenCacheCapacity");
        keySet.add("tokenCacheEvictionFactor");
        keySet.addAll(super.keySet());
        // Keys follow the same order as entrySet() and values(), then the parent's keys.
        return (K[]) keySet.toArray(new String[keySet.size()]);
    }

    public static Object JWTGeneratorConfig_jwtGeneratorCaching__init_(Strand strand, MapValue value) {
        // A cancelled strand stops before any lookup or store is done.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String enableSection = null;
        String enableKey = null;
        boolean enableDefault = false;
        boolean enable = false;
        String enableField = null;
        String expirySection = null;
        String expiryKey = null;
        long expiryDefault = 0L;
        long expiryTime = 0L;
        String expiryField = null;
        String capacitySection = null;
        String capacityKey = null;
        long capacityDefault = 0L;
        long capacity = 0L;
        String capacityField = null;
        String evictionSection = null;
        String evictionKey = null;
        double evictionDefault = 0.0;
        double evictionFactor = 0.0;
        Object result = null;
        int state = 0;
        // Resume from the frame saved when a config lookup yielded
        if (strand.resumeIndex > 0) {
            // Frames are popped with a pre-decrement to match the post-increment push below. A
            // yield saved with resumeIndex 0 goes to frames[0] and is read back from frames[0].
            JWTGeneratorConfig_jwtGeneratorCaching__init_Frame frame = (JWTGeneratorConfig_jwtGeneratorCaching__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            value = frame.$__self;
            enableSection = frame._2;
            enableKey = frame._3;
            enableDefault = frame._4;
            enable = frame._5;
            enableField = frame._7;
            expirySection = frame._8;
            expiryKey = frame._9;
            expiryDefault = frame._10;
            expiryTime = frame._11;
            expiryField = frame._13;
            capacitySection = frame._14;
            capacityKey = frame._15;
            capacityDefault = frame._16;
            capacity = frame._17;
            capacityField = frame._19;
            evictionSection = frame._20;
            evictionKey = frame._21;
            evictionDefault = frame._22;
            evictionFactor = frame._23;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Step 0 only sets up the first lookup. Every later step sets its own state number
                // before its lookup, so a yield records where to resume.
                enableSection = "jwtGeneratorConfig.jwtGeneratorCaching";
                enableKey = "tokenCacheEnable";
                enableDefault = true;
                // falls through
            case 1:
                state = 1;
                // Reads tokenCacheEnable, falling back to true.
                enable = utils.getConfigBooleanValue(strand, enableSection, true, enableKey, true, enableDefault, true);
                // On a yield the break skips the store below and jumps to the frame save with
                // state 1, so the resumed call redoes this lookup.
                if (strand.isYielded()) {
                    break;
                }
                enableField = "tokenCacheEnable";
                MapUtils.handleMapStore(value, enableField, Boolean.valueOf(enable));
                expirySection = "jwtGeneratorConfig.jwtGeneratorCaching";
                expiryKey = "tokenCacheExpiryTime";
                expiryDefault = 900000L;
                // falls through
            case 2:
                state = 2;
                // Reads tokenCacheExpiryTime, falling back to 900000.
                expiryTime = utils.getConfigIntValue(strand, expirySection, true, expiryKey, true, expiryDefault, true);
                if (strand.isYielded()) {
                    break;
                }
                expiryField = "tokenCacheExpiryTime";
                // Each value is boxed before it is stored. Earlier results are already in the map,
                // so a later yield only replays the step that paused.
                MapUtils.handleMapStore(value, expiryField, Long.valueOf(expiryTime));
                capacitySection = "jwtGeneratorConfig.jwtGeneratorCaching";
                capacityKey = "tokenCacheCapacity";
                capacityDefault = 10000L;
                // falls through
            case 3:
                state = 3;
                // Reads tokenCacheCapacity, falling back to 10000.
                capacity = utils.getConfigIntValue(strand, capacitySection, true, capacityKey, true, capacityDefault, true);
                if (strand.isYielded()) {
                    break;
                }
                capacityField = "tokenCacheCapacity";
                MapUtils.handleMapStore(value, capacityField, Long.valueOf(capacity));
                evictionSection = "jwtGeneratorConfig.jwtGeneratorCaching";
                evictionKey = "tokenCacheEvictionFactor";
                evictionDefault = 0.25;
                // falls through
            case 4:
                state = 4;
                // Reads tokenCacheEvictionFactor, falling back to 0.25. For example, a yield here
                // saves state 4 with the three earlier values already stored, and the next call
                // jumps straight back to this lookup.
                evictionFactor = utils.getConfigFloatValue(strand, evictionSection, true, evictionKey, true, evictionDefault, true);
                if (strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore(value, "tokenCacheEvictionFactor", Double.valueOf(evictionFactor));
                result = null;
                // falls through
            case 5:
                // States 5 to 7 end the call; after a full run result is null.
                return result;
            case 6:
                return result;
            case 7:
                return result;
            default:
                break;
        }
        // Save the current state so the call can resume after the yield
        JWTGeneratorConfig_jwtGeneratorCaching__init_Frame frame = new JWTGeneratorConfig_jwtGeneratorCaching__init_Frame();
        frame._1 = result;
        frame.$__self = value;
        frame._2 = enableSection;
        frame._3 = enableKey;
        frame._4 = enableDefault;
        frame._5 = enable;
        frame._7 = enableField;
        frame._8 = expirySection;
        frame._9 = expiryKey;
        frame._10 = expiryDefault;
        frame._11 = expiryTime;
        frame._13 = expiryField;
        frame._14 = capacitySection;
        frame._15 = capacityKey;
        frame._16 = capacityDefault;
        frame._17 = capacity;
        frame._19 = capacityField;
        frame._20 = evictionSection;
        frame._21 = evictionKey;
        frame._22 = evictionDefault;
        frame._23 = evictionFactor;
        frame.state = state;
        // Post-increment leaves resumeIndex pointing past this frame, which the resume step undoes
        // by pre-decrementing.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public static void $init(Strand strand, MapValue value) {
        // Runs the initializer and discards its result; a paused run leaves its frame on the
        // strand for the next call.
        JWTGeneratorConfig_jwtGeneratorCaching__init_(strand, value);
    }

}
