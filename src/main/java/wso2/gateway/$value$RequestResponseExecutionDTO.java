/*
 * Presents a record of thirty-five named request and response fields as a Ballerina map, keeping
 * each known key in a plain Java field rather than in the inherited MapValueImpl storage. The
 * constructor hands the type to MapValueImpl, and $init then writes a default into every field key
 * through MapUtils.handleMapStore, including a $value$ExecutionTimeDTO under executionTime that
 * has already run its own $init. After that, get, putValue, containsKey, entrySet, getKeys, values
 * and size each check the field names first and pass any other key to the inherited map, so field
 * keys and extra keys sit side by side. Field keys can be read and overwritten but never removed,
 * and clear is refused outright.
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
 * Generic parameters are unchecked: reads cast a field to V, and putValue casts the incoming value
 * to the field's Java type. Every switch-based method casts the key to String first, so a key that
 * is not a String fails with ClassCastException before any field is touched.
 */
public class $value$RequestResponseExecutionDTO<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * String fields hold Java null after construction until the init routine sets them to empty
     * strings; putValue stores a null String value as null.
     */
    String metaClientType;
    String applicationConsumerKey;
    String applicationName;
    String applicationId;
    String applicationOwner;
    String apiContext;
    String apiName;
    String apiVersion;
    String apiResourcePath;
    String apiResourceTemplate;
    String apiMethod;
    String apiCreator;
    String apiCreatorTenantDomain;
    String apiTier;
    String apiHostname;
    String userName;
    String userTenantDomain;
    String userIp;
    String userAgent;
    /**
     * Numeric fields are Java longs, boxed to Long on every read and in entrySet and values;
     * writes to them pass through TypeChecker.anyToInt.
     */
    long requestTimestamp;
    /**
     * Boolean fields are unboxed on write from a Boolean cast, so storing null under one of these
     * keys throws NullPointerException and leaves the field unchanged.
     */
    boolean throttledOut;
    long responseTime;
    long serviceTime;
    long backendTime;
    boolean responseCacheHit;
    long responseSize;
    String protocol;
    long responseCode;
    String destination;
    /**
     * Declared as MapValue. The init routine puts a $value$ExecutionTimeDTO here, but putValue
     * accepts any MapValue for this key.
     */
    MapValue executionTime;
    String gatewayType;
    String label;
    String correlationId;
    boolean cacheHit;
    /**
     * Unlike the other string fields, the init routine sets this one to the four-character text
     * "null" rather than an empty string or a Java null.
     */
    String properties;

    /**
     * Runs the default stores for an instance as a resumable routine on the given strand. A frame
     * saved on the strand supplies the earlier result, self and state. State 0 makes all
     * thirty-five stores and returns null. States 1 to 3 return the restored result, and any other
     * state puts the frame back before returning.
     */
    public static Object RequestResponseExecutionDTO__init_(Strand strand, MapValue self) {
        // Checked before any store, so a cancelled strand leaves self untouched and no frame is
        // consumed.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Values for a fresh call: no result, state 0 and no frame. They are replaced only when a
        // frame is restored.
        Object result = null;
        int state = 0;
        RequestResponseExecutionDTO__init_Frame frame = null;
        // Resume from a frame saved on the strand, if any
        if (strand.resumeIndex > 0) {
            // resumeIndex is pre-decremented, so with resumeIndex 1 the frame at index 0 is taken
            // and the index drops to 0.
            frame = (RequestResponseExecutionDTO__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        // A fresh call always takes state 0, since state changes only when a frame is restored.
        switch (state) {
            case 0:
                // Stores follow the field declaration order, and each goes through
                // MapUtils.handleMapStore with self as the target rather than assigning the fields
                // directly.
                MapUtils.handleMapStore(self, "metaClientType", "");
                MapUtils.handleMapStore(self, "applicationConsumerKey", "");
                MapUtils.handleMapStore(self, "applicationName", "");
                MapUtils.handleMapStore(self, "applicationId", "");
                MapUtils.handleMapStore(self, "applicationOwner", "");
                MapUtils.handleMapStore(self, "apiContext", "");
                MapUtils.handleMapStore(self, "apiName", "");
                MapUtils.handleMapStore(self, "apiVersion", "");
                MapUtils.handleMapStore(self, "apiResourcePath", "");
                MapUtils.handleMapStore(self, "apiResourceTemplate", "");
                MapUtils.handleMapStore(self, "apiMethod", "");
                MapUtils.handleMapStore(self, "apiCreator", "");
                MapUtils.handleMapStore(self, "apiCreatorTenantDomain", "");
                MapUtils.handleMapStore(self, "apiTier", "");
                MapUtils.handleMapStore(self, "apiHostname", "");
                MapUtils.handleMapStore(self, "userName", "");
                MapUtils.handleMapStore(self, "userTenantDomain", "");
                MapUtils.handleMapStore(self, "userIp", "");
                MapUtils.handleMapStore(self, "userAgent", "");
                // Numeric and boolean defaults are passed boxed, as Long 0 and Boolean false, the
                // same shapes get returns for these keys.
                MapUtils.handleMapStore(self, "requestTimestamp", Long.valueOf(0L));
                MapUtils.handleMapStore(self, "throttledOut", Boolean.valueOf(false));
                MapUtils.handleMapStore(self, "responseTime", Long.valueOf(0L));
                MapUtils.handleMapStore(self, "serviceTime", Long.valueOf(0L));
                MapUtils.handleMapStore(self, "backendTime", Long.valueOf(0L));
                MapUtils.handleMapStore(self, "responseCacheHit", Boolean.valueOf(false));
                MapUtils.handleMapStore(self, "responseSize", Long.valueOf(0L));
                MapUtils.handleMapStore(self, "protocol", "");
                MapUtils.handleMapStore(self, "responseCode", Long.valueOf(0L));
                MapUtils.handleMapStore(self, "destination", "");
                // The nested DTO is built with its own type descriptor and runs its $init on the
                // same strand before it is stored, so executionTime receives a map whose defaults
                // are already applied.
                $value$ExecutionTimeDTO executionTimeDto = new $value$ExecutionTimeDTO<>(___init.$type$ExecutionTimeDTO);
                $value$ExecutionTimeDTO.$init(strand, executionTimeDto);
                MapUtils.handleMapStore(self, "executionTime", executionTimeDto);
                MapUtils.handleMapStore(self, "gatewayType", "");
                MapUtils.handleMapStore(self, "label", "");
                MapUtils.handleMapStore(self, "correlationId", "");
                MapUtils.handleMapStore(self, "cacheHit", Boolean.valueOf(false));
                MapUtils.handleMapStore(self, "properties", "null");
                // The routine produces no value, and $init discards whatever it returns.
                result = null;
                break;
            // These states do no work and hand back the restored result unchanged.
            case 1:
            case 2:
            case 3:
                break;
            // Reachable only from a restored frame, because a fresh call always starts in state 0.
            default:
                // Unknown state: keep the frame on the strand for a later resume
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    /**
     * Field names resolve through the switch to the live field values, with longs and booleans
     * boxed through valueOf. Any other key goes to MapValueImpl.get. A null key passes the String
     * cast but makes the String switch throw NullPointerException.
     */
    @Override
    public V get(Object key) {
        String field = (String) key;
        switch(field) {
            case "metaClientType" :
                return (V) metaClientType;
            case "applicationConsumerKey" :
                return (V) applicationConsumerKey;
            case "applicationName" :
                return (V) applicationName;
            case "applicationId" :
                return (V) applicationId;
            case "applicationOwner" :
                return (V) applicationOwner;
            case "apiContext" :
                return (V) apiContext;
            case "apiName" :
                return (V) apiName;
            case "apiVersion" :
                return (V) apiVersion;
            case "apiResourcePath" :
                return (V) apiResourcePath;
            case "apiResourceTemplate" :
                return (V) apiResourceTemplate;
            case "apiMethod" :
                return (V) apiMethod;
            case "apiCreator" :
                return (V) apiCreator;
            case "apiCreatorTenantDomain" :
                return (V) apiCreatorTenantDomain;
            case "apiTier" :
                return (V) apiTier;
            case "apiHostname" :
                return (V) apiHostname;
            case "userName" :
                return (V) userName;
            case "userTenantDomain" :
                return (V) userTenantDomain;
            case "userIp" :
                return (V) userIp;
            case "userAgent" :
                return (V) userAgent;
            case "requestTimestamp" :
                // For example, with requestTimestamp set to 1500 this returns Long 1500. Before
                // the init routine runs, it returns Long 0 from the Java default.
                return (V) Long.valueOf(requestTimestamp);
            case "throttledOut" :
                return (V) Boolean.valueOf(throttledOut);
            case "responseTime" :
                return (V) Long.valueOf(responseTime);
            case "serviceTime" :
                return (V) Long.valueOf(serviceTime);
            case "backendTime" :
                return (V) Long.valueOf(backendTime);
            case "responseCacheHit" :
                return (V) Boolean.valueOf(responseCacheHit);
            case "responseSize" :
                return (V) Long.valueOf(responseSize);
            case "protocol" :
                return (V) protocol;
            case "responseCode" :
                return (V) Long.valueOf(responseCode);
            case "destination" :
                return (V) destination;
            case "executionTime":
                return (V) executionTime;
            case "gatewayType" :
                return (V) gatewayType;
            case "label" :
                return (V) label;
            case "correlationId" :
                return (V) correlationId;
            case "cacheHit" :
                return (V) Boolean.valueOf(cacheHit);
            case "properties" :
                return (V) properties;
            default:
                return super.get(key);
        }
    }

    /**
     * Writes a field key by swapping the field and returning its previous value, boxed for longs
     * and booleans, so callers get Map.put-style results. Other keys fall through to
     * MapValueImpl.putValue with the key cast back to K.
     */
    @Override
    protected V putValue(K key, V value) {
        String field = (String) key;
        switch(field) {
            case "metaClientType" :
                // The old value is captured before the assignment so it can be returned. For the
                // first write after construction it is null for string fields.
                String metaClientTypeorg = metaClientType;
                metaClientType =  (String) value;
                return (V) metaClientTypeorg;
            case "applicationConsumerKey" :
                String applicationConsumerKeyorg = applicationConsumerKey;
                applicationConsumerKey =  (String) value;
                return (V) applicationConsumerKeyorg;
            case "applicationName" :
                String applicationNameorg = applicationName;
                applicationName =  (String) value;
                return (V) applicationNameorg;
            case "applicationId" :
                String applicationIdorg = applicationId;
                applicationId =  (String) value;
                return (V) applicationIdorg;
            case "applicationOwner" :
                String applicationOwnerorg = applicationOwner;
                applicationOwner =  (String) value;
                return (V) applicationOwnerorg;
            case "apiContext" :
                String apiContextorg = apiContext;
                apiContext =  (String) value;
                return (V) apiContextorg;
            case "apiName" :
                String apiNameorg = apiName;
                apiName =  (String) value;
                return (V) apiNameorg;
            case "apiVersion" :
                String apiVersionorg = apiVersion;
                apiVersion =  (String) value;
                return (V) apiVersionorg;
            case "apiResourcePath" :
                String apiResourcePathorg = apiResourcePath;
                apiResourcePath =  (String) value;
                return (V) apiResourcePathorg;
            case "apiResourceTemplate" :
                String apiResourceTemplateorg = apiResourceTemplate;
                apiResourceTemplate =  (String) value;
                return (V) apiResourceTemplateorg;
            case "apiMethod" :
                String apiMethodorg = apiMethod;
                apiMethod =  (String) value;
                return (V) apiMethodorg;
            case "apiCreator" :
                String apiCreatororg = apiCreator;
                apiCreator =  (String) value;
                return (V) apiCreatororg;
            case "apiCreatorTenantDomain" :
                String apiCreatorTenantDomainorg = apiCreatorTenantDomain;
                apiCreatorTenantDomain =  (String) value;
                return (V) apiCreatorTenantDomainorg;
            case "apiTier" :
                String apiTierorg = apiTier;
                apiTier =  (String) value;
                return (V) apiTierorg;
            case "apiHostname" :
                String apiHostnameorg = apiHostname;
                apiHostname =  (String) value;
                return (V) apiHostnameorg;
            case "userName" :
                String userNameorg = userName;
                userName =  (String) value;
                return (V) userNameorg;
            case "userTenantDomain" :
                String userTenantDomainorg = userTenantDomain;
                userTenantDomain =  (String) value;
                return (V) userTenantDomainorg;
            case "userIp" :
                String userIporg = userIp;
                userIp =  (String) value;
                return (V) userIporg;
            case "userAgent" :
                String userAgentorg = userAgent;
                userAgent =  (String) value;
                return (V) userAgentorg;
            case "requestTimestamp" :
                Long requestTimestamporg = Long.valueOf(requestTimestamp);
                // TypeChecker.anyToInt turns the incoming value into the long that is stored. The
                // old long was boxed one line earlier, so the returned value is a Long.
                requestTimestamp =  TypeChecker.anyToInt(value);
                return (V) requestTimestamporg;
            case "throttledOut" :
                Boolean throttledOutorg = Boolean.valueOf(throttledOut);
                // A value that is not a Boolean throws ClassCastException here, leaving
                // throttledOut as it was.
                throttledOut =  (Boolean) value;
                return (V) throttledOutorg;
            case "responseTime" :
                Long responseTimeorg = Long.valueOf(responseTime);
                responseTime =  TypeChecker.anyToInt(value);
                return (V) responseTimeorg;
            case "serviceTime" :
                Long serviceTimeorg = Long.valueOf(serviceTime);
                serviceTime =  TypeChecker.anyToInt(value);
                return (V) serviceTimeorg;
            case "backendTime" :
                Long backendTimeorg = Long.valueOf(backendTime);
                backendTime =  TypeChecker.anyToInt(value);
                return (V) backendTimeorg;
            case "responseCacheHit" :
                Boolean responseCacheHitorg = Boolean.valueOf(responseCacheHit);
                responseCacheHit =  (Boolean) value;
                return (V) responseCacheHitorg;
            case "responseSize" :
                Long responseSizeorg = Long.valueOf(responseSize);
                responseSize =  TypeChecker.anyToInt(value);
                return (V) responseSizeorg;
            case "protocol" :
                String protocolorg = protocol;
                protocol =  (String) value;
                return (V) protocolorg;
            case "responseCode" :
                Long responseCodeorg = Long.valueOf(responseCode);
                // For example, putting Long 200 under responseCode while the field holds 0 stores
                // 200 and returns Long 0.
                responseCode =  TypeChecker.anyToInt(value);
                return (V) responseCodeorg;
            case "destination" :
                String destinationorg = destination;
                destination =  (String) value;
                return (V) destinationorg;
            case "executionTime":
                MapValue executionTimeorg = executionTime;
                // Any MapValue is accepted here, not only a $value$ExecutionTimeDTO. A value of
                // another class throws ClassCastException.
                executionTime =  (MapValue) value;
                return (V) executionTimeorg;
            case "gatewayType" :
                String gatewayTypeorg = gatewayType;
                gatewayType =  (String) value;
                return (V) gatewayTypeorg;
            case "label" :
                String labelorg = label;
                label =  (String) value;
                return (V) labelorg;
            case "correlationId" :
                String correlationIdorg = correlationId;
                correlationId =  (String) value;
                return (V) correlationIdorg;
            case "cacheHit" :
                Boolean cacheHitorg = Boolean.valueOf(cacheHit);
                cacheHit =  (Boolean) value;
                return (V) cacheHitorg;
            case "properties" :
                String propertiesorg = properties;
                properties =  (String) value;
                return (V) propertiesorg;
            default:
                // Names outside the thirty-five fields are stored in the inherited map, where
                // size, entrySet, getKeys and values pick them up after the fields.
                return super.putValue((K) field, value);
        }
    }

    /**
     * Builds a new LinkedHashSet on each call. It holds the thirty-five field entries in
     * declaration order, each a fresh AbstractMap.SimpleEntry holding the field's current value,
     * followed by the inherited entries. Calling setValue on a returned entry changes only that
     * entry, and later field writes do not show in a set already returned.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> ms = new LinkedHashSet<>();
        ms.add(new AbstractMap.SimpleEntry("metaClientType" , metaClientType));
        ms.add(new AbstractMap.SimpleEntry("applicationConsumerKey" , applicationConsumerKey));
        ms.add(new AbstractMap.SimpleEntry("applicationName" , applicationName));
        ms.add(new AbstractMap.SimpleEntry("applicationId" , applicationId));
        ms.add(new AbstractMap.SimpleEntry("applicationOwner" , applicationOwner));
        ms.add(new AbstractMap.SimpleEntry("apiContext" , apiContext));
        ms.add(new AbstractMap.SimpleEntry("apiName" , apiName));
        ms.add(new AbstractMap.SimpleEntry("apiVersion" , apiVersion));
        ms.add(new AbstractMap.SimpleEntry("apiResourcePath" , apiResourcePath));
        ms.add(new AbstractMap.SimpleEntry("apiResourceTemplate" , apiResourceTemplate));
        ms.add(new AbstractMap.SimpleEntry("apiMethod" , apiMethod));
        ms.add(new AbstractMap.SimpleEntry("apiCreator" , apiCreator));
        ms.add(new AbstractMap.SimpleEntry("apiCreatorTenantDomain" , apiCreatorTenantDomain));
        ms.add(new AbstractMap.SimpleEntry("apiTier" , apiTier));
        ms.add(new AbstractMap.SimpleEntry("apiHostname" , apiHostname));
        ms.add(new AbstractMap.SimpleEntry("userName" , userName));
        ms.add(new AbstractMap.SimpleEntry("userTenantDomain" , userTenantDomain));
        ms.add(new AbstractMap.SimpleEntry("userIp" , userIp));
        ms.add(new AbstractMap.SimpleEntry("userAgent" , userAgent));
        ms.add(new AbstractMap.SimpleEntry("requestTimestamp" , Long.valueOf(requestTimestamp)));
        ms.add(new AbstractMap.SimpleEntry("throttledOut" , Boolean.valueOf(throttledOut)));
        ms.add(new AbstractMap.SimpleEntry("responseTime" , Long.valueOf(responseTime)));
        ms.add(new AbstractMap.SimpleEntry("serviceTime" , Long.valueOf(serviceTime)));
        ms.add(new AbstractMap.SimpleEntry("backendTime" , Long.valueOf(backendTime)));
        ms.add(new AbstractMap.SimpleEntry("responseCacheHit" , Boolean.valueOf(responseCacheHit)));
        ms.add(new AbstractMap.SimpleEntry("responseSize" , Long.valueOf(responseSize)));
        ms.add(new AbstractMap.SimpleEntry("protocol" , protocol));
        ms.add(new AbstractMap.SimpleEntry("responseCode" , Long.valueOf(responseCode)));
        ms.add(new AbstractMap.SimpleEntry("destination" , destination));
        ms.add(new AbstractMap.SimpleEntry("executionTime" , executionTime));
        ms.add(new AbstractMap.SimpleEntry("gatewayType" , gatewayType));
        ms.add(new AbstractMap.SimpleEntry("label" , label));
        ms.add(new AbstractMap.SimpleEntry("correlationId" , correlationId));
        ms.add(new AbstractMap.SimpleEntry("cacheHit" , Boolean.valueOf(cacheHit)));
        ms.add(new AbstractMap.SimpleEntry("properties" , properties));
        // Inherited entries are added last, so iteration lists the field keys before any extra
        // key.
        ms.addAll(super.entrySet());
        return ms;
    }

    /**
     * Lists the field names first, then the inherited keys. The LinkedHashSet keeps insertion
     * order and drops repeats, so a name present in both places appears once, at its field
     * position.
     */
    @Override
    public K[] getKeys() {
        Set<Object> keySet = new LinkedHashSet<>();
        keySet.add("metaClientType");
        keySet.add("applicationConsumerKey");
        keySet.add("applicationName");
        keySet.add("applicationId");
        keySet.add("applicationOwner");
        keySet.add("apiContext");
        keySet.add("apiName");
        keySet.add("apiVersion");
        keySet.add("apiResourcePath");
        keySet.add("apiResourceTemplate");
        keySet.add("apiMethod");
        keySet.add("apiCreator");
        keySet.add("apiCreatorTenantDomain");
        keySet.add("apiTier");
        keySet.add("apiHostname");
        keySet.add("userName");
        keySet.add("userTenantDomain");
        keySet.add("userIp");
        keySet.add("userAgent");
        keySet.add("requestTimestamp");
        keySet.add("throttledOut");
        keySet.add("responseTime");
        keySet.add("serviceTime");
        keySet.add("backendTime");
        keySet.add("responseCacheHit");
        keySet.add("responseSize");
        keySet.add("protocol");
        keySet.add("responseCode");
        keySet.add("destination");
        keySet.add("executionTime");
        keySet.add("gatewayType");
        keySet.add("label");
        keySet.add("correlationId");
        keySet.add("cacheHit");
        keySet.add("properties");
        keySet.addAll(super.keySet());
        // The array is created as a String[] of exactly the set's size whatever K is. With no
        // extra keys its length is 35.
        return (K[]) keySet.toArray(new String[keySet.size()]);
    }

    /**
     * Returns a new list, not a live view. It holds the field values in declaration order, with
     * longs and booleans boxed, and then the inherited values. Unlike getKeys it does no
     * de-duplication, and string fields holding null appear as null elements.
     */
    @Override
    public Collection<V> values() {
        List<V> vals = new ArrayList<>();
        vals.add((V) metaClientType);
        vals.add((V) applicationConsumerKey);
        vals.add((V) applicationName);
        vals.add((V) applicationId);
        vals.add((V) applicationOwner);
        vals.add((V) apiContext);
        vals.add((V) apiName);
        vals.add((V) apiVersion);
        vals.add((V) apiResourcePath);
        vals.add((V) apiResourceTemplate);
        vals.add((V) apiMethod);
        vals.add((V) apiCreator);
        vals.add((V) apiCreatorTenantDomain);
        vals.add((V) apiTier);
        vals.add((V) apiHostname);
        vals.add((V) userName);
        vals.add((V) userTenantDomain);
        vals.add((V) userIp);
        vals.add((V) userAgent);
        vals.add((V) Long.valueOf(requestTimestamp));
        vals.add((V) Boolean.valueOf(throttledOut));
        vals.add((V) Long.valueOf(responseTime));
        vals.add((V) Long.valueOf(serviceTime));
        vals.add((V) Long.valueOf(backendTime));
        vals.add((V) Boolean.valueOf(responseCacheHit));
        vals.add((V) Long.valueOf(responseSize));
        vals.add((V) protocol);
        vals.add((V) Long.valueOf(responseCode));
        vals.add((V) destination);
        vals.add((V) executionTime);
        vals.add((V) gatewayType);
        vals.add((V) label);
        vals.add((V) correlationId);
        vals.add((V) Boolean.valueOf(cacheHit));
        vals.add((V) properties);
        vals.addAll(super.values());
        return vals;
    }

    /**
     * Counts every field key as present by adding a fixed 35, the number of declared fields, to
     * the inherited count. For example, with two extra keys in the inherited map, size returns 37.
     * The constant and every switch list the same thirty-five names and must change together.
     */
    @Override
    public int size() {
        int size = super.size();
        size += 35;
        return size;
    }

    /**
     * Always throws, leaving both the fields and any inherited entries in place.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The MapValueImpl freeze check runs before the key is examined, so it applies to field keys
     * and extra keys alike. Every field name then throws UnsupportedOperationException, which
     * keeps the thirty-five keys always present, as containsKey and size assume. Other keys are
     * removed from the inherited map.
     */
    @Override
    public V remove(Object key) {
        String field = (String) key;
        super.validateFreezeStatus();
        switch(field) {
            case "metaClientType" :
                throw new UnsupportedOperationException();
            case "applicationConsumerKey" :
                throw new UnsupportedOperationException();
            case "applicationName" :
                throw new UnsupportedOperationException();
            case "applicationId" :
                throw new UnsupportedOperationException();
            case "applicationOwner" :
                throw new UnsupportedOperationException();
            case "apiContext" :
                throw new UnsupportedOperationException();
            case "apiName" :
                throw new UnsupportedOperationException();
            case "apiVersion" :
                throw new UnsupportedOperationException();
            case "apiResourcePath" :
                throw new UnsupportedOperationException();
            case "apiResourceTemplate" :
                throw new UnsupportedOperationException();
            case "apiMethod" :
                throw new UnsupportedOperationException();
            case "apiCreator" :
                throw new UnsupportedOperationException();
            case "apiCreatorTenantDomain" :
                throw new UnsupportedOperationException();
            case "apiTier" :
                throw new UnsupportedOperationException();
            case "apiHostname" :
                throw new UnsupportedOperationException();
            case "userName" :
                throw new UnsupportedOperationException();
            case "userTenantDomain" :
                throw new UnsupportedOperationException();
            case "userIp" :
                throw new UnsupportedOperationException();
            case "userAgent" :
                throw new UnsupportedOperationException();
            case "requestTimestamp" :
                throw new UnsupportedOperationException();
            case "throttledOut" :
                throw new UnsupportedOperationException();
            case "responseTime" :
                throw new UnsupportedOperationException();
            case "serviceTime" :
                throw new UnsupportedOperationException();
            case "backendTime" :
                throw new UnsupportedOperationException();
            case "responseCacheHit" :
                throw new UnsupportedOperationException();
            case "responseSize" :
                throw new UnsupportedOperationException();
            case "protocol" :
                throw new UnsupportedOperationException();
            case "responseCode" :
                throw new UnsupportedOperationException();
            case "destination" :
                throw new UnsupportedOperationException();
            case "executionTime":
                throw new UnsupportedOperationException();
            case "gatewayType" :
                throw new UnsupportedOperationException();
            case "label" :
                throw new UnsupportedOperationException();
            case "correlationId" :
                throw new UnsupportedOperationException();
            case "cacheHit" :
                throw new UnsupportedOperationException();
            case "properties" :
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    /**
     * Reports every field name as present regardless of its value, so a string field holding null
     * still counts. Other keys are looked up in the inherited map.
     */
    @Override
    public boolean containsKey(Object key) {
        String field = (String) key;
        switch(field) {
            case "metaClientType" :
                return true;
            case "applicationConsumerKey" :
                return true;
            case "applicationName" :
                return true;
            case "applicationId" :
                return true;
            case "applicationOwner" :
                return true;
            case "apiContext" :
                return true;
            case "apiName" :
                return true;
            case "apiVersion" :
                return true;
            case "apiResourcePath" :
                return true;
            case "apiResourceTemplate" :
                return true;
            case "apiMethod" :
                return true;
            case "apiCreator" :
                return true;
            case "apiCreatorTenantDomain" :
                return true;
            case "apiTier" :
                return true;
            case "apiHostname" :
                return true;
            case "userName" :
                return true;
            case "userTenantDomain" :
                return true;
            case "userIp" :
                return true;
            case "userAgent" :
                return true;
            case "requestTimestamp" :
                return true;
            case "throttledOut" :
                return true;
            case "responseTime" :
                return true;
            case "serviceTime" :
                return true;
            case "backendTime" :
                return true;
            case "responseCacheHit" :
                return true;
            case "responseSize" :
                return true;
            case "protocol" :
                return true;
            case "responseCode" :
                return true;
            case "destination" :
                return true;
            case "executionTime":
                return true;
            case "gatewayType" :
                return true;
            case "label" :
                return true;
            case "correlationId" :
                return true;
            case "cacheHit" :
                return true;
            case "properties" :
                return true;
            default:
                return super.containsKey(key);
        }
    }

    /**
     * Hands the type to MapValueImpl. The fields keep Java defaults (null strings, 0, false, a
     * null executionTime) until $init runs the default stores.
     */
    public $value$RequestResponseExecutionDTO(BType type) {
        super(type);
    }

    /**
     * Entry point that runs the init routine on the strand and drops its result. Call it after
     * construction so string keys read as empty strings and executionTime holds an initialised
     * nested map instead of null.
     */
    public static void $init(Strand strand, MapValue self) {
        RequestResponseExecutionDTO__init_(strand, self);
    }
}
