/*
 * Forwards lookups, additions, removals and load-from-service requests to one of four store
 * objects (API, application, subscription and key mapping), each read from a field by name.
 * $__init$ first builds and initialises a gateway cache, then runs __init. __init reads three
 * configuration values, saves them and the given endpoint in fields, and then creates and
 * initialises the four stores in turn with those values. Every method can suspend: when the strand
 * yields, its locals and a state number go into a frame pushed on strand.frames, and the next
 * entry pops that frame and resumes the switch at the saved state. call, get and set dispatch on
 * name strings, and the store methods fetch their store through get, so the store fields must be
 * filled by __init before any store method runs.
 */
package wso2.gateway;

import ballerina.lang_value.value;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

import wso2.gateway.src.gateway.utils.utils;

/**
 * Fields are read and written by name through get and set below, and methods are reached by name
 * through call. Each data field has a BLock declared beside it.
 */
public class $value$PilotDataProvider extends AbstractObjectValue implements ObjectValue {
    /**
     * Receives the store built and initialised in __init; getApi, addApi, removeApi and
     * loadApiFromService read it back with get("apiStore").
     */
    ObjectValue apiStore;
    public final BLock $lockapiStore = new BLock();
    /**
     * Receives the last store set in __init; getApplication, addApplication, removeApplication and
     * loadAppplicationFromService read it with get("appStore").
     */
    ObjectValue appStore;
    public final BLock $lockappStore = new BLock();
    /**
     * Receives the first store set in __init; the four subscription methods read it with
     * get("subStore").
     */
    ObjectValue subStore;
    public final BLock $locksubStore = new BLock();
    /**
     * Receives the third store set in __init; the four key-mapping methods read it with
     * get("keyMapStore").
     */
    ObjectValue keyMapStore;
    public final BLock $lockkeyMapStore = new BLock();
    /**
     * username, password and serviceContext come from configuration in __init and are read back
     * with get when each of the four stores is initialised.
     */
    String username;
    public final BLock $lockusername = new BLock();
    String password;
    public final BLock $lockpassword = new BLock();
    String serviceContext;
    public final BLock $lockserviceContext = new BLock();
    /**
     * Holds the endpoint object passed to $__init$ and on to __init; no method shown here reads it
     * after it is set.
     */
    ObjectValue gatewayPilotEndpoint;
    public final BLock $lockgatewayPilotEndpoint = new BLock();
    /**
     * Set by $__init$ to the cache it builds, before __init runs; no other method shown here reads
     * it.
     */
    ObjectValue gatewayCache;
    public final BLock $lockgatewayCache = new BLock();

    /**
     * Builds the lookup key "name:apiVersion" and returns whatever the API store's getApi returns
     * for it. Example: name "orders" and apiVersion "2.0" give the key "orders:2.0". The Included
     * flags are not used in the logic; they are only saved and restored with the frame.
     */
    public Object getApi(Strand strand, String name, boolean nameIncluded, String apiVersion,
            boolean apiVersionIncluded) {
        // Checked on every entry, including a resumed one, so a cancelled strand raises the
        // cancelled-future error instead of continuing from a saved state.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String apiKey = null;
        String separator = null;
        String namePrefix = null;
        ObjectValue store = null;
        String storeField = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means this call is resuming after a yield. It pops this method's
        // frame from the top of strand.frames and restores every local and the state number, so
        // the switch below jumps back to the step that yielded.
        if (strand.resumeIndex > 0) {
            PilotDataProvider_getApiFrame frame = (PilotDataProvider_getApiFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            name = frame._2;
            nameIncluded = frame._syn0;
            apiVersion = frame._3;
            apiVersionIncluded = frame._syn1;
            apiKey = frame._4;
            separator = frame._6;
            namePrefix = frame._7;
            store = frame._10;
            storeField = frame._12;
            state = frame.state;
        }
        // The cases deliberately have no breaks between steps. A fresh call starts at 0 and falls
        // through every step, while a resumed call enters at the saved state and skips the steps
        // that already ran. A break happens only on a yield, and it leads to the frame-saving code
        // after the switch.
        switch (state) {
            case 0:
                // The separator goes between name and version. With name "orders" the prefix is
                // "orders:", and adding apiVersion "2.0" gives "orders:2.0".
                separator = ":";
                namePrefix = name.concat(separator);
                apiKey = namePrefix.concat(apiVersion);
                storeField = "apiStore";
                // Reads the store through get rather than the field directly; get throws if the
                // name is unknown, and the cast assumes __init has already set the field.
                store = (ObjectValue) get(storeField);
            case 1: {
                // The state is set before the call, so if the call yields, the saved frame points
                // here and the store call is made again on resumption with the same key and store.
                state = 1;
                Object[] args = new Object[2];
                args[0] = apiKey;
                args[1] = true;
                // Every argument in the store calls here is followed by a true boolean, matching
                // the value-plus-flag parameter pairs used throughout this class.
                result = store.call(strand, "getApi", args);
                // When the callee has suspended, its own frame is already on strand.frames.
                // Breaking here lets this method push its frame above it, so on resumption this
                // frame is popped first and the callee then pops its own.
                if (strand.isYielded()) {
                    break;
                }
            }
            // These states only return; a fresh or resumed call that finishes the store call falls
            // through to here with the store's result.
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        // The strand yielded: keep the locals so the call can resume at the same state
        PilotDataProvider_getApiFrame frame = new PilotDataProvider_getApiFrame();
        frame._1 = result;
        frame._2 = name;
        frame._syn0 = nameIncluded;
        frame._3 = apiVersion;
        frame._syn1 = apiVersionIncluded;
        frame._4 = apiKey;
        frame._6 = separator;
        frame._7 = namePrefix;
        frame._10 = store;
        frame._12 = storeField;
        frame.state = state;
        // Pushes the frame at resumeIndex and advances it. The value returned while yielded is not
        // the final result; the caller is expected to see that the strand yielded and not use it.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Passes the API map to the API store's addApi. The store's return value is kept only for the
     * frame and then dropped; a completed call returns null.
     */
    public Object addApi(Strand strand, MapValue api, boolean apiIncluded) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue store = null;
        String storeField = null;
        Object callResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            PilotDataProvider_addApiFrame frame = (PilotDataProvider_addApiFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            api = frame._2;
            apiIncluded = frame._syn0;
            store = frame._3;
            storeField = frame._5;
            callResult = frame._7;
            state = frame.state;
        }
        switch (state) {
            case 0:
                storeField = "apiStore";
                store = (ObjectValue) get(storeField);
            case 1: {
                state = 1;
                Object[] args = new Object[2];
                args[0] = api;
                args[1] = true;
                callResult = store.call(strand, "addApi", args);
                if (strand.isYielded()) {
                    break;
                }
                // The store's result in callResult is dropped, so any value or error the store
                // returns does not reach the caller.
                result = null;
            }
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        PilotDataProvider_addApiFrame frame = new PilotDataProvider_addApiFrame();
        frame._1 = result;
        frame._2 = api;
        frame._syn0 = apiIncluded;
        frame._3 = store;
        frame._5 = storeField;
        frame._7 = callResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same flow as addApi, but calls removeApi on the API store; a completed call returns null
     * whatever the store returns.
     */
    public Object removeApi(Strand strand, MapValue api, boolean apiIncluded) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue store = null;
        String storeField = null;
        Object callResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            PilotDataProvider_removeApiFrame frame = (PilotDataProvider_removeApiFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            api = frame._2;
            apiIncluded = frame._syn0;
            store = frame._3;
            storeField = frame._5;
            callResult = frame._7;
            state = frame.state;
        }
        switch (state) {
            case 0:
                storeField = "apiStore";
                store = (ObjectValue) get(storeField);
            case 1: {
                state = 1;
                Object[] args = new Object[2];
                args[0] = api;
                args[1] = true;
                callResult = store.call(strand, "removeApi", args);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            }
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        PilotDataProvider_removeApiFrame frame = new PilotDataProvider_removeApiFrame();
        frame._1 = result;
        frame._2 = api;
        frame._syn0 = apiIncluded;
        frame._3 = store;
        frame._5 = storeField;
        frame._7 = callResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Passes apiContext and apiVersion unchanged to the API store's loadApiFromService and returns
     * its result; unlike getApi, no key is built here.
     */
    public Object loadApiFromService(Strand strand, String apiContext, boolean apiContextIncluded, String apiVersion,
            boolean apiVersionIncluded) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue store = null;
        String storeField = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            PilotDataProvider_loadApiFromServiceFrame frame = (PilotDataProvider_loadApiFromServiceFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            apiContext = frame._2;
            apiContextIncluded = frame._syn0;
            apiVersion = frame._3;
            apiVersionIncluded = frame._syn1;
            store = frame._4;
            storeField = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                storeField = "apiStore";
                store = (ObjectValue) get(storeField);
            case 1: {
                state = 1;
                // Four slots: each of the two values followed by its true flag.
                Object[] args = new Object[4];
                args[0] = apiContext;
                args[1] = true;
                args[2] = apiVersion;
                args[3] = true;
                result = store.call(strand, "loadApiFromService", args);
                if (strand.isYielded()) {
                    break;
                }
            }
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        PilotDataProvider_loadApiFromServiceFrame frame = new PilotDataProvider_loadApiFromServiceFrame();
        frame._1 = result;
        frame._2 = apiContext;
        frame._syn0 = apiContextIncluded;
        frame._3 = apiVersion;
        frame._syn1 = apiVersionIncluded;
        frame._4 = store;
        frame._6 = storeField;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Passes the consumer key straight to the key-mapping store and returns its result. The store
     * method called is named getMapping, not getKeyMapping.
     */
    public Object getKeyMapping(Strand strand, String consumerKey, boolean consumerKeyIncluded) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue store = null;
        String storeField = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            PilotDataProvider_getKeyMappingFrame frame = (PilotDataProvider_getKeyMappingFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            consumerKey = frame._2;
            consumerKeyIncluded = frame._syn0;
            store = frame._3;
            storeField = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                storeField = "keyMapStore";
                store = (ObjectValue) get(storeField);
            case 1: {
                state = 1;
                Object[] args = new Object[2];
                args[0] = consumerKey;
                args[1] = true;
                // The name sent to the store differs from this method's own name, so renaming
                // either side needs the other kept in step.
                result = store.call(strand, "getMapping", args);
                if (strand.isYielded()) {
                    break;
                }
            }
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        PilotDataProvider_getKeyMappingFrame frame = new PilotDataProvider_getKeyMappingFrame();
        frame._1 = result;
        frame._2 = consumerKey;
        frame._syn0 = consumerKeyIncluded;
        frame._3 = store;
        frame._5 = storeField;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sends the key-mapping map to the key-mapping store's addKeyMapping; a completed call returns
     * null and the store's result is dropped.
     */
    public Object addKeyMapping(Strand strand, MapValue keyMap, boolean keyMapIncluded) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue store = null;
        String storeField = null;
        Object callResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            PilotDataProvider_addKeyMappingFrame frame = (PilotDataProvider_addKeyMappingFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            keyMap = frame._2;
            keyMapIncluded = frame._syn0;
            store = frame._3;
            storeField = frame._5;
            callResult = frame._7;
            state = frame.state;
        }
        switch (state) {
            case 0:
                storeField = "keyMapStore";
                store = (ObjectValue) get(storeField);
            case 1: {
                state = 1;
                Object[] args = new Object[2];
                args[0] = keyMap;
                args[1] = true;
                callResult = store.call(strand, "addKeyMapping", args);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            }
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        PilotDataProvider_addKeyMappingFrame frame = new PilotDataProvider_addKeyMappingFrame();
        frame._1 = result;
        frame._2 = keyMap;
        frame._syn0 = keyMapIncluded;
        frame._3 = store;
        frame._5 = storeField;
        frame._7 = callResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sends the key-mapping map to the key-mapping store's removeKeyMapping; a completed call
     * returns null and the store's result is dropped.
     */
    public Object removeKeyMapping(Strand strand, MapValue keyMap, boolean keyMapIncluded) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue store = null;
        String storeField = null;
        Object callResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            PilotDataProvider_removeKeyMappingFrame frame = (PilotDataProvider_removeKeyMappingFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            keyMap = frame._2;
            keyMapIncluded = frame._syn0;
            store = frame._3;
            storeField = frame._5;
            callResult = frame._7;
            state = frame.state;
        }
        switch (state) {
            case 0:
                storeField = "keyMapStore";
                store = (ObjectValue) get(storeField);
            case 1: {
                state = 1;
                Object[] args = new Object[2];
                args[0] = keyMap;
                args[1] = true;
                callResult = store.call(strand, "removeKeyMapping", args);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            }
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        PilotDataProvider_removeKeyMappingFrame frame = new PilotDataProvider_removeKeyMappingFrame();
        frame._1 = result;
        frame._2 = keyMap;
        frame._syn0 = keyMapIncluded;
        frame._3 = store;
        frame._5 = storeField;
        frame._7 = callResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Passes the consumer key to the key-mapping store's loadKeyMappingFromService and returns its
     * result unchanged.
     */
    public Object loadKeyMappingFromService(Strand strand, String consumerKey, boolean consumerKeyIncluded) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue store = null;
        String storeField = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            PilotDataProvider_loadKeyMappingFromServiceFrame frame = (PilotDataProvider_loadKeyMappingFromServiceFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            consumerKey = frame._2;
            consumerKeyIncluded = frame._syn0;
            store = frame._3;
            storeField = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                storeField = "keyMapStore";
                store = (ObjectValue) get(storeField);
            case 1: {
                state = 1;
                Object[] args = new Object[2];
                args[0] = consumerKey;
                args[1] = true;
                result = store.call(strand, "loadKeyMappingFromService", args);
                if (strand.isYielded()) {
                    break;
                }
            }
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        PilotDataProvider_loadKeyMappingFromServiceFrame frame = new PilotDataProvider_loadKeyMappingFromServiceFrame();
        frame._1 = result;
        frame._2 = consumerKey;
        frame._syn0 = consumerKeyIncluded;
        frame._3 = store;
        frame._5 = storeField;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Turns both integer ids into strings, joins them as "appId:apiId" and returns the
     * subscription store's getSubscription result for that key. Example: appId 5 and apiId 12 give
     * "5:12". The order is appId first, even though loadSubscriptionFromService takes apiId first.
     * There are three points where it can yield (states 1, 2 and 3), so the frame keeps every
     * intermediate string.
     */
    public Object getSubscription(Strand strand, long appId, boolean appIdIncluded, long apiId,
            boolean apiIdIncluded) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String subscriptionKey = null;
        String appIdString = null;
        Object appIdValue = null;
        String appIdText = null;
        String separator = null;
        String keyPrefix = null;
        String apiIdString = null;
        Object apiIdValue = null;
        String apiIdText = null;
        ObjectValue store = null;
        String storeField = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            PilotDataProvider_getSubscriptionFrame frame = (PilotDataProvider_getSubscriptionFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            appId = frame._2;
            appIdIncluded = frame._syn0;
            apiId = frame._3;
            apiIdIncluded = frame._syn1;
            subscriptionKey = frame._4;
            appIdString = frame._5;
            appIdValue = frame._6;
            appIdText = frame._8;
            separator = frame._9;
            keyPrefix = frame._10;
            apiIdString = frame._11;
            apiIdValue = frame._12;
            apiIdText = frame._14;
            store = frame._16;
            storeField = frame._18;
            state = frame.state;
        }
        switch (state) {
            // Boxes appId and casts it to the union of any and error, which is the value type that
            // value.toString accepts; no string is built until the next step.
            case 0: {
                Long boxedAppId = appId;
                BType[] types = new BType[2];
                types[0] = BTypes.typeAny;
                types[1] = BTypes.typeError;
                appIdValue = TypeChecker.checkCast(boxedAppId, new BUnionType(types, 1));
            }
            case 1: {
                state = 1;
                // value.toString may itself yield, so state 1 is recorded first and the conversion
                // is repeated on resumption.
                appIdText = value.toString(strand, appIdValue, true);
                if (strand.isYielded()) {
                    break;
                }
                appIdString = appIdText;
                separator = ":";
                // For appId 5 the prefix becomes "5:". The apiId value is cast here too, ready for
                // its own conversion step.
                keyPrefix = appIdString.concat(separator);
                Long boxedApiId = apiId;
                BType[] types = new BType[2];
                types[0] = BTypes.typeAny;
                types[1] = BTypes.typeError;
                apiIdValue = TypeChecker.checkCast(boxedApiId, new BUnionType(types, 1));
            }
            case 2:
                state = 2;
                // Second conversion point; on resumption at state 2 the prefix from the previous
                // step is restored from the frame, not rebuilt.
                apiIdText = value.toString(strand, apiIdValue, true);
                if (strand.isYielded()) {
                    break;
                }
                apiIdString = apiIdText;
                // For prefix "5:" and apiId text "12" the key is "5:12". The store is fetched only
                // after the key is complete.
                subscriptionKey = keyPrefix.concat(apiIdString);
                storeField = "subStore";
                store = (ObjectValue) get(storeField);
            // On resumption at state 3 both conversions are skipped and the store call repeats
            // with the saved key.
            case 3: {
                state = 3;
                Object[] args = new Object[2];
                args[0] = subscriptionKey;
                args[1] = true;
                result = store.call(strand, "getSubscription", args);
                if (strand.isYielded()) {
                    break;
                }
            }
            case 4:
            case 5:
            case 6:
                return result;
            default:
                break;
        }
        PilotDataProvider_getSubscriptionFrame frame = new PilotDataProvider_getSubscriptionFrame();
        frame._1 = result;
        frame._2 = appId;
        frame._syn0 = appIdIncluded;
        frame._3 = apiId;
        frame._syn1 = apiIdIncluded;
        frame._4 = subscriptionKey;
        frame._5 = appIdString;
        frame._6 = appIdValue;
        frame._8 = appIdText;
        frame._9 = separator;
        frame._10 = keyPrefix;
        frame._11 = apiIdString;
        frame._12 = apiIdValue;
        frame._14 = apiIdText;
        frame._16 = store;
        frame._18 = storeField;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Passes the subscription map to the subscription store's addSubscription; a completed call
     * returns null and the store's result is dropped.
     */
    public Object addSubscription(Strand strand, MapValue sub, boolean subIncluded) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue store = null;
        String storeField = null;
        Object callResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            PilotDataProvider_addSubscriptionFrame frame = (PilotDataProvider_addSubscriptionFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            sub = frame._2;
            subIncluded = frame._syn0;
            store = frame._3;
            storeField = frame._5;
            callResult = frame._7;
            state = frame.state;
        }
        switch (state) {
            case 0:
                storeField = "subStore";
                store = (ObjectValue) get(storeField);
            case 1: {
                state = 1;
                Object[] args = new Object[2];
                args[0] = sub;
                args[1] = true;
                callResult = store.call(strand, "addSubscription", args);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            }
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        PilotDataProvider_addSubscriptionFrame frame = new PilotDataProvider_addSubscriptionFrame();
        frame._1 = result;
        frame._2 = sub;
        frame._syn0 = subIncluded;
        frame._3 = store;
        frame._5 = storeField;
        frame._7 = callResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Passes the subscription map to the subscription store's removeSubscription; a completed call
     * returns null and the store's result is dropped.
     */
    public Object removeSubscription(Strand strand, MapValue sub, boolean subIncluded) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue store = null;
        String storeField = null;
        Object callResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            PilotDataProvider_removeSubscriptionFrame frame = (PilotDataProvider_removeSubscriptionFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            sub = frame._2;
            subIncluded = frame._syn0;
            store = frame._3;
            storeField = frame._5;
            callResult = frame._7;
            state = frame.state;
        }
        switch (state) {
            case 0:
                storeField = "subStore";
                store = (ObjectValue) get(storeField);
            case 1: {
                state = 1;
                Object[] args = new Object[2];
                args[0] = sub;
                args[1] = true;
                callResult = store.call(strand, "removeSubscription", args);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            }
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        PilotDataProvider_removeSubscriptionFrame frame = new PilotDataProvider_removeSubscriptionFrame();
        frame._1 = result;
        frame._2 = sub;
        frame._syn0 = subIncluded;
        frame._3 = store;
        frame._5 = storeField;
        frame._7 = callResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Forwards both ids to the subscription store's loadSubscriptionFromService and returns its
     * result; no key is built.
     */
    public Object loadSubscriptionFromService(Strand strand, long apiId, boolean apiIdIncluded, long appId,
            boolean appIdIncluded) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue store = null;
        String storeField = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            PilotDataProvider_loadSubscriptionFromServiceFrame frame = (PilotDataProvider_loadSubscriptionFromServiceFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            apiId = frame._2;
            apiIdIncluded = frame._syn0;
            appId = frame._3;
            appIdIncluded = frame._syn1;
            store = frame._4;
            storeField = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                storeField = "subStore";
                store = (ObjectValue) get(storeField);
            case 1: {
                state = 1;
                // Argument order follows this method's parameters, apiId before appId, which is
                // the reverse of the key order in getSubscription.
                Object[] args = new Object[4];
                args[0] = apiId;
                args[1] = true;
                args[2] = appId;
                args[3] = true;
                result = store.call(strand, "loadSubscriptionFromService", args);
                if (strand.isYielded()) {
                    break;
                }
            }
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        PilotDataProvider_loadSubscriptionFromServiceFrame frame = new PilotDataProvider_loadSubscriptionFromServiceFrame();
        frame._1 = result;
        frame._2 = apiId;
        frame._syn0 = apiIdIncluded;
        frame._3 = appId;
        frame._syn1 = appIdIncluded;
        frame._4 = store;
        frame._6 = storeField;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Converts appId to its string form and returns the application store's getApplication result
     * for that string. Example: appId 42 is looked up as "42". The two yield points are the
     * conversion (state 1) and the store call (state 2).
     */
    public Object getApplication(Strand strand, long appId, boolean appIdIncluded) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String appIdString = null;
        Object appIdValue = null;
        String appIdText = null;
        ObjectValue store = null;
        String storeField = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            PilotDataProvider_getApplicationFrame frame = (PilotDataProvider_getApplicationFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            appId = frame._2;
            appIdIncluded = frame._syn0;
            appIdString = frame._3;
            appIdValue = frame._5;
            appIdText = frame._7;
            store = frame._8;
            storeField = frame._10;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                Long boxedAppId = appId;
                BType[] types = new BType[2];
                types[0] = BTypes.typeAny;
                types[1] = BTypes.typeError;
                appIdValue = TypeChecker.checkCast(boxedAppId, new BUnionType(types, 1));
            }
            case 1:
                state = 1;
                // Same conversion as in getSubscription; it can yield, so state 1 is set first.
                appIdText = value.toString(strand, appIdValue, true);
                if (strand.isYielded()) {
                    break;
                }
                // Only after the string is ready is the application store fetched, so a resume at
                // state 2 reuses both from the frame.
                appIdString = appIdText;
                storeField = "appStore";
                store = (ObjectValue) get(storeField);
            case 2: {
                state = 2;
                Object[] args = new Object[2];
                args[0] = appIdString;
                args[1] = true;
                result = store.call(strand, "getApplication", args);
                if (strand.isYielded()) {
                    break;
                }
            }
            case 3:
            case 4:
            case 5:
                return result;
            default:
                break;
        }
        PilotDataProvider_getApplicationFrame frame = new PilotDataProvider_getApplicationFrame();
        frame._1 = result;
        frame._2 = appId;
        frame._syn0 = appIdIncluded;
        frame._3 = appIdString;
        frame._5 = appIdValue;
        frame._7 = appIdText;
        frame._8 = store;
        frame._10 = storeField;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Passes the application map to the application store's addApplication; a completed call
     * returns null and the store's result is dropped.
     */
    public Object addApplication(Strand strand, MapValue app, boolean appIncluded) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue store = null;
        String storeField = null;
        Object callResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            PilotDataProvider_addApplicationFrame frame = (PilotDataProvider_addApplicationFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            app = frame._2;
            appIncluded = frame._syn0;
            store = frame._3;
            storeField = frame._5;
            callResult = frame._7;
            state = frame.state;
        }
        switch (state) {
            case 0:
                storeField = "appStore";
                store = (ObjectValue) get(storeField);
            case 1: {
                state = 1;
                Object[] args = new Object[2];
                args[0] = app;
                args[1] = true;
                callResult = store.call(strand, "addApplication", args);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            }
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        PilotDataProvider_addApplicationFrame frame = new PilotDataProvider_addApplicationFrame();
        frame._1 = result;
        frame._2 = app;
        frame._syn0 = appIncluded;
        frame._3 = store;
        frame._5 = storeField;
        frame._7 = callResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Passes the application map to the application store's removeApplication; a completed call
     * returns null and the store's result is dropped.
     */
    public Object removeApplication(Strand strand, MapValue app, boolean appIncluded) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue store = null;
        String storeField = null;
        Object callResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            PilotDataProvider_removeApplicationFrame frame = (PilotDataProvider_removeApplicationFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            app = frame._2;
            appIncluded = frame._syn0;
            store = frame._3;
            storeField = frame._5;
            callResult = frame._7;
            state = frame.state;
        }
        switch (state) {
            case 0:
                storeField = "appStore";
                store = (ObjectValue) get(storeField);
            case 1: {
                state = 1;
                Object[] args = new Object[2];
                args[0] = app;
                args[1] = true;
                callResult = store.call(strand, "removeApplication", args);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            }
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        PilotDataProvider_removeApplicationFrame frame = new PilotDataProvider_removeApplicationFrame();
        frame._1 = result;
        frame._2 = app;
        frame._syn0 = appIncluded;
        frame._3 = store;
        frame._5 = storeField;
        frame._7 = callResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Passes the numeric appId to the application store under the same spelled name,
     * loadAppplicationFromService, and returns its result. Unlike getApplication, the id is not
     * turned into a string.
     */
    public Object loadAppplicationFromService(Strand strand, long appId, boolean appIdIncluded) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue store = null;
        String storeField = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            PilotDataProvider_loadAppplicationFromServiceFrame frame = (PilotDataProvider_loadAppplicationFromServiceFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            appId = frame._2;
            appIdIncluded = frame._syn0;
            store = frame._3;
            storeField = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                storeField = "appStore";
                store = (ObjectValue) get(storeField);
            case 1: {
                state = 1;
                Object[] args = new Object[2];
                args[0] = appId;
                args[1] = true;
                result = store.call(strand, "loadAppplicationFromService", args);
                if (strand.isYielded()) {
                    break;
                }
            }
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        PilotDataProvider_loadAppplicationFromServiceFrame frame = new PilotDataProvider_loadAppplicationFromServiceFrame();
        frame._1 = result;
        frame._2 = appId;
        frame._syn0 = appIdIncluded;
        frame._3 = store;
        frame._5 = storeField;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Creates the gateway cache, initialises it and stores it, then runs __init through this
     * object's own call dispatcher. If __init yields, its frame is pushed first and this method's
     * frame goes above it; on resumption this frame is popped at state 2, and the repeated call to
     * __init then pops its own frame.
     */
    public Object $__init$(Strand strand, ObjectValue gatewayPilotEndpoint, boolean gatewayPilotEndpointIncluded) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue cache = null;
        Object cacheInitResult = null;
        String cacheField = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            PilotDataProvider_$__init$Frame frame = (PilotDataProvider_$__init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            gatewayPilotEndpoint = frame._2;
            gatewayPilotEndpointIncluded = frame._syn0;
            cache = frame._3;
            cacheInitResult = frame._6;
            cacheField = frame._9;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Only a fresh call builds the cache object. On resumption at state 1 the same
                // instance is restored from the frame, so the cache is not created twice.
                cache = new $value$APIGatewayCache((BObjectType) ___init.$type$APIGatewayCache);
            case 1:
                state = 1;
                // The cache's initialiser result is kept only in the frame and is not checked
                // before the cache is stored.
                cacheInitResult = cache.call(strand, "$__init$", new Object[0]);
                if (strand.isYielded()) {
                    break;
                }
                // gatewayCache is set only after the cache initialiser completes without yielding,
                // so a suspended initialisation leaves the field unchanged.
                cacheField = "gatewayCache";
                set(cacheField, cache);
            case 2: {
                state = 2;
                Object[] args = new Object[2];
                args[0] = gatewayPilotEndpoint;
                args[1] = true;
                // Calling through call rather than directly routes to the __init case of the
                // dispatcher, which discards __init's return value; this method returns the value
                // seen here.
                result = this.call(strand, "__init", args);
                if (strand.isYielded()) {
                    break;
                }
            }
            case 3:
            case 4:
            case 5:
                return result;
            default:
                break;
        }
        PilotDataProvider_$__init$Frame frame = new PilotDataProvider_$__init$Frame();
        frame._1 = result;
        frame._2 = gatewayPilotEndpoint;
        frame._syn0 = gatewayPilotEndpointIncluded;
        frame._3 = cache;
        frame._6 = cacheInitResult;
        frame._9 = cacheField;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads username, password and the service context from the "apim.eventHub" configuration
     * section, using the defaults written in the code when a key is absent, and stores them in
     * fields. It then stores the endpoint and builds the subscription, API, key-mapping and
     * application stores in that order, each initialised with the three configured values. There
     * are seven yield points (states 1 to 7), one per configuration read and one per store
     * initialiser, which is why so many locals are carried in the frame.
     */
    public Object __init(Strand strand, ObjectValue gatewayPilotEndpoint, boolean gatewayPilotEndpointIncluded) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String usernameSection = null;
        String usernameKey = null;
        String usernameDefault = null;
        String usernameValue = null;
        String usernameField = null;
        String passwordSection = null;
        String passwordKey = null;
        String passwordDefault = null;
        String passwordValue = null;
        String passwordField = null;
        String contextSection = null;
        String contextKey = null;
        String contextDefault = null;
        String contextValue = null;
        String contextField = null;
        String endpointField = null;
        ObjectValue subStoreValue = null;
        String subUsername = null;
        String subUsernameField = null;
        String subPassword = null;
        String subPasswordField = null;
        String subContext = null;
        String subContextField = null;
        Object subInitResult = null;
        String subStoreField = null;
        ObjectValue apiStoreValue = null;
        String apiUsername = null;
        String apiUsernameField = null;
        String apiPassword = null;
        String apiPasswordField = null;
        String apiContext = null;
        String apiContextField = null;
        Object apiInitResult = null;
        String apiStoreField = null;
        ObjectValue keyMapStoreValue = null;
        String keyMapUsername = null;
        String keyMapUsernameField = null;
        String keyMapPassword = null;
        String keyMapPasswordField = null;
        String keyMapContext = null;
        String keyMapContextField = null;
        Object keyMapInitResult = null;
        String keyMapStoreField = null;
        ObjectValue appStoreValue = null;
        String appUsername = null;
        String appUsernameField = null;
        String appPassword = null;
        String appPasswordField = null;
        String appContext = null;
        String appContextField = null;
        Object appInitResult = null;
        String appStoreField = null;
        Object result = null;
        int state = 0;
        // Restores all locals from the frame, including half-built store objects, so a store
        // constructed before a yield is reused, not replaced.
        if (strand.resumeIndex > 0) {
            PilotDataProvider___initFrame frame = (PilotDataProvider___initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            gatewayPilotEndpoint = frame._2;
            gatewayPilotEndpointIncluded = frame._syn0;
            usernameSection = frame._3;
            usernameKey = frame._4;
            usernameDefault = frame._5;
            usernameValue = frame._6;
            usernameField = frame._8;
            passwordSection = frame._9;
            passwordKey = frame._10;
            passwordDefault = frame._11;
            passwordValue = frame._12;
            passwordField = frame._14;
            contextSection = frame._15;
            contextKey = frame._16;
            contextDefault = frame._17;
            contextValue = frame._18;
            contextField = frame._20;
            endpointField = frame._23;
            subStoreValue = frame._24;
            subUsername = frame._27;
            subUsernameField = frame._29;
            subPassword = frame._30;
            subPasswordField = frame._32;
            subContext = frame._33;
            subContextField = frame._35;
            subInitResult = frame._36;
            subStoreField = frame._39;
            apiStoreValue = frame._40;
            apiUsername = frame._43;
            apiUsernameField = frame._45;
            apiPassword = frame._46;
            apiPasswordField = frame._48;
            apiContext = frame._49;
            apiContextField = frame._51;
            apiInitResult = frame._52;
            apiStoreField = frame._55;
            keyMapStoreValue = frame._56;
            keyMapUsername = frame._59;
            keyMapUsernameField = frame._61;
            keyMapPassword = frame._62;
            keyMapPasswordField = frame._64;
            keyMapContext = frame._65;
            keyMapContextField = frame._67;
            keyMapInitResult = frame._68;
            keyMapStoreField = frame._71;
            appStoreValue = frame._72;
            appUsername = frame._75;
            appUsernameField = frame._77;
            appPassword = frame._78;
            appPasswordField = frame._80;
            appContext = frame._81;
            appContextField = frame._83;
            appInitResult = frame._84;
            appStoreField = frame._87;
            state = frame.state;
        }
        // Each step prepares its inputs at the end of the previous case, so a resume at a given
        // state finds those inputs already restored from the frame.
        switch (state) {
            case 0:
                usernameSection = "apim.eventHub";
                usernameKey = "username";
                usernameDefault = "admin";
            case 1:
                state = 1;
                // getConfigValue takes section, key and default, each followed by a true flag, and
                // may yield. That is why state 1 is recorded before the call, and why username is
                // set only after the call returns without yielding.
                usernameValue = utils.getConfigValue(strand, usernameSection, true, usernameKey, true,
                        usernameDefault, true);
                if (strand.isYielded()) {
                    break;
                }
                // The field must be set here, before the stores are built, because each store
                // later reads it back through get.
                usernameField = "username";
                set(usernameField, usernameValue);
                passwordSection = "apim.eventHub";
                passwordKey = "password";
                passwordDefault = "admin";
            case 2:
                state = 2;
                passwordValue = utils.getConfigValue(strand, passwordSection, true, passwordKey, true,
                        passwordDefault, true);
                if (strand.isYielded()) {
                    break;
                }
                passwordField = "password";
                set(passwordField, passwordValue);
                contextSection = "apim.eventHub";
                contextKey = "internalDataContext";
                // The service context default is the path "/internal/data/v1/", used when the
                // configuration has no internalDataContext key.
                contextDefault = "/internal/data/v1/";
            case 3:
                state = 3;
                contextValue = utils.getConfigValue(strand, contextSection, true, contextKey, true,
                        contextDefault, true);
                if (strand.isYielded()) {
                    break;
                }
                contextField = "serviceContext";
                set(contextField, contextValue);
                // The endpoint is stored without any configuration lookup; it is the value passed
                // in through $__init$.
                endpointField = "gatewayPilotEndpoint";
                set(endpointField, gatewayPilotEndpoint);
                // A new subscription store is created, and the three values are re-read from the
                // fields just set, not taken from the local config results.
                subStoreValue = new $value$SubscriptionDataStore((BObjectType) ___init.$type$SubscriptionDataStore);
                subUsernameField = "username";
                subUsername = (String) get(subUsernameField);
                subPasswordField = "password";
                subPassword = (String) get(subPasswordField);
                subContextField = "serviceContext";
                subContext = (String) get(subContextField);
            case 4: {
                state = 4;
                Object[] args = new Object[6];
                args[0] = subUsername;
                args[1] = true;
                args[2] = subPassword;
                args[3] = true;
                args[4] = subContext;
                args[5] = true;
                // Each store initialiser receives username, password and context in that order,
                // each followed by true. A yield here leaves subStore unset until the initialiser
                // finishes on resumption.
                subInitResult = subStoreValue.call(strand, "$__init$", args);
                if (strand.isYielded()) {
                    break;
                }
                // subStore is set only after its initialiser completes; the next store is created
                // only after that.
                subStoreField = "subStore";
                set(subStoreField, subStoreValue);
                // The API store is built in the same way as the subscription store, with the same
                // three field values.
                apiStoreValue = new $value$ApiDataStore((BObjectType) ___init.$type$ApiDataStore);
                apiUsernameField = "username";
                apiUsername = (String) get(apiUsernameField);
                apiPasswordField = "password";
                apiPassword = (String) get(apiPasswordField);
                apiContextField = "serviceContext";
                apiContext = (String) get(apiContextField);
            }
            case 5: {
                state = 5;
                Object[] args = new Object[6];
                args[0] = apiUsername;
                args[1] = true;
                args[2] = apiPassword;
                args[3] = true;
                args[4] = apiContext;
                args[5] = true;
                apiInitResult = apiStoreValue.call(strand, "$__init$", args);
                if (strand.isYielded()) {
                    break;
                }
                apiStoreField = "apiStore";
                set(apiStoreField, apiStoreValue);
                // The key-mapping store follows the API store, with identical inputs.
                keyMapStoreValue = new $value$KeyMappingDataStore((BObjectType) ___init.$type$KeyMappingDataStore);
                keyMapUsernameField = "username";
                keyMapUsername = (String) get(keyMapUsernameField);
                keyMapPasswordField = "password";
                keyMapPassword = (String) get(keyMapPasswordField);
                keyMapContextField = "serviceContext";
                keyMapContext = (String) get(keyMapContextField);
            }
            case 6: {
                state = 6;
                Object[] args = new Object[6];
                args[0] = keyMapUsername;
                args[1] = true;
                args[2] = keyMapPassword;
                args[3] = true;
                args[4] = keyMapContext;
                args[5] = true;
                keyMapInitResult = keyMapStoreValue.call(strand, "$__init$", args);
                if (strand.isYielded()) {
                    break;
                }
                keyMapStoreField = "keyMapStore";
                set(keyMapStoreField, keyMapStoreValue);
                // The application store is built last. Its field is set only when its initialiser
                // finishes, which is the final step before __init returns null.
                appStoreValue = new $value$ApplicationDataStore((BObjectType) ___init.$type$ApplicationDataStore);
                appUsernameField = "username";
                appUsername = (String) get(appUsernameField);
                appPasswordField = "password";
                appPassword = (String) get(appPasswordField);
                appContextField = "serviceContext";
                appContext = (String) get(appContextField);
            }
            case 7: {
                state = 7;
                Object[] args = new Object[6];
                args[0] = appUsername;
                args[1] = true;
                args[2] = appPassword;
                args[3] = true;
                args[4] = appContext;
                args[5] = true;
                appInitResult = appStoreValue.call(strand, "$__init$", args);
                if (strand.isYielded()) {
                    break;
                }
                set("appStore", appStoreValue);
                // __init produces no value, so a completed call returns null; the stores'
                // initialiser results are kept only in the frame.
                result = null;
            }
            case 8:
            case 9:
            case 10:
                return result;
            default:
                break;
        }
        // Reached only on a yield: every local, including the config strings and all four
        // partially built stores, is saved so that no completed step is repeated on resumption.
        PilotDataProvider___initFrame frame = new PilotDataProvider___initFrame();
        frame._1 = result;
        frame._2 = gatewayPilotEndpoint;
        frame._syn0 = gatewayPilotEndpointIncluded;
        frame._3 = usernameSection;
        frame._4 = usernameKey;
        frame._5 = usernameDefault;
        frame._6 = usernameValue;
        frame._8 = usernameField;
        frame._9 = passwordSection;
        frame._10 = passwordKey;
        frame._11 = passwordDefault;
        frame._12 = passwordValue;
        frame._14 = passwordField;
        frame._15 = contextSection;
        frame._16 = contextKey;
        frame._17 = contextDefault;
        frame._18 = contextValue;
        frame._20 = contextField;
        frame._23 = endpointField;
        frame._24 = subStoreValue;
        frame._27 = subUsername;
        frame._29 = subUsernameField;
        frame._30 = subPassword;
        frame._32 = subPasswordField;
        frame._33 = subContext;
        frame._35 = subContextField;
        frame._36 = subInitResult;
        frame._39 = subStoreField;
        frame._40 = apiStoreValue;
        frame._43 = apiUsername;
        frame._45 = apiUsernameField;
        frame._46 = apiPassword;
        frame._48 = apiPasswordField;
        frame._49 = apiContext;
        frame._51 = apiContextField;
        frame._52 = apiInitResult;
        frame._55 = apiStoreField;
        frame._56 = keyMapStoreValue;
        frame._59 = keyMapUsername;
        frame._61 = keyMapUsernameField;
        frame._62 = keyMapPassword;
        frame._64 = keyMapPasswordField;
        frame._65 = keyMapContext;
        frame._67 = keyMapContextField;
        frame._68 = keyMapInitResult;
        frame._71 = keyMapStoreField;
        frame._72 = appStoreValue;
        frame._75 = appUsername;
        frame._77 = appUsernameField;
        frame._78 = appPassword;
        frame._80 = appPasswordField;
        frame._81 = appContext;
        frame._83 = appContextField;
        frame._84 = appInitResult;
        frame._87 = appStoreField;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Only records the object type. All fields stay null until $__init$ and __init fill them, and
     * the store methods fail if they are called before that.
     */
    public $value$PilotDataProvider(BObjectType type) {
        super(type);
    }

    /**
     * Maps a method name to a typed call, casting each argument from the array. Integer arguments
     * go through TypeChecker.anyToInt, and booleans are unboxed from Boolean. The add, remove and
     * init cases drop the method's return value and return null. Any other name, including a
     * misspelled one, throws BLangRuntimeException.
     */
    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        switch (funcName) {
            case "getApi":
                // Passes four array slots, while getApi's parameters are name, its flag,
                // apiVersion and its flag; the caller's array must follow that same order.
                return getApi(strand, (String) args[0], (Boolean) args[1], (String) args[2], (Boolean) args[3]);
            case "addApi":
                // The return value is discarded here, so a caller going through call sees null for
                // add and remove, even while the strand is yielded.
                addApi(strand, (MapValue) args[0], (Boolean) args[1]);
                return null;
            case "removeApi":
                removeApi(strand, (MapValue) args[0], (Boolean) args[1]);
                return null;
            case "loadApiFromService":
                return loadApiFromService(strand, (String) args[0], (Boolean) args[1], (String) args[2],
                        (Boolean) args[3]);
            case "getKeyMapping":
                return getKeyMapping(strand, (String) args[0], (Boolean) args[1]);
            case "addKeyMapping":
                addKeyMapping(strand, (MapValue) args[0], (Boolean) args[1]);
                return null;
            case "removeKeyMapping":
                removeKeyMapping(strand, (MapValue) args[0], (Boolean) args[1]);
                return null;
            case "loadKeyMappingFromService":
                return loadKeyMappingFromService(strand, (String) args[0], (Boolean) args[1]);
            case "getSubscription":
                // anyToInt turns the boxed ids into long values; args[0] is treated as appId and
                // args[2] as apiId, in the parameter order of getSubscription.
                return getSubscription(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1],
                        TypeChecker.anyToInt(args[2]), (Boolean) args[3]);
            case "addSubscription":
                addSubscription(strand, (MapValue) args[0], (Boolean) args[1]);
                return null;
            case "removeSubscription":
                removeSubscription(strand, (MapValue) args[0], (Boolean) args[1]);
                return null;
            case "loadSubscriptionFromService":
                return loadSubscriptionFromService(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1],
                        TypeChecker.anyToInt(args[2]), (Boolean) args[3]);
            case "getApplication":
                return getApplication(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1]);
            case "addApplication":
                addApplication(strand, (MapValue) args[0], (Boolean) args[1]);
                return null;
            case "removeApplication":
                removeApplication(strand, (MapValue) args[0], (Boolean) args[1]);
                return null;
            case "loadAppplicationFromService":
                return loadAppplicationFromService(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1]);
            case "$__init$":
                $__init$(strand, (ObjectValue) args[0], (Boolean) args[1]);
                return null;
            case "__init":
                __init(strand, (ObjectValue) args[0], (Boolean) args[1]);
                return null;
            default:
                break;
        }
        // Reached after the switch for any name with no case; the message names the unmatched
        // string.
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    /**
     * Returns the current value of one of nine named fields, null for any not yet set. Any other
     * name throws, so store methods that fetch their store by name depend on these exact strings.
     */
    @Override
    public Object get(String fieldName) {
        switch (fieldName) {
            case "apiStore":
                return apiStore;
            case "appStore":
                return appStore;
            case "subStore":
                return subStore;
            case "keyMapStore":
                return keyMapStore;
            case "username":
                return username;
            case "password":
                return password;
            case "serviceContext":
                return serviceContext;
            case "gatewayPilotEndpoint":
                return gatewayPilotEndpoint;
            case "gatewayCache":
                return gatewayCache;
            default:
                break;
        }
        // Unknown field names end here rather than returning null.
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    /**
     * Writes one of the nine named fields after the runtime's checkFieldUpdate has approved the
     * new value. The cast in each case assumes the value matches the field's Java type:
     * ObjectValue for stores, the endpoint and the cache, and String for username, password and
     * serviceContext.
     */
    @Override
    public void set(String fieldName, Object fieldValue) {
        // Runs before the name is matched, so it sees every write made through set, including
        // those from $__init$ and __init.
        checkFieldUpdate(fieldName, fieldValue);
        switch (fieldName) {
            case "apiStore":
                apiStore = (ObjectValue) fieldValue;
                return;
            case "appStore":
                appStore = (ObjectValue) fieldValue;
                return;
            case "subStore":
                subStore = (ObjectValue) fieldValue;
                return;
            case "keyMapStore":
                keyMapStore = (ObjectValue) fieldValue;
                return;
            case "username":
                username = (String) fieldValue;
                return;
            case "password":
                password = (String) fieldValue;
                return;
            case "serviceContext":
                serviceContext = (String) fieldValue;
                return;
            case "gatewayPilotEndpoint":
                gatewayPilotEndpoint = (ObjectValue) fieldValue;
                return;
            case "gatewayCache":
                gatewayCache = (ObjectValue) fieldValue;
                return;
            default:
                break;
        }
        // Names not in the list throw even after checkFieldUpdate has run, and no field is
        // changed.
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
