/*
 * Backs a secure-socket settings record with a map whose thirteen required keys and two optional
 * timeout keys live in Java fields instead of the inherited MapValueImpl storage. Each overridden
 * map method first switches on the key string: a field key is served from its field, and any other
 * key falls through to the superclass. Each timeout pairs a primitive long with a presence flag,
 * so get, containsKey, entrySet, values, getKeys and size treat it as absent until putValue sets
 * the flag, and again after remove clears it. After construction, $init runs SecureSocket__init_,
 * which stores the default value of every required key.
 */
package ballerina.grpc;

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
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * K and V are type parameters, but the casts below treat every key as a String and every value as
 * the field's own Java type.
 */
public class $value$SecureSocket<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * These fields hold the values of the record's keys directly, so they are left out of
     * super.size(), super.keySet() and the superclass's own entries. Until SecureSocket__init_
     * stores the defaults they keep Java's defaults: false, null or 0.
     */
    boolean disable;
    Object trustStore;
    Object keyStore;
    java.lang.String certFile;
    java.lang.String keyFile;
    java.lang.String keyPassword;
    java.lang.String trustedCertFile;
    Object protocol;
    Object certValidation;
    ArrayValue ciphers;
    boolean verifyHostname;
    boolean shareSession;
    boolean ocspStapling;
    long handshakeTimeoutInSeconds;
    /**
     * A primitive long cannot be null, so this flag records whether the key is present; the
     * timeout value is only read as a map value while the flag is true.
     */
    boolean handshakeTimeoutInSeconds$isPresent;
    long sessionTimeoutInSeconds;
    boolean sessionTimeoutInSeconds$isPresent;




    /**
     * Stores the default of each required key in $value$ and returns result, which is still null
     * at that point. The strand's frames and resumeIndex let a suspended call save its locals and
     * restore them on the next call.
     */
    public static Object SecureSocket__init_(Strand strand, MapValue $value$) {
        // A cancelled strand fails with a cancelled-future error before any default is stored.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These locals exist only so they can be saved into and restored from the frame. State 0
        // never reads them.
        boolean $doEndValue$ = false;
        java.lang.String $fieldName$0 = null;
        Object $value$0 = null;
        Object $value$1 = null;
        java.lang.String $fieldName$1 = null;
        Object $value$2 = null;
        Object $value$3 = null;
        java.lang.String $fieldName$2 = null;
        java.lang.String $fieldName$3 = null;
        java.lang.String $fieldName$4 = null;
        java.lang.String $fieldName$5 = null;
        java.lang.String $fieldName$6 = null;
        java.lang.String $fieldName$7 = null;
        java.lang.String $fieldName$8 = null;
        java.lang.String $fieldName$9 = null;
        java.lang.String $fieldName$10 = null;
        Object $value$4 = null;
        Object $value$5 = null;
        java.lang.String $fieldName$11 = null;
        Object $value$6 = null;
        Object $value$7 = null;
        java.lang.String $fieldName$12 = null;
        ArrayValue $value$8 = null;
        long $value$9 = 0L;
        java.lang.String $fieldName$13 = null;
        boolean $value$10 = false;
        java.lang.String $fieldName$14 = null;
        boolean $value$11 = false;
        java.lang.String $fieldName$15 = null;
        boolean $value$12 = false;
        java.lang.String $fieldName$16 = null;

        Object result = null;
        int state = 0;
        // A positive resumeIndex means an earlier call pushed a frame. The code pops it by
        // decrementing the index, then restores the target map, the locals and the state to
        // continue from.
        if(strand.resumeIndex > 0) {
            SecureSocket__init_Frame __frame =  (SecureSocket__init_Frame) strand.frames[--strand.resumeIndex];
            result = __frame._1;
            
            $value$ = __frame.$__self;
            
            $doEndValue$ = __frame._2;
            
            $fieldName$0 = __frame._4;
            
            $value$0 = __frame._5;
            
            $value$1 = __frame._6;
            
            $fieldName$1 = __frame._8;
            
            $value$2 = __frame._9;
            
            $value$3 = __frame._10;
            
            $fieldName$2 = __frame._12;
            
            $fieldName$3 = __frame._13;
            
            $fieldName$4 = __frame._15;
            
            $fieldName$5 = __frame._16;
            
            $fieldName$6 = __frame._18;
            
            $fieldName$7 = __frame._19;
            
            $fieldName$8 = __frame._21;
            
            $fieldName$9 = __frame._22;
            
            $fieldName$10 = __frame._24;
            
            $value$4 = __frame._25;
            
            $value$5 = __frame._26;
            
            $fieldName$11 = __frame._28;
            
            $value$6 = __frame._29;
            
            $value$7 = __frame._30;
            
            $fieldName$12 = __frame._32;
            
            $value$8 = __frame._33;
            
            $value$9 = __frame._34;
            
            $fieldName$13 = __frame._36;
            
            $value$10 = __frame._37;
            
            $fieldName$14 = __frame._39;
            
            $value$11 = __frame._40;
            
            $fieldName$15 = __frame._42;
            
            $value$12 = __frame._43;
            
            $fieldName$16 = __frame._45;
            
            state = __frame.state;
            
        }
        // State 0 stores the defaults and falls through to case 3, which returns. States 1 to 3
        // return at once without storing anything.
        switch (state) {
            case 0:
            
                {
                    // Defaults are stored through MapUtils.handleMapStore and not by writing the
                    // fields directly. The two timeout keys get no default here, so their presence
                    // flags stay false and they stay absent.
                    MapUtils.handleMapStore($value$, "disable", false);
                    
                    MapUtils.handleMapStore($value$, "trustStore", null);
                    
                    MapUtils.handleMapStore($value$, "keyStore", null);
                    
                    MapUtils.handleMapStore($value$, "certFile", "");
                    
                    MapUtils.handleMapStore($value$, "keyFile", "");
                    
                    MapUtils.handleMapStore($value$, "keyPassword", "");
                    
                    MapUtils.handleMapStore($value$, "trustedCertFile", "");
                    
                    MapUtils.handleMapStore($value$, "protocol", null);
                    
                    MapUtils.handleMapStore($value$, "certValidation", null);
                    
                    // The ciphers default is a new string-element array value for each map, so two
                    // maps never hold the same array instance.
                    MapUtils.handleMapStore($value$, "ciphers", new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L));
                    
                    MapUtils.handleMapStore($value$, "verifyHostname", true);
                    
                    MapUtils.handleMapStore($value$, "shareSession", true);
                    
                    MapUtils.handleMapStore($value$, "ocspStapling", false);
                    
                    
                }
             //fallthrough
            case 1:
            
            
            case 2:
            
            
            case 3:
            
            
                return result;
        }

        // Runs only when state lies outside 0 to 3. It copies every local into a new frame and
        // pushes it at resumeIndex, so the next call can pick up where this one stopped.
        SecureSocket__init_Frame __frame =  new SecureSocket__init_Frame();
        __frame._1 = result;
        
        __frame.$__self = $value$;
        
        __frame._2 = $doEndValue$;
        
        __frame._4 = $fieldName$0;
        
        __frame._5 = $value$0;
        
        __frame._6 = $value$1;
        
        __frame._8 = $fieldName$1;
        
        __frame._9 = $value$2;
        
        __frame._10 = $value$3;
        
        __frame._12 = $fieldName$2;
        
        __frame._13 = $fieldName$3;
        
        __frame._15 = $fieldName$4;
        
        __frame._16 = $fieldName$5;
        
        __frame._18 = $fieldName$6;
        
        __frame._19 = $fieldName$7;
        
        __frame._21 = $fieldName$8;
        
        __frame._22 = $fieldName$9;
        
        __frame._24 = $fieldName$10;
        
        __frame._25 = $value$4;
        
        __frame._26 = $value$5;
        
        __frame._28 = $fieldName$11;
        
        __frame._29 = $value$6;
        
        __frame._30 = $value$7;
        
        __frame._32 = $fieldName$12;
        
        __frame._33 = $value$8;
        
        __frame._34 = $value$9;
        
        __frame._36 = $fieldName$13;
        
        __frame._37 = $value$10;
        
        __frame._39 = $fieldName$14;
        
        __frame._40 = $value$11;
        
        __frame._42 = $fieldName$15;
        
        __frame._43 = $value$12;
        
        __frame._45 = $fieldName$16;
        
        
        __frame.state = state;
        strand.frames[strand.resumeIndex++] = __frame;
        return result;
    }

    @Override
    public V get(Object key) {
        java.lang.String $key$ = (java.lang.String) key;
        switch ($key$) {
            case "trustStore":
                return (V) trustStore;
            case "protocol":
                return (V) protocol;
            case "certValidation":
                return (V) certValidation;
            case "keyFile":
                return (V) keyFile;
            case "certFile":
                return (V) certFile;
            case "ocspStapling":
                return (V) (Boolean) ocspStapling;
            case "keyPassword":
                return (V) keyPassword;
            case "verifyHostname":
                return (V) (Boolean) verifyHostname;
            case "keyStore":
                return (V) keyStore;
            case "ciphers":
                return (V) ciphers;
            case "handshakeTimeoutInSeconds":
                // An absent timeout reads as null even though the long field still holds a number,
                // for example 0 before any put.
                if ((!handshakeTimeoutInSeconds$isPresent)) {
                    return null;
                }
                return (V) (Long) handshakeTimeoutInSeconds;
            case "sessionTimeoutInSeconds":
                if ((!sessionTimeoutInSeconds$isPresent)) {
                    return null;
                }
                return (V) (Long) sessionTimeoutInSeconds;
            case "shareSession":
                return (V) (Boolean) shareSession;
            case "trustedCertFile":
                return (V) trustedCertFile;
            case "disable":
                return (V) (Boolean) disable;
        }
        // Keys that are not fields, such as "extra", are looked up in the inherited map storage.
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        java.lang.String $key$ = (java.lang.String) key;
        switch ($key$) {
            case "trustStore":
                 V $oldVal$trustStore = (V) trustStore;
                trustStore = value;
                return $oldVal$trustStore;
            case "protocol":
                 V $oldVal$protocol = (V) protocol;
                protocol = value;
                return $oldVal$protocol;
            case "certValidation":
                 V $oldVal$certValidation = (V) certValidation;
                certValidation = value;
                return $oldVal$certValidation;
            case "keyFile":
                 V $oldVal$keyFile = (V) keyFile;
                keyFile = (java.lang.String) value;
                return $oldVal$keyFile;
            case "certFile":
                 V $oldVal$certFile = (V) certFile;
                certFile = (java.lang.String) value;
                return $oldVal$certFile;
            case "ocspStapling":
                 V $oldVal$ocspStapling = (V) (Boolean) ocspStapling;
                ocspStapling = (Boolean) value;
                return $oldVal$ocspStapling;
            case "keyPassword":
                 V $oldVal$keyPassword = (V) keyPassword;
                keyPassword = (java.lang.String) value;
                return $oldVal$keyPassword;
            case "verifyHostname":
                 V $oldVal$verifyHostname = (V) (Boolean) verifyHostname;
                verifyHostname = (Boolean) value;
                return $oldVal$verifyHostname;
            case "keyStore":
                 V $oldVal$keyStore = (V) keyStore;
                keyStore = value;
                return $oldVal$keyStore;
            case "ciphers":
                 V $oldVal$ciphers = (V) ciphers;
                ciphers = (ArrayValue) value;
                return $oldVal$ciphers;
            case "handshakeTimeoutInSeconds":
                 V $oldVal$handshakeTimeoutInSeconds = (V) (Long) handshakeTimeoutInSeconds;
                // TypeChecker.anyToInt turns the incoming value into the long that is stored.
                // Setting the flag afterwards makes the key visible to get, containsKey and the
                // views.
                handshakeTimeoutInSeconds = TypeChecker.anyToInt(value);
                handshakeTimeoutInSeconds$isPresent = true;
                return $oldVal$handshakeTimeoutInSeconds;
            case "sessionTimeoutInSeconds":
                 V $oldVal$sessionTimeoutInSeconds = (V) (Long) sessionTimeoutInSeconds;
                sessionTimeoutInSeconds = TypeChecker.anyToInt(value);
                sessionTimeoutInSeconds$isPresent = true;
                return $oldVal$sessionTimeoutInSeconds;
            case "shareSession":
                 V $oldVal$shareSession = (V) (Boolean) shareSession;
                shareSession = (Boolean) value;
                return $oldVal$shareSession;
            case "trustedCertFile":
                 V $oldVal$trustedCertFile = (V) trustedCertFile;
                trustedCertFile = (java.lang.String) value;
                return $oldVal$trustedCertFile;
            case "disable":
                 V $oldVal$disable = (V) (Boolean) disable;
                disable = (Boolean) value;
                return $oldVal$disable;
        }
        // Any other key is stored in the superclass map, where super.size() and super.keySet()
        // count it.
        return super.putValue((K) $key$, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry<>("disable",  (V) (Boolean) disable));
        entrySet.add(new AbstractMap.SimpleEntry<>("trustStore",  (V) trustStore));
        entrySet.add(new AbstractMap.SimpleEntry<>("keyStore",  (V) keyStore));
        entrySet.add(new AbstractMap.SimpleEntry<>("certFile",  (V) certFile));
        entrySet.add(new AbstractMap.SimpleEntry<>("keyFile",  (V) keyFile));
        entrySet.add(new AbstractMap.SimpleEntry<>("keyPassword",  (V) keyPassword));
        entrySet.add(new AbstractMap.SimpleEntry<>("trustedCertFile",  (V) trustedCertFile));
        entrySet.add(new AbstractMap.SimpleEntry<>("protocol",  (V) protocol));
        entrySet.add(new AbstractMap.SimpleEntry<>("certValidation",  (V) certValidation));
        entrySet.add(new AbstractMap.SimpleEntry<>("ciphers",  (V) ciphers));
        entrySet.add(new AbstractMap.SimpleEntry<>("verifyHostname",  (V) (Boolean) verifyHostname));
        entrySet.add(new AbstractMap.SimpleEntry<>("shareSession",  (V) (Boolean) shareSession));
        entrySet.add(new AbstractMap.SimpleEntry<>("ocspStapling",  (V) (Boolean) ocspStapling));
        // Absent timeouts are left out, so the set's size matches size().
        if ((handshakeTimeoutInSeconds$isPresent)) {
            entrySet.add(new AbstractMap.SimpleEntry<>("handshakeTimeoutInSeconds", (V) (Long) handshakeTimeoutInSeconds));
        }
        if ((sessionTimeoutInSeconds$isPresent)) {
            entrySet.add(new AbstractMap.SimpleEntry<>("sessionTimeoutInSeconds", (V) (Long) sessionTimeoutInSeconds));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        java.lang.String $key$ = (java.lang.String) key;
        switch ($key$) {
            case "trustStore":
                return true;
            case "protocol":
                return true;
            case "certValidation":
                return true;
            case "keyFile":
                return true;
            case "certFile":
                return true;
            case "ocspStapling":
                return true;
            case "keyPassword":
                return true;
            case "verifyHostname":
                return true;
            case "keyStore":
                return true;
            case "ciphers":
                return true;
            case "handshakeTimeoutInSeconds":
                return handshakeTimeoutInSeconds$isPresent;
            case "sessionTimeoutInSeconds":
                return sessionTimeoutInSeconds$isPresent;
            case "shareSession":
                return true;
            case "trustedCertFile":
                return true;
            case "disable":
                return true;
        }
        return super.containsKey($key$);
    }



    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add( (V) (Boolean) disable);
        values.add( (V) trustStore);
        values.add( (V) keyStore);
        values.add( (V) certFile);
        values.add( (V) keyFile);
        values.add( (V) keyPassword);
        values.add( (V) trustedCertFile);
        values.add( (V) protocol);
        values.add( (V) certValidation);
        values.add( (V) ciphers);
        values.add( (V) (Boolean) verifyHostname);
        values.add( (V) (Boolean) shareSession);
        values.add( (V) (Boolean) ocspStapling);
        if ((handshakeTimeoutInSeconds$isPresent)) {
            values.add( (V) (Long) handshakeTimeoutInSeconds);
        }
        if ((sessionTimeoutInSeconds$isPresent)) {
            values.add( (V) (Long) sessionTimeoutInSeconds);
        }
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        long size = super.size();
        if ((handshakeTimeoutInSeconds$isPresent)) {
            size++;
        }
        if ((sessionTimeoutInSeconds$isPresent)) {
            size++;
        }
        size += 13L;
        return (int) size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        java.lang.String $key$ = (java.lang.String) key;
        super.validateFreezeStatus();
        switch (((java.lang.String)key)) {
            case "trustStore":
                throw new UnsupportedOperationException();
            case "protocol":
                throw new UnsupportedOperationException();
            case "certValidation":
                throw new UnsupportedOperationException();
            case "keyFile":
                throw new UnsupportedOperationException();
            case "certFile":
                throw new UnsupportedOperationException();
            case "ocspStapling":
                throw new UnsupportedOperationException();
            case "keyPassword":
                throw new UnsupportedOperationException();
            case "verifyHostname":
                throw new UnsupportedOperationException();
            case "keyStore":
                throw new UnsupportedOperationException();
            case "ciphers":
                throw new UnsupportedOperationException();
            case "handshakeTimeoutInSeconds":
                // The long field keeps its value, but get, containsKey and the views treat the key
                // as absent until the next put sets the flag again.
                handshakeTimeoutInSeconds$isPresent = false;
                return (V) (Long) handshakeTimeoutInSeconds;
            case "sessionTimeoutInSeconds":
                sessionTimeoutInSeconds$isPresent = false;
                return (V) (Long) sessionTimeoutInSeconds;
            case "shareSession":
                throw new UnsupportedOperationException();
            case "trustedCertFile":
                throw new UnsupportedOperationException();
            case "disable":
                throw new UnsupportedOperationException();
        }
        return super.remove((java.lang.String) key);
    }

    @Override
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) "disable");
        keys.add((K) "trustStore");
        keys.add((K) "keyStore");
        keys.add((K) "certFile");
        keys.add((K) "keyFile");
        keys.add((K) "keyPassword");
        keys.add((K) "trustedCertFile");
        keys.add((K) "protocol");
        keys.add((K) "certValidation");
        keys.add((K) "ciphers");
        keys.add((K) "verifyHostname");
        keys.add((K) "shareSession");
        keys.add((K) "ocspStapling");
        if ((handshakeTimeoutInSeconds$isPresent)) {
            keys.add((K) "handshakeTimeoutInSeconds");
        }
        if ((sessionTimeoutInSeconds$isPresent)) {
            keys.add((K) "sessionTimeoutInSeconds");
        }
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new java.lang.String[keys.size()]);
    }

    

    /**
     * The type goes to MapValueImpl. The fields keep Java defaults until $init runs, so
     * get("certFile") returns null before init and "" after it.
     */
    public $value$SecureSocket(BType type) {
        super(type);
        
    }

    /**
     * Runs the initializer on the given strand and discards its result.
     */
    public static void $init(Strand strand, MapValue value) {
        SecureSocket__init_(strand, value);
    }
}
