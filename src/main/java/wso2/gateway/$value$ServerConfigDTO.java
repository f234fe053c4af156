/*
 * Backs a record-like map whose three known keys, timestampSkew, header and serverHeaders, live in
 * Java fields, and fills them from server configuration through a resumable initializer. Reads and
 * writes for those three keys go to the fields, and any other key falls through to the
 * MapValueImpl parent, so lookups, listings and the size all merge both sources with the fixed
 * keys first. The initializer is a state machine driven by the strand: each configuration lookup
 * may yield, and its locals are parked in a frame so a later call resumes at the pending lookup.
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
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

import wso2.gateway.src.gateway.dtos.config_dtos.server_config;
import wso2.gateway.src.gateway.utils.utils;

public class $value$ServerConfigDTO<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Storage for the fixed keys; putValue writes these fields rather than the parent map, and get
     * reads them back.
     */
    long timestampSkew;
    String header;
    ArrayValue serverHeaders;

    /**
     * Runs each lookup in turn and stores its result on self; the int state records which lookup
     * is pending, so a call after a yield can skip the steps already done.
     */
    public static Object ServerConfigDTO__init_(Strand strand, MapValue self) {
        // The cancel check comes before any lookup, so a cancelled strand stores nothing.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String skewSection = null;
        String skewKey = null;
        long defaultSkew = 0L;
        long skew = 0L;
        String skewField = null;
        String headerSection = null;
        String headerKey = null;
        String defaultHeader = null;
        String headerValue = null;
        String headerField = null;
        org.ballerinalang.jvm.values.ArrayValue headersValue = null;
        String headersField = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means an earlier call yielded: the top frame is popped, with a
        // pre-decrement that matches the post-increment at the end, and every local plus the state
        // is restored from it.
        if (strand.resumeIndex > 0) {
            ServerConfigDTO__init_Frame frame = (ServerConfigDTO__init_Frame)strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            skewSection = frame._2;
            skewKey = frame._3;
            defaultSkew = frame._4;
            skew = frame._5;
            skewField = frame._7;
            headerSection = frame._8;
            headerKey = frame._9;
            defaultHeader = frame._10;
            headerValue = frame._11;
            headerField = frame._13;
            headersValue = frame._14;
            headersField = frame._16;
            state = frame.state;
        }

        // The cases deliberately fall through, so a fresh call with state 0 runs all three
        // lookups, while a resumed call starts at its saved case.
        switch(state) {
            case 0:
                skewSection = "server";
                skewKey = "timestampSkew";
                defaultSkew = -1L;
            case 1:
                state = 1;
                // If this lookup yields, the break leaves the switch with state still 1, so the
                // frame saved below makes the next call run this same lookup again.
                skew = utils.getConfigIntValue(strand, skewSection, true, skewKey, true, defaultSkew, true);
                if (strand.isYielded()) {
                    break;
                }

                skewField = "timestampSkew";
                // Each value is stored before the next lookup starts. For example, if the header
                // lookup yields, timestampSkew is already in self, and the resume at state 2
                // repeats only the header lookup.
                MapUtils.handleMapStore(self, skewField, skew);
                headerSection = "server";
                headerKey = "header";
                defaultHeader = "";
            case 2:
                state = 2;
                headerValue = utils.getConfigValue(strand, headerSection, true, headerKey, true, defaultHeader, true);
                if (strand.isYielded()) {
                    break;
                }

                headerField = "header";
                MapUtils.handleMapStore(self, headerField, headerValue);
            case 3:
                state = 3;
                // Unlike the two scalars, the header list comes from server_config instead of the
                // utils config lookups.
                headersValue = server_config.getserverHeaders(strand);
                if (strand.isYielded()) {
                    break;
                }

                headersField = "serverHeaders";
                MapUtils.handleMapStore(self, headersField, headersValue);
                result = null;
            // States 4 to 6 have no work left and only return result.
            case 4:
            case 5:
            case 6:
                return result;
            // An unrecognised state breaks out of the switch into the frame save below.
            default:
                break;
        }
        // The strand yielded: keep the locals so the call can resume at the same state
        ServerConfigDTO__init_Frame frame = new ServerConfigDTO__init_Frame();
        frame._1 = result;
        frame.$__self = self;
        frame._2 = skewSection;
        frame._3 = skewKey;
        frame._4 = defaultSkew;
        frame._5 = skew;
        frame._7 = skewField;
        frame._8 = headerSection;
        frame._9 = headerKey;
        frame._10 = defaultHeader;
        frame._11 = headerValue;
        frame._13 = headerField;
        frame._14 = headersValue;
        frame._16 = headersField;
        frame.state = state;
        // The frame goes at the current resumeIndex and the index is then increased, which is the
        // slot the next call pops.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }


    /**
     * The key is cast to String, so a non-String key throws ClassCastException and a null key
     * makes the String switch throw NullPointerException. Names map to indexes 0 to 2 for the
     * fields, and any other name is read from the parent.
     */
    public V get(Object key) {
        V value = null;
        String name = (String)key;
        byte index = -1;
        switch(name) {
            case "header":
                index = 1;
                break;
            case "serverHeaders":
                index = 2;
                break;
            case "timestampSkew":
                index = 0;
                break;
        }

        switch(index) {
            case 0:
                // The long field is boxed, so this key is never absent and reads 0 until a value
                // is stored.
                value = (V)Long.valueOf(this.timestampSkew);
                break;
            case 1:
                value = (V) this.header;
                break;
            case 2:
                value = (V) this.serverHeaders;
                break;
            default:
                value = super.get(name);
        }
        return (value);
    }


    /**
     * Returns the value held before the write. For timestampSkew the new value goes through
     * TypeChecker.anyToInt, while for header and serverHeaders it is cast, so a value of another
     * type throws ClassCastException. Other keys are stored in the parent.
     */
    protected V putValue(K key, V value) {
        V previous = null;
        String name = (String)key;
        byte index = -1;
        switch(name) {
            case "header":
                index = 1;
                break;
            case "serverHeaders":
                index = 2;
                break;
            case "timestampSkew":
                index = 0;
                break;
        }

        switch(index) {
            case 0:
                previous = (V)Long.valueOf(this.timestampSkew);
                this.timestampSkew = TypeChecker.anyToInt(value);
                break;
            case 1:
                previous = (V) this.header;
                this.header = (String) value;
                break;
            case 2:
                previous = (V) this.serverHeaders;
                this.serverHeaders = (org.ballerinalang.jvm.values.ArrayValue)value;
                break;
            default:
                previous = super.putValue((K)name, value);
        }
        return (previous);
    }

    /**
     * Builds a new set on each call, with the three fixed entries first and the parent's entries
     * after them, so changing the returned set does not change this map.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entries = new LinkedHashSet();
        entries.add(new AbstractMap.SimpleEntry("timestampSkew", Long.valueOf(this.timestampSkew)));
        entries.add(new AbstractMap.SimpleEntry("header", this.header));
        entries.add(new AbstractMap.SimpleEntry("serverHeaders", this.serverHeaders));
        entries.addAll(super.entrySet());
        return entries;
    }

    /**
     * The fixed keys report true even before the initializer has stored anything in them.
     */
    public boolean containsKey(Object key) {
        byte index = -1;
        String name = (String)key;
        switch(name) {
            case "header":
                index = 1;
                break;
            case "serverHeaders":
                index = 2;
                break;
            case "timestampSkew":
                index = 0;
                break;
        }

        switch(index) {
            case 0:
            case 1:
            case 2:
                return true;
            default:
                return  super.containsKey(name);
        }
    }

    /**
     * Uses the same order as entrySet: the three fields, then the parent's values.
     */
    public Collection<V> values() {
        ArrayList values = new ArrayList();
        values.add(Long.valueOf(this.timestampSkew));
        values.add(this.header);
        values.add(this.serverHeaders);
        values.addAll(super.values());
        return values;
    }

    /**
     * The parent counts only extra keys, so the three fields are added. For example, two extra
     * keys give 2 + 3 = 5.
     */
    public int size() {
        byte fieldCount = 3;
        int size = super.size();
        size += fieldCount;
        return size;
    }

    /**
     * The fixed fields cannot be emptied, so clearing is refused outright.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        byte index = -1;
        String name = (String)key;

        // The freeze check runs before the key is examined, so on a frozen map it applies even to
        // the fixed keys.
        super.validateFreezeStatus();
        switch(name) {
            case "header":
                index = 1;
                break;
            case "serverHeaders":
                index = 2;
                break;
            case "timestampSkew":
                index = 0;
                break;
        }

        // Fixed keys cannot be removed, and only keys held by the parent reach super.remove.
        switch(index) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
        }

        return super.remove(name);
    }

    /**
     * The LinkedHashSet keeps the fixed keys first and drops any duplicate the parent might also
     * hold. The array is a String[] cast to K[].
     */
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        keys.add("timestampSkew");
        keys.add("header");
        keys.add("serverHeaders");
        keys.addAll(super.keySet());
        return (K[]) (keys.toArray(new String[keys.size()]));
    }

    public $value$ServerConfigDTO(BType type) {
        super(type);
    }

    /**
     * Entry point that runs the resumable initializer on the given map.
     */
    public static void $init(Strand strand, MapValue value) {
        ServerConfigDTO__init_(strand, value);
    }
}
