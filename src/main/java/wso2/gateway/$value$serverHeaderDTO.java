/*
 * Backs a record value with three typed Java fields, headerName, preserveHeader and overrideValue,
 * and keeps any other keys in the inherited MapValueImpl storage. Each map operation checks these
 * three names first and hands every other key to the superclass. The three keys therefore always
 * exist, come first in entry, value and key order, and cannot be removed or cleared.
 * Initialization does no work beyond the strand frame protocol.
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
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$serverHeaderDTO<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    String headerName;
    boolean preserveHeader;
    String overrideValue;

    /**
     * Applies no field defaults: it honours cancellation and the frame protocol, restoring self
     * from a saved frame, and returns null.
     */
    public static Object serverHeaderDTO__init_(Strand __strand, MapValue self) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object returnValue = null;
        int state = 0;
        // Resume from a previously suspended frame.
        if (__strand.resumeIndex > 0) {
            serverHeaderDTO__init_Frame frame = (serverHeaderDTO__init_Frame) __strand.frames[--__strand.resumeIndex];
            returnValue = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            case 0:
                returnValue = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                {
                    serverHeaderDTO__init_Frame frame = new serverHeaderDTO__init_Frame();
                    frame._1 = returnValue;
                    frame.$__self = self;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return returnValue;
                }
        }
        // End function execution
        return returnValue;
    }


    @Override
    public V get(Object keyOp) {
        // Keys must be strings: any other type throws ClassCastException, and a null key throws
        // NullPointerException in the string switch.
        String key = (String) keyOp;
        switch (key) {
        case "preserveHeader":
            // The primitive is boxed on each read, so a record whose flag was never set reads
            // false rather than null.
            return (V) Boolean.valueOf(preserveHeader);
        case "headerName":
            return (V) headerName;
        case "overrideValue":
            return (V) overrideValue;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K keyOp, V value) {
        String key = (String) keyOp;
        switch (key) {
        case "preserveHeader":
            Boolean prevpreserveHeader = preserveHeader;
            preserveHeader =  (Boolean) value;
            return (V) prevpreserveHeader;
        case "headerName":
            String prevheaderName = headerName;
            headerName =  (String) value;
            return (V) prevheaderName;
        case "overrideValue":
            String prevoverrideValue = overrideValue;
            overrideValue =  (String) value;
            return (V) prevoverrideValue;
        }
        return super.putValue((K) key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A new set is built on each call, so changing it or its entries does not change the
        // record.
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<Map.Entry<K, V>>();
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) "headerName", (V) headerName));
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) "preserveHeader", (V) Boolean.valueOf(preserveHeader)));
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) "overrideValue", (V) overrideValue));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object keyOp) {
        // The three fixed keys report as present even when their value is null.
        String key = (String) keyOp;
        switch (key) {
        case "preserveHeader":
            return true;
        case "headerName":
            return true;
        case "overrideValue":
            return true;
       }
       return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList<>();
        values.add(headerName);
        values.add(Boolean.valueOf(preserveHeader));
        values.add(overrideValue);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // The fixed fields are always counted, so a record with no extra keys has size 3.
        return 3 + super.size();
    }
    
    @Override
    public void clear() {
        // Clearing would have to drop the fixed fields, so it is rejected outright.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String keyStr = (String) key;
        // Freeze status is checked before the key, so a frozen record fails here for every key;
        // when unfrozen, only extra keys can be removed.
        super.validateFreezeStatus();
        switch (keyStr) {
        case "preserveHeader":
            throw new UnsupportedOperationException();
        case "headerName":
            throw new UnsupportedOperationException();
        case "overrideValue":
            throw new UnsupportedOperationException();
        }
        return super.remove(keyStr);
    }

    @Override
    public K[] getKeys() {
        Set<String> keySet = new LinkedHashSet<>();
        keySet.add("headerName");
        keySet.add("preserveHeader");
        keySet.add("overrideValue");
        keySet.addAll((Collection) super.keySet());
        // Keys come out as a String array in the same order as entrySet: the three fields, then
        // the extra keys.
        return (K[]) keySet.toArray(new String[keySet.size()]);
    }

    public $value$serverHeaderDTO(BType type) {
        super(type);
    }
    /**
     * Initialization entry point; it passes the same strand and record straight to
     * serverHeaderDTO__init_.
     */
    public static void $init(Strand strand, MapValue $self) {
        serverHeaderDTO__init_(strand, $self);
    }
}
