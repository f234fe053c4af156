/*
 * Holds a throttle analytics event as a Ballerina map. Its 18 fixed keys live in plain Java
 * fields, and any other key is kept by the MapValueImpl parent. Each map operation checks the 18
 * key names first and defers to the parent only for other keys, so the two stores behave as one
 * map. The static init routine, reached through $init, writes a default for every fixed key on a
 * Strand, and it can save or restore its locals in the strand's frame stack. Fixed keys can be
 * read and overwritten but not removed, and clear is refused.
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

/**
 * Every override casts the key to String, so a non-String key raises ClassCastException. A null
 * key reaches a String switch and raises NullPointerException.
 */
public class $value$ThrottleAnalyticsEventDTO<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * The 18 fixed keys have one field each. The fields start as Java null, and throttledTime
     * starts at 0, until the init routine stores the defaults.
     */
    String metaClientType;
    String userName;
    String userTenantDomain;
    String apiName;
    String apiVersion;
    String apiContext;
    String apiCreator;
    String apiCreatorTenantDomain;
    String applicationId;
    String applicationName;
    String subscriber;
    String throttledOutReason;
    String gatewayType;
    long throttledTime;
    String hostname;
    String properties;
    String apiMethod;
    String apiResourceTemplate;

    /**
     * Fills self with the default value of every fixed key and returns null. The strand and frame
     * handling lets the routine stop and pick up again on the same Strand.
     */
    public static Object ThrottleAnalyticsEventDTO__init_(Strand strand, MapValue self) {
        // A cancelled strand fails here, before any field is written.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These locals and state are what the save block packs into a
        // ThrottleAnalyticsEventDTO__init_Frame and the restore block unpacks.
        String temp2 = null;
        String temp4 = null;
        String temp5 = null;
        String temp7 = null;
        String temp8 = null;
        String temp10 = null;
        String temp11 = null;
        String temp13 = null;
        String temp14 = null;
        String temp16 = null;
        String temp17 = null;
        String temp19 = null;
        String temp20 = null;
        String temp22 = null;
        String temp23 = null;
        String temp25 = null;
        String temp26 = null;
        String temp28 = null;
        String temp29 = null;
        String temp31 = null;
        String temp32 = null;
        String temp34 = null;
        String temp35 = null;
        String temp37 = null;
        String temp38 = null;
        String temp40 = null;
        long temp41 = 0L;
        String temp43 = null;
        String temp44 = null;
        String temp46 = null;
        String temp47 = null;
        String temp49 = null;
        String temp50 = null;
        String temp52 = null;
        String temp53 = null;
        String temp55 = null;
        Object result = null;
        int state = 0;

        // Restore the locals saved by a previous yield of this strand
        if (strand.resumeIndex > 0) {
            // The pre-decrement pops the topmost saved frame. This pairs with the post-increment
            // push in the save block, so stacked frames come back in last-in, first-out order.
            ThrottleAnalyticsEventDTO__init_Frame frame = (ThrottleAnalyticsEventDTO__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            temp2 = frame._2;
            temp4 = frame._4;
            temp5 = frame._5;
            temp7 = frame._7;
            temp8 = frame._8;
            temp10 = frame._10;
            temp11 = frame._11;
            temp13 = frame._13;
            temp14 = frame._14;
            temp16 = frame._16;
            temp17 = frame._17;
            temp19 = frame._19;
            temp20 = frame._20;
            temp22 = frame._22;
            temp23 = frame._23;
            temp25 = frame._25;
            temp26 = frame._26;
            temp28 = frame._28;
            temp29 = frame._29;
            temp31 = frame._31;
            temp32 = frame._32;
            temp34 = frame._34;
            temp35 = frame._35;
            temp37 = frame._37;
            temp38 = frame._38;
            temp40 = frame._40;
            temp41 = frame._41;
            temp43 = frame._43;
            temp44 = frame._44;
            temp46 = frame._46;
            temp47 = frame._47;
            temp49 = frame._49;
            temp50 = frame._50;
            temp52 = frame._52;
            temp53 = frame._53;
            temp55 = frame._55;
            state = frame.state;
        }

        // The state value, 0 on a fresh call or the saved value on resume, chooses where execution
        // picks up.
        switch (state) {
            case 0:
                {
                    int currentState = 0;
                    // Each default is written by key through MapUtils.handleMapStore rather than
                    // by assigning the field directly.
                    MapUtils.handleMapStore(self, "metaClientType", "");
                    MapUtils.handleMapStore(self, "userName", "");
                    MapUtils.handleMapStore(self, "userTenantDomain", "");
                    MapUtils.handleMapStore(self, "apiName", "");
                    MapUtils.handleMapStore(self, "apiVersion", "");
                    MapUtils.handleMapStore(self, "apiContext", "");
                    MapUtils.handleMapStore(self, "apiCreator", "");
                    MapUtils.handleMapStore(self, "apiCreatorTenantDomain", "");
                    MapUtils.handleMapStore(self, "applicationId", "");
                    MapUtils.handleMapStore(self, "applicationName", "");
                    MapUtils.handleMapStore(self, "subscriber", "");
                    MapUtils.handleMapStore(self, "throttledOutReason", "");
                    MapUtils.handleMapStore(self, "gatewayType", "");
                    // throttledTime is passed as a boxed Long because the map API takes objects.
                    MapUtils.handleMapStore(self, "throttledTime", Long.valueOf(0L));
                    MapUtils.handleMapStore(self, "hostname", "");
                    // The default for properties is the four-character text "null", not a Java
                    // null. containsKey, get and values will see a non-null string here.
                    MapUtils.handleMapStore(self, "properties", "null");
                    MapUtils.handleMapStore(self, "apiMethod", "");
                    MapUtils.handleMapStore(self, "apiResourceTemplate", "");
                    result = null;
                }
            // Case 0 has no break, so a fresh call falls into case 1, breaks out of the switch,
            // and returns result, which is null.
            case 1:
                {
                    int currentState = 1;
                    break;
                }
            case 2:
                {
                    int currentState = 2;
                    break;
                }
            case 3:
                break;
            // Reached only for a state outside 0 to 3. The current locals and state are copied
            // into a new frame, so a later call can restore them through the block above.
            default:
                {
                    // Save the locals so the strand can resume here later
                    ThrottleAnalyticsEventDTO__init_Frame frame = new ThrottleAnalyticsEventDTO__init_Frame();
                    frame._1 = result;
                    frame.$__self = self;
                    frame._2 = temp2;
                    frame._4 = temp4;
                    frame._5 = temp5;
                    frame._7 = temp7;
                    frame._8 = temp8;
                    frame._10 = temp10;
                    frame._11 = temp11;
                    frame._13 = temp13;
                    frame._14 = temp14;
                    frame._16 = temp16;
                    frame._17 = temp17;
                    frame._19 = temp19;
                    frame._20 = temp20;
                    frame._22 = temp22;
                    frame._23 = temp23;
                    frame._25 = temp25;
                    frame._26 = temp26;
                    frame._28 = temp28;
                    frame._29 = temp29;
                    frame._31 = temp31;
                    frame._32 = temp32;
                    frame._34 = temp34;
                    frame._35 = temp35;
                    frame._37 = temp37;
                    frame._38 = temp38;
                    frame._40 = temp40;
                    frame._41 = temp41;
                    frame._43 = temp43;
                    frame._44 = temp44;
                    frame._46 = temp46;
                    frame._47 = temp47;
                    frame._49 = temp49;
                    frame._50 = temp50;
                    frame._52 = temp52;
                    frame._53 = temp53;
                    frame._55 = temp55;
                    frame.state = state;
                    // The frame goes at resumeIndex, which is then incremented so that the restore
                    // block's pre-decrement finds it.
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        int currentState = 3;
        return result;
    }

    /**
     * Returns a fixed key's field, or the parent's value for any other key. A fixed key whose
     * field is null yields null even though containsKey reports it present.
     */
    @Override
    public V get(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "metaClientType":
                return (V) this.metaClientType;
            case "userName":
                return (V) this.userName;
            case "userTenantDomain":
                return (V) this.userTenantDomain;
            case "apiName":
                return (V) this.apiName;
            case "apiVersion":
                return (V) this.apiVersion;
            case "apiContext":
                return (V) this.apiContext;
            case "apiCreator":
                return (V) this.apiCreator;
            case "apiCreatorTenantDomain":
                return (V) this.apiCreatorTenantDomain;
            case "applicationId":
                return (V) this.applicationId;
            case "applicationName":
                return (V) this.applicationName;
            case "subscriber":
                return (V) this.subscriber;
            case "throttledOutReason":
                return (V) this.throttledOutReason;
            case "gatewayType":
                return (V) this.gatewayType;
            case "throttledTime":
                // The primitive long is boxed to Long before the cast to V.
                return (V) (Long) this.throttledTime;
            case "hostname":
                return (V) this.hostname;
            case "properties":
                return (V) this.properties;
            case "apiMethod":
                return (V) this.apiMethod;
            case "apiResourceTemplate":
                return (V) this.apiResourceTemplate;
            default:
                // Keys other than the 18 fixed names are looked up in the parent's own storage.
                return super.get(fieldName);
        }
    }

    /**
     * Writes one value and returns the value it replaces. For example, putting "GET" under
     * apiMethod when it holds "" stores "GET" and returns "". Any fixed key other than
     * throttledTime requires a String value, or the cast throws ClassCastException.
     */
    @Override
    protected V putValue(K k, V v) {
        String fieldName = (String) k;
        switch (fieldName) {
            case "metaClientType":
                String metaClientType = this.metaClientType;
                this.metaClientType = (String) v;
                return (V) (metaClientType);
            case "userName":
                String userName = this.userName;
                this.userName = (String) v;
                return (V) (userName);
            case "userTenantDomain":
                String userTenantDomain = this.userTenantDomain;
                this.userTenantDomain = (String) v;
                return (V) (userTenantDomain);
            case "apiName":
                String apiName = this.apiName;
                this.apiName = (String) v;
                return (V) (apiName);
            case "apiVersion":
                String apiVersion = this.apiVersion;
                this.apiVersion = (String) v;
                return (V) (apiVersion);
            case "apiContext":
                String apiContext = this.apiContext;
                this.apiContext = (String) v;
                return (V) (apiContext);
            case "apiCreator":
                String apiCreator = this.apiCreator;
                this.apiCreator = (String) v;
                return (V) (apiCreator);
            case "apiCreatorTenantDomain":
                String apiCreatorTenantDomain = this.apiCreatorTenantDomain;
                this.apiCreatorTenantDomain = (String) v;
                return (V) (apiCreatorTenantDomain);
            case "applicationId":
                String applicationId = this.applicationId;
                this.applicationId = (String) v;
                return (V) (applicationId);
            case "applicationName":
                String applicationName = this.applicationName;
                this.applicationName = (String) v;
                return (V) (applicationName);
            case "subscriber":
                String subscriber = this.subscriber;
                this.subscriber = (String) v;
                return (V) (subscriber);
            case "throttledOutReason":
                String throttledOutReason = this.throttledOutReason;
                this.throttledOutReason = (String) v;
                return (V) (throttledOutReason);
            case "gatewayType":
                String gatewayType = this.gatewayType;
                this.gatewayType = (String) v;
                return (V) (gatewayType);
            case "throttledTime":
                // The old long is autoboxed so it can be returned as V.
                Long throttledTime = this.throttledTime;
                // throttledTime takes its new value through TypeChecker.anyToInt rather than a
                // direct cast, so the value need not already be a Long.
                this.throttledTime = TypeChecker.anyToInt(v);
                return (V) (throttledTime);
            case "hostname":
                String hostname = this.hostname;
                this.hostname = (String) v;
                return (V) (hostname);
            case "properties":
                String properties = this.properties;
                this.properties = (String) v;
                return (V) (properties);
            case "apiMethod":
                String apiMethod = this.apiMethod;
                this.apiMethod = (String) v;
                return (V) (apiMethod);
            case "apiResourceTemplate":
                String apiResourceTemplate = this.apiResourceTemplate;
                this.apiResourceTemplate = (String) v;
                return (V) (apiResourceTemplate);
            default:
                // Keys other than the fixed names are stored by the parent, and its return value
                // is passed back unchanged.
                return super.putValue((K) fieldName, v);
        }
    }

    /**
     * Builds a new set on every call. The LinkedHashSet keeps insertion order, so the 18 fixed
     * entries come first in declaration order, followed by the parent's entries. Each entry is an
     * AbstractMap.SimpleEntry, which holds its own copy of the key and value reference. Calling
     * setValue on it changes only that entry, not this map.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entries = new LinkedHashSet();
        entries.add(new AbstractMap.SimpleEntry("metaClientType", this.metaClientType));
        entries.add(new AbstractMap.SimpleEntry("userName", this.userName));
        entries.add(new AbstractMap.SimpleEntry("userTenantDomain", this.userTenantDomain));
        entries.add(new AbstractMap.SimpleEntry("apiName", this.apiName));
        entries.add(new AbstractMap.SimpleEntry("apiVersion", this.apiVersion));
        entries.add(new AbstractMap.SimpleEntry("apiContext", this.apiContext));
        entries.add(new AbstractMap.SimpleEntry("apiCreator", this.apiCreator));
        entries.add(new AbstractMap.SimpleEntry("apiCreatorTenantDomain", this.apiCreatorTenantDomain));
        entries.add(new AbstractMap.SimpleEntry("applicationId", this.applicationId));
        entries.add(new AbstractMap.SimpleEntry("applicationName", this.applicationName));
        entries.add(new AbstractMap.SimpleEntry("subscriber", this.subscriber));
        entries.add(new AbstractMap.SimpleEntry("throttledOutReason", this.throttledOutReason));
        entries.add(new AbstractMap.SimpleEntry("gatewayType", this.gatewayType));
        // The long field is autoboxed into the entry.
        entries.add(new AbstractMap.SimpleEntry("throttledTime", this.throttledTime));
        entries.add(new AbstractMap.SimpleEntry("hostname", this.hostname));
        entries.add(new AbstractMap.SimpleEntry("properties", this.properties));
        entries.add(new AbstractMap.SimpleEntry("apiMethod", this.apiMethod));
        entries.add(new AbstractMap.SimpleEntry("apiResourceTemplate", this.apiResourceTemplate));
        // The parent's entries are appended after the fixed ones.
        entries.addAll(super.entrySet());
        return (Set<Map.Entry<K, V>>) entries;
    }

    /**
     * Reports every fixed key as present, whatever its field holds, including null. Other keys are
     * checked in the parent.
     */
    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "metaClientType":
            case "userName":
            case "userTenantDomain":
            case "apiName":
            case "apiVersion":
            case "apiContext":
            case "apiCreator":
            case "apiCreatorTenantDomain":
            case "applicationId":
            case "applicationName":
            case "subscriber":
            case "throttledOutReason":
            case "gatewayType":
            case "throttledTime":
            case "hostname":
            case "properties":
            case "apiMethod":
            case "apiResourceTemplate":
                return true;
            default:
                return super.containsKey(fieldName);
        }
    }

    /**
     * Returns a new list of the 18 field values in the same order as entrySet, followed by the
     * parent's values. Nulls are kept, so the list length always matches size().
     */
    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values.add(this.metaClientType);
        values.add(this.userName);
        values.add(this.userTenantDomain);
        values.add(this.apiName);
        values.add(this.apiVersion);
        values.add(this.apiContext);
        values.add(this.apiCreator);
        values.add(this.apiCreatorTenantDomain);
        values.add(this.applicationId);
        values.add(this.applicationName);
        values.add(this.subscriber);
        values.add(this.throttledOutReason);
        values.add(this.gatewayType);
        values.add(this.throttledTime);
        values.add(this.hostname);
        values.add(this.properties);
        values.add(this.apiMethod);
        values.add(this.apiResourceTemplate);
        values.addAll(super.values());
        return (Collection<V>) values;
    }

    /**
     * Adds the 18 fixed keys to the parent's count. For example, with two extra keys stored by the
     * parent, the result is 2 + 18 = 20. An empty map of only fixed keys reports 18, never 0.
     */
    @Override
    public int size() {
        int size = super.size();
        size += 18;
        return size;
    }

    /**
     * Always throws, because the fixed keys cannot be removed.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Fixed keys can never be removed, and they throw UnsupportedOperationException. Other keys
     * are removed from the parent, which returns the removed value.
     */
    @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        // The parent's freeze check runs before the key is examined, so it applies to fixed and
        // other keys alike.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "metaClientType":
            case "userName":
            case "userTenantDomain":
            case "apiName":
            case "apiVersion":
            case "apiContext":
            case "apiCreator":
            case "apiCreatorTenantDomain":
            case "applicationId":
            case "applicationName":
            case "subscriber":
            case "throttledOutReason":
            case "gatewayType":
            case "throttledTime":
            case "hostname":
            case "properties":
            case "apiMethod":
            case "apiResourceTemplate":
                throw new UnsupportedOperationException();
            default:
                return super.remove(fieldName);
        }
    }

    /**
     * Returns the 18 fixed names first, in declaration order, then the parent's keys.
     */
    @Override
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        keys.add("metaClientType");
        keys.add("userName");
        keys.add("userTenantDomain");
        keys.add("apiName");
        keys.add("apiVersion");
        keys.add("apiContext");
        keys.add("apiCreator");
        keys.add("apiCreatorTenantDomain");
        keys.add("applicationId");
        keys.add("applicationName");
        keys.add("subscriber");
        keys.add("throttledOutReason");
        keys.add("gatewayType");
        keys.add("throttledTime");
        keys.add("hostname");
        keys.add("properties");
        keys.add("apiMethod");
        keys.add("apiResourceTemplate");
        // Because the collection is a set, a parent key equal to a fixed name would appear only
        // once.
        keys.addAll(super.keySet());
        // The array is created as String[] and cast to K[], so its runtime element type is String
        // whatever K is.
        return (K[]) keys.toArray(new String[keys.size()]);
    }

    /**
     * The BType is handed to the parent unchanged. The fields hold Java defaults until $init runs.
     */
    public $value$ThrottleAnalyticsEventDTO(BType type) {
        super(type);
    }

    /**
     * Runs the init routine for self on the given strand and discards its result, which is null on
     * a normal run.
     */
    public static void $init(Strand strand, MapValue self) {
        ThrottleAnalyticsEventDTO__init_(strand, self);
    }
}
