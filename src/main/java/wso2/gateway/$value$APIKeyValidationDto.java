/*
 * A Ballerina map value for API-key validation data that keeps twenty-five known keys in typed
 * Java fields and passes every other key to the inherited MapValueImpl storage. Seventeen of those
 * keys are always reported as present and cannot be removed. The other eight each have a boolean
 * Present flag: putValue sets it, remove clears it, and get, containsKey, size, entrySet, values
 * and getKeys all read it. APIKeyValidationDto__init_, reached through $init, writes default
 * values for the seventeen always-present keys and can save or restore its locals in a frame on
 * the strand so a suspended call can resume. Every key-reporting method lists the field keys in
 * one shared order and then appends the inherited keys.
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
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * K and V are not checked: every method casts the key to String and the value to the matching
 * field's type. Callers must therefore pass non-null String keys and values of the right Java
 * type, or a ClassCastException or NullPointerException follows.
 */
public class $value$APIKeyValidationDto<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Sets the default entries on dto inside a resumable state machine. State 0 is a fresh call. A
     * non-zero resumeIndex on the strand means a saved frame is restored first. The return value
     * is result, which a fresh run leaves null.
     */
    public static java.lang.Object APIKeyValidationDto__init_(Strand __strand, MapValue dto) {

        // Checked before any local is set up or any key is stored, so a cancelled strand leaves
        // dto untouched.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        /* ----------- Variable definition ----------*/
        // Temporaries that are carried in the strand frame across a yield.
        java.lang.String temp2 = null;
        java.lang.String temp4 = null;
        java.lang.String temp5 = null;
        java.lang.String temp7 = null;
        java.lang.String temp8 = null;
        java.lang.String temp10 = null;
        java.lang.String temp11 = null;
        java.lang.String temp13 = null;
        java.lang.String temp14 = null;
        java.lang.String temp16 = null;
        boolean temp17 = false;
        java.lang.String temp19 = null;
        java.lang.String temp20 = null;
        java.lang.String temp22 = null;
        java.lang.String temp23 = null;
        java.lang.String temp25 = null;
        java.lang.String temp26 = null;
        java.lang.String temp28 = null;
        java.lang.String temp29 = null;
        java.lang.String temp31 = null;
        java.lang.String temp32 = null;
        java.lang.String temp34 = null;
        java.lang.String temp35 = null;
        java.lang.String temp37 = null;
        java.lang.String temp38 = null;
        java.lang.String temp40 = null;
        java.lang.String temp41 = null;
        java.lang.String temp43 = null;
        java.lang.String temp44 = null;
        java.lang.String temp46 = null;
        java.lang.String temp47 = null;
        java.lang.String temp49 = null;
        ArrayValue temp50 = null;
        long temp51 = 0L;
        java.lang.String temp53 = null;
        java.lang.Object result = null;

        // A fresh call runs case 0. Only a frame restored below can put the switch into another
        // state.
        int state = 0;
        // A positive resumeIndex means a saved frame sits just below that index in strand.frames.
        // The pre-decrement pops it. For example, resumeIndex 3 reads frames[2] and leaves
        // resumeIndex at 2, so the slot is reused by the next push.
        if (__strand.resumeIndex > 0) {
            APIKeyValidationDto__init_Frame __frame = (APIKeyValidationDto__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = __frame._1;
            // The saved map replaces the argument, so a resumed call keeps writing to the same map
            // it started with.
            dto = __frame.$__self;
            temp2 = __frame._2;
            temp4 = __frame._4;
            temp5 = __frame._5;
            temp7 = __frame._7;
            temp8 = __frame._8;
            temp10 = __frame._10;
            temp11 = __frame._11;
            temp13 = __frame._13;
            temp14 = __frame._14;
            temp16 = __frame._16;
            temp17 = __frame._17;
            temp19 = __frame._19;
            temp20 = __frame._20;
            temp22 = __frame._22;
            temp23 = __frame._23;
            temp25 = __frame._25;
            temp26 = __frame._26;
            temp28 = __frame._28;
            temp29 = __frame._29;
            temp31 = __frame._31;
            temp32 = __frame._32;
            temp34 = __frame._34;
            temp35 = __frame._35;
            temp37 = __frame._37;
            temp38 = __frame._38;
            temp40 = __frame._40;
            temp41 = __frame._41;
            temp43 = __frame._43;
            temp44 = __frame._44;
            temp46 = __frame._46;
            temp47 = __frame._47;
            temp49 = __frame._49;
            temp50 = __frame._50;
            temp51 = __frame._51;
            temp53 = __frame._53;
            state = __frame.state;
        }

        switch (state) {
        case 0:
            // Stores a default for each of the seventeen keys that have no Present flag, which
            // matches the fixed count used in size(). The eight optional keys are left absent, so
            // their flags stay false after initialisation.
            MapUtils.handleMapStore(dto, "apiPublisher", "__unknown__");
            MapUtils.handleMapStore(dto, "apiTier", "");
            MapUtils.handleMapStore(dto, "applicationId", "__unknown__");
            MapUtils.handleMapStore(dto, "applicationName", "__unknown__");
            MapUtils.handleMapStore(dto, "applicationTier", "Unlimited");
            // Stored as a boxed Boolean because putValue casts the value to Boolean and unboxes it
            // into the primitive field.
            MapUtils.handleMapStore(dto, "authorized", Boolean.valueOf(false));
            MapUtils.handleMapStore(dto, "consumerKey", "__unknown__");
            MapUtils.handleMapStore(dto, "endUserName", "");
            MapUtils.handleMapStore(dto, "spikeArrestLimit", "0");
            MapUtils.handleMapStore(dto, "spikeArrestUnit", "");
            MapUtils.handleMapStore(dto, "stopOnQuotaReach", "false");
            MapUtils.handleMapStore(dto, "subscriber", "__unknown__");
            MapUtils.handleMapStore(dto, "subscriberTenantDomain", "__unknown__");
            MapUtils.handleMapStore(dto, "tier", "Default");
            MapUtils.handleMapStore(dto, "keyType", "PRODUCTION");
            MapUtils.handleMapStore(dto, "validationStatus", "");
            // A new string array is built on every call, so two initialised maps never share one
            // scopes array.
            MapUtils.handleMapStore(dto, "scopes",
                    new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L));
            // Falls through into case 1, which only breaks, so a fresh run ends at the final
            // return with a null result.
            result = null;
            // falls through
        case 1:
            // Cases 1 to 3 do no work and go straight to the final return without pushing a frame.
            break;
        case 2:
            break;
        case 3:
            break;
        default: {
            // Unknown state: save the locals back into a frame and yield.
            APIKeyValidationDto__init_Frame __frame = new APIKeyValidationDto__init_Frame();
            __frame._1 = result;
            __frame.$__self = dto;
            __frame._2 = temp2;
            __frame._4 = temp4;
            __frame._5 = temp5;
            __frame._7 = temp7;
            __frame._8 = temp8;
            __frame._10 = temp10;
            __frame._11 = temp11;
            __frame._13 = temp13;
            __frame._14 = temp14;
            __frame._16 = temp16;
            __frame._17 = temp17;
            __frame._19 = temp19;
            __frame._20 = temp20;
            __frame._22 = temp22;
            __frame._23 = temp23;
            __frame._25 = temp25;
            __frame._26 = temp26;
            __frame._28 = temp28;
            __frame._29 = temp29;
            __frame._31 = temp31;
            __frame._32 = temp32;
            __frame._34 = temp34;
            __frame._35 = temp35;
            __frame._37 = temp37;
            __frame._38 = temp38;
            __frame._40 = temp40;
            __frame._41 = temp41;
            __frame._43 = temp43;
            __frame._44 = temp44;
            __frame._46 = temp46;
            __frame._47 = temp47;
            __frame._49 = temp49;
            __frame._50 = temp50;
            __frame._51 = temp51;
            __frame._53 = temp53;
            __frame.state = state;
            // The post-increment is the mirror of the pop above. With resumeIndex 2 the frame goes
            // into frames[2] and resumeIndex becomes 3, ready for the restore path on the next
            // entry.
            __strand.frames[__strand.resumeIndex++] = __frame;
            return result;
        }
        }

        return result;
    }

    /**
     * Fields without a Present partner are the seventeen always-present keys. containsKey returns
     * true for them whatever they hold, and remove refuses them.
     */
    java.lang.String endUserName;

    boolean authorized;

    java.lang.String validityPeriod;

    /**
     * Each Present flag marks whether its optional key currently exists. When a flag is false its
     * field is null, because it starts null and remove nulls it. A flag can still be true while
     * the field holds null, if null was stored.
     */
    boolean validityPeriodPresent;

    java.lang.String applicationName;

    java.lang.String applicationTier;

    java.lang.String subscriber;

    java.lang.String applicationId;

    org.ballerinalang.jvm.values.ArrayValue scopes;

    java.lang.String consumerKey;

    java.lang.String keyType;

    java.lang.String apiName;

    boolean apiNamePresent;

    java.lang.String apiTier;

    java.lang.String subscriberTenantDomain;

    java.lang.String userType;

    boolean userTypePresent;

    java.lang.String spikeArrestUnit;

    java.lang.String endUserToken;

    boolean endUserTokenPresent;

    java.lang.String tier;

    java.lang.String throttlingDataList;

    boolean throttlingDataListPresent;

    java.lang.String apiPublisher;

    java.lang.String spikeArrestLimit;

    java.lang.String contentAware;

    boolean contentAwarePresent;

    java.lang.String issuedTime;

    boolean issuedTimePresent;

    java.lang.String authorizedDomains;

    boolean authorizedDomainsPresent;

    java.lang.String validationStatus;

    java.lang.String stopOnQuotaReach;

    /**
     * Resolves field-backed keys through the switch. Because Java throws NullPointerException on a
     * switch over a null String, a null key fails here rather than reaching the inherited lookup.
     */
    @Override
    public V get(Object k) {
        final String key = (String) k;
        switch (key) {
            case "endUserName":
                return (V) endUserName;
            case "authorized":
                // The primitive is boxed on every read, so callers always get Boolean.TRUE or
                // Boolean.FALSE, never null.
                return (V) (authorized ? Boolean.TRUE : Boolean.FALSE);
            case "validityPeriod":
                // An absent optional key reads as null, the same as a present key holding null.
                // containsKey is the way to tell the two apart.
                if (!validityPeriodPresent) {
                    return null;
                }
                return (V) validityPeriod;
            case "applicationName":
                return (V) applicationName;
            case "applicationTier":
                return (V) applicationTier;
            case "subscriber":
                return (V) subscriber;
            case "applicationId":
                return (V) applicationId;
            case "scopes":
                return (V) scopes;
            case "consumerKey":
                return (V) consumerKey;
            case "keyType":
                return (V) keyType;
            case "apiName":
                if (!apiNamePresent) {
                    return null;
                }
                return (V) apiName;
            case "apiTier":
                return (V) apiTier;
            case "subscriberTenantDomain":
                return (V) subscriberTenantDomain;
            case "userType":
                if (!userTypePresent) {
                    return null;
                }
                return (V) userType;
            case "spikeArrestUnit":
                return (V) spikeArrestUnit;
            case "endUserToken":
                if (!endUserTokenPresent) {
                    return null;
                }
                return (V) endUserToken;
            case "tier":
                return (V) tier;
            case "throttlingDataList":
                if (!throttlingDataListPresent) {
                    return null;
                }
                return (V) throttlingDataList;
            case "apiPublisher":
                return (V) apiPublisher;
            case "spikeArrestLimit":
                return (V) spikeArrestLimit;
            case "contentAware":
                if (!contentAwarePresent) {
                    return null;
                }
                return (V) contentAware;
            case "issuedTime":
                if (!issuedTimePresent) {
                    return null;
                }
                return (V) issuedTime;
            case "authorizedDomains":
                if (!authorizedDomainsPresent) {
                    return null;
                }
                return (V) authorizedDomains;
            case "validationStatus":
                return (V) validationStatus;
            case "stopOnQuotaReach":
                return (V) stopOnQuotaReach;
            default:
                // Keys outside the twenty-five fields are looked up in the inherited storage only.
                return super.get(key);
        }
    }

    /**
     * Writes a field-backed key straight into its field and returns the old field value. For an
     * optional key that was absent, the old value is null because remove nulls the field. Any
     * other key goes to the inherited putValue.
     */
    @Override
    protected V putValue(K key, V value) {
        switch ((String) key) {
            case "endUserName": {
                V prevValue = (V) this.endUserName;
                this.endUserName = (java.lang.String) (value);
                return prevValue;
            }
            case "authorized": {
                // The old value is boxed before the field is overwritten, so the caller gets the
                // state from before the write.
                V prevValue = (V) (this.authorized ? Boolean.TRUE : Boolean.FALSE);
                // A null value throws NullPointerException on unboxing, because the field is a
                // primitive.
                this.authorized = (Boolean) (value);
                return prevValue;
            }
            case "validityPeriod": {
                V prevValue = (V) this.validityPeriod;
                this.validityPeriod = (java.lang.String) (value);
                // The flag is set even when value is null. For example, putting validityPeriod to
                // null makes containsKey true and size one larger, while get still returns null.
                this.validityPeriodPresent = true;
                return prevValue;
            }
            case "applicationName": {
                V prevValue = (V) this.applicationName;
                this.applicationName = (java.lang.String) (value);
                return prevValue;
            }
            case "applicationTier": {
                V prevValue = (V) this.applicationTier;
                this.applicationTier = (java.lang.String) (value);
                return prevValue;
            }
            case "subscriber": {
                V prevValue = (V) this.subscriber;
                this.subscriber = (java.lang.String) (value);
                return prevValue;
            }
            case "applicationId": {
                V prevValue = (V) this.applicationId;
                this.applicationId = (java.lang.String) (value);
                return prevValue;
            }
            case "scopes": {
                V prevValue = (V) this.scopes;
                this.scopes = (org.ballerinalang.jvm.values.ArrayValue) (value);
                return prevValue;
            }
            case "consumerKey": {
                V prevValue = (V) this.consumerKey;
                this.consumerKey = (java.lang.String) (value);
                return prevValue;
            }
            case "keyType": {
                V prevValue = (V) this.keyType;
                this.keyType = (java.lang.String) (value);
                return prevValue;
            }
            case "apiName": {
                V prevValue = (V) this.apiName;
                this.apiName = (java.lang.String) (value);
                this.apiNamePresent = true;
                return prevValue;
            }
            case "apiTier": {
                V prevValue = (V) this.apiTier;
                this.apiTier = (java.lang.String) (value);
                return prevValue;
            }
            case "subscriberTenantDomain": {
                V prevValue = (V) this.subscriberTenantDomain;
                this.subscriberTenantDomain = (java.lang.String) (value);
                return prevValue;
            }
            case "userType": {
                V prevValue = (V) this.userType;
                this.userType = (java.lang.String) (value);
                this.userTypePresent = true;
                return prevValue;
            }
            case "spikeArrestUnit": {
                V prevValue = (V) this.spikeArrestUnit;
                this.spikeArrestUnit = (java.lang.String) (value);
                return prevValue;
            }
            case "endUserToken": {
                V prevValue = (V) this.endUserToken;
                this.endUserToken = (java.lang.String) (value);
                this.endUserTokenPresent = true;
                return prevValue;
            }
            case "tier": {
                V prevValue = (V) this.tier;
                this.tier = (java.lang.String) (value);
                return prevValue;
            }
            case "throttlingDataList": {
                V prevValue = (V) this.throttlingDataList;
                this.throttlingDataList = (java.lang.String) (value);
                this.throttlingDataListPresent = true;
                return prevValue;
            }
            case "apiPublisher": {
                V prevValue = (V) this.apiPublisher;
                this.apiPublisher = (java.lang.String) (value);
                return prevValue;
            }
            case "spikeArrestLimit": {
                V prevValue = (V) this.spikeArrestLimit;
                this.spikeArrestLimit = (java.lang.String) (value);
                return prevValue;
            }
            case "contentAware": {
                V prevValue = (V) this.contentAware;
                this.contentAware = (java.lang.String) (value);
                this.contentAwarePresent = true;
                return prevValue;
            }
            case "issuedTime": {
                V prevValue = (V) this.issuedTime;
                this.issuedTime = (java.lang.String) (value);
                this.issuedTimePresent = true;
                return prevValue;
            }
            case "authorizedDomains": {
                V prevValue = (V) this.authorizedDomains;
                this.authorizedDomains = (java.lang.String) (value);
                this.authorizedDomainsPresent = true;
                return prevValue;
            }
            case "validationStatus": {
                V prevValue = (V) this.validationStatus;
                this.validationStatus = (java.lang.String) (value);
                return prevValue;
            }
            case "stopOnQuotaReach": {
                V prevValue = (V) this.stopOnQuotaReach;
                this.stopOnQuotaReach = (java.lang.String) (value);
                return prevValue;
            }
            default:
                // Unknown keys keep the inherited behaviour, including any checks MapValueImpl
                // applies on store.
                return super.putValue(key, value);
        }
    }

    /**
     * Builds a new snapshot on each call rather than a live view. The entries are
     * AbstractMap.SimpleEntry objects, so calling setValue on one changes only that entry, not the
     * map's fields.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> tempSet = new LinkedHashSet<>();
        // Optional keys appear only while their flag is set. Always-present keys appear even when
        // their field is null.
        if (apiNamePresent) {
            tempSet.add(new AbstractMap.SimpleEntry<K, V>((K) "apiName", (V) this.apiName));
        }
        tempSet.add(new AbstractMap.SimpleEntry<K, V>((K) "apiPublisher", (V) this.apiPublisher));
        tempSet.add(new AbstractMap.SimpleEntry<K, V>((K) "apiTier", (V) this.apiTier));
        tempSet.add(new AbstractMap.SimpleEntry<K, V>((K) "applicationId", (V) this.applicationId));
        tempSet.add(new AbstractMap.SimpleEntry<K, V>((K) "applicationName", (V) this.applicationName));
        tempSet.add(new AbstractMap.SimpleEntry<K, V>((K) "applicationTier", (V) this.applicationTier));
        // Boxed from the primitive, the same way get does it.
        tempSet.add(new AbstractMap.SimpleEntry<K, V>((K) "authorized", (V) Boolean.valueOf(this.authorized)));
        if (authorizedDomainsPresent) {
            tempSet.add(new AbstractMap.SimpleEntry<K, V>((K) "authorizedDomains", (V) this.authorizedDomains));
        }
        tempSet.add(new AbstractMap.SimpleEntry<K, V>((K) "consumerKey", (V) this.consumerKey));
        if (contentAwarePresent) {
            tempSet.add(new AbstractMap.SimpleEntry<K, V>((K) "contentAware", (V) this.contentAware));
        }
        tempSet.add(new AbstractMap.SimpleEntry<K, V>((K) "endUserName", (V) this.endUserName));
        if (endUserTokenPresent) {
            tempSet.add(new AbstractMap.SimpleEntry<K, V>((K) "endUserToken", (V) this.endUserToken));
        }
        if (issuedTimePresent) {
            tempSet.add(new AbstractMap.SimpleEntry<K, V>((K) "issuedTime", (V) this.issuedTime));
        }
        tempSet.add(new AbstractMap.SimpleEntry<K, V>((K) "spikeArrestLimit", (V) this.spikeArrestLimit));
        tempSet.add(new AbstractMap.SimpleEntry<K, V>((K) "spikeArrestUnit", (V) this.spikeArrestUnit));
        tempSet.add(new AbstractMap.SimpleEntry<K, V>((K) "stopOnQuotaReach", (V) this.stopOnQuotaReach));
        tempSet.add(new AbstractMap.SimpleEntry<K, V>((K) "subscriber", (V) this.subscriber));
        tempSet.add(
            new AbstractMap.SimpleEntry<K, V>((K) "subscriberTenantDomain", (V) this.subscriberTenantDomain));
        if (throttlingDataListPresent) {
            tempSet.add(new AbstractMap.SimpleEntry<K, V>((K) "throttlingDataList", (V) this.throttlingDataList));
        }
        tempSet.add(new AbstractMap.SimpleEntry<K, V>((K) "tier", (V) this.tier));
        tempSet.add(new AbstractMap.SimpleEntry<K, V>((K) "keyType", (V) this.keyType));
        if (userTypePresent) {
            tempSet.add(new AbstractMap.SimpleEntry<K, V>((K) "userType", (V) this.userType));
        }
        tempSet.add(new AbstractMap.SimpleEntry<K, V>((K) "validationStatus", (V) this.validationStatus));
        if (validityPeriodPresent) {
            tempSet.add(new AbstractMap.SimpleEntry<K, V>((K) "validityPeriod", (V) this.validityPeriod));
        }
        // scopes comes last among the field keys. values() and getKeys() use this same order, so
        // position i means the same key in all three.
        tempSet.add(new AbstractMap.SimpleEntry<K, V>((K) "scopes", (V) this.scopes));

        // Inherited entries come after every field entry. LinkedHashSet keeps insertion order, so
        // field keys always lead.
        tempSet.addAll(super.entrySet());
        return tempSet;
    }

    /**
     * Reports true for each always-present key without looking at its value, returns the Present
     * flag for optional keys, and asks the inherited map for any other key.
     */
    @Override
    public boolean containsKey(Object k) {
        final String key = (String) k;
        switch (key) {
            case "endUserName":
                return true;
            case "authorized":
                return true;
            case "validityPeriod":
                // Reflects whether validityPeriod was stored and not removed since, whatever value
                // it holds.
                return validityPeriodPresent;
            case "applicationName":
                return true;
            case "applicationTier":
                return true;
            case "subscriber":
                return true;
            case "applicationId":
                return true;
            case "scopes":
                return true;
            case "consumerKey":
                return true;
            case "keyType":
                return true;
            case "apiName":
                return apiNamePresent;
            case "apiTier":
                return true;
            case "subscriberTenantDomain":
                return true;
            case "userType":
                return userTypePresent;
            case "spikeArrestUnit":
                return true;
            case "endUserToken":
                return endUserTokenPresent;
            case "tier":
                return true;
            case "throttlingDataList":
                return throttlingDataListPresent;
            case "apiPublisher":
                return true;
            case "spikeArrestLimit":
                return true;
            case "contentAware":
                return contentAwarePresent;
            case "issuedTime":
                return issuedTimePresent;
            case "authorizedDomains":
                return authorizedDomainsPresent;
            case "validationStatus":
                return true;
            case "stopOnQuotaReach":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    /**
     * Returns a new ArrayList in the same key order as entrySet(). It may contain nulls for
     * always-present fields that hold null, and changes to it do not reach the map.
     */
    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();

        if (apiNamePresent) {
            values.add((V) this.apiName);
        }
        values.add((V) this.apiPublisher);
        values.add((V) this.apiTier);
        values.add((V) this.applicationId);
        values.add((V) this.applicationName);
        values.add((V) this.applicationTier);
        values.add((V) Boolean.valueOf(this.authorized));
        if (authorizedDomainsPresent) {
            values.add((V) this.authorizedDomains);
        }
        values.add((V) this.consumerKey);
        if (contentAwarePresent) {
            values.add((V) this.contentAware);
        }
        values.add((V) this.endUserName);
        if (endUserTokenPresent) {
            values.add((V) this.endUserToken);
        }
        if (issuedTimePresent) {
            values.add((V) this.issuedTime);
        }
        values.add((V) this.spikeArrestLimit);
        values.add((V) this.spikeArrestUnit);
        values.add((V) this.stopOnQuotaReach);
        values.add((V) this.subscriber);
        values.add((V) this.subscriberTenantDomain);
        if (throttlingDataListPresent) {
            values.add((V) this.throttlingDataList);
        }
        values.add((V) this.tier);
        values.add((V) this.keyType);
        if (userTypePresent) {
            values.add((V) this.userType);
        }
        values.add((V) this.validationStatus);
        if (validityPeriodPresent) {
            values.add((V) this.validityPeriod);
        }
        values.add((V) this.scopes);

        // Inherited values follow the field values, in the order super.values() yields them.
        values.addAll((Collection<V>) super.values());
        return values;
    }

    /**
     * Adds three parts: the inherited entry count, one for each optional key whose flag is set,
     * and the seventeen always-present keys. For example, with apiName and issuedTime present and
     * one unknown key stored, the result is 1 + 2 + 17 = 20.
     */
    @Override
    public int size() {
        int superSize = super.size();
        int size = 0;
        if (apiNamePresent) {
            size = size + 1;
        }
        if (authorizedDomainsPresent) {
            size = size + 1;
        }
        if (contentAwarePresent) {
            size = size + 1;
        }
        if (endUserTokenPresent) {
            size = size + 1;
        }
        if (issuedTimePresent) {
            size = size + 1;
        }
        if (throttlingDataListPresent) {
            size = size + 1;
        }
        if (userTypePresent) {
            size = size + 1;
        }
        if (validityPeriodPresent) {
            size = size + 1;
        }
        // 17 is the number of field keys with no Present flag. It must change whenever such a
        // field is added or removed, or size() will disagree with getKeys().length.
        return superSize + size + 17;
    }

    /**
     * Always throws, because emptying the map would have to drop the always-present keys that
     * remove also refuses.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Optional keys are removed by clearing their flag and nulling the field, and the old field
     * value is returned. Always-present keys throw UnsupportedOperationException. Other keys go to
     * the inherited remove.
     */
    @Override
    public V remove(Object k) {
        final String key = (String) k;
        // Runs before the key is examined, so its check applies to every key, including
        // always-present keys that would throw anyway.
        super.validateFreezeStatus();
        V value;
        switch (key) {
            case "endUserName":
                // Always-present keys can never become absent. Store a new value through putValue
                // instead.
                throw new UnsupportedOperationException();
            case "authorized":
                throw new UnsupportedOperationException();
            case "validityPeriod":
                // The flag is cleared and the field nulled so that the absent state again means a
                // null field. Removing a key that is already absent returns null and changes
                // nothing visible.
                this.validityPeriodPresent = false;
                value = (V) this.validityPeriod;
                this.validityPeriod = null;
                return value;
            case "applicationName":
                throw new UnsupportedOperationException();
            case "applicationTier":
                throw new UnsupportedOperationException();
            case "subscriber":
                throw new UnsupportedOperationException();
            case "applicationId":
                throw new UnsupportedOperationException();
            case "scopes":
                throw new UnsupportedOperationException();
            case "consumerKey":
                throw new UnsupportedOperationException();
            case "keyType":
                throw new UnsupportedOperationException();
            case "apiName":
                this.apiNamePresent = false;
                value = (V) this.apiName;
                this.apiName = null;
                return value;
            case "apiTier":
                throw new UnsupportedOperationException();
            case "subscriberTenantDomain":
                throw new UnsupportedOperationException();
            case "userType":
                this.userTypePresent = false;
                value = (V) this.userType;
                this.userType = null;
                return value;
            case "spikeArrestUnit":
                throw new UnsupportedOperationException();
            case "endUserToken":
                this.endUserTokenPresent = false;
                value = (V) this.endUserToken;
                this.endUserToken = null;
                return value;
            case "tier":
                throw new UnsupportedOperationException();
            case "throttlingDataList":
                this.throttlingDataListPresent = false;
                value = (V) this.throttlingDataList;
                this.throttlingDataList = null;
                return value;
            case "apiPublisher":
                throw new UnsupportedOperationException();
            case "spikeArrestLimit":
                throw new UnsupportedOperationException();
            case "contentAware":
                this.contentAwarePresent = false;
                value = (V) this.contentAware;
                this.contentAware = null;
                return value;
            case "issuedTime":
                this.issuedTimePresent = false;
                value = (V) this.issuedTime;
                this.issuedTime = null;
                return value;
            case "authorizedDomains":
                this.authorizedDomainsPresent = false;
                value = (V) this.authorizedDomains;
                this.authorizedDomains = null;
                return value;
            case "validationStatus":
                throw new UnsupportedOperationException();
            case "stopOnQuotaReach":
                throw new UnsupportedOperationException();
            default:
                // Only keys outside the twenty-five fields reach the inherited remove.
                return super.remove(key);
        }
    }

    /**
     * Lists keys in the same order as entrySet() and values(): present field keys first, then
     * inherited keys. The set also drops duplicates.
     */
    @Override
    public K[] getKeys() {
        LinkedHashSet<String> tempSet = new LinkedHashSet<>();
        if (apiNamePresent) {
            tempSet.add("apiName");
        }
        tempSet.add("apiPublisher");
        tempSet.add("apiTier");
        tempSet.add("applicationId");
        tempSet.add("applicationName");
        tempSet.add("applicationTier");
        tempSet.add("authorized");
        if (authorizedDomainsPresent) {
            tempSet.add("authorizedDomains");
        }
        tempSet.add("consumerKey");
        if (contentAwarePresent) {
            tempSet.add("contentAware");
        }
        tempSet.add("endUserName");
        if (endUserTokenPresent) {
            tempSet.add("endUserToken");
        }
        if (issuedTimePresent) {
            tempSet.add("issuedTime");
        }
        tempSet.add("spikeArrestLimit");
        tempSet.add("spikeArrestUnit");
        tempSet.add("stopOnQuotaReach");
        tempSet.add("subscriber");
        tempSet.add("subscriberTenantDomain");
        if (throttlingDataListPresent) {
            tempSet.add("throttlingDataList");
        }
        tempSet.add("tier");
        tempSet.add("keyType");
        if (userTypePresent) {
            tempSet.add("userType");
        }
        tempSet.add("validationStatus");
        if (validityPeriodPresent) {
            tempSet.add("validityPeriod");
        }
        tempSet.add("scopes");

        tempSet.addAll((Collection) super.keySet());
        // The array's runtime type is String[], so the cast to K[] holds only while K is used as
        // String, which the rest of the class already assumes.
        return (K[]) tempSet.toArray(new String[tempSet.size()]);
    }

    /**
     * Hands the Ballerina type to MapValueImpl. No defaults are set here, so every field starts
     * null or false until $init runs.
     */
    public $value$APIKeyValidationDto(BType type) {
        super(type);
    }

    /**
     * Entry point that applies the defaults to dto on the given strand and discards the return
     * value of APIKeyValidationDto__init_.
     */
    public static void $init(Strand strand, MapValue dto) {
        APIKeyValidationDto__init_(strand, dto);
    }
}
