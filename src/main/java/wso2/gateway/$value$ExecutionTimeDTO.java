/*
 * Holds the execution-time figures of one request as a Ballerina map value. It has six latency
 * numbers that are always reported as present, eight optional fields that each pair a value with a
 * presence flag, and extra keys that are left to the MapValueImpl superclass. The map operations
 * switch on the key cast to String, serve the named fields directly, and fall back to the
 * superclass for other keys. Listings give the six latencies first, then the optional fields that
 * are set, in declaration order, then the superclass entries. $init runs ExecutionTimeDTO__init_
 * on a Strand, which stores zero under the six latency keys and can save and restore its locals in
 * a frame stack.
 */
package wso2.gateway;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * {@code $value$ExecutionTimeDTO} Custom Map that contains execution time of each phase.
 *
 */
public class $value$ExecutionTimeDTO<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * The six latency fields are read, listed and counted unconditionally, so a Java default of 0
     * is reported even before initialisation stores anything; putValue replaces them and remove
     * refuses them.
     */
    long securityLatency;
    long throttlingLatency;
    long requestMediationLatency;
    long responseMediationLatency;
    long backEndLatency;
    long otherLatency;
    /**
     * eventTime is the one optional numeric field; its value counts only while eventTime$isPresent
     * is true.
     */
    long eventTime;
    /**
     * Presence flags start false, are set by putValue and cleared by remove; get, containsKey,
     * size and the listings consult them rather than testing the field for null or zero.
     */
    boolean eventTime$isPresent;
    /**
     * Each optional String field pairs with the boolean after it, so storing null through putValue
     * still makes the key present, and get then returns null for a key that containsKey reports.
     */
    String provider;
    boolean provider$isPresent;
    String keyType;
    boolean keyType$isPresent;
    String apiName;
    boolean apiName$isPresent;
    String apiVersion;
    boolean apiVersion$isPresent;
    String tenantDomain;
    boolean tenantDomain$isPresent;
    String context;
    boolean context$isPresent;
    String correleationID;
    boolean correleationID$isPresent;
    public static Object ExecutionTimeDTO__init_(Strand __strand, MapValue value) {
        // A cancelled strand stops here with an error before the map or the frame stack is
        // touched.
        if (__strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }
        // These temporaries are only copied to and from the saved frame; the states handled below
        // do not read them.
        long tmpLong1 = 0;
        java.lang.String tmpStr1 = null;
        long tmpLong2 = 0;
        java.lang.String tmpStr2 = null;
        long tmpLong3 = 0;
        java.lang.String tmpStr3 = null;
        long tmpLong4 = 0;
        java.lang.String tmpStr4 = null;
        long tmpLong5 = 0;
        java.lang.String tmpStr5 = null;
        long tmpLong6 = 0;
        java.lang.String tmpStr6 = null;
        java.lang.Object result = null;
        int state = 0;
        // Restore locals when the strand resumes after yielding.
        if (__strand.resumeIndex > 0) {
            // The pre-decrement pops the frame most recently pushed by the default branch, whose
            // post-increment left resumeIndex one past it, so saves and restores nest in stack
            // order.
            ExecutionTimeDTO__init_Frame frame
                = ((ExecutionTimeDTO__init_Frame) __strand.frames[--__strand.resumeIndex]);
            result = frame._1;
            // The map comes back from the frame as $__self, replacing the value argument passed on
            // resume.
            value = ((org.ballerinalang.jvm.values.MapValue) frame.$__self);
            tmpLong1 = frame._2;
            tmpStr1 = ((java.lang.String) frame._4);
            tmpLong2 = frame._5;
            tmpStr2 = ((java.lang.String) frame._7);
            tmpLong3 = frame._8;
            tmpStr3 = ((java.lang.String) frame._10);
            tmpLong4 = frame._11;
            tmpStr4 = ((java.lang.String) frame._13);
            tmpLong5 = frame._14;
            tmpStr5 = ((java.lang.String) frame._16);
            tmpLong6 = frame._17;
            tmpStr6 = ((java.lang.String) frame._19);
            // Restoring state makes the switch below jump to the step where the earlier call
            // stopped.
            state = frame.state;
        }
        int i;
        // On a fresh call state is 0; a state from 1 to 3 ends the work, and a state outside 0 to
        // 3 saves a frame and returns.
        switch (state) {
            case 0: 
                i = 0;
                // The six latency keys get zero through MapUtils.handleMapStore; the optional keys
                // are not stored, so they stay absent until someone puts them.
                org.ballerinalang.jvm.MapUtils.handleMapStore(value, "securityLatency", java.lang.Long.valueOf(0L));
                org.ballerinalang.jvm.MapUtils.handleMapStore(value, "throttlingLatency", java.lang.Long.valueOf(0L));
                org.ballerinalang.jvm.MapUtils.handleMapStore(value, "requestMediationLatency", java.lang.Long.valueOf(0L));
                org.ballerinalang.jvm.MapUtils.handleMapStore(value, "responseMediationLatency", java.lang.Long.valueOf(0L));
                org.ballerinalang.jvm.MapUtils.handleMapStore(value, "backEndLatency", java.lang.Long.valueOf(0L));
                org.ballerinalang.jvm.MapUtils.handleMapStore(value, "otherLatency", java.lang.Long.valueOf(0L));
                result = null;
            // Case 0 has no break and falls into case 1, whose break leads to the final return
            // with result still null.
            case 1: 
                i = 1;
                break;
            case 2: 
                i = 2;
                break;
            case 3: 
                break;
            default: 
                // Save locals so the strand can resume here later.
                ExecutionTimeDTO__init_Frame frame = new ExecutionTimeDTO__init_Frame();
                frame._1 = result;
                frame.$__self = value;
                frame._2 = tmpLong1;
                frame._4 = tmpStr1;
                frame._5 = tmpLong2;
                frame._7 = tmpStr2;
                frame._8 = tmpLong3;
                frame._10 = tmpStr3;
                frame._11 = tmpLong4;
                frame._13 = tmpStr4;
                frame._14 = tmpLong5;
                frame._16 = tmpStr5;
                frame._17 = tmpLong6;
                frame._19 = tmpStr6;
                frame.state = state;
                // The push stores the frame at the current resumeIndex and then increments it, so
                // the next resume finds it at resumeIndex minus one.
                __strand.frames[(__strand.resumeIndex++)] = frame;
                return result;
        }
        // Every path except the default branch ends here and returns result, which is null unless
        // a restored frame carried a value.
        i = 3;
        return result;
    }
    
    @Override
    public V get(Object key) {
        // A non-String key throws ClassCastException, and a null key throws NullPointerException
        // at the String switch, before the superclass is asked.
        java.lang.String pramName = ((java.lang.String) key);
        switch (pramName) {
            case "securityLatency": 
                return (V) java.lang.Long.valueOf(this.securityLatency);
            case "throttlingLatency": 
                return (V) java.lang.Long.valueOf(this.throttlingLatency);
            case "requestMediationLatency": 
                return (V) java.lang.Long.valueOf(this.requestMediationLatency);
            case "responseMediationLatency": 
                return (V) java.lang.Long.valueOf(this.responseMediationLatency);
            case "backEndLatency": 
                return (V) java.lang.Long.valueOf(this.backEndLatency);
            case "otherLatency": 
                return (V) java.lang.Long.valueOf(this.otherLatency);
            case "eventTime": 
                // An absent optional key yields null, so callers cannot tell absent from
                // present-with-null here and need containsKey for that.
                if (!this.eventTime$isPresent) {
                    return null;
                }
                return (V) java.lang.Long.valueOf(this.eventTime);
            case "provider": 
                if (!this.provider$isPresent) {
                    return null;
                }
                return (V) this.provider;
            case "keyType": 
                if (!this.keyType$isPresent) {
                    return null;
                }
                return (V) this.keyType;
            case "apiName": 
                if (!this.apiName$isPresent) {
                    return null;
                }
                return (V) this.apiName;
            case "apiVersion": 
                if (!this.apiVersion$isPresent) {
                    return null;
                }
                return (V) this.apiVersion;
            case "tenantDomain": 
                if (!this.tenantDomain$isPresent) {
                    return null;
                }
                return (V) this.tenantDomain;
            case "context": 
                if (!this.context$isPresent) {
                    return null;
                }
                return (V) this.context;
            case "correleationID": 
                if (!this.correleationID$isPresent) {
                    return null;
                }
                return (V) this.correleationID;
        }
        // Only keys outside the fourteen named fields reach the superclass lookup.
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V val) {
        // putValue swaps in the new value, marks optional fields present and returns the previous
        // field contents.
        java.lang.String source = ((java.lang.String) key);
        switch (source) {
            case "securityLatency": {
                V old = ((V) java.lang.Long.valueOf(this.securityLatency));
                // TypeChecker.anyToInt converts the incoming value to the long stored in the
                // field; the old value is boxed first so it is returned unchanged.
                this.securityLatency = org.ballerinalang.jvm.TypeChecker.anyToInt(val);
                return old;
            }
            case "throttlingLatency": {
                V old = ((V) java.lang.Long.valueOf(this.throttlingLatency));
                this.throttlingLatency = org.ballerinalang.jvm.TypeChecker.anyToInt(val);
                return old;
            }
            case "requestMediationLatency": {
                V old = ((V) java.lang.Long.valueOf(this.requestMediationLatency));
                this.requestMediationLatency = org.ballerinalang.jvm.TypeChecker.anyToInt(val);
                return old;
            }
            case "responseMediationLatency": {
                V old = ((V) java.lang.Long.valueOf(this.responseMediationLatency));
                this.responseMediationLatency = org.ballerinalang.jvm.TypeChecker.anyToInt(val);
                return old;
            }
            case "backEndLatency": {
                V old = ((V) java.lang.Long.valueOf(this.backEndLatency));
                this.backEndLatency = org.ballerinalang.jvm.TypeChecker.anyToInt(val);
                return old;
            }
            case "otherLatency": {
                V old = ((V) java.lang.Long.valueOf(this.otherLatency));
                this.otherLatency = org.ballerinalang.jvm.TypeChecker.anyToInt(val);
                return old;
            }
            case "eventTime": {
                // The old value is read whether or not the flag was set, so the first put of
                // eventTime returns 0 rather than null.
                V old = ((V) java.lang.Long.valueOf(this.eventTime));
                this.eventTime = org.ballerinalang.jvm.TypeChecker.anyToInt(val);
                this.eventTime$isPresent = true;
                return old;
            }
            case "provider": {
                V old = ((V) this.provider);
                // The cast accepts null, and the flag is still set on the next line, so a null
                // string makes the key present.
                this.provider = ((java.lang.String) val);
                this.provider$isPresent = true;
                return old;
            }
            case "keyType": {
                V old = ((V) this.keyType);
                this.keyType = ((java.lang.String) val);
                this.keyType$isPresent = true;
                return old;
            }
            case "apiName": {
                V old = ((V) this.apiName);
                this.apiName = ((java.lang.String) val);
                this.apiName$isPresent = true;
                return old;
            }
            case "apiVersion": {
                V old = ((V) this.apiVersion);
                this.apiVersion = ((java.lang.String) val);
                this.apiVersion$isPresent = true;
                return old;
            }
            case "tenantDomain": {
                V old = ((V) this.tenantDomain);
                this.tenantDomain = ((java.lang.String) val);
                this.tenantDomain$isPresent = true;
                return old;
            }
            case "context": {
                V old = ((V) this.context);
                this.context = ((java.lang.String) val);
                this.context$isPresent = true;
                return old;
            }
            case "correleationID": {
                V old = ((V) this.correleationID);
                this.correleationID = ((java.lang.String) val);
                this.correleationID$isPresent = true;
                return old;
            }
        }
        // Unnamed keys are stored by the superclass, so they show up in its entrySet, values,
        // keySet and size, which the overrides below merge in.
        return super.putValue(key, val);
    }

    @Override
    public java.util.Set<java.util.Map.Entry<K, V>> entrySet() {
        // The set is built fresh on every call, so adding to or removing from it does not change
        // this map.
        java.util.Set<java.util.Map.Entry<K, V>> entrySet = new java.util.LinkedHashSet<>();
        entrySet.add(new java.util.AbstractMap.SimpleEntry<K, V>(((K) "securityLatency"), ((V) java.lang.Long.valueOf(this.securityLatency))));
        entrySet.add(new java.util.AbstractMap.SimpleEntry<K, V>(((K) "throttlingLatency"), ((V) java.lang.Long.valueOf(this.throttlingLatency))));
        entrySet.add(new java.util.AbstractMap.SimpleEntry<K, V>(((K) "requestMediationLatency"), ((V) java.lang.Long.valueOf(this.requestMediationLatency))));
        entrySet.add(new java.util.AbstractMap.SimpleEntry<K, V>(((K) "responseMediationLatency"), ((V) java.lang.Long.valueOf(this.responseMediationLatency))));
        entrySet.add(new java.util.AbstractMap.SimpleEntry<K, V>(((K) "backEndLatency"), ((V) java.lang.Long.valueOf(this.backEndLatency))));
        entrySet.add(new java.util.AbstractMap.SimpleEntry<K, V>(((K) "otherLatency"), ((V) java.lang.Long.valueOf(this.otherLatency))));
        // Optional entries appear only while their flag is set, in declaration order after the six
        // latency entries.
        if (this.eventTime$isPresent) {
            entrySet.add(new java.util.AbstractMap.SimpleEntry<K, V>(((K) "eventTime"), ((V) java.lang.Long.valueOf(this.eventTime))));
        }
        if (this.provider$isPresent) {
            entrySet.add(new java.util.AbstractMap.SimpleEntry<K, V>(((K) "provider"), ((V) this.provider)));
        }
        if (this.keyType$isPresent) {
            entrySet.add(new java.util.AbstractMap.SimpleEntry<K, V>(((K) "keyType"), ((V) this.keyType)));
        }
        if (this.apiName$isPresent) {
            entrySet.add(new java.util.AbstractMap.SimpleEntry<K, V>(((K) "apiName"), ((V) this.apiName)));
        }
        if (this.apiVersion$isPresent) {
            entrySet.add(new java.util.AbstractMap.SimpleEntry<K, V>(((K) "apiVersion"), ((V) this.apiVersion)));
        }
        if (this.tenantDomain$isPresent) {
            entrySet.add(new java.util.AbstractMap.SimpleEntry<K, V>(((K) "tenantDomain"), ((V) this.tenantDomain)));
        }
        if (this.context$isPresent) {
            entrySet.add(new java.util.AbstractMap.SimpleEntry<K, V>(((K) "context"), ((V) this.context)));
        }
        if (this.correleationID$isPresent) {
            entrySet.add(new java.util.AbstractMap.SimpleEntry<K, V>(((K) "correleationID"), ((V) this.correleationID)));
        }
        // Superclass entries go last, after the named fields.
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        // The same String cast as get applies, so non-String and null keys throw instead of
        // returning false.
        java.lang.String pramName = ((java.lang.String) key);
        switch (pramName) {
            case "securityLatency": 
                // The six latency keys report present even when nothing has been stored under
                // them.
                return true;
            case "throttlingLatency": 
                return true;
            case "requestMediationLatency": 
                return true;
            case "responseMediationLatency": 
                return true;
            case "backEndLatency": 
                return true;
            case "otherLatency": 
                return true;
            case "eventTime": 
                return this.eventTime$isPresent;
            case "provider": 
                return this.provider$isPresent;
            case "keyType": 
                return this.keyType$isPresent;
            case "apiName": 
                return this.apiName$isPresent;
            case "apiVersion": 
                return this.apiVersion$isPresent;
            case "tenantDomain": 
                return this.tenantDomain$isPresent;
            case "context": 
                return this.context$isPresent;
            case "correleationID": 
                return this.correleationID$isPresent;
        }
        return super.containsKey(key);
    }

    @Override
    public java.util.Collection<V> values() {
        // Values come in the same order as entrySet, so the two listings line up position by
        // position.
        java.util.List<V> values = new java.util.ArrayList<>();
        values.add(((V) java.lang.Long.valueOf(this.securityLatency)));
        values.add(((V) java.lang.Long.valueOf(this.throttlingLatency)));
        values.add(((V) java.lang.Long.valueOf(this.requestMediationLatency)));
        values.add(((V) java.lang.Long.valueOf(this.responseMediationLatency)));
        values.add(((V) java.lang.Long.valueOf(this.backEndLatency)));
        values.add(((V) java.lang.Long.valueOf(this.otherLatency)));
        if (this.eventTime$isPresent) {
            values.add(((V) java.lang.Long.valueOf(this.eventTime)));
        }
        if (this.provider$isPresent) {
            values.add(((V) this.provider));
        }
        if (this.keyType$isPresent) {
            values.add(((V) this.keyType));
        }
        if (this.apiName$isPresent) {
            values.add(((V) this.apiName));
        }
        if (this.apiVersion$isPresent) {
            values.add(((V) this.apiVersion));
        }
        if (this.tenantDomain$isPresent) {
            values.add(((V) this.tenantDomain));
        }
        if (this.context$isPresent) {
            values.add(((V) this.context));
        }
        if (this.correleationID$isPresent) {
            values.add(((V) this.correleationID));
        }
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // The superclass count covers only the extra keys; the optional flags and the fixed six
        // are added to it. Example: with provider and apiName set and no extra keys the result is
        // 0 + 2 + 6 = 8.
        int count = super.size();
        if (this.eventTime$isPresent) {
            count += 1;
        }
        if (this.provider$isPresent) {
            count += 1;
        }
        if (this.keyType$isPresent) {
            count += 1;
        }
        if (this.apiName$isPresent) {
            count += 1;
        }
        if (this.apiVersion$isPresent) {
            count += 1;
        }
        if (this.tenantDomain$isPresent) {
            count += 1;
        }
        if (this.context$isPresent) {
            count += 1;
        }
        if (this.correleationID$isPresent) {
            count += 1;
        }
        // The six latency fields are counted unconditionally, matching containsKey.
        count += 6;
        return count;
    }

    @Override
    public void clear() {
        // clear is refused unconditionally, because the latency keys cannot be removed.
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        java.lang.String pramName = ((java.lang.String) key);
        // The freeze check runs after the key cast and before any field is touched, so a frozen
        // map keeps its flags and values when the call fails.
        super.validateFreezeStatus();
        V removed;
        switch (pramName) {
            case "securityLatency": 
                // Removing a latency key throws UnsupportedOperationException, keeping the six
                // keys present.
                throw new java.lang.UnsupportedOperationException();
            case "throttlingLatency": 
                throw new java.lang.UnsupportedOperationException();
            case "requestMediationLatency": 
                throw new java.lang.UnsupportedOperationException();
            case "responseMediationLatency": 
                throw new java.lang.UnsupportedOperationException();
            case "backEndLatency": 
                throw new java.lang.UnsupportedOperationException();
            case "otherLatency": 
                throw new java.lang.UnsupportedOperationException();
            case "eventTime": 
                // Only the flag is cleared for eventTime: the long stays in the field and is
                // returned, and a later put overwrites it.
                this.eventTime$isPresent = false;
                return (V) java.lang.Long.valueOf(this.eventTime);
            case "provider": 
                this.provider$isPresent = false;
                // For String fields the previous value is returned and the field is set to null
                // after the flag is cleared, so a later get returns null on both counts.
                removed = ((V) this.provider);
                this.provider = null;
                return removed;
            case "keyType": 
                this.keyType$isPresent = false;
                removed = ((V) this.keyType);
                this.keyType = null;
                return removed;
            case "apiName": 
                this.apiName$isPresent = false;
                removed = ((V) this.apiName);
                this.apiName = null;
                return removed;
            case "apiVersion": 
                this.apiVersion$isPresent = false;
                removed = ((V) this.apiVersion);
                this.apiVersion = null;
                return removed;
            case "tenantDomain": 
                this.tenantDomain$isPresent = false;
                removed = ((V) this.tenantDomain);
                this.tenantDomain = null;
                return removed;
            case "context": 
                this.context$isPresent = false;
                removed = ((V) this.context);
                this.context = null;
                return removed;
            case "correleationID": 
                this.correleationID$isPresent = false;
                removed = ((V) this.correleationID);
                this.correleationID = null;
                return removed;
        }
        // Keys that are not named fields are removed by the superclass.
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        // A LinkedHashSet keeps the order of entrySet and drops a superclass key that repeats a
        // named one.
        java.util.Set<K> keys = new java.util.LinkedHashSet<>();
        keys.add(((K) "securityLatency"));
        keys.add(((K) "throttlingLatency"));
        keys.add(((K) "requestMediationLatency"));
        keys.add(((K) "responseMediationLatency"));
        keys.add(((K) "backEndLatency"));
        keys.add(((K) "otherLatency"));
        if (this.eventTime$isPresent) {
            keys.add(((K) "eventTime"));
        }
        if (this.provider$isPresent) {
            keys.add(((K) "provider"));
        }
        if (this.keyType$isPresent) {
            keys.add(((K) "keyType"));
        }
        if (this.apiName$isPresent) {
            keys.add(((K) "apiName"));
        }
        if (this.apiVersion$isPresent) {
            keys.add(((K) "apiVersion"));
        }
        if (this.tenantDomain$isPresent) {
            keys.add(((K) "tenantDomain"));
        }
        if (this.context$isPresent) {
            keys.add(((K) "context"));
        }
        if (this.correleationID$isPresent) {
            keys.add(((K) "correleationID"));
        }
        keys.addAll(super.keySet());
        // The array is created as a String[] and cast to K[], so it holds the map's keys as
        // Strings.
        return keys.toArray(((K[]) new java.lang.String[keys.size()]));
    }


    /**
     * Creates the map for the given record type.
     */
    public $value$ExecutionTimeDTO(BType type) {
        // The record type passes straight to MapValueImpl; the fields keep their Java defaults
        // until $init runs.
        super(type);
    }

    public static void $init(org.ballerinalang.jvm.scheduling.Strand strand, MapValue parts) {
        // $init runs the initialiser for the given map and discards its result.
        ExecutionTimeDTO__init_(strand, parts);
    }
}
