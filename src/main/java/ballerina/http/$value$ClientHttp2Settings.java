/*
 * Holds HTTP/2 client settings as a map with a single field-backed key, http2PriorKnowledge,
 * stored as a primitive boolean, while any other key uses the inherited MapValueImpl storage. The
 * map methods route that key to the field and merge it ahead of super's contents in every view.
 * $init runs __init_, which stores false as the default through the same resumable frame handling
 * on the Strand.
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
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$ClientHttp2Settings<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    boolean http2PriorKnowledge;


    /* Functions */


    public static Object ClientHttp2Settings__init_(Strand __strand, MapValue ClientHttp2Settings) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int i1;
        ClientHttp2Settings__init_Frame frame;
        int state;
        // Pops this routine's saved frame when the strand is resuming and restores the state it
        // was saved with.
        if (__strand.resumeIndex > 0) {
            frame = (ClientHttp2Settings__init_Frame)
                    __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            ClientHttp2Settings = frame.$__self;
            state = frame.state;
        } else {
            state = 0;
        }
        switch (state) {
            case 0:
                i1 = 0;
                // Stores false as the default, which equals the primitive field's initial value.
                MapUtils.handleMapStore(ClientHttp2Settings, "http2PriorKnowledge", false);
                result = null;
			// A resumed call in states 1 to 3 skips the store and falls through to the break.
			case 1:
			    i1 = 1;
			case 2:
			    i1 = 2;
			case 3:
			    i1 = 3;
			break;
        default:
            // Unknown state: save the frame so the strand can resume here later
            frame = new ClientHttp2Settings__init_Frame();
            frame._1 = result;
            frame.$__self = ClientHttp2Settings;
            frame.state = state;
            __strand.frames[__strand.resumeIndex++] = frame;
            return result;
        }
        return result;
    }

    @Override
    public V get(Object key) {
        switch ((String) key) {
            
            case "http2PriorKnowledge":
                // The field is primitive, so get returns a boxed Boolean and never null.
                return (V) Boolean.valueOf(this.http2PriorKnowledge);
            
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) { 
        switch ((String) key) {
            
            case "http2PriorKnowledge": {
                V oldValue = (V) Boolean.valueOf(this.http2PriorKnowledge);
                // The value is cast to Boolean and unboxed, so a null value throws
                // NullPointerException and any other type throws ClassCastException.
                this.http2PriorKnowledge = (Boolean) value;
                return oldValue;
            }
                        
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        // The field entry comes first, followed by super's entries. This entry is a detached copy,
        // so setting its value does not change the field.
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "http2PriorKnowledge", (V) Boolean.valueOf(this.http2PriorKnowledge)));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        switch ((String) key) {
            
            case "http2PriorKnowledge":
                return true;
            
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) Boolean.valueOf(this.http2PriorKnowledge));
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = super.size();
        // The one field-backed key is not held by super, so it is added here.
        size += 1;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        super.validateFreezeStatus();
        switch ((String) key) {
            
                case "http2PriorKnowledge":
                // The field key cannot be removed, and this check follows the freeze check.
                throw new UnsupportedOperationException();
            
        }
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) "http2PriorKnowledge");
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new String[keys.size()]);
    }

    public $value$ClientHttp2Settings(BType type) {
        super(type);
    }
    
    public static void $init(Strand strand, MapValue ClientHttp2Settings) {
        ClientHttp2Settings__init_(strand, ClientHttp2Settings);
    }

}
