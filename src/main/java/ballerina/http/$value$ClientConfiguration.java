/*
 * Holds an HTTP client configuration record as a map whose fifteen known keys live in typed Java
 * fields, while any other key falls through to the inherited MapValueImpl storage. get, putValue,
 * containsKey and remove switch on the key string to reach a field or defer to super, and
 * entrySet, values, getKeys and size merge the fields with what super holds. A new instance gets
 * only its BType, and $init then stores defaults by running the CommonClientConfiguration
 * initializer first and this class's __init_ second. The __init_ routine is a resumable state
 * machine that saves and restores its locals through the Strand's frame stack.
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
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$ClientConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * These fields are the only storage for their keys, because putValue never forwards them to
     * super.
     */
    Object secureSocket;
    String httpVersion;
    MapValue http1Settings;
    MapValue http2Settings;
    /**
     * A primitive long, so until a value is stored it reads back as 0 rather than null.
     */
    long timeoutInMillis;
    String forwarded;
    Object followRedirects;
    Object poolConfig;
    MapValue cache;
    Object compression;
    Object auth;
    Object circuitBreaker;
    Object retryConfig;
    Object cookieConfig;
    MapValue responseLimits;


    /* Functions */


    public static Object ClientConfiguration__init_(Strand __strand, MapValue ClientConfiguration) {
        // Checked before any frame is popped, so a cancelled strand throws instead of resuming.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int i1;
        ClientConfiguration__init_Frame frame;
        int state;
        // A positive resumeIndex means an earlier call pushed a frame. The pre-decrement pops the
        // top slot, and the cast assumes that slot holds this routine's frame, restoring the
        // result, the target map and the saved state.
        if (__strand.resumeIndex > 0) {
            frame = (ClientConfiguration__init_Frame)
                    __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            ClientConfiguration = frame.$__self;
            state = frame.state;
        } else {
            state = 0;
        }
        // The cases have no breaks between them. State 0 does the store and then falls through 1,
        // 2 and 3 to the single break, so a call that resumes in state 1 to 3 skips the store.
        switch (state) {
            case 0:
                i1 = 0;
                // Only secureSocket is set here. Because $init runs the shared initializer first,
                // this null is written after it.
                MapUtils.handleMapStore(ClientConfiguration, "secureSocket", null);
                result = null;
			case 1:
			    i1 = 1;
			case 2:
			    i1 = 2;
			case 3:
			    i1 = 3;
			break;
        default:
            // Unknown state: save the frame so the strand can resume here later
            frame = new ClientConfiguration__init_Frame();
            frame._1 = result;
            frame.$__self = ClientConfiguration;
            frame.state = state;
            // The post-increment mirrors the pre-decrement on resume, so the next call with a
            // positive resumeIndex pops this exact frame.
            __strand.frames[__strand.resumeIndex++] = frame;
            return result;
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // The key is cast to String before the switch, so a key of another type throws
        // ClassCastException, and a null key fails when the switch reads the string.
        switch ((String) key) {
            
            case "followRedirects":
                return (V) this.followRedirects;
            
                    
            case "retryConfig":
                return (V) this.retryConfig;
            
                    
            case "responseLimits":
                return (V) this.responseLimits;
            
                    
            case "poolConfig":
                return (V) this.poolConfig;
            
                    
            case "auth":
                return (V) this.auth;
            
                    
            case "cache":
                return (V) this.cache;
            
                    
            case "http2Settings":
                return (V) this.http2Settings;
            
                    
            case "circuitBreaker":
                return (V) this.circuitBreaker;
            
                    
            case "secureSocket":
                return (V) this.secureSocket;
            
                    
            case "timeoutInMillis":
                // Boxes the primitive field, so this key never yields null. An unset timeout reads
                // as 0L.
                return (V) Long.valueOf(this.timeoutInMillis);
            
                    
            case "httpVersion":
                return (V) this.httpVersion;
            
                    
            case "compression":
                return (V) this.compression;
            
                    
            case "cookieConfig":
                return (V) this.cookieConfig;
            
                    
            case "http1Settings":
                return (V) this.http1Settings;
            
                    
            case "forwarded":
                return (V) this.forwarded;
            
        }
        // Only keys outside the fifteen fields reach the inherited storage.
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) { 
        // Each case swaps the field and returns the previous value. None of them calls super, and
        // size depends on that when it adds a fixed 15.
        switch ((String) key) {
            
            case "followRedirects": {
                V oldValue = (V) this.followRedirects;
                this.followRedirects = value;
                return oldValue;
            }
                        
            case "retryConfig": {
                V oldValue = (V) this.retryConfig;
                this.retryConfig = value;
                return oldValue;
            }
                        
            case "responseLimits": {
                V oldValue = (V) this.responseLimits;
                // A non-null value that is not a MapValue fails this cast with ClassCastException,
                // while null passes through. The same applies to cache and both settings maps.
                this.responseLimits = (MapValue) value;
                return oldValue;
            }
                        
            case "poolConfig": {
                V oldValue = (V) this.poolConfig;
                this.poolConfig = value;
                return oldValue;
            }
                        
            case "auth": {
                V oldValue = (V) this.auth;
                this.auth = value;
                return oldValue;
            }
                        
            case "cache": {
                V oldValue = (V) this.cache;
                this.cache = (MapValue) value;
                return oldValue;
            }
                        
            case "http2Settings": {
                V oldValue = (V) this.http2Settings;
                this.http2Settings = (MapValue) value;
                return oldValue;
            }
                        
            case "circuitBreaker": {
                V oldValue = (V) this.circuitBreaker;
                this.circuitBreaker = value;
                return oldValue;
            }
                        
            case "secureSocket": {
                V oldValue = (V) this.secureSocket;
                this.secureSocket = value;
                return oldValue;
            }
                        
            case "timeoutInMillis": {
                V oldValue = (V) Long.valueOf(this.timeoutInMillis);
                // The value is converted through TypeChecker.anyToInt instead of cast, and the old
                // value is returned boxed as a Long.
                this.timeoutInMillis = TypeChecker.anyToInt(value);
                return oldValue;
            }
                        
            case "httpVersion": {
                V oldValue = (V) this.httpVersion;
                this.httpVersion = (String) value;
                return oldValue;
            }
                        
            case "compression": {
                V oldValue = (V) this.compression;
                this.compression = value;
                return oldValue;
            }
                        
            case "cookieConfig": {
                V oldValue = (V) this.cookieConfig;
                this.cookieConfig = value;
                return oldValue;
            }
                        
            case "http1Settings": {
                V oldValue = (V) this.http1Settings;
                this.http1Settings = (MapValue) value;
                return oldValue;
            }
                        
            case "forwarded": {
                V oldValue = (V) this.forwarded;
                this.forwarded = (String) value;
                return oldValue;
            }
                        
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The LinkedHashSet keeps a fixed order: the fields in declaration order, then super's
        // entries. Each SimpleEntry holds its own copy of the value, so calling setValue on it
        // does not write back to a field.
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "secureSocket", (V) this.secureSocket));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "httpVersion", (V) this.httpVersion));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "http1Settings", (V) this.http1Settings));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "http2Settings", (V) this.http2Settings));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "timeoutInMillis", (V) Long.valueOf(this.timeoutInMillis)));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "forwarded", (V) this.forwarded));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "followRedirects", (V) this.followRedirects));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "poolConfig", (V) this.poolConfig));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "cache", (V) this.cache));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "compression", (V) this.compression));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "auth", (V) this.auth));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "circuitBreaker", (V) this.circuitBreaker));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "retryConfig", (V) this.retryConfig));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "cookieConfig", (V) this.cookieConfig));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) "responseLimits", (V) this.responseLimits));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        // Returns true for every field key even when the field holds null, because these keys are
        // always present.
        switch ((String) key) {
            
            case "followRedirects":
                return true;
            
                
            case "retryConfig":
                return true;
            
                
            case "responseLimits":
                return true;
            
                
            case "poolConfig":
                return true;
            
                
            case "auth":
                return true;
            
                
            case "cache":
                return true;
            
                
            case "http2Settings":
                return true;
            
                
            case "circuitBreaker":
                return true;
            
                
            case "secureSocket":
                return true;
            
                
            case "timeoutInMillis":
                return true;
            
                
            case "httpVersion":
                return true;
            
                
            case "compression":
                return true;
            
                
            case "cookieConfig":
                return true;
            
                
            case "http1Settings":
                return true;
            
                
            case "forwarded":
                return true;
            
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // The order matches entrySet and getKeys. A list is used, so nulls and repeated values are
        // all kept.
        List<V> values = new ArrayList<>();
        values.add((V) this.secureSocket);
        values.add((V) this.httpVersion);
        values.add((V) this.http1Settings);
        values.add((V) this.http2Settings);
        values.add((V) Long.valueOf(this.timeoutInMillis));
        values.add((V) this.forwarded);
        values.add((V) this.followRedirects);
        values.add((V) this.poolConfig);
        values.add((V) this.cache);
        values.add((V) this.compression);
        values.add((V) this.auth);
        values.add((V) this.circuitBreaker);
        values.add((V) this.retryConfig);
        values.add((V) this.cookieConfig);
        values.add((V) this.responseLimits);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = super.size();
        // The 15 counts the field-backed keys, which super never stores. For example, two extra
        // keys give super.size() 2 and a total of 17. This constant must change whenever a field
        // is added or removed.
        size += 15;
        return size;
    }

    @Override
    public void clear() {
        // The fixed keys cannot be removed, so clearing is always refused, even when only extra
        // keys would be dropped.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        // The freeze check runs before the key is examined, so a frozen map is rejected whatever
        // the key.
        super.validateFreezeStatus();
        switch ((String) key) {
            
                case "followRedirects":
                throw new UnsupportedOperationException();
            
                    
            case "retryConfig":
                throw new UnsupportedOperationException();
            
                    
            case "responseLimits":
                throw new UnsupportedOperationException();
            
                    
            case "poolConfig":
                throw new UnsupportedOperationException();
            
                    
            case "auth":
                throw new UnsupportedOperationException();
            
                    
            case "cache":
                throw new UnsupportedOperationException();
            
                    
            case "http2Settings":
                throw new UnsupportedOperationException();
            
                    
            case "circuitBreaker":
                throw new UnsupportedOperationException();
            
                    
            case "secureSocket":
                throw new UnsupportedOperationException();
            
                    
            case "timeoutInMillis":
                throw new UnsupportedOperationException();
            
                    
            case "httpVersion":
                throw new UnsupportedOperationException();
            
                    
            case "compression":
                throw new UnsupportedOperationException();
            
                    
            case "cookieConfig":
                throw new UnsupportedOperationException();
            
                    
            case "http1Settings":
                throw new UnsupportedOperationException();
            
                    
            case "forwarded":
                throw new UnsupportedOperationException();
            
        }
        // Only extra keys can be removed. Field keys throw UnsupportedOperationException above.
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) "secureSocket");
        keys.add((K) "httpVersion");
        keys.add((K) "http1Settings");
        keys.add((K) "http2Settings");
        keys.add((K) "timeoutInMillis");
        keys.add((K) "forwarded");
        keys.add((K) "followRedirects");
        keys.add((K) "poolConfig");
        keys.add((K) "cache");
        keys.add((K) "compression");
        keys.add((K) "auth");
        keys.add((K) "circuitBreaker");
        keys.add((K) "retryConfig");
        keys.add((K) "cookieConfig");
        keys.add((K) "responseLimits");
        keys.addAll(super.keySet());
        // The array is created as String[] and cast to K[], which holds because every key here is
        // a String. The set would drop a super key that repeated a field name, but putValue keeps
        // such keys out of super.
        return keys.toArray((K[]) new String[keys.size()]);
    }

    public $value$ClientConfiguration(BType type) {
        super(type);
    }
    
    public static void $init(Strand strand, MapValue ClientConfiguration) {
        // The order matters: the shared initializer runs first and this record's own __init_
        // second, so values stored there take effect last.
        $value$CommonClientConfiguration.$init(strand, ClientConfiguration);
        ClientConfiguration__init_(strand, ClientConfiguration);
    }

}
