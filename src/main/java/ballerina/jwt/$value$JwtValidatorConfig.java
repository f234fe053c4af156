/*
 * Holds validator settings as a map-backed record. issuer, audience, trustStoreConfig and
 * jwksConfig are optional fields with presence flags, while clockSkewInSeconds and jwtCache are
 * always present and cannot be removed; other keys use the inherited MapValueImpl storage.
 * JwtValidatorConfig__init_ stores 0 under clockSkewInSeconds, builds a cache object, runs its
 * $__init$ and then stores it under jwtCache, all through MapUtils.handleMapStore. That
 * initializer is a resumable state machine on a Strand, so a yield inside the cache call parks its
 * locals in a frame, and the next call continues from the same step.
 */
package ballerina.jwt;

import ballerina.cache.$value$Cache;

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
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

public  class $value$JwtValidatorConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    String issuer;
    boolean issuerPresent;
    Object audience;
    boolean audiencePresent;
    /**
     * These two fields have no flag and always count as entries; before the initializer runs, they
     * read as 0 and null.
     */
    long clockSkewInSeconds;
    MapValue trustStoreConfig;
    boolean trustStoreConfigPresent;
    MapValue jwksConfig;
    boolean jwksConfigPresent;
    ObjectValue jwtCache;

    /**
     * Locals that must survive a yield, such as defaultClockSkew, clockSkewKey, cache and
     * initResult, are mirrored into the frame.
     */
    public static Object JwtValidatorConfig__init_(Strand strand, MapValue $__self) {
        int label = 0;
        Object result = null;
        long defaultClockSkew = 0L;
        String clockSkewKey = null;
        ObjectValue cache = null;
        Object initResult = null;
        String reserved = null;

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Restores the locals and label saved when a previous call yielded.
        if (strand.resumeIndex > 0) {
            JwtValidatorConfig__init_Frame resumefp = (JwtValidatorConfig__init_Frame) strand.frames[--strand.resumeIndex];
            result = resumefp._1;
            $__self = resumefp.$__self;
            defaultClockSkew = resumefp._2;
            clockSkewKey = resumefp._4;
            cache = resumefp._5;
            initResult = resumefp._8;
            reserved = resumefp._11;
            label = resumefp.state;
        }

        switch (label) {
            // Case 0 runs only on a fresh call. It writes the clock-skew default and creates the
            // cache object, then falls into case 1 to initialize it.
            case 0:
                defaultClockSkew = 0L;
                clockSkewKey = "clockSkewInSeconds";
                MapUtils.handleMapStore($__self, clockSkewKey, defaultClockSkew);
                cache = new $value$Cache((BObjectType) ballerina.cache.___init.$type$Cache);
            case 1:
                // The label is set to 1 before the cache call, so a resumed call comes back to
                // this call rather than recreating the cache or storing the default again.
                label = 1;
                initResult = cache.call(strand, "$__init$", null, false);
                // A yield leaves the switch through break to the frame-saving code below. jwtCache
                // is stored only after the cache call returns without yielding.
                if (strand.isYielded()) {
                    break;
                }
                MapUtils.handleMapStore($__self, "jwtCache", cache);
                result = null;
            // Cases 2 to 4 only advance the label and return result, which is null on the normal
            // path.
            case 2:
                label = 3;
            case 3:
                label = 4;
            case 4:
                return result;   
            // An unknown label also falls to the frame-saving code.
            default:
                break;
        }
        // Save the current state so the call can be resumed later.
        JwtValidatorConfig__init_Frame fp = new JwtValidatorConfig__init_Frame();
        fp._1 = result;
        fp.$__self = $__self;                    
        fp._2 = defaultClockSkew;
        fp._4 = clockSkewKey;
        fp._5 = cache;
        fp._8 = initResult;
        fp._11 = reserved;
        fp.state = label;
        // Pushes the frame at the current top; the next resume pre-decrements resumeIndex and
        // reads this slot.
        strand.frames[strand.resumeIndex++] = fp;
        return result;
    }

    @Override
    public V get(Object keyObj) {
        String key = (String) keyObj;
        switch (key) {
            case "clockSkewInSeconds":
                // Always returns the boxed skew value; this key has no absent state.
                return (V) (Long) clockSkewInSeconds;
            case "jwksConfig":
                if (!jwksConfigPresent) {
                    return null;
                } else {
                    return (V) jwksConfig;
                }
            case "issuer":
                if (!issuerPresent) {
                    return null;
                } else {
                    return (V) issuer;
                }
            case "trustStoreConfig":
                if (!trustStoreConfigPresent) {
                    return null;
                } else {
                    return (V) trustStoreConfig;
                }
            case "audience":
                if (!audiencePresent) {
                    return null;
                } else {
                    return (V) audience;
                }
            case "jwtCache":
                // Returns the field even before initialization, when it is still null.
                return (V) jwtCache;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K keyObj, V value) {
        String key = (String) keyObj;
        switch (key) {
            case "clockSkewInSeconds":
                Long oldValueclockSkewInSeconds = clockSkewInSeconds;
                // anyToInt converts the incoming value to a long, and the previous value is
                // returned boxed.
                clockSkewInSeconds = TypeChecker.anyToInt(value);
                return (V) oldValueclockSkewInSeconds;
            case "jwksConfig":
                V oldValue = (V) jwksConfig;
                jwksConfig = (MapValue) value;
                jwksConfigPresent = true; 
                return oldValue;
            case "issuer":
                V oldValueissuer = (V) issuer;
                issuer = (String) value;
                issuerPresent = true; 
                return oldValueissuer;
            case "trustStoreConfig":
                V oldValuetrustStoreConfig = (V) trustStoreConfig;
                trustStoreConfig = (MapValue) value;
                trustStoreConfigPresent = true; 
                return oldValuetrustStoreConfig;
            case "audience":
                Object oldValueaudience = audience;
                audience = value;
                audiencePresent = true; 
                return (V) oldValueaudience;
            case "jwtCache":
                V oldValuejwtCache = (V) jwtCache;
                // A value that is not an ObjectValue fails the cast before assignment, leaving the
                // old cache in place.
                jwtCache = (ObjectValue) value;
                return oldValuejwtCache;
        }
        return super.putValue((K) key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> set = new LinkedHashSet<>();
        if (issuerPresent) {
            set.add(new AbstractMap.SimpleEntry("issuer", issuer));
        }
        if (audiencePresent) {
            set.add(new AbstractMap.SimpleEntry("audience", audience));
        }
        // Required entries are added unconditionally in declaration order among the optional ones:
        // issuer, audience, clockSkewInSeconds, trustStoreConfig, jwksConfig, jwtCache, then the
        // inherited entries.
        set.add(new AbstractMap.SimpleEntry("clockSkewInSeconds", clockSkewInSeconds));
        if (trustStoreConfigPresent) {
            set.add(new AbstractMap.SimpleEntry("trustStoreConfig", trustStoreConfig));
        }
        if (jwksConfigPresent) {
            set.add(new AbstractMap.SimpleEntry("jwksConfig", jwksConfig));
        }
        set.add(new AbstractMap.SimpleEntry("jwtCache", jwtCache));
        set.addAll(super.entrySet());
        return set;
    }
    
    @Override
    public boolean containsKey(Object keyObj) {
        String key = (String) keyObj;
        switch (key) {
            case "clockSkewInSeconds":
                return true;
            case "jwksConfig":
                return jwksConfigPresent;
            case "issuer":
                return issuerPresent;
            case "trustStoreConfig":
                return trustStoreConfigPresent;
            case "audience":
                return audiencePresent;
            case "jwtCache":
                return true;
        }
        return super.containsKey(key);
    }
    
    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        if (issuerPresent) {
            values.add((V) issuer);
        }
        if (audiencePresent) {
            values.add((V) audience);
        }
        values.add((V) (Long) clockSkewInSeconds);
        if (trustStoreConfigPresent) {
            values.add((V) trustStoreConfig);
        }
        if (jwksConfigPresent) {
            values.add((V) jwksConfig);
        }
        values.add((V) jwtCache);
        values.addAll(super.values());
        return values;
    }
    
    @Override
    public int size() {
        int elements = super.size();
        if (issuerPresent) {
            elements++;
        }
        if (audiencePresent) {
            elements++;
        }
        if (trustStoreConfigPresent) {
            elements++;
        }
        if (jwksConfigPresent) {
            elements++;
        }
        // Adds the two required entries. For example, only issuer set and an empty inherited map
        // gives 1 + 2 = 3.
        return elements + 2;
    }
    
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public V remove(Object keyObj) {
        String key = (String) keyObj;
        // The freeze check runs before the switch, so if it throws, no flag or field is changed.
        super.validateFreezeStatus();
        V removedValue;
        switch (key) {
            case "clockSkewInSeconds":
                // Required keys cannot be removed, and this exception comes only after the freeze
                // check has passed.
                throw new UnsupportedOperationException();
            case "jwksConfig":
                jwksConfigPresent = false;
                removedValue = (V) jwksConfig;
                jwksConfig = null;
                return removedValue;
            case "issuer":
                issuerPresent = false;
                removedValue = (V) issuer;
                issuer = null;
                return removedValue;
            case "trustStoreConfig":
                trustStoreConfigPresent = false;
                removedValue = (V) trustStoreConfig;
                trustStoreConfig = null;
                return removedValue;
            case "audience":
                audiencePresent = false;
                removedValue = (V) audience;
                audience = null;
                return removedValue;
            case "jwtCache":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }
    
    @Override
    public K[] getKeys() {
        Set<K> stringKeys = new LinkedHashSet<>();
        if (issuerPresent) {
            stringKeys.add((K) "issuer");
        }
        if (audiencePresent) {
            stringKeys.add((K) "audience");
        }
        stringKeys.add((K) "clockSkewInSeconds");
        if (trustStoreConfigPresent) {
            stringKeys.add((K) "trustStoreConfig");
        }
        if (jwksConfigPresent) {
            stringKeys.add((K) "jwksConfig");
        }
        stringKeys.add((K) "jwtCache");
        stringKeys.addAll(super.keySet());
        // The String[] target means every inherited key must be a String, or toArray throws
        // ArrayStoreException.
        return stringKeys.toArray((K[]) new String[stringKeys.size()]);
    }

    public $value$JwtValidatorConfig(BType type) {
        super(type);
    }

    /**
     * Discards the initializer's result; if the strand yields, the progress is kept only in the
     * frame pushed onto strand.frames.
     */
    public static void $init(Strand strand, MapValue $__self) {
        JwtValidatorConfig__init_(strand, $__self);
    }

}
