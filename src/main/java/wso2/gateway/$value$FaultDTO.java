/*
 * Holds a fault record as a map whose 21 known keys are kept in typed Java fields, while any other
 * key falls through to the storage inherited from MapValueImpl. Every lookup, write, removal and
 * listing override handles the fixed names first and then delegates to, or merges in, the
 * superclass, so the two stores read as one map. Two of the keys hold primitive longs that are
 * boxed to Long on the way out. A static initializer writes default values into a given map on a
 * Ballerina strand, saving and restoring its locals in the strand's frame stack so a suspended
 * call can pick up where it stopped.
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
 * Keys are treated as strings throughout, because every override casts its key argument to String
 * before switching on it.
 */
public class $value$FaultDTO<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {

    String metaClientType;

    String consumerKey;

    String apiVersion;

    String apiName;

    String apiContext;

    String resourcePath;

    String method;

    String apiCreator;

    String userName;

    String userTenantDomain;

    String apiCreatorTenantDomain;

    String hostName;

    String applicationId;

    String applicationName;

    String protocol;

    /**
     * Stored unboxed, so it reads as 0 rather than null until it is written.
     */
    long errorCode;

    String errorMessage;

    long faultTime;

    /**
     * Unlike the other text fields, its default is the four-character string "null", not a null
     * reference.
     */
    String properties;

    String apiResourceTemplate;

    String applicationOwner;

    /**
     * Steps through a small state machine so the strand can suspend and later resume this call.
     * State 0 writes all 21 defaults into the map it is given, and state 3 simply returns. It
     * returns null in every path shown.
     */
    public static Object FaultDTO__init_(Strand strand, MapValue FaultDTO_) {
        // A cancelled strand fails before any frame is popped or any default is stored.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String local2 = null;
        String local4 = null;
        String local5 = null;
        String local7 = null;
        String local8 = null;
        String local10 = null;
        String local11 = null;
        String local13 = null;
        String local14 = null;
        String local16 = null;
        String local17 = null;
        String local19 = null;
        String local20 = null;
        String local22 = null;
        String local23 = null;
        String local25 = null;
        String local26 = null;
        String local28 = null;
        String local29 = null;
        String local31 = null;
        String local32 = null;
        String local34 = null;
        String local35 = null;
        String local37 = null;
        String local38 = null;
        String local40 = null;
        String local41 = null;
        String local43 = null;
        String local44 = null;
        String local46 = null;
        long local47 = 0L;
        String local49 = null;
        String local50 = null;
        String local52 = null;
        long local53 = 0L;
        String local55 = null;
        String local56 = null;
        String local58 = null;
        String local59 = null;
        String local61 = null;
        String local62 = null;
        String local64 = null;
        Object result = null;
        // Picks the switch case to run: 0 on a fresh call, or the value saved in a frame on
        // resume.
        int state = 0;
        // Restore the saved locals when the strand resumes this call
        if (strand.resumeIndex > 0) {
            // Pops the top frame by decrementing resumeIndex first, so frames come back in the
            // reverse order they were pushed.
            FaultDTO__init_Frame object = ((FaultDTO__init_Frame) strand.frames[--strand.resumeIndex]);
            result = object._1;
            FaultDTO_ = object.$__self;
            local2 = object._2;
            local4 = object._4;
            local5 = object._5;
            local7 = object._7;
            local8 = object._8;
            local10 = object._10;
            local11 = object._11;
            local13 = object._13;
            local14 = object._14;
            local16 = object._16;
            local17 = object._17;
            local19 = object._19;
            local20 = object._20;
            local22 = object._22;
            local23 = object._23;
            local25 = object._25;
            local26 = object._26;
            local28 = object._28;
            local29 = object._29;
            local31 = object._31;
            local32 = object._32;
            local34 = object._34;
            local35 = object._35;
            local37 = object._37;
            local38 = object._38;
            local40 = object._40;
            local41 = object._41;
            local43 = object._43;
            local44 = object._44;
            local46 = object._46;
            local47 = object._47;
            local49 = object._49;
            local50 = object._50;
            local52 = object._52;
            local53 = object._53;
            local55 = object._55;
            local56 = object._56;
            local58 = object._58;
            local59 = object._59;
            local61 = object._61;
            local62 = object._62;
            local64 = object._64;
            // The state is restored last, so the switch below resumes at the step that was saved.
            state = object.state;
        }
        switch (state) {
            case 0:
                {
                    int $temp$0 = 0;
                    // Each default is written through MapUtils.handleMapStore on the map passed
                    // in, which need not be this instance.
                    MapUtils.handleMapStore(FaultDTO_, "metaClientType", (""));
                    MapUtils.handleMapStore(FaultDTO_, "consumerKey", (""));
                    MapUtils.handleMapStore(FaultDTO_, "apiVersion", (""));
                    MapUtils.handleMapStore(FaultDTO_, "apiName", (""));
                    MapUtils.handleMapStore(FaultDTO_, "apiContext", (""));
                    MapUtils.handleMapStore(FaultDTO_, "resourcePath", (""));
                    MapUtils.handleMapStore(FaultDTO_, "method", (""));
                    MapUtils.handleMapStore(FaultDTO_, "apiCreator", (""));
                    MapUtils.handleMapStore(FaultDTO_, "userName", (""));
                    MapUtils.handleMapStore(FaultDTO_, "userTenantDomain", (""));
                    MapUtils.handleMapStore(FaultDTO_, "apiCreatorTenantDomain", (""));
                    MapUtils.handleMapStore(FaultDTO_, "hostName", (""));
                    MapUtils.handleMapStore(FaultDTO_, "applicationId", (""));
                    MapUtils.handleMapStore(FaultDTO_, "applicationName", (""));
                    MapUtils.handleMapStore(FaultDTO_, "protocol", (""));
                    // The cast makes the literal a long, which is the type the errorCode field
                    // stores.
                    MapUtils.handleMapStore(FaultDTO_, "errorCode", ((long) 0));
                    MapUtils.handleMapStore(FaultDTO_, "errorMessage", (""));
                    MapUtils.handleMapStore(FaultDTO_, "faultTime", ((long) 0));
                    MapUtils.handleMapStore(FaultDTO_, "properties", ("null"));
                    MapUtils.handleMapStore(FaultDTO_, "apiResourceTemplate", (""));
                    MapUtils.handleMapStore(FaultDTO_, "applicationOwner", (""));
                    // There is no break here, so state 0 falls through into case 1 and leaves the
                    // switch there.
                    result = null;
                }
            case 1:
                {
                    int $temp$0 = 1;
                    break;
                }
            case 2:
                {
                    int $temp$0 = 2;
                    break;
                }
            case 3:
                break;
            // Any state outside 0 to 3 saves the current locals and state in a new frame, then
            // returns so the strand can suspend.
            default:
                {
                    // Save the locals so the strand can resume this call later
                    FaultDTO__init_Frame object = new FaultDTO__init_Frame();
                    object._1 = result;
                    object.$__self = FaultDTO_;
                    object._2 = local2;
                    object._4 = local4;
                    object._5 = local5;
                    object._7 = local7;
                    object._8 = local8;
                    object._10 = local10;
                    object._11 = local11;
                    object._13 = local13;
                    object._14 = local14;
                    object._16 = local16;
                    object._17 = local17;
                    object._19 = local19;
                    object._20 = local20;
                    object._22 = local22;
                    object._23 = local23;
                    object._25 = local25;
                    object._26 = local26;
                    object._28 = local28;
                    object._29 = local29;
                    object._31 = local31;
                    object._32 = local32;
                    object._34 = local34;
                    object._35 = local35;
                    object._37 = local37;
                    object._38 = local38;
                    object._40 = local40;
                    object._41 = local41;
                    object._43 = local43;
                    object._44 = local44;
                    object._46 = local46;
                    object._47 = local47;
                    object._49 = local49;
                    object._50 = local50;
                    object._52 = local52;
                    object._53 = local53;
                    object._55 = local55;
                    object._56 = local56;
                    object._58 = local58;
                    object._59 = local59;
                    object._61 = local61;
                    object._62 = local62;
                    object._64 = local64;
                    object.state = state;
                    // Pushes at the current resumeIndex and then increments it, mirroring the
                    // pre-decrement used on restore.
                    strand.frames[strand.resumeIndex++] = object;
                    return result;
                }
        }
        int $temp$0 = 3;
        return result;
    }

    /**
     * Returns a field value for the 21 fixed names and asks the superclass for any other key. A
     * non-String key throws ClassCastException, and a null key makes the String switch throw
     * NullPointerException.
     */
    @Override
    public V get(Object indexInMap) {
        String key = (String)indexInMap;
        switch (key) {
        case "apiCreatorTenantDomain":
            return (V)apiCreatorTenantDomain;
        case "apiVersion":
            return (V)apiVersion;
        case "apiContext":
            return (V)apiContext;
        case "apiCreator":
            return (V)apiCreator;
        case "applicationName":
            return (V)applicationName;
        case "method":
            return (V)method;
        case "applicationId":
            return (V)applicationId;
        case "protocol":
            return (V)protocol;
        case "properties":
            return (V)properties;
        case "consumerKey":
            return (V)consumerKey;
        case "apiName":
            return (V)apiName;
        case "metaClientType":
            return (V)metaClientType;
        case "resourcePath":
            return (V)resourcePath;
        case "hostName":
            return (V)hostName;
        case "userName":
            return (V)userName;
        case "applicationOwner":
            return (V)applicationOwner;
        case "errorCode":
            // The primitive is boxed on each read, so callers get a Long such as 0L rather than a
            // null.
            return (V)Long.valueOf(errorCode);
        case "apiResourceTemplate":
            return (V)apiResourceTemplate;
        case "userTenantDomain":
            return (V)userTenantDomain;
        case "errorMessage":
            return (V)errorMessage;
        case "faultTime":
            return (V)Long.valueOf(faultTime);
        }
        // Only names outside the fixed set reach the inherited storage.
        return super.get(key);
    }

    /**
     * Replaces a fixed field and returns its previous value, the way Map.put does. Any other key
     * is stored by the superclass.
     */
    @Override
    protected V putValue(K indexInMap, V dataInMap) {
        String key = (String)indexInMap;
        V returnVal;
        switch (key) {
        case "apiCreatorTenantDomain":
            returnVal = (V)apiCreatorTenantDomain;
            // A value that is not a String throws ClassCastException here, and the field keeps its
            // old value.
            this.apiCreatorTenantDomain = (String)dataInMap;
            return returnVal;
        case "apiVersion":
            returnVal = (V)apiVersion;
            this.apiVersion = (String)dataInMap;
            return returnVal;
        case "apiContext":
            returnVal = (V)apiContext;
            this.apiContext = (String)dataInMap;
            return returnVal;
        case "apiCreator":
            returnVal = (V)apiCreator;
            this.apiCreator = (String)dataInMap;
            return returnVal;
        case "applicationName":
            returnVal = (V)applicationName;
            this.applicationName = (String)dataInMap;
            return returnVal;
        case "method":
            returnVal = (V)method;
            this.method = (String)dataInMap;
            return returnVal;
        case "applicationId":
            returnVal = (V)applicationId;
            this.applicationId = (String)dataInMap;
            return returnVal;
        case "protocol":
            returnVal = (V)protocol;
            this.protocol = (String)dataInMap;
            return returnVal;
        case "properties":
            returnVal = (V)properties;
            this.properties = (String)dataInMap;
            return returnVal;
        case "consumerKey":
            returnVal = (V)consumerKey;
            this.consumerKey = (String)dataInMap;
            return returnVal;
        case "apiName":
            returnVal = (V)apiName;
            this.apiName = (String)dataInMap;
            return returnVal;
        case "metaClientType":
            returnVal = (V)metaClientType;
            this.metaClientType = (String)dataInMap;
            return returnVal;
        case "resourcePath":
            returnVal = (V)resourcePath;
            this.resourcePath = (String)dataInMap;
            return returnVal;
        case "hostName":
            returnVal = (V)hostName;
            this.hostName = (String)dataInMap;
            return returnVal;
        case "userName":
            returnVal = (V)userName;
            this.userName = (String)dataInMap;
            return returnVal;
        case "applicationOwner":
            returnVal = (V)applicationOwner;
            this.applicationOwner = (String)dataInMap;
            return returnVal;
        case "errorCode":
            returnVal = (V)Long.valueOf(errorCode);
            // TypeChecker.anyToInt converts the incoming value to a long before it is stored. The
            // old value is boxed before the overwrite so it can be returned.
            this.errorCode = TypeChecker.anyToInt(dataInMap);
            return returnVal;
        case "apiResourceTemplate":
            returnVal = (V)apiResourceTemplate;
            this.apiResourceTemplate = (String)dataInMap;
            return returnVal;
        case "userTenantDomain":
            returnVal = (V)userTenantDomain;
            this.userTenantDomain = (String)dataInMap;
            return returnVal;
        case "errorMessage":
            returnVal = (V)errorMessage;
            this.errorMessage = (String)dataInMap;
            return returnVal;
        case "faultTime":
            returnVal = (V)Long.valueOf(faultTime);
            this.faultTime = TypeChecker.anyToInt(dataInMap);
            return returnVal;
        }
        // The key is cast back to K so the superclass receives the same key type that callers
        // used.
        return super.putValue((K)key, dataInMap);
    }

    /**
     * Builds a fresh snapshot rather than a live view, so later writes do not show up in the
     * returned set.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so the fixed fields come first in declaration order
        // and any extra entries follow.
        Set entrySet = new LinkedHashSet();
        entrySet.add(new AbstractMap.SimpleEntry("metaClientType", metaClientType));
        entrySet.add(new AbstractMap.SimpleEntry("consumerKey", consumerKey));
        entrySet.add(new AbstractMap.SimpleEntry("apiVersion", apiVersion));
        entrySet.add(new AbstractMap.SimpleEntry("apiName", apiName));
        entrySet.add(new AbstractMap.SimpleEntry("apiContext", apiContext));
        entrySet.add(new AbstractMap.SimpleEntry("resourcePath", resourcePath));
        entrySet.add(new AbstractMap.SimpleEntry("method", method));
        entrySet.add(new AbstractMap.SimpleEntry("apiCreator", apiCreator));
        entrySet.add(new AbstractMap.SimpleEntry("userName", userName));
        entrySet.add(new AbstractMap.SimpleEntry("userTenantDomain", userTenantDomain));
        entrySet.add(new AbstractMap.SimpleEntry("apiCreatorTenantDomain", apiCreatorTenantDomain));
        entrySet.add(new AbstractMap.SimpleEntry("hostName", hostName));
        entrySet.add(new AbstractMap.SimpleEntry("applicationId", applicationId));
        entrySet.add(new AbstractMap.SimpleEntry("applicationName", applicationName));
        entrySet.add(new AbstractMap.SimpleEntry("protocol", protocol));
        // The long is autoboxed to Long when it is passed to SimpleEntry.
        entrySet.add(new AbstractMap.SimpleEntry("errorCode", errorCode));
        entrySet.add(new AbstractMap.SimpleEntry("errorMessage", errorMessage));
        entrySet.add(new AbstractMap.SimpleEntry("faultTime", faultTime));
        entrySet.add(new AbstractMap.SimpleEntry("properties", properties));
        entrySet.add(new AbstractMap.SimpleEntry("apiResourceTemplate", apiResourceTemplate));
        entrySet.add(new AbstractMap.SimpleEntry("applicationOwner", applicationOwner));
        // Appends the entries held by the superclass after the 21 fixed ones.
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * Reports true for each fixed name even when its field holds null, since these keys are always
     * considered present.
     */
    @Override
    public boolean containsKey(Object key) {
        String indexInMap = (String)key;
        switch (indexInMap) {
        case "apiCreatorTenantDomain":
            return true;
        case "apiVersion":
            return true;
        case "apiContext":
            return true;
        case "apiCreator":
            return true;
        case "applicationName":
            return true;
        case "method":
            return true;
        case "applicationId":
            return true;
        case "protocol":
            return true;
        case "properties":
            return true;
        case "consumerKey":
            return true;
        case "apiName":
            return true;
        case "metaClientType":
            return true;
        case "resourcePath":
            return true;
        case "hostName":
            return true;
        case "userName":
            return true;
        case "applicationOwner":
            return true;
        case "errorCode":
            return true;
        case "apiResourceTemplate":
            return true;
        case "userTenantDomain":
            return true;
        case "errorMessage":
            return true;
        case "faultTime":
            return true;
        }
        return super.containsKey(indexInMap);
    }

    /**
     * Builds a new list in the same order as entrySet, with the superclass values appended at the
     * end.
     */
    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values.add(metaClientType);
        values.add(consumerKey);
        values.add(apiVersion);
        values.add(apiName);
        values.add(apiContext);
        values.add(resourcePath);
        values.add(method);
        values.add(apiCreator);
        values.add(userName);
        values.add(userTenantDomain);
        values.add(apiCreatorTenantDomain);
        values.add(hostName);
        values.add(applicationId);
        values.add(applicationName);
        values.add(protocol);
        values.add(errorCode);
        values.add(errorMessage);
        values.add(faultTime);
        values.add(properties);
        values.add(apiResourceTemplate);
        values.add(applicationOwner);
        // Extra values follow the fixed ones, so the list positions of the 21 fields stay stable.
        values.addAll(super.values());
        return values;
    }

    /**
     * Counts the fixed fields on top of the inherited entries. For example, two extra keys in the
     * superclass give 2 + 21 = 23.
     */
    @Override
    public int size() {
        int size = super.size();
        size += 21;
        return size;
    }

    /**
     * Clearing is refused outright, because the fixed fields cannot be removed.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Fixed names cannot be removed, while other keys are removed through the superclass.
     */
    @Override
    public V remove(Object key) {
        String indexInMap = (String)key;
        // The freeze check runs before the switch, so a frozen map fails even for a fixed name,
        // before it can reach the UnsupportedOperationException.
        super.validateFreezeStatus();
        switch (indexInMap) {
        case "apiCreatorTenantDomain":
            throw new UnsupportedOperationException();
        case "apiVersion":
            throw new UnsupportedOperationException();
        case "apiContext":
            throw new UnsupportedOperationException();
        case "apiCreator":
            throw new UnsupportedOperationException();
        case "applicationName":
            throw new UnsupportedOperationException();
        case "method":
            throw new UnsupportedOperationException();
        case "applicationId":
            throw new UnsupportedOperationException();
        case "protocol":
            throw new UnsupportedOperationException();
        case "properties":
            throw new UnsupportedOperationException();
        case "consumerKey":
            throw new UnsupportedOperationException();
        case "apiName":
            throw new UnsupportedOperationException();
        case "metaClientType":
            throw new UnsupportedOperationException();
        case "resourcePath":
            throw new UnsupportedOperationException();
        case "hostName":
            throw new UnsupportedOperationException();
        case "userName":
            throw new UnsupportedOperationException();
        case "applicationOwner":
            throw new UnsupportedOperationException();
        case "errorCode":
            throw new UnsupportedOperationException();
        case "apiResourceTemplate":
            throw new UnsupportedOperationException();
        case "userTenantDomain":
            throw new UnsupportedOperationException();
        case "errorMessage":
            throw new UnsupportedOperationException();
        case "faultTime":
            throw new UnsupportedOperationException();
        }
        // Only keys outside the fixed set reach this line.
        return super.remove(indexInMap);
    }

    /**
     * Returns the fixed names in declaration order, followed by any keys held by the superclass.
     */
    @Override
    public K[] getKeys() {
        Set keys = new LinkedHashSet();
        keys.add("metaClientType");
        keys.add("consumerKey");
        keys.add("apiVersion");
        keys.add("apiName");
        keys.add("apiContext");
        keys.add("resourcePath");
        keys.add("method");
        keys.add("apiCreator");
        keys.add("userName");
        keys.add("userTenantDomain");
        keys.add("apiCreatorTenantDomain");
        keys.add("hostName");
        keys.add("applicationId");
        keys.add("applicationName");
        keys.add("protocol");
        keys.add("errorCode");
        keys.add("errorMessage");
        keys.add("faultTime");
        keys.add("properties");
        keys.add("apiResourceTemplate");
        keys.add("applicationOwner");
        // Because this is a set, a superclass key that matches a name already added is kept once,
        // in its first position.
        keys.addAll(super.keySet());
        // The array is created as String[] and then cast to K[], so callers must treat K as
        // String.
        return ((K[])keys.toArray(new String[keys.size()]));
    }

    /**
     * Passes the record type straight to MapValueImpl, and the fields start at Java defaults until
     * the initializer runs.
     */
    public $value$FaultDTO(BType type) {
        super(type);
    }

    /**
     * Runs the initializer and discards its result.
     */
    public static void $init(Strand strand, MapValue FaultDTO_) {
        FaultDTO__init_(strand, FaultDTO_);
    }
}
