/*
 * Holds failover WebSocket client settings as a map whose eleven known keys live in typed Java
 * fields, while any other key falls back to the inherited map storage. The static init routine,
 * reached through $init, writes a default for each known key into a given map, with a strand frame
 * save and restore around it so a suspended call can resume. get, putValue, containsKey and remove
 * switch on the key string to reach the matching field. entrySet, values, getKeys and size list
 * the fields first, in declaration order, then append the inherited entries. Clearing is refused,
 * and removing a known key throws.
 */
package ballerina.http;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Every override casts the key to String, so a non-String key raises ClassCastException and a null
 * key raises NullPointerException from the string switch.
 */
public class $value$WebSocketFailoverClientConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * These fields are the storage for the fixed keys: putValue writes them here instead of
     * passing them to the inherited map.
     */
    Object callbackService;
    ArrayValue subProtocols;
    MapValue customHeaders;
    long idleTimeoutInSeconds;
    boolean readyOnConnect;
    Object secureSocket;
    long maxFrameSize;
    ArrayValue targetUrls;
    long failoverIntervalInMillis;
    boolean webSocketCompressionEnabled;
    long handShakeTimeoutInSeconds;

    /**
     * Writes the default for each known key into config after checking cancellation, using the
     * strand's frame stack to save or restore its locals; result is only ever set to null, so it
     * returns null on every path.
     */
    public static Object WebSocketFailoverClientConfiguration__init_(Strand strand, MapValue config) {
        // A cancelled strand stops before any default is written, so config is left exactly as it
        // was.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The slot locals are only carried into and out of a saved frame; state 0 never reads or
        // writes them.
        Object slot2 = null;
        Object slot3 = null;
        String slot5 = null;
        ArrayValue slot6 = null;
        long slot7 = 0L;
        String slot9 = null;
        MapValue slot10 = null;
        String slot14 = null;
        long slot15 = 0L;
        String slot17 = null;
        boolean slot18 = false;
        String slot20 = null;
        Object slot21 = null;
        Object slot22 = null;
        String slot24 = null;
        long slot25 = 0L;
        String slot27 = null;
        ArrayValue slot28 = null;
        long slot29 = 0L;
        String slot31 = null;
        long slot32 = 0L;
        String slot34 = null;
        boolean slot35 = false;
        String slot37 = null;
        long slot38 = 0L;
        String slot40 = null;
        Object result = null;
        int state = 0;
        // Restore the saved locals when the strand resumes this call
        if (strand.resumeIndex > 0) {
            WebSocketFailoverClientConfiguration__init_Frame frame = (WebSocketFailoverClientConfiguration__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            config = frame.$__self;
            slot2 = frame._2;
            slot3 = frame._3;
            slot5 = frame._5;
            slot6 = frame._6;
            slot7 = frame._7;
            slot9 = frame._9;
            slot10 = frame._10;
            slot14 = frame._14;
            slot15 = frame._15;
            slot17 = frame._17;
            slot18 = frame._18;
            slot20 = frame._20;
            slot21 = frame._21;
            slot22 = frame._22;
            slot24 = frame._24;
            slot25 = frame._25;
            slot27 = frame._27;
            slot28 = frame._28;
            slot29 = frame._29;
            slot31 = frame._31;
            slot32 = frame._32;
            slot34 = frame._34;
            slot35 = frame._35;
            slot37 = frame._37;
            slot38 = frame._38;
            slot40 = frame._40;
            state = frame.state;
        }
        switch (state) {
            // State 0 is a fresh call. Each known key gets its default, for example
            // failoverIntervalInMillis 1000 and handShakeTimeoutInSeconds 300, while
            // callbackService and secureSocket start as null.
            case 0:
                MapUtils.handleMapStore(
                (MapValue)config, 
                "callbackService", 
                (Object)null);
                // subProtocols and targetUrls each receive their own newly built empty string
                // array, so two configurations initialised here never share one list.
                MapUtils.handleMapStore(
                (MapValue)config, 
                "subProtocols", 
                (ArrayValue)new ArrayValueImpl(new BArrayType(BTypes.typeString, (int) -1L), -1L));
                MapUtils.handleMapStore(
                (MapValue)config, 
                "customHeaders", 
                (MapValue)new MapValueImpl(new BMapType(BTypes.typeString)));
                MapUtils.handleMapStore(
                (MapValue)config, 
                "idleTimeoutInSeconds", 
                (Object)(-1L));
                MapUtils.handleMapStore(
                (MapValue)config, 
                "readyOnConnect", 
                (Object)true);
                MapUtils.handleMapStore(
                (MapValue)config, 
                "secureSocket", 
                (Object)null);
                MapUtils.handleMapStore(
                (MapValue)config, 
                "maxFrameSize", 
                (Object)0L);
                MapUtils.handleMapStore(
                (MapValue)config, 
                "targetUrls", 
                (ArrayValue)new ArrayValueImpl(new BArrayType(BTypes.typeString, (int) -1L), -1L));
                MapUtils.handleMapStore(
                (MapValue)config, 
                "failoverIntervalInMillis", 
                (Object)1000L);
                MapUtils.handleMapStore(
                (MapValue)config, 
                "webSocketCompressionEnabled", 
                (Object)true);
                MapUtils.handleMapStore(
                (MapValue)config, 
                "handShakeTimeoutInSeconds", 
                (Object)300L);
                // result stays null, and control falls into case 1, whose break ends the switch
                // without saving a frame.
                result = null;
                // falls through
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Only a state outside 0 to 3 reaches here. It copies every local and the state into a
            // new frame and pushes it, so a later resume restores the same values.
            default: {
                // Save the locals so the strand can resume this call later
                WebSocketFailoverClientConfiguration__init_Frame frame = new WebSocketFailoverClientConfiguration__init_Frame();
                frame._1 = result;
                frame.$__self = config;
                frame._2 = slot2;
                frame._3 = slot3;
                frame._5 = slot5;
                frame._6 = slot6;
                frame._7 = slot7;
                frame._9 = slot9;
                frame._10 = slot10;
                frame._14 = slot14;
                frame._15 = slot15;
                frame._17 = slot17;
                frame._18 = slot18;
                frame._20 = slot20;
                frame._21 = slot21;
                frame._22 = slot22;
                frame._24 = slot24;
                frame._25 = slot25;
                frame._27 = slot27;
                frame._28 = slot28;
                frame._29 = slot29;
                frame._31 = slot31;
                frame._32 = slot32;
                frame._34 = slot34;
                frame._35 = slot35;
                frame._37 = slot37;
                frame._38 = slot38;
                frame._40 = slot40;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }

    /**
     * A fixed key reads its field, boxing primitives, so maxFrameSize at 0 comes back as Long 0.
     * Any other key is looked up in the inherited map.
     */
    @Override
    public V get(Object key) {
        switch (((String)key)) {
            case "webSocketCompressionEnabled":
                return (V)((Object)this.webSocketCompressionEnabled);
            case "handShakeTimeoutInSeconds":
                return (V)((Object)this.handShakeTimeoutInSeconds);
            case "maxFrameSize":
                return (V)((Object)this.maxFrameSize);
            case "idleTimeoutInSeconds":
                return (V)((Object)this.idleTimeoutInSeconds);
            case "targetUrls":
                return (V)((Object)this.targetUrls);
            case "secureSocket":
                return (V)this.secureSocket;
            case "failoverIntervalInMillis":
                return (V)((Object)this.failoverIntervalInMillis);
            case "readyOnConnect":
                return (V)((Object)this.readyOnConnect);
            case "subProtocols":
                return (V)((Object)this.subProtocols);
            case "callbackService":
                return (V)this.callbackService;
            case "customHeaders":
                return (V)((Object)this.customHeaders);
        }
        return super.get(key);
    }

    /**
     * A fixed key overwrites its field and returns the previous value. Integer fields go through
     * TypeChecker.anyToInt, while boolean fields are cast and unboxed, so a null or non-Boolean
     * value throws before the field changes. Other keys go to the inherited storage.
     */
    @Override
    protected V putValue(K key, V value) {
        switch (((String)key)) {
            case "webSocketCompressionEnabled": {
                // The old value is boxed before the assignment, so a caller writing false over
                // true gets true back.
                Boolean oldValue = this.webSocketCompressionEnabled;
                this.webSocketCompressionEnabled = (Boolean)value;
                return (V)oldValue;
            }
            case "handShakeTimeoutInSeconds": {
                Long oldValue = this.handShakeTimeoutInSeconds;
                this.handShakeTimeoutInSeconds = TypeChecker.anyToInt((Object)value);
                return (V)oldValue;
            }
            case "maxFrameSize": {
                Long oldValue = this.maxFrameSize;
                this.maxFrameSize = TypeChecker.anyToInt((Object)value);
                return (V)oldValue;
            }
            case "idleTimeoutInSeconds": {
                Long oldValue = this.idleTimeoutInSeconds;
                this.idleTimeoutInSeconds = TypeChecker.anyToInt((Object)value);
                return (V)oldValue;
            }
            case "targetUrls": {
                ArrayValue oldValue = this.targetUrls;
                this.targetUrls = (ArrayValue)value;
                return (V)((Object)oldValue);
            }
            case "secureSocket": {
                Object oldValue = this.secureSocket;
                this.secureSocket = value;
                return (V)oldValue;
            }
            case "failoverIntervalInMillis": {
                Long oldValue = this.failoverIntervalInMillis;
                this.failoverIntervalInMillis = TypeChecker.anyToInt((Object)value);
                return (V)oldValue;
            }
            case "readyOnConnect": {
                Boolean oldValue = this.readyOnConnect;
                this.readyOnConnect = (Boolean)value;
                return (V)oldValue;
            }
            case "subProtocols": {
                ArrayValue oldValue = this.subProtocols;
                this.subProtocols = (ArrayValue)value;
                return (V)((Object)oldValue);
            }
            case "callbackService": {
                Object oldValue = this.callbackService;
                this.callbackService = value;
                return (V)oldValue;
            }
            case "customHeaders": {
                MapValue oldValue = this.customHeaders;
                this.customHeaders = (MapValue)value;
                return (V)((Object)oldValue);
            }
        }
        return (V)super.putValue(key, value);
    }

    /**
     * Builds a fresh insertion-ordered set holding the eleven fixed entries, then the inherited
     * ones. Each fixed entry is a SimpleEntry holding a copy of the field value, so calling
     * setValue on it does not change the map.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet();
        entrySet.add(new AbstractMap.SimpleEntry<String, Object>("callbackService", this.callbackService));
        entrySet.add(new AbstractMap.SimpleEntry<String, ArrayValue>("subProtocols", this.subProtocols));
        entrySet.add(new AbstractMap.SimpleEntry<String, MapValue>("customHeaders", this.customHeaders));
        entrySet.add(new AbstractMap.SimpleEntry<String, Long>("idleTimeoutInSeconds", this.idleTimeoutInSeconds));
        entrySet.add(new AbstractMap.SimpleEntry<String, Boolean>("readyOnConnect", this.readyOnConnect));
        entrySet.add(new AbstractMap.SimpleEntry<String, Object>("secureSocket", this.secureSocket));
        entrySet.add(new AbstractMap.SimpleEntry<String, Long>("maxFrameSize", this.maxFrameSize));
        entrySet.add(new AbstractMap.SimpleEntry<String, ArrayValue>("targetUrls", this.targetUrls));
        entrySet.add(new AbstractMap.SimpleEntry<String, Long>("failoverIntervalInMillis", this.failoverIntervalInMillis));
        entrySet.add(new AbstractMap.SimpleEntry<String, Boolean>("webSocketCompressionEnabled", this.webSocketCompressionEnabled));
        entrySet.add(new AbstractMap.SimpleEntry<String, Long>("handShakeTimeoutInSeconds", this.handShakeTimeoutInSeconds));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * A fixed key reports present even when its field is null, zero or false, because the field
     * always exists.
     */
    @Override
    public boolean containsKey(Object key) {
        switch (((String)key)) {
            case "webSocketCompressionEnabled": {
                return true;
            }
            case "handShakeTimeoutInSeconds": {
                return true;
            }
            case "maxFrameSize": {
                return true;
            }
            case "idleTimeoutInSeconds": {
                return true;
            }
            case "targetUrls": {
                return true;
            }
            case "secureSocket": {
                return true;
            }
            case "failoverIntervalInMillis": {
                return true;
            }
            case "readyOnConnect": {
                return true;
            }
            case "subProtocols": {
                return true;
            }
            case "callbackService": {
                return true;
            }
            case "customHeaders": {
                return true;
            }
        }
        return super.containsKey(key);
    }

    /**
     * Values follow the same order as entrySet, with primitives boxed. The list is built anew on
     * each call, so changing it does not affect the map.
     */
    @Override
    public Collection<V> values() {
        ArrayList values = new ArrayList();
        values.add(this.callbackService);
        values.add(this.subProtocols);
        values.add(this.customHeaders);
        values.add((long)this.idleTimeoutInSeconds);
        values.add((boolean)this.readyOnConnect);
        values.add(this.secureSocket);
        values.add((long)this.maxFrameSize);
        values.add(this.targetUrls);
        values.add((long)this.failoverIntervalInMillis);
        values.add((boolean)this.webSocketCompressionEnabled);
        values.add((long)this.handShakeTimeoutInSeconds);
        values.addAll(super.values());
        return values;
    }

    /**
     * Counts the eleven fixed fields plus the inherited entries, so a map holding two extra keys
     * reports 13.
     */
    @Override
    public int size() {
        return 11 + super.size();
    }

    /**
     * Refused outright, because the fixed fields cannot be emptied.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * validateFreezeStatus runs before the key check, so a frozen map rejects any removal. On an
     * unfrozen map, fixed keys throw because their fields cannot be dropped, and other keys are
     * removed from the inherited storage.
     */
    @Override
    public V remove(Object key) {
        String keyName = (String) key;
        super.validateFreezeStatus();
        switch (keyName) {
            case "webSocketCompressionEnabled": {
                throw new UnsupportedOperationException();
            }
            case "handShakeTimeoutInSeconds": {
                throw new UnsupportedOperationException();
            }
            case "maxFrameSize": {
                throw new UnsupportedOperationException();
            }
            case "idleTimeoutInSeconds": {
                throw new UnsupportedOperationException();
            }
            case "targetUrls": {
                throw new UnsupportedOperationException();
            }
            case "secureSocket": {
                throw new UnsupportedOperationException();
            }
            case "failoverIntervalInMillis": {
                throw new UnsupportedOperationException();
            }
            case "readyOnConnect": {
                throw new UnsupportedOperationException();
            }
            case "subProtocols": {
                throw new UnsupportedOperationException();
            }
            case "callbackService": {
                throw new UnsupportedOperationException();
            }
            case "customHeaders": {
                throw new UnsupportedOperationException();
            }
        }
        return (V)super.remove(keyName);
    }

    /**
     * Returns the fixed names first, in declaration order, then the inherited key set. The
     * LinkedHashSet drops any repeat while keeping that order.
     */
    @Override
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        keys.add("callbackService");
        keys.add("subProtocols");
        keys.add("customHeaders");
        keys.add("idleTimeoutInSeconds");
        keys.add("readyOnConnect");
        keys.add("secureSocket");
        keys.add("maxFrameSize");
        keys.add("targetUrls");
        keys.add("failoverIntervalInMillis");
        keys.add("webSocketCompressionEnabled");
        keys.add("handShakeTimeoutInSeconds");
        keys.addAll((Set<String>)super.keySet());
        return (K[]) keys.toArray(new String[keys.size()]);
    }

    /**
     * The type goes to the inherited map, and the fields keep Java defaults (null, 0, false) until
     * values are stored.
     */
    public $value$WebSocketFailoverClientConfiguration(BType type) {
        super(type);
    }

    /**
     * Runs the default-filling routine on config and discards its null result.
     */
    public static void $init(Strand strand, MapValue config) {
        $value$WebSocketFailoverClientConfiguration.WebSocketFailoverClientConfiguration__init_(strand, config);
    }
}
