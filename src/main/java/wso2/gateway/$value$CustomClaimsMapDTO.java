/*
 * Holds a one-field record whose application value, a MapValue, lives in a Java field and always
 * counts as present. The initializer builds a $value$ApplicationClaimsMapDTO from the type held in
 * ___init. It runs that record's own $init on the same strand and only then stores the record
 * under application. Other keys go to the inherited MapValueImpl storage, and removing application
 * or clearing throws.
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
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

// Record value whose application field defaults to a fresh ApplicationClaimsMapDTO record.
public class $value$CustomClaimsMapDTO<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * The field is null after construction until the initializer's store or a put sets it.
     */
    MapValue application;

    /**
     * Uses the same suspend and resume scheme as the other record initializers. A MapValue
     * temporary and a string temporary are restored from the frame and saved back into it.
     */
    public static Object CustomClaimsMapDTO__init_(Strand V$strand, MapValue CustomClaimsMapDTO$self) {
        if (V$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Temporaries carried in the suspension frame
        MapValue tempMap = null;
        String tempText = null;
        int state = 0;
        Object retVal = null;
        if (V$strand.resumeIndex > 0) {
            CustomClaimsMapDTO__init_Frame frame = (CustomClaimsMapDTO__init_Frame) V$strand.frames[--V$strand.resumeIndex];
            retVal = frame._1;
            CustomClaimsMapDTO$self = frame.$__self;
            tempMap = frame._2;
            tempText = frame._6;

            state = frame.state;
        }
        switch (state) {
            // A new nested record is built on each fresh run, so two instances never share their
            // default application value through this path.
            case 0: {
                // Default value of the application field
                $value$ApplicationClaimsMapDTO applicationValue = new $value$ApplicationClaimsMapDTO<>(
                        ___init.$type$ApplicationClaimsMapDTO);
                // The nested record's initializer runs before the store, so the value is already
                // initialized when it becomes visible under application.
                $value$ApplicationClaimsMapDTO.$init(V$strand, applicationValue);

                MapUtils.handleMapStore(CustomClaimsMapDTO$self, "application", applicationValue);
                retVal = null;
            }
            // States 1 to 3 skip building the nested record and just return retVal.
            case 1:
            case 2:
            case 3:
                break;
            default: {
                // Any other state: push a frame so the strand can resume later
                CustomClaimsMapDTO__init_Frame frame = new CustomClaimsMapDTO__init_Frame();
                frame._1 = retVal;
                frame.$__self = CustomClaimsMapDTO$self;
                frame._2 = tempMap;
                frame._6 = tempText;
                frame.state = state;
                V$strand.frames[V$strand.resumeIndex++] = frame;
                return retVal;
            }
        }
        return retVal;
    }

    @Override public V get(Object key) {
        String keyStr = (String) key;
        switch (keyStr) {
            case "application":
                return getApplication(key, keyStr);
            default:
                return super.get(keyStr);
        }
    }

    private V getApplication(Object key, String keyStr) {
        return (V) application;
    }

    @Override protected V putValue(K key, V value) {
        String keyStr = (String) key;
        switch (keyStr) {
            case "application":
                return putApplication(key, value, keyStr);
            default:
                return super.putValue((K)keyStr, value);
        }
    }

    /**
     * Null is accepted and still counts as present, while a value that isn't a MapValue throws
     * ClassCastException.
     */
    private V putApplication(K key, V value, String keyStr) {
        V old = (V) application;
        application = (MapValue) value;
        return old;
    }

    @Override public Set<Map.Entry<K, V>> entrySet() {
        Set entries = new LinkedHashSet<>();
        entries.add(new AbstractMap.SimpleEntry<>("application", application));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override public boolean containsKey(Object key) {
        String keyStr = (String) key;
        switch (keyStr) {
            case "application":
                return containsApplication(key, keyStr);
            default:
                return super.containsKey(keyStr);
        }
    }

    private boolean containsApplication(Object key, String keyStr) {
        return true;
    }

    @Override public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V)application);
        values.addAll(super.values());
        return values;
    }

    /**
     * The application field is always counted. Example: with four other keys stored, size is 4 + 1
     * = 5.
     */
    @Override public int size() {
        int count = super.size();

        count += 1;
        return count;
    }

    @Override public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * validateFreezeStatus runs first; after that, removing application always throws
     * UnsupportedOperationException.
     */
    @Override public V remove(Object key) {
        String keyStr = (String) key;
        validateFreezeStatus();

        switch (keyStr) {
            case "application":
                return removeApplication(key, keyStr);
            default:
                return super.remove(keyStr);
        }
    }

    private V removeApplication(Object key, String keyStr) {
        throw new UnsupportedOperationException();
    }

    /**
     * application is always listed first, then the inherited keys.
     */
    @Override public K[] getKeys() {
        Set keys = new LinkedHashSet<>();
        keys.add("application");

        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new String[keys.size()]);
    }

    public $value$CustomClaimsMapDTO(BType type) {
        super(type);
    }

    /**
     * Ignores the initializer's return value.
     */
    public static void $init(Strand strand, MapValue record) {
        CustomClaimsMapDTO__init_(strand, record);
    }
}
