/*
 * Holds HTTP/1 client settings as a map with three field-backed keys, keepAlive, chunking and
 * proxy, while other keys go to the inherited MapValueImpl storage. Lookups, writes, membership
 * and removal switch on the key string, and the collection views list the three fields in a fixed
 * order before super's contents. $init runs only this class's __init_, a resumable state machine
 * that pops and pushes its frame on the Strand and stores defaults through
 * MapUtils.handleMapStore.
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
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$ClientHttp1Settings<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    Object keepAlive;
    Object chunking;
    Object proxy;


    /* Functions */


    public static Object ClientHttp1Settings__init_(Strand __strand, MapValue ClientHttp1Settings) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int i1;
        ClientHttp1Settings__init_Frame frame;
        int state;
        // Resumes from a frame saved on the strand. The pre-decrement pops the top slot, and its
        // saved state picks the case.
        if (__strand.resumeIndex > 0) {
            frame = (ClientHttp1Settings__init_Frame)
                    __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            ClientHttp1Settings = frame.$__self;
            state = frame.state;
        } else {
            state = 0;
        }
        switch (state) {
            case 0:
                i1 = 0;
                // The literal "AUTO" is checked against a finite type whose only member is "AUTO"
                // before it is stored, and chunking below repeats this with its own finite type.
                MapUtils.handleMapStore(ClientHttp1Settings, "keepAlive", TypeChecker.checkCast("AUTO", 
                    new BFiniteType("$anonType$183", new LinkedHashSet<Object>() {{add("AUTO");}}, 6)));
                MapUtils.handleMapStore(ClientHttp1Settings, "chunking", TypeChecker.checkCast("AUTO", 
                    new BFiniteType("$anonType$68", new LinkedHashSet<Object>() {{add("AUTO");}}, 6)));
                // A proxy default of null; after this store the key still counts as present
                // through containsKey.
                MapUtils.handleMapStore(ClientHttp1Settings, "proxy", null);
                result = null;
			// States 1 to 3 fall through to the break without storing anything, so only a state-0
			// run writes the defaults.
			case 1:
			    i1 = 1;
			case 2:
			    i1 = 2;
			case 3:
			    i1 = 3;
			break;
        default:
            // Unknown state: save the frame so the strand can resume here later
            frame = new ClientHttp1Settings__init_Frame();
            frame._1 = result;
            frame.$__self = ClientHttp1Settings;
            frame.state = state;
            // Pushes the frame with a post-increment, the inverse of the pop on resume.
            __strand.frames[__strand.resumeIndex++] = frame;
            return result;
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // A key that is not a String fails the cast before any case is tested.
        switch ((String) key) {
            
            case "keepAlive":
                return (V) this.keepAlive;
            
                    
            case "proxy":
                return (V) this.proxy;
            
                    
            case "chunking":
                return (V) this.chunking;
            
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) { 
        // Each case swaps the field and returns the old value without touching super. No case
        // casts the value, so any object can be stored in these three fields.
        switch ((String) key) {
            
            case "keepAlive": {
                V oldValue = (V) this.keepAlive;
                this.keepAlive = value;
                return oldValue;
            }
                        
            case "proxy": {
                V oldValue = (V) this.proxy;
                this.proxy = value;
                return oldValue;
            }
                        
            case "chunking": {
                V oldValue = (V) this.chunking;
                this.chunking = value;
                return oldValue;
            }
                        
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The fixed order is keepAlive, chunking, proxy, then super's entries, the same as values
        // and getKeys.
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "keepAlive", (V) this.keepAlive));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "chunking", (V) this.chunking));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "proxy", (V) this.proxy));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        switch ((String) key) {
            
            case "keepAlive":
                return true;
            
                
            case "proxy":
                return true;
            
                
            case "chunking":
                return true;
            
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) this.keepAlive);
        values.add((V) this.chunking);
        values.add((V) this.proxy);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = super.size();
        // Adds one for each of the three field keys, which super never counts.
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        // Always refused, because the field keys cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        // The freeze status is checked before the key switch, so the check applies to field and
        // extra keys alike.
        super.validateFreezeStatus();
        switch ((String) key) {
            
                case "keepAlive":
                throw new UnsupportedOperationException();
            
                    
            case "proxy":
                throw new UnsupportedOperationException();
            
                    
            case "chunking":
                throw new UnsupportedOperationException();
            
        }
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) "keepAlive");
        keys.add((K) "chunking");
        keys.add((K) "proxy");
        keys.addAll(super.keySet());
        // The String[] array is cast to K[], which is valid because every key is a String.
        return keys.toArray((K[]) new String[keys.size()]);
    }

    public $value$ClientHttp1Settings(BType type) {
        super(type);
    }
    
    public static void $init(Strand strand, MapValue ClientHttp1Settings) {
        // Unlike the client configuration, no parent initializer runs first.
        ClientHttp1Settings__init_(strand, ClientHttp1Settings);
    }

}
