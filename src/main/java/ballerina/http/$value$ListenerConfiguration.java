/*
 * Holds the ten named fields of a listener configuration record in Java fields while behaving as a
 * Ballerina map. get, putValue, containsKey, remove, entrySet, values, size and getKeys send those
 * names to fields and hand every other key to the inherited map. auth is the only optional field
 * and is tracked by auth$isPresent. ListenerConfiguration__init_ writes defaults for the other
 * nine, building and initializing nested records for http1Settings and requestLimits, and keeps a
 * strand frame save and restore scheme even though all its work happens in its first state.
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
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$ListenerConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Fields with a specific Java type (String, MapValue, ArrayValue) are filled by casts in
     * putValue, so a value of another type throws ClassCastException and leaves the field
     * unchanged.
     */
    String host;
    MapValue http1Settings;
    /**
     * secureSocket and server are plain Object fields, so putValue stores any value into them
     * without a cast; both are null after init.
     */
    Object secureSocket;
    String httpVersion;
    ArrayValue filters;
    /**
     * A primitive long that get and the views box with Long.valueOf; it is 120000 after init,
     * which is 120 seconds when read in milliseconds.
     */
    long timeoutInMillis;
    MapValue auth;
    /**
     * Presence flag for auth: only putValue sets it and only remove clears it, so auth is absent
     * after init until something stores it.
     */
    boolean auth$isPresent;
    Object server;
    boolean webSocketCompressionEnabled;
    MapValue requestLimits;

    /**
     * All writes happen in state 0, and no step checks strand.isYielded(), so a fresh run always
     * falls through to the return in case 1.
     */
    public static Object ListenerConfiguration__init_(final Strand strand, MapValue self) { 
        // A cancelled strand throws before any default is written.
        if (strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        Object returnValue = null;
        String hostValue = null;
        String hostKey = null;
        MapValue http1SettingsValue = null;
        String http1SettingsKey = null;
        Object secureSocketValue = null;
        Object secureSocketCopy = null;
        String secureSocketKey = null;
        String httpVersionValue = null;
        String httpVersionKey = null;
        ArrayValue filtersValue = null;
        long filtersSize = 0L;
        String filtersKey = null;
        long timeoutValue = 0L;
        String timeoutKey = null;
        Object serverValue = null;
        Object serverCopy = null;
        String serverKey = null;
        boolean compressionValue = false;
        String compressionKey = null;
        MapValue requestLimitsValue = null;
        String requestLimitsKey = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            ListenerConfiguration__init_Frame frame = (ListenerConfiguration__init_Frame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1; self = frame.$__self; hostValue = frame._2; hostKey = frame._4; http1SettingsValue = frame._5; http1SettingsKey = frame._9; secureSocketValue = frame._10; secureSocketCopy = frame._11; secureSocketKey = frame._13; httpVersionValue = frame._14; httpVersionKey = frame._16; filtersValue = frame._17; filtersSize = frame._18; filtersKey = frame._20; timeoutValue = frame._21; timeoutKey = frame._23; serverValue = frame._24; serverCopy = frame._25; serverKey = frame._27; compressionValue = frame._28; compressionKey = frame._30; requestLimitsValue = frame._31; requestLimitsKey = frame._35; state = frame.state;
        }
        label: while (true)
        switch (state) {
        case 0 :
            // Each default goes through MapUtils.handleMapStore with its string key instead of a
            // direct field write.
            MapUtils.handleMapStore(self, "host", "0.0.0.0");
            // The nested record is built and passed to its own $init on the same strand before
            // being stored under http1Settings.
            $value$ListenerHttp1Settings http1SettingsRecord = new $value$ListenerHttp1Settings<>(___init.$type$ListenerHttp1Settings);
            $value$ListenerHttp1Settings.$init(strand, http1SettingsRecord);
            MapUtils.handleMapStore(self, "http1Settings", http1SettingsRecord);
            // secureSocket and server get explicit null defaults.
            MapUtils.handleMapStore(self, "secureSocket", null);
            MapUtils.handleMapStore(self, "httpVersion", "1.1");
            long filtersLength = -1L;
            // The element type is a union of the RequestFilter and ResponseFilter types, so one
            // array can hold filters of either kind.
            BType elementType = new BUnionType(new BType[] { ___init.$type$RequestFilter, ___init.$type$ResponseFilter }, 0);
            MapUtils.handleMapStore(self, "filters", new ArrayValueImpl(new BArrayType(elementType, (int) -1L), filtersLength));
            MapUtils.handleMapStore(self, "timeoutInMillis", Long.valueOf(120000L));
            MapUtils.handleMapStore(self, "server", null);
            // auth is the only field with no store in this method, so it stays absent.
            MapUtils.handleMapStore(self, "webSocketCompressionEnabled", Boolean.valueOf(true));
            // Built and initialized the same way as http1Settings, then stored as the last
            // default.
            $value$RequestLimitConfigs requestLimitsRecord = new $value$RequestLimitConfigs<>(___init.$type$RequestLimitConfigs);
            $value$RequestLimitConfigs.$init(strand, requestLimitsRecord);
            MapUtils.handleMapStore(self, "requestLimits", requestLimitsRecord);
            returnValue = null;
        // States 1 to 3 only return returnValue, which is null after a completed run.
        case 1:
        case 2:
        case 3:
            return returnValue;
        default:
            break label;
        } 
        
        // Save the state so that the strand can resume here.
        ListenerConfiguration__init_Frame frame = new ListenerConfiguration__init_Frame();
        frame._1 = returnValue;
        frame.$__self = self;
        frame._2 = hostValue;
        frame._4 = hostKey;
        frame._5 = http1SettingsValue;
        frame._9 = http1SettingsKey;
        frame._10 = secureSocketValue;
        frame._11 = secureSocketCopy;
        frame._13 = secureSocketKey;
        frame._14 = httpVersionValue;
        frame._16 = httpVersionKey;
        frame._17 = filtersValue;
        frame._18 = filtersSize;
        frame._20 = filtersKey;
        frame._21 = timeoutValue;
        frame._23 = timeoutKey;
        frame._24 = serverValue;
        frame._25 = serverCopy;
        frame._27 = serverKey;
        frame._28 = compressionValue;
        frame._30 = compressionKey;
        frame._31 = requestLimitsValue;
        frame._35 = requestLimitsKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    };

        /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        // A non-String key throws ClassCastException, and a null key makes the string switch throw
        // NullPointerException.
        String fieldName = (String) key;
        switch (fieldName) {
            case "webSocketCompressionEnabled":
                return (V) Boolean.valueOf(this.webSocketCompressionEnabled);
            case "server":
                return (V) (this.server);
            case "filters":
                return (V) (this.filters);
            case "auth":
                // An absent auth returns null, the same as a stored null; containsKey tells the
                // two apart.
                if (!this.auth$isPresent) {
                    return null;
                }
                return (V) (this.auth);
            case "host":
                return (V) (this.host);
            case "secureSocket":
                return (V) (this.secureSocket);
            case "timeoutInMillis":
                return (V) Long.valueOf(this.timeoutInMillis);
            case "requestLimits":
                return (V) (this.requestLimits);
            case "httpVersion":
                return (V) (this.httpVersion);
            case "http1Settings":
                return (V) (this.http1Settings);
            default:
            // Other keys are read from the inherited map.
            return super.get(fieldName);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K key, V value) {
        // Each field case returns the old value, and for primitive fields that is the previous
        // value boxed, such as true for webSocketCompressionEnabled right after init.
        String fieldName = (String) key;
        switch (fieldName) {
            case "webSocketCompressionEnabled":
                Boolean oldValuewebSocketCompressionEnabled = this.webSocketCompressionEnabled;
                // A null value fails on unboxing with NullPointerException, and a value that is
                // not a Boolean fails with ClassCastException.
                this.webSocketCompressionEnabled = (((Boolean)value));
                return (V) oldValuewebSocketCompressionEnabled;
            case "server":
                Object oldValueserver = this.server;
                this.server = (value);
                return (V) oldValueserver;
            case "filters":
                ArrayValue oldValuefilters = this.filters;
                this.filters = (ArrayValue)value;
                return (V) oldValuefilters;
            case "auth":
                MapValue oldValueauth = this.auth;
                this.auth = (MapValue)value;
                // Any store, null included, marks auth present.
                this.auth$isPresent = true;
                return (V) oldValueauth;
            case "host":
                String oldValuehost = this.host;
                this.host = ((String)value);
                return (V) oldValuehost;
            case "secureSocket":
                Object oldValuesecureSocket = this.secureSocket;
                this.secureSocket = (value);
                return (V) oldValuesecureSocket;
            case "timeoutInMillis":
                Long oldValuetimeoutInMillis = this.timeoutInMillis;
                // anyToInt converts the value to a long instead of casting it.
                this.timeoutInMillis = TypeChecker.anyToInt(value);
                return (V) oldValuetimeoutInMillis;
            case "requestLimits":
                MapValue oldValuerequestLimits = this.requestLimits;
                this.requestLimits = (MapValue)value;
                return (V) oldValuerequestLimits;
            case "httpVersion":
                String oldValuehttpVersion = this.httpVersion;
                this.httpVersion = ((String)value);
                return (V) oldValuehttpVersion;
            case "http1Settings":
                MapValue oldValuehttp1Settings = this.http1Settings;
                this.http1Settings = (MapValue)value;
                return (V) oldValuehttp1Settings;
        }
        // Only names outside the ten fields reach the inherited store.
        return super.putValue((K) fieldName, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order: the fields come in declaration order, with auth
        // only when present, followed by the inherited entries.
        Set entries = new LinkedHashSet<>();

        entries.add(new AbstractMap.SimpleEntry<>("host", this.host));
        entries.add(new AbstractMap.SimpleEntry<>("http1Settings", this.http1Settings));
        entries.add(new AbstractMap.SimpleEntry<>("secureSocket", this.secureSocket));
        entries.add(new AbstractMap.SimpleEntry<>("httpVersion", this.httpVersion));
        entries.add(new AbstractMap.SimpleEntry<>("filters", this.filters));
        entries.add(new AbstractMap.SimpleEntry<>("timeoutInMillis", Long.valueOf(this.timeoutInMillis)));
        if (this.auth$isPresent) {
            entries.add(new AbstractMap.SimpleEntry<>("auth", this.auth));
        }
        entries.add(new AbstractMap.SimpleEntry<>("server", this.server));
        entries.add(new AbstractMap.SimpleEntry<>("webSocketCompressionEnabled", Boolean.valueOf(this.webSocketCompressionEnabled)));
        entries.add(new AbstractMap.SimpleEntry<>("requestLimits", this.requestLimits));

        entries.addAll(super.entrySet());
        return entries;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "webSocketCompressionEnabled":
                return true;
            case "server":
                return true;
            case "filters":
                return true;
            case "auth":
                // Nine fields are always reported present; auth depends on its flag, not on
                // whether its value is null.
                return this.auth$isPresent;
            case "host":
                return true;
            case "secureSocket":
                return true;
            case "timeoutInMillis":
                return true;
            case "requestLimits":
                return true;
            case "httpVersion":
                return true;
            case "http1Settings":
                return true;
            default:
            return super.containsKey(fieldName);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public Collection<V> values() {
        // The fields appear in the same order here as in entrySet and getKeys, with auth skipped
        // when absent.
        List values = new ArrayList<>();
        values.add(this.host);
        values.add(this.http1Settings);
        values.add(this.secureSocket);
        values.add(this.httpVersion);
        values.add(this.filters);
        values.add(Long.valueOf(this.timeoutInMillis));
        if (this.auth$isPresent) {
            values.add(this.auth);
        }
        values.add(this.server);
        values.add(Boolean.valueOf(this.webSocketCompressionEnabled));
        values.add(this.requestLimits);

        values.addAll(super.values());
        return values;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int size() {
        // Example: with no extra keys the result is 9 when auth is absent and 10 when it is
        // present; each key held by the inherited map adds one.
        int size = super.size();
        if (this.auth$isPresent) {
            size++;
        }
        size += 9;
        return size;
    }

   /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // Clearing is refused outright, consistent with remove refusing the nine required fields.
        throw new java.lang.UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        String fieldName = (String) key;
        // Runs before the switch, so its check covers every key, including the ones that then
        // throw.
        validateFreezeStatus();

        switch (fieldName) {
            case "webSocketCompressionEnabled":
                throw new java.lang.UnsupportedOperationException();
            case "server":
                throw new java.lang.UnsupportedOperationException();
            case "filters":
                throw new java.lang.UnsupportedOperationException();
            case "auth":
                // Only auth is removable: clearing its flag hides it from every view and makes get
                // return null.
                this.auth$isPresent = false;
                Object value = this.auth;
                this.auth = null;
                return (V) value;
            case "host":
                throw new java.lang.UnsupportedOperationException();
            case "secureSocket":
                throw new java.lang.UnsupportedOperationException();
            case "timeoutInMillis":
                throw new java.lang.UnsupportedOperationException();
            case "requestLimits":
                throw new java.lang.UnsupportedOperationException();
            case "httpVersion":
                throw new java.lang.UnsupportedOperationException();
            case "http1Settings":
                throw new java.lang.UnsupportedOperationException();
            default:
                return super.remove(fieldName);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        Set ks = new LinkedHashSet<>();
        ks.add("host");
        ks.add("http1Settings");
        ks.add("secureSocket");
        ks.add("httpVersion");
        ks.add("filters");
        ks.add("timeoutInMillis");
        if (this.auth$isPresent) {
            ks.add("auth");
        }
        ks.add("server");
        ks.add("webSocketCompressionEnabled");
        ks.add("requestLimits");
        ks.addAll(super.keySet());
        // Keys are collected as Strings into a String array and returned cast to K[].
        return (K[]) ks.toArray(new String[ks.size()]);
    }

    public $value$ListenerConfiguration(BType type) {
        super(type);
    }

    /**
     * Runs the defaults initializer and drops its return value.
     */
    public static void $init(final Strand strand, MapValue self) {
        ListenerConfiguration__init_(strand, self);
    }

}
