/*
 * Backs a subscription record as a map whose seven known keys, id, apiId, appId, policyId, state,
 * tenantDomain and timestamp, live in Java fields, while any other key is kept by the MapValueImpl
 * parent. Every accessor first turns a key name into an index from 0 to 6 and then dispatches on
 * that index, so get, putValue, containsKey and remove all read or write the field directly, and
 * entrySet, values, getKeys and size merge the seven fields ahead of the parent's content. The
 * initializer stores default values for six of the keys in one pass. It follows the same
 * frame-based resume protocol on the strand, but none of its steps can yield.
 */
package wso2.gateway;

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
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$Subscription<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

   public $value$Subscription(BType type) {
        super(type);
    }

    /**
     * Backing fields for the fixed keys. The long fields hold 0 until a value is written, and the
     * String fields hold null.
     */
    long id;
    long apiId;
    long appId;
    String policyId;
    String state;
    String tenantDomain;
    long timestamp;

    /**
     * Stores the defaults apiId = -1, appId = -1, policyId = "", state = "", tenantDomain =
     * "carbon.super" and timestamp = 0 on m. The initializer does not assign id, so it keeps the
     * field value 0.
     */
    public static Object Subscription__init_(final Strand strand, MapValue m) {
        // The cancel check comes before any store, so a cancelled strand leaves m untouched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long l1 = 0;
        String s1 = null;
        long l2 = 0;
        String s2 = null;
        String s3 = null;
        String s4 = null;
        String s5 = null;
        String s6 = null;
        String s7 = null;
        String s8 = null;
        long l3 = 0;
        String s9 = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex pops the top saved frame and restores every local and the state,
        // as the counterpart of the push in the default branch.
        if (strand.resumeIndex > 0) {
            Subscription__init_Frame frame = (Subscription__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            m = frame.$__self;
            l1 = frame._2;
            s1 = frame._4;
            l2 = frame._5;
            s2 = frame._7;
            s3 = frame._8;
            s4 = frame._10;
            s5 = frame._11;
            s6 = frame._13;
            s7 = frame._14;
            s8 = frame._16;
            l3 = frame._17;
            s9 = frame._19;
            state = frame.state;
        }
        switch (state) {
            // All six stores run in one block with no call that can yield, so a fresh call always
            // falls through the empty cases 1 and 2 and returns from case 3.
            case 0: {
                l1 = -1;
                s1 = "apiId";
                MapUtils.handleMapStore(m, s1, l1);
                l2 = -1;
                s2 = "appId";
                MapUtils.handleMapStore(m, s2, l2);
                s3 = "policyId";
                s4 = "";
                MapUtils.handleMapStore(m, s3, (Object) s4);
                s5 = "state";
                s6 = "";
                MapUtils.handleMapStore(m, s5, (Object) s6);
                s7 = "tenantDomain";
                s8 = "carbon.super";
                MapUtils.handleMapStore(m, s7, (Object) s8);
                l3 = 0;
                s9 = "timestamp";
                // The timestamp default is the long 0, so the field holds the number 0 and not a
                // missing value.
                MapUtils.handleMapStore(m, s9, l3);
                result = null;
            }
            case 1: {

            }
            case 2: {

            }
            case 3:
                return result;
            // Only a state outside 0 to 3 reaches this branch; the frame goes at the current
            // resumeIndex, which is then increased.
            default:
                // Unknown resume state: keep the locals on the strand
                final Subscription__init_Frame frame2 = new Subscription__init_Frame();
                frame2._1 = result;
                frame2.$__self = m;
                frame2._2 = l1;
                frame2._4 = s1;
                frame2._5 = l2;
                frame2._7 = s2;
                frame2._8 = s3;
                frame2._10 = s4;
                frame2._11 = s5;
                frame2._13 = s6;
                frame2._14 = s7;
                frame2._16 = s8;
                frame2._17 = l3;
                frame2._19 = s9;
                frame2.state = state;
                strand.frames[strand.resumeIndex++] = frame2;
                return result;
        }
    }

    @Override
    public V get(Object key) {
        V value = null;

        byte index = -1;
        String name = (String) key;
        switch (name) {
            case "id":
                index = 0;
                break;
            case "apiId":
                index = 1;
                break;
            case "appId":
                index = 2;
                break;
            case "state":
                index = 4;
                break;
            case "policyId":
                index = 3;
                break;
            case "tenantDomain":
                index = 5;
                break;
            case "timestamp":
                index = 6;
                break;
        }

        switch (index) {
            case 0:
                // The long fields are boxed, so these keys always return a Long and never null.
                value = (V) Long.valueOf(this.id);
                break;
            case 1:
                value = (V) Long.valueOf(this.apiId);
                break;
            case 2:
                value = (V) Long.valueOf(this.appId);
                break;
            case 3:
                value = (V) this.policyId;
                break;
            case 4:
                value = (V) this.state;
                break;
            case 5:
                value = (V) this.tenantDomain;
                break;
            case 6:
                value = (V) Long.valueOf(this.timestamp);
                break;
            default:
                value = (V) super.get(key);
        }
        return value;
    }

    @Override
    protected V putValue(K key, V value) {
            V previous = null;

            byte index = -1;
            String name = (String) key;
            switch (name) {
                case "id":
                    index = 0;
                    break;
                case "apiId":
                    index = 1;
                    break;
                case "appId":
                    index = 2;
                    break;
                case "state":
                    index = 4;
                    break;
                case "policyId":
                    index = 3;
                    break;
                case "tenantDomain":
                    index = 5;
                    break;
                case "timestamp":
                    index = 6;
                    break;
            }

            switch (index) {
                case 0:
                    previous = (V) Long.valueOf(this.id);
                    this.id = TypeChecker.anyToInt(value);
                    break;
                case 1:
                    previous = (V) Long.valueOf(this.apiId);
                    this.apiId = TypeChecker.anyToInt(value);
                    break;
                case 2:
                    previous = (V) Long.valueOf(this.appId);
                    this.appId = TypeChecker.anyToInt(value);
                    break;
                case 3:
                    previous = (V) this.policyId;
                    this.policyId = (String) value;
                    break;
                case 4:
                    previous = (V) this.state;
                    this.state = (String) value;
                    break;
                case 5:
                    previous = (V) this.tenantDomain;
                    this.tenantDomain = (String) value;
                    break;
                case 6:
                    previous = (V) Long.valueOf(this.timestamp);
                    this.timestamp = TypeChecker.anyToInt(value);
                    break;
                default:
                    previous = super.putValue((K) name, value);

            }
            return previous;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet();
        entrySet.add(new AbstractMap.SimpleEntry("id", Long.valueOf(this.id)));
        entrySet.add(new AbstractMap.SimpleEntry("apiId", Long.valueOf(this.apiId)));
        entrySet.add(new AbstractMap.SimpleEntry("appId", Long.valueOf(this.appId)));
        entrySet.add(new AbstractMap.SimpleEntry("policyId", this.policyId));
        entrySet.add(new AbstractMap.SimpleEntry("state", this.state));
        entrySet.add(new AbstractMap.SimpleEntry("tenantDomain", this.tenantDomain));
        entrySet.add(new AbstractMap.SimpleEntry("timestamp", Long.valueOf(this.timestamp)));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        byte index = -1;
        String name = (String) key;
        switch (name) {
            case "id":
                index = 0;
                break;
            case "apiId":
                index = 1;
                break;
            case "appId":
                index = 2;
                break;
            case "state":
                index = 4;
                break;
            case "policyId":
                index = 3;
                break;
            case "tenantDomain":
                index = 5;
                break;
            case "timestamp":
                index = 6;
                break;
        }

        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return true;
            default:
                return super.containsKey(name);
        }
    }

    @Override
    public Collection<V> values() {
        ArrayList values = new ArrayList();
        values.add(Long.valueOf(this.id));
        values.add(Long.valueOf(this.apiId));
        values.add(Long.valueOf(this.appId));
        values.add(this.policyId);
        values.add(this.state);
        values.add(this.tenantDomain);
        values.add(Long.valueOf(this.timestamp));
        values.addAll(super.values());
        return values;
    }

    /**
     * The parent counts only extra keys, so the seven fields are added. For example, one extra key
     * gives 1 + 7 = 8.
     */
    public int size() {
        byte fieldCount = 7;
        int size = super.size();
        size += fieldCount;
        return size;
    }

    /**
     * The fixed fields cannot be emptied, so clearing is refused.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
            byte index = -1;
            String name = (String) key;

            // The freeze check runs before the key is examined, so on a frozen map it applies even
            // to the fixed keys.
            super.validateFreezeStatus();
            switch (name) {
                case "id":
                    index = 0;
                    break;
                case "apiId":
                    index = 1;
                    break;
                case "appId":
                    index = 2;
                    break;
                case "state":
                    index = 4;
                    break;
                case "policyId":
                    index = 3;
                    break;
                case "tenantDomain":
                    index = 5;
                    break;
                case "timestamp":
                    index = 6;
                    break;
            }

            // Each fixed key throws, so only keys held by the parent reach super.remove.
            switch (index) {
                case 0:
                    throw new UnsupportedOperationException();
                case 1:
                    throw new UnsupportedOperationException();
                case 2:
                    throw new UnsupportedOperationException();
                case 3:
                    throw new UnsupportedOperationException();
                case 4:
                    throw new UnsupportedOperationException();
                case 5:
                    throw new UnsupportedOperationException();
                case 6:
                    throw new UnsupportedOperationException();
            }

            return super.remove(name);
    }

    /**
     * The LinkedHashSet keeps the seven fixed keys first and drops any duplicate the parent might
     * also hold. The array is a String[] cast to K[].
     */
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        keys.add("id");
        keys.add("apiId");
        keys.add("appId");
        keys.add("policyId");
        keys.add("state");
        keys.add("tenantDomain");
        keys.add("timestamp");
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new String[keys.size()]);
    }

    /**
     * Entry point that runs the defaulting initializer on the given map.
     */
    public static void $init(Strand strand, MapValue value) {
        Subscription__init_(strand, value);
    }

}
