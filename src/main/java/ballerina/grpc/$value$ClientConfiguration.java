/*
 * Represents the gRPC ClientConfiguration record as a Ballerina map. Its five declared fields
 * (timeoutInMillis, poolConfig, secureSocket, compression, retryConfiguration) are kept in Java
 * fields, while any other key goes to the MapValueImpl backing map. get, putValue and containsKey
 * route those five keys to the fields and every other key to super; entrySet, values, getKeys and
 * size merge both stores, listing the five fields first. A static initialiser fills the defaults
 * using the strand suspend-and-resume frame pattern, and the map refuses clear and removal of the
 * declared keys.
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
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * K is expected to be String: every key-taking override casts the key to String before switching
 * on it.
 */
public class $value$ClientConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Held as a primitive long; get boxes it and putValue converts incoming values with
     * TypeChecker.anyToInt.
     */
    long timeoutInMillis;
    Object poolConfig;
    Object secureSocket;
    Object compression;
    Object retryConfiguration;

    /**
     * Writes the record defaults into self through MapUtils.handleMapStore: timeout 60000,
     * compression "AUTO", and null for the pool, socket and retry settings. It never yields, so
     * state 0 falls into case 1 and returns null. Only a restored state outside 0 to 3 reaches the
     * frame save.
     */
    public static Object ClientConfiguration__init_ (Strand _$strand, MapValue self) {
        if (_$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long savedLong = 0L;
        String savedText1 = null;
        Object savedValue1 = null;
        Object savedValue2 = null;
        String savedText2 = null;
        Object savedValue3 = null;
        Object savedValue4 = null;
        String savedText3 = null;
        Object savedValue5 = null;
        Object savedValue6 = null;
        String savedText4 = null;
        String savedText5 = null;
        Object savedValue7 = null;
        Object savedValue8 = null;
        String savedText6 = null;
        Object result = null;
        int $state = 0;
        // a suspended strand resumes from its saved frame
        if (_$strand.resumeIndex > 0) {
            ClientConfiguration__init_Frame frame = (ClientConfiguration__init_Frame) _$strand.frames[--_$strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            savedLong = frame._2;
            savedText1 = frame._4;
            savedValue1 = frame._5;
            savedValue2 = frame._6;
            savedText2 = frame._8;
            savedValue3 = frame._9;
            savedValue4 = frame._10;
            savedText3 = frame._12;
            savedValue5 = frame._13;
            savedValue6 = frame._14;
            savedText4 = frame._15;
            savedText5 = frame._17;
            savedValue7 = frame._18;
            savedValue8 = frame._19;
            savedText6 = frame._21;
            $state = frame.state;
        }
        switch ($state) {
            case 0:;
                {
                    MapUtils.handleMapStore(self, "timeoutInMillis", Long.valueOf(60000L));
                    MapUtils.handleMapStore(self, "poolConfig", null);
                    MapUtils.handleMapStore(self, "secureSocket", null);
                    // The compression default is cast to a finite type whose only member is
                    // "AUTO", so checkCast accepts exactly this string.
                    String compressionDefault = "AUTO";
                    Set allowedCompression = new LinkedHashSet<>();
                    allowedCompression.add("AUTO");
                    MapUtils.handleMapStore(self, "compression",
                            TypeChecker.checkCast(compressionDefault, new BFiniteType("$anonType$17", allowedCompression, 6)));
                    MapUtils.handleMapStore(self, "retryConfiguration", null);
                    result = null;
                }
            case 1:;
                break;
            case 2:;
                break;
            case 3:;
                break;
            default:;
                {
                    ClientConfiguration__init_Frame frame = new ClientConfiguration__init_Frame();
                    frame._1 = result;
                    frame.$__self = self;
                    frame._2 = savedLong;
                    frame._4 = savedText1;
                    frame._5 = savedValue1;
                    frame._6 = savedValue2;
                    frame._8 = savedText2;
                    frame._9 = savedValue3;
                    frame._10 = savedValue4;
                    frame._12 = savedText3;
                    frame._13 = savedValue5;
                    frame._14 = savedValue6;
                    frame._15 = savedText4;
                    frame._17 = savedText5;
                    frame._18 = savedValue7;
                    frame._19 = savedValue8;
                    frame._21 = savedText6;
                    frame.state = $state;
                    _$strand.frames[_$strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    @Override
    public V get(Object key) {
        String var0 = (String) key;
        switch (var0) {
            case "retryConfiguration":
                return (V) retryConfiguration;
            case "poolConfig":
                return (V) poolConfig;
            case "secureSocket":
                return (V) secureSocket;
            case "timeoutInMillis":
                return (V) Long.valueOf(timeoutInMillis);
            case "compression":
                return (V) compression;
            default:
                break;
        }
        return super.get(var0);
    }

    @Override
    protected V putValue(K key, V value) {
        String var0 = (String) key;
        switch (var0) {
            case "retryConfiguration":
                {
                    Object oldValue = this.retryConfiguration;
                    this.retryConfiguration = value;
                    return (V) oldValue;
                }
            case "poolConfig":
                {
                    Object oldValue = this.poolConfig;
                    this.poolConfig = value;
                    return (V) oldValue;
                }
            case "secureSocket":
                {
                    Object oldValue = this.secureSocket;
                    this.secureSocket = value;
                    return (V) oldValue;
                }
            case "timeoutInMillis":
                {
                    Long oldValue = timeoutInMillis;
                    timeoutInMillis = TypeChecker.anyToInt(value);
                    return (V) oldValue;
                }
            case "compression":
                {
                    Object oldValue = this.compression;
                    this.compression = value;
                    return (V) oldValue;
                }
            default:
                break;
        }
        return super.putValue((K) var0, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry<>("timeoutInMillis", Long.valueOf(timeoutInMillis)));
        entrySet.add(new AbstractMap.SimpleEntry<>("poolConfig", poolConfig));
        entrySet.add(new AbstractMap.SimpleEntry<>("secureSocket", secureSocket));
        entrySet.add(new AbstractMap.SimpleEntry<>("compression", compression));
        entrySet.add(new AbstractMap.SimpleEntry<>("retryConfiguration", retryConfiguration));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String var0 = (String) key;
        switch (var0) {
            case "retryConfiguration":
                return true;
            case "poolConfig":
                return true;
            case "secureSocket":
                return true;
            case "timeoutInMillis":
                return true;
            case "compression":
                return true;
            default:
                break;
        }
        return super.containsKey(var0);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList<>();
        values.add(Long.valueOf(timeoutInMillis));
        values.add(poolConfig);
        values.add(secureSocket);
        values.add(compression);
        values.add(retryConfiguration);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Example: a record holding two extra keys reports 2 + 5 = 7.
        int size = super.size();
        // the five record fields are held outside the backing map
        size += 5;
        return size;
    }

    @Override
    public void clear() {
        // Always throws, so neither the declared fields nor any extra keys can be cleared this
        // way.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String var0 = (String) key;
        // Freeze validation runs before the key is examined, so it applies to declared keys too;
        // those then throw UnsupportedOperationException, and only extra keys are actually
        // removed.
        super.validateFreezeStatus();
        switch (var0) {
            case "retryConfiguration":
                throw new UnsupportedOperationException();
            case "poolConfig":
                throw new UnsupportedOperationException();
            case "secureSocket":
                throw new UnsupportedOperationException();
            case "timeoutInMillis":
                throw new UnsupportedOperationException();
            case "compression":
                throw new UnsupportedOperationException();
            default:
                break;
        }
        return super.remove(var0);
    }

    @Override
    public K[] getKeys() {
        Set keys = new LinkedHashSet<>();
        keys.add("timeoutInMillis");
        keys.add("poolConfig");
        keys.add("secureSocket");
        keys.add("compression");
        keys.add("retryConfiguration");
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new String[keys.size()]);
    }

    /**
     * Fields hold Java defaults (0 and null) until $init stores the record defaults.
     */
    public $value$ClientConfiguration(BType type) {
        super(type);
    }

    /**
     * Discards the result of ClientConfiguration__init_, which writes the defaults into self.
     */
    public static void $init(Strand _$strand, MapValue self) {
        ClientConfiguration__init_(_$strand, self);
    }
}
