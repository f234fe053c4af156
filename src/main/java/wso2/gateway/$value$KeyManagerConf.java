/*
 * Holds a key manager configuration record as a map. Six known keys live in typed Java fields, and
 * any other key falls through to the inherited map storage. KeyManagerConf__init_, reached through
 * $init, fills five of those keys from the "keyManager" configuration section, each with a
 * built-in fallback. It can suspend around every lookup and later resume by saving its locals on
 * the strand. The map overrides (get, putValue, containsKey, entrySet, values, size, getKeys,
 * remove) each handle the field-backed keys before consulting the superclass, so they must be
 * changed together when a field is added.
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

/**
 * Fixed keys are stored in the fields below. The credentials key is optional, so whether it is
 * present is tracked apart from its value.
 */
public class $value$KeyManagerConf<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    String serverUrl;
    MapValue credentials;
    /**
     * True only after credentials has been stored through putValue, and until remove clears it.
     * While this is false, get, containsKey, entrySet, values, size and getKeys all treat
     * credentials as absent.
     */
    boolean credentials$isPresent;
    String tokenContext;
    String issuer;
    /**
     * Kept as a primitive, so it reads as 0 until a value is stored; get, entrySet and values box
     * it into a Long.
     */
    long timestampSkew;
    boolean remoteUserClaimRetrievalEnabled;
    
    /**
     * Reads serverUrl, tokenContext, issuer, timestampSkew and remoteUserClaimRetrievalEnabled
     * from the keyManager section in that order and stores each into $__self; credentials is never
     * set here. Returns null once every key is stored, or the saved return value when the strand
     * yields partway through.
     */
    public static Object KeyManagerConf__init_(Strand $ballerina_strand, MapValue $__self) {
        
        // A cancelled strand throws before any store, so $__self is left as it was.
        if ($ballerina_strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        KeyManagerConf__init_Frame currentFrame;
        String serverUrlSection = null;
        String serverUrlKey = null;
        String serverUrlDefault = null;
        String serverUrlValue = null;
        String serverUrlField = null;
        String tokenContextSection = null;
        String tokenContextKey = null;
        String tokenContextDefault = null;
        String tokenContextValue = null;
        String tokenContextField = null;
        String issuerSection = null;
        String issuerKey = null;
        String issuerDefault = null;
        String issuerValue = null;
        String issuerField = null;
        String timestampSkewSection = null;
        String timestampSkewKey = null;
        long timestampSkewDefault = 0L;
        long timestampSkewValue = 0L;
        String timestampSkewField = null;
        String claimRetrievalSection = null;
        String claimRetrievalKey = null;
        boolean claimRetrievalDefault = false;
        boolean claimRetrievalValue = false;
        String claimRetrievalField = null;
        Object returnValue = null;
        int state = 0;
        // Restore the locals of a strand that yielded inside this function
        if ($ballerina_strand.resumeIndex > 0) {
            // Decrementing resumeIndex before indexing pops the frame most recently pushed on the
            // strand, which restores this function's locals and state.
            currentFrame = (KeyManagerConf__init_Frame)$ballerina_strand.frames[--$ballerina_strand.resumeIndex];
            returnValue = currentFrame._1;
            $__self = currentFrame.$__self;
            serverUrlSection = currentFrame._2;
            serverUrlKey = currentFrame._3;
            serverUrlDefault = currentFrame._4;
            serverUrlValue = currentFrame._5;
            serverUrlField = currentFrame._7;
            tokenContextSection = currentFrame._8;
            tokenContextKey = currentFrame._9;
            tokenContextDefault = currentFrame._10;
            tokenContextValue = currentFrame._11;
            tokenContextField = currentFrame._13;
            issuerSection = currentFrame._14;
            issuerKey = currentFrame._15;
            issuerDefault = currentFrame._16;
            issuerValue = currentFrame._17;
            issuerField = currentFrame._19;
            timestampSkewSection = currentFrame._20;
            timestampSkewKey = currentFrame._21;
            timestampSkewDefault = currentFrame._22;
            timestampSkewValue = currentFrame._23;
            timestampSkewField = currentFrame._25;
            claimRetrievalSection = currentFrame._26;
            claimRetrievalKey = currentFrame._27;
            claimRetrievalDefault = currentFrame._28;
            claimRetrievalValue = currentFrame._29;
            claimRetrievalField = currentFrame._31;
            // The restored state chooses where to re-enter. For example, a strand that yielded
            // during the issuer lookup resumes at case 3, with issuerSection, issuerKey and
            // issuerDefault already restored.
            state = currentFrame.state;
        }
        // Cases deliberately fall through. Each case sets up the arguments for the next lookup and
        // drops into the following case, so a fresh call (state 0) runs every step in order, while
        // a resumed call skips the steps already done.
        switch (state) {
            case 0:
                serverUrlSection = "keyManager";
                serverUrlKey = "serverUrl";
                serverUrlDefault = "https://localhost:9443";
            case 1:
                // Recorded before the lookup so that, if it yields, the saved frame sends the
                // resumed call back to this same lookup.
                state = 1;
                serverUrlValue = utils.getConfigValue($ballerina_strand, serverUrlSection, true, serverUrlKey, true, serverUrlDefault, true);
                // A yielded strand has no usable result yet. Breaking out leaves the switch to
                // save the locals instead of storing an incomplete value.
                if ($ballerina_strand.isYielded()) {
                    break;
                }
                serverUrlField = "serverUrl";
                // The value is written before the next lookup starts, so a later yield does not
                // lose it, and a resumed call does not store it again.
                MapUtils.handleMapStore($__self, serverUrlField, serverUrlValue);
                tokenContextSection = "keyManager";
                tokenContextKey = "tokenContext";
                tokenContextDefault = "oauth2";
            case 2:
                state = 2;
                tokenContextValue = utils.getConfigValue($ballerina_strand, tokenContextSection, true, tokenContextKey, true, tokenContextDefault, true);
                if ($ballerina_strand.isYielded()) {
                    break;
                }
                tokenContextField = "tokenContext";
                MapUtils.handleMapStore($__self, tokenContextField, tokenContextValue);
                issuerSection = "keyManager";
                issuerKey = "issuer";
                issuerDefault = "https://localhost:9443/oauth2/token";
            case 3:
                state = 3;
                issuerValue = utils.getConfigValue($ballerina_strand, issuerSection, true, issuerKey, true, issuerDefault, true);
                if ($ballerina_strand.isYielded()) {
                    break;
                }
                issuerField = "issuer";
                MapUtils.handleMapStore($__self, issuerField, issuerValue);
                timestampSkewSection = "keyManager";
                timestampSkewKey = "timestampSkew";
                // Passed to getConfigIntValue as the fallback used when no configured value is
                // returned.
                timestampSkewDefault = 5000L;
            case 4:
                state = 4;
                timestampSkewValue = utils.getConfigIntValue($ballerina_strand, timestampSkewSection, true, timestampSkewKey, true, timestampSkewDefault, true);
                if ($ballerina_strand.isYielded()) {
                    break;
                }
                timestampSkewField = "timestampSkew";
                // Boxed to Long because the map store takes an object value.
                MapUtils.handleMapStore($__self, timestampSkewField, Long.valueOf(timestampSkewValue));
                claimRetrievalSection = "keyManager";
                claimRetrievalKey = "remoteUserClaimRetrievalEnabled";
                claimRetrievalDefault = false;
            case 5:
                state = 5;
                claimRetrievalValue = utils.getConfigBooleanValue($ballerina_strand, claimRetrievalSection, true, claimRetrievalKey, true, claimRetrievalDefault, true);
                if ($ballerina_strand.isYielded()) {
                    break;
                }
                // Last step: once this value is stored, init is complete and returns null without
                // pushing a frame.
                MapUtils.handleMapStore($__self, "remoteUserClaimRetrievalEnabled", Boolean.valueOf(claimRetrievalValue));
                return null;
            // These states return the restored return value without doing any further work.
            case 6:
            case 7:
            case 8:
                return returnValue;
            // Any other state leaves the switch and falls through to the frame save below.
            default:
                break;
        }
        
        // Save the locals so the yielded strand can resume at the current state
        currentFrame = new KeyManagerConf__init_Frame();
        currentFrame._1 = returnValue;
        currentFrame.$__self = $__self;
        currentFrame._2 = serverUrlSection;
        currentFrame._3 = serverUrlKey;
        currentFrame._4 = serverUrlDefault;
        currentFrame._5 = serverUrlValue;
        currentFrame._7 = serverUrlField;
        currentFrame._8 = tokenContextSection;
        currentFrame._9 = tokenContextKey;
        currentFrame._10 = tokenContextDefault;
        currentFrame._11 = tokenContextValue;
        currentFrame._13 = tokenContextField;
        currentFrame._14 = issuerSection;
        currentFrame._15 = issuerKey;
        currentFrame._16 = issuerDefault;
        currentFrame._17 = issuerValue;
        currentFrame._19 = issuerField;
        currentFrame._20 = timestampSkewSection;
        currentFrame._21 = timestampSkewKey;
        currentFrame._22 = timestampSkewDefault;
        currentFrame._23 = timestampSkewValue;
        currentFrame._25 = timestampSkewField;
        currentFrame._26 = claimRetrievalSection;
        currentFrame._27 = claimRetrievalKey;
        currentFrame._28 = claimRetrievalDefault;
        currentFrame._29 = claimRetrievalValue;
        currentFrame._31 = claimRetrievalField;
        currentFrame.state = state;
        // Incrementing resumeIndex after storing the frame means the next call that sees
        // resumeIndex > 0 pops this frame back.
        $ballerina_strand.frames[$ballerina_strand.resumeIndex++] = currentFrame;
        return returnValue;
        
        
    }
    
        /**
         * Field-backed keys are answered straight from the fields. A null key makes the String
         * switch throw NullPointerException, and a non-String key throws ClassCastException.
         */
        public V get(Object key) {
        switch((String) key) {
            
                
            case "serverUrl":
                return (V)serverUrl;
                
                
            case "credentials":
            // Absent credentials read as null, even though the key is one of the record's fields.
            if (!credentials$isPresent) {
                return null;
            }
            return (V)credentials;
                
                
            case "tokenContext":
                return (V)tokenContext;
                
                
            case "issuer":
                return (V)issuer;
                
                
            case "timestampSkew":
                return (V)Long.valueOf(timestampSkew);
                
                
            case "remoteUserClaimRetrievalEnabled":
                return (V)Boolean.valueOf(remoteUserClaimRetrievalEnabled);
                
                
            default:
                
        }
        
        // Keys that are not record fields are looked up in the inherited map.
        return super.get(key);
        
    }
    
    
    
    /**
     * Writes a field-backed key into its field and returns the previous value, boxed where the
     * field is primitive; every other key goes to the inherited store.
     */
    protected V putValue(K key, V value) {
        switch((String) key) {
            
                
            case "serverUrl":
                String serverUrl1 = serverUrl;
                serverUrl = (String) value;
                return (V) serverUrl1;
                
                
            case "credentials":
                MapValue credentials1 = credentials;
                credentials = (MapValue) value;
                // Any store, including a null value, marks credentials as present, so containsKey
                // then returns true for it.
                credentials$isPresent = true;
                return (V) credentials1;
                
                
            case "tokenContext":
                String tokenContext1 = tokenContext;
                tokenContext = (String) value;
                return (V) tokenContext1;
                
                
            case "issuer":
                String issuer1 = issuer;
                issuer = (String) value;
                return (V) issuer1;
                
                
            case "timestampSkew":
                // Captures the old primitive before it is overwritten, autoboxed to Long for the
                // return value.
                Long timestampSkew1 = timestampSkew;
                // TypeChecker.anyToInt converts the incoming object to a long for the primitive
                // field.
                timestampSkew = TypeChecker.anyToInt(value);
                return (V) timestampSkew1;
                
                
            case "remoteUserClaimRetrievalEnabled":
                Boolean remoteUserClaimRetrievalEnabled1 = remoteUserClaimRetrievalEnabled;
                remoteUserClaimRetrievalEnabled = (Boolean) value;
                return (V) remoteUserClaimRetrievalEnabled1;
                
                
            default:
                
        }
        
        return super.putValue(key, value);
        
    }
    
    
    
    /**
     * Field entries come first, in a fixed order, followed by the inherited entries, because
     * LinkedHashSet keeps insertion order.
     */
    public Set<Map.Entry<K,V>> entrySet() {
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        entries.add(new AbstractMap.SimpleEntry<>((K)"serverUrl", (V)serverUrl));
        
        if (credentials$isPresent) {
        entries.add(new AbstractMap.SimpleEntry<>((K)"credentials", (V)credentials));
        }
        
        entries.add(new AbstractMap.SimpleEntry<>((K)"tokenContext", (V)tokenContext));
        entries.add(new AbstractMap.SimpleEntry<>((K)"issuer", (V)issuer));
        entries.add(new AbstractMap.SimpleEntry<>((K)"timestampSkew", (V)Long.valueOf(timestampSkew)));
        entries.add(new AbstractMap.SimpleEntry<>((K)"remoteUserClaimRetrievalEnabled", (V)Boolean.valueOf(remoteUserClaimRetrievalEnabled)));
        entries.addAll(super.entrySet());
        return entries;
        
    }
    
    /**
     * Every field-backed key except credentials is reported present, even when its field still
     * holds null, 0 or false.
     */
    public boolean containsKey(Object key) {
        switch((String) key) {
            
                
            case "serverUrl":
                return true;
                
                
            case "credentials":
            return credentials$isPresent;
                
                
            case "tokenContext":
                return true;
                
                
            case "issuer":
                return true;
                
                
            case "timestampSkew":
                return true;
                
                
            case "remoteUserClaimRetrievalEnabled":
                return true;
                
                
            default:
                
        }
        
        return super.containsKey(key);
        
    }
    
    /**
     * Values follow the same order as entrySet and getKeys, with credentials included only when it
     * is present.
     */
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V)serverUrl);
        
        if (credentials$isPresent) {
        values.add((V)credentials);
        }
        
        values.add((V)tokenContext);
        values.add((V)issuer);
        values.add((V)Long.valueOf(timestampSkew));
        values.add((V)Boolean.valueOf(remoteUserClaimRetrievalEnabled));
        values.addAll(super.values());
        return values;
    }
    
    /**
     * For example, with no extra keys the result is 0 + 5 = 5 without credentials and 6 with them.
     */
    public int size() {
        int size = super.size();
        if (credentials$isPresent) {
            size++;
        }
        
        
        // Add 5 to include direct fields of record type
        return size + 5;
        
    }
    
    /**
     * Clearing is refused because most field-backed keys cannot be removed.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Only credentials and keys held by the superclass can be removed. The freeze check runs
     * before any key is examined.
     */
    public V remove(Object key) {
        String keyName = (String) key;
        super.validateFreezeStatus();
        switch(keyName) {
            
                
            case "serverUrl":
                throw new UnsupportedOperationException();
                
                
            case "credentials":
            MapValue credentials1 = credentials;
            // Clearing both the field and the flag makes get, containsKey and size treat
            // credentials as absent again; the old value is returned.
            credentials = null;
            credentials$isPresent = false;
            return (V) credentials1;
                
                
            case "tokenContext":
                throw new UnsupportedOperationException();
                
                
            case "issuer":
                throw new UnsupportedOperationException();
                
                
            case "timestampSkew":
                throw new UnsupportedOperationException();
                
                
            case "remoteUserClaimRetrievalEnabled":
                throw new UnsupportedOperationException();
                
                
            default:
                
        }
        
        return super.remove(keyName);
        
    }
    
    /**
     * Builds the key names in the same order as entrySet, and the LinkedHashSet drops any
     * duplicate names.
     */
    public K[] getKeys() {
        Set<String> keys = new LinkedHashSet<>();
        keys.add("serverUrl");
        
        if (credentials$isPresent) {
        keys.add("credentials");
        }
        
        keys.add("tokenContext");
        keys.add("issuer");
        keys.add("timestampSkew");
        keys.add("remoteUserClaimRetrievalEnabled");
        keys.addAll(super.keySet());
        // The array is created as String[] and cast to K[], so callers must treat K as String.
        return (K[]) keys.toArray(new String[keys.size()]);
    }
    
    /**
     * Fields keep their Java defaults (null, 0, false) until values are stored, for example by
     * $init.
     */
    public $value$KeyManagerConf(BType type) {
        super(type);
    }
    
    /**
     * Discards the init result, so whether the strand yielded can only be seen through the strand
     * itself.
     */
    public static void $init(Strand $ballerina_strand, MapValue $__self) {
        KeyManagerConf__init_($ballerina_strand, $__self);
    }
    
    
}
