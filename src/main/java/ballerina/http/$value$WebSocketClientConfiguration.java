/*
 * Represents a WebSocket client configuration record as a Ballerina map value, keeping ten known
 * keys in typed Java fields and all other keys in the inherited MapValueImpl storage. Every map
 * operation here (get, putValue, containsKey, remove, entrySet, values, getKeys, size) switches on
 * the key string, serves the known keys from the fields and passes any other key to the base
 * class. retryConfig is optional: the retryConfigPresent flag decides whether it counts as a key,
 * and it is the only known key that remove accepts. The static init routine, reached through $init
 * with a Strand, stores default values for the other nine keys into the map it is given.
 */
package ballerina.http;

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
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$WebSocketClientConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
Object callbackService;
ArrayValue subProtocols;
MapValue customHeaders;
long idleTimeoutInSeconds;
boolean readyOnConnect;
Object secureSocket;
long maxFrameSize;
boolean webSocketCompressionEnabled;
long handShakeTimeoutInSeconds;
/**
 * Optional field; its value counts only while retryConfigPresent is true, so a stored null and an
 * absent key can be told apart.
 */
MapValue retryConfig;
boolean retryConfigPresent;

/**
 * Only state 0 does real work: it checks for cancellation, stores the nine defaults and returns
 * null. The frame save and restore around it lets a strand resume at a saved state, where states 1
 * to 3 simply return the restored __retVal.
 */
public static Object WebSocketClientConfiguration__init_(Strand __strand, MapValue config) {
    WebSocketClientConfiguration__init_Frame __frame = null;
    // A cancelled strand throws before any default is stored, so the map is left untouched.
    if (__strand.cancel) {
        throw BallerinaErrors.createCancelledFutureError();
    }
    Object reason = null;
    Object detail = null;
    String detailable = null;
    ArrayValue value = null;
    long value_0 = 0L;
    String detailable_0 = null;
    MapValue value_1 = null;
    String key = null;
    long value_2 = 0L;
    String detailable_1 = null;
    boolean value_3 = false;
    String detailable_2 = null;
    Object value_4 = null;
    Object value_5 = null;
    String detailable_3 = null;
    long value_6 = 0L;
    String detailable_4 = null;
    boolean value_7 = false;
    String detailable_5 = null;
    long value_8 = 0L;
    String detailable_6 = null;
    Object __retVal = null;
    int fp = 0;
    // restore the locals saved when the strand last yielded
    if (__strand.resumeIndex > 0) {
        // Pre-decrementing resumeIndex pops the frame pushed by the post-increment in the default
        // branch, so pushes and pops stay paired.
        __frame = ((WebSocketClientConfiguration__init_Frame) __strand.frames[--__strand.resumeIndex]);
        __retVal = __frame._1;
        config = ((MapValue) __frame.$__self);
        reason = __frame._2;
        detail = __frame._3;
        detailable = ((String) __frame._5);
        value = ((ArrayValue) __frame._6);
        value_0 = ((long) __frame._7);
        detailable_0 = ((String) __frame._9);
        value_1 = ((MapValue) __frame._10);
        key = ((String) __frame._14);
        value_2 = ((long) __frame._15);
        detailable_1 = ((String) __frame._17);
        value_3 = ((boolean) __frame._18);
        detailable_2 = ((String) __frame._20);
        value_4 = __frame._21;
        value_5 = __frame._22;
        detailable_3 = ((String) __frame._24);
        value_6 = ((long) __frame._25);
        detailable_4 = ((String) __frame._27);
        value_7 = ((boolean) __frame._28);
        detailable_5 = ((String) __frame._30);
        value_8 = ((long) __frame._31);
        detailable_6 = ((String) __frame._33);
        // The saved state picks the switch branch on resume; a fresh call leaves fp at 0.
        fp = __frame.state;
    }
    switch (fp) {
        case 0:
            // Defaults are stored only for nine keys; retryConfig is never written here, so after
            // init it stays absent and is left out of size, keys and entries.
            MapUtils.handleMapStore(config, "callbackService", null);
            MapUtils.handleMapStore(config, "subProtocols", new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L));
            MapUtils.handleMapStore(config, "customHeaders", new MapValueImpl<String, Object>(new BMapType(BTypes.typeString)));
            MapUtils.handleMapStore(config, "idleTimeoutInSeconds", -1L);
            MapUtils.handleMapStore(config, "readyOnConnect", true);
            MapUtils.handleMapStore(config, "secureSocket", null);
            MapUtils.handleMapStore(config, "maxFrameSize", 0L);
            MapUtils.handleMapStore(config, "webSocketCompressionEnabled", true);
            MapUtils.handleMapStore(config, "handShakeTimeoutInSeconds", 300L);
            // A fresh call returns here, so the frame-saving default branch is never reached from
            // state 0.
            return null;
        case 1:
            break;
        case 2:
            break;
        case 3:
            break;
        default:
            // save the locals so the strand can resume here later
            __frame = new WebSocketClientConfiguration__init_Frame();
            __frame._1 = __retVal;
            __frame.$__self = config;
            __frame._2 = reason;
            __frame._3 = detail;
            __frame._5 = detailable;
            __frame._6 = value;
            __frame._7 = value_0;
            __frame._9 = detailable_0;
            __frame._10 = value_1;
            __frame._14 = key;
            __frame._15 = value_2;
            __frame._17 = detailable_1;
            __frame._18 = value_3;
            __frame._20 = detailable_2;
            __frame._21 = value_4;
            __frame._22 = value_5;
            __frame._24 = detailable_3;
            __frame._25 = value_6;
            __frame._27 = detailable_4;
            __frame._28 = value_7;
            __frame._30 = detailable_5;
            __frame._31 = value_8;
            __frame._33 = detailable_6;
            // Recording fp lets the next resume jump straight back to this branch.
            __frame.state = fp;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return __retVal;
    }
    return __retVal;
}

    @Override
public V get(Object key) {
    // A key that is not a String fails this cast, and a null key makes the string switch throw a
    // NullPointerException.
    String fieldName = ((String) key);
    switch (fieldName) {
        case "retryConfig":
            // An absent retryConfig reads as null, the same as a stored null; only containsKey
            // tells the two apart.
            if (!retryConfigPresent) {
                return null;
            }
            return (V) this.retryConfig;

        case "webSocketCompressionEnabled":
            // Primitive fields are boxed on each read, so callers get Boolean or Long objects.
            return (V) ((Boolean) this.webSocketCompressionEnabled);

        case "handShakeTimeoutInSeconds":
            return (V) ((Long) this.handShakeTimeoutInSeconds);

        case "maxFrameSize":
            return (V) ((Long) this.maxFrameSize);

        case "idleTimeoutInSeconds":
            return (V) ((Long) this.idleTimeoutInSeconds);

        case "secureSocket":
            return (V) this.secureSocket;

        case "readyOnConnect":
            return (V) ((Boolean) this.readyOnConnect);

        case "subProtocols":
            return (V) this.subProtocols;

        case "callbackService":
            return (V) this.callbackService;

        case "customHeaders":
            return (V) this.customHeaders;

    }
    // Keys outside the known ten are served from the inherited storage.
    return super.get(fieldName);
}

    @Override
protected V putValue(K key, V value) {
    // Returns the value held before the store; for boolean and long keys that is the boxed old
    // primitive.
    final String fieldName = ((String) key);
    switch (fieldName) {
        case "retryConfig":
            V oldValue = (V) this.retryConfig;
            this.retryConfig = ((MapValue<String, Object>) value);
            // Any store, even of null, marks retryConfig as present, so it then counts in size and
            // keys.
            retryConfigPresent = true;
            return oldValue;

        case "webSocketCompressionEnabled":
            V oldValue0 = (V) ((Boolean) this.webSocketCompressionEnabled);
            // The value is cast to Boolean and unboxed, so a null or non-Boolean value throws
            // here.
            this.webSocketCompressionEnabled = ((Boolean) value);
            return oldValue0;

        case "handShakeTimeoutInSeconds":
            V oldValue1 = (V) ((Long) this.handShakeTimeoutInSeconds);
            // Integer-typed keys are converted through TypeChecker.anyToInt rather than cast,
            // before being stored as a long.
            this.handShakeTimeoutInSeconds = TypeChecker.anyToInt(value);
            return oldValue1;

        case "maxFrameSize":
            V oldValue2 = (V) ((Long) this.maxFrameSize);
            this.maxFrameSize = TypeChecker.anyToInt(value);
            return oldValue2;

        case "idleTimeoutInSeconds":
            V oldValue3 = (V) ((Long) this.idleTimeoutInSeconds);
            this.idleTimeoutInSeconds = TypeChecker.anyToInt(value);
            return oldValue3;

        case "secureSocket":
            V oldValue4 = (V) this.secureSocket;
            this.secureSocket = value;
            return oldValue4;

        case "readyOnConnect":
            V oldValue5 = (V) ((Boolean) this.readyOnConnect);
            this.readyOnConnect = ((Boolean) value);
            return oldValue5;

        case "subProtocols":
            V oldValue6 = (V) this.subProtocols;
            this.subProtocols = ((ArrayValue) value);
            return oldValue6;

        case "callbackService":
            V oldValue7 = (V) this.callbackService;
            this.callbackService = value;
            return oldValue7;

        case "customHeaders":
            V oldValue8 = (V) this.customHeaders;
            this.customHeaders = ((MapValue<String, Object>) value);
            return oldValue8;

    }
    // Unknown keys are stored in the inherited map.
    return super.putValue(((K) fieldName), value);
}

    @Override
@SuppressWarnings( { "rawtypes" })
public Set<Map.Entry<K, V>> entrySet() {
    // A LinkedHashSet fixes the order: the nine fields as declared, then retryConfig if present,
    // then the base entries. The set and entries are new objects, so changing them does not write
    // back to the fields.
    Set entries = new LinkedHashSet();
    entries.add(new AbstractMap.SimpleEntry("callbackService", this.callbackService));
    entries.add(new AbstractMap.SimpleEntry("subProtocols", this.subProtocols));
    entries.add(new AbstractMap.SimpleEntry("customHeaders", this.customHeaders));
    entries.add(new AbstractMap.SimpleEntry("idleTimeoutInSeconds", this.idleTimeoutInSeconds));
    entries.add(new AbstractMap.SimpleEntry("readyOnConnect", this.readyOnConnect));
    entries.add(new AbstractMap.SimpleEntry("secureSocket", this.secureSocket));
    entries.add(new AbstractMap.SimpleEntry("maxFrameSize", this.maxFrameSize));
    entries.add(new AbstractMap.SimpleEntry("webSocketCompressionEnabled", this.webSocketCompressionEnabled));
    entries.add(new AbstractMap.SimpleEntry("handShakeTimeoutInSeconds", this.handShakeTimeoutInSeconds));
    if (retryConfigPresent) {
        entries.add(new AbstractMap.SimpleEntry("retryConfig", this.retryConfig));
    }
    entries.addAll(super.entrySet());
    return entries;
}

    @Override
public boolean containsKey(Object key) {
    final String fieldName = ((String) key);
    // The nine fields always hold a value, possibly null or a default primitive, so they always
    // count as keys.
    switch (fieldName) {
        case "retryConfig":
            return retryConfigPresent;

        case "webSocketCompressionEnabled":
            return true;

        case "handShakeTimeoutInSeconds":
            return true;

        case "maxFrameSize":
            return true;

        case "idleTimeoutInSeconds":
            return true;

        case "secureSocket":
            return true;

        case "readyOnConnect":
            return true;

        case "subProtocols":
            return true;

        case "callbackService":
            return true;

        case "customHeaders":
            return true;

    }
    return super.containsKey(fieldName);
}

    @Override
public Collection<V> values() {
    // Builds a new list in the same order as entrySet, boxing the primitive fields.
    List list = new ArrayList();
    list.add(this.callbackService);
    list.add(this.subProtocols);
    list.add(this.customHeaders);
    list.add(this.idleTimeoutInSeconds);
    list.add(this.readyOnConnect);
    list.add(this.secureSocket);
    list.add(this.maxFrameSize);
    list.add(this.webSocketCompressionEnabled);
    list.add(this.handShakeTimeoutInSeconds);
    if (retryConfigPresent) {
        list.add(this.retryConfig);
    }
    list.addAll(super.values());
    return list;
}

    @Override
public int size() {
    // Nine known keys always count, plus one for retryConfig when present; for example, two extra
    // keys in the base map and retryConfig set give 2 + 1 + 9 = 12.
    int count = super.size();
    if (retryConfigPresent) {
        count = (count + 1);
    }
    count = (count + 9);
    return count;
}

    @Override
public void clear() {
    // Always throws, because the typed fields have no absent state to clear to.
    throw new UnsupportedOperationException();
}

    @Override
public V remove(Object key) {
    final String fieldName = ((String) key);
    // Runs before the switch, so it applies to every key, including the ones that then throw.
    super.validateFreezeStatus();
    switch (fieldName) {
        case "retryConfig":
            // Clearing the flag makes get return null and containsKey return false for retryConfig
            // afterwards.
            retryConfigPresent = false;
            V oldValue = (V) this.retryConfig;
            this.retryConfig = ((MapValue<String, Object>) null);
            return oldValue;

        case "webSocketCompressionEnabled":
            // The nine fields cannot be removed; each of their cases throws.
            throw new UnsupportedOperationException();

        case "handShakeTimeoutInSeconds":
            throw new UnsupportedOperationException();

        case "maxFrameSize":
            throw new UnsupportedOperationException();

        case "idleTimeoutInSeconds":
            throw new UnsupportedOperationException();

        case "secureSocket":
            throw new UnsupportedOperationException();

        case "readyOnConnect":
            throw new UnsupportedOperationException();

        case "subProtocols":
            throw new UnsupportedOperationException();

        case "callbackService":
            throw new UnsupportedOperationException();

        case "customHeaders":
            throw new UnsupportedOperationException();

    }
    return super.remove(fieldName);
}

    @Override
public K[] getKeys() {
    // Key order matches entrySet and values, with base keys last.
    Set keys = new LinkedHashSet();
    keys.add("callbackService");
    keys.add("subProtocols");
    keys.add("customHeaders");
    keys.add("idleTimeoutInSeconds");
    keys.add("readyOnConnect");
    keys.add("secureSocket");
    keys.add("maxFrameSize");
    keys.add("webSocketCompressionEnabled");
    keys.add("handShakeTimeoutInSeconds");
    if (retryConfigPresent) {
        keys.add("retryConfig");
    }
    keys.addAll(super.keySet());
    return ((K[]) keys.toArray(new String[keys.size()]));
}

/**
 * Fields start at Java defaults (null, 0, false) until $init stores the record defaults, so before
 * that idleTimeoutInSeconds reads 0, not -1, and readyOnConnect reads false.
 */
public $value$WebSocketClientConfiguration(BType type) {
    super(type);
}

public static void $init(Strand strand, MapValue config) {
    // The return value of the init routine is discarded; its state-0 path returns null.
    WebSocketClientConfiguration__init_(strand, config);
}

}
