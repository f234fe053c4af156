/*
 * Backs the InboundOAuth2CacheEntry record by keeping its two required string keys, username and
 * scopes, in fields, while any other key goes to the inherited map storage. The init routine,
 * reached through $init, sets no field. It only handles strand cancellation and the frame save and
 * restore. Every map method reads the same two fields first and then the inherited entries.
 * Neither declared key can be removed, and clear always throws.
 */
package ballerina.oauth2;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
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

/**
 * Represents the {@code InboundOAuth2CacheEntry} record of the {@code ballerina/oauth2} module.
 */
public class $value$InboundOAuth2CacheEntry<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Both fields are required keys with no presence flags, so containsKey reports them even while
     * they are still null.
     */
    String username;
    String scopes;

    /**
     * Checks strand cancellation and restores or saves a frame; the record has no default values
     * to store, so the work in state 0 only sets the result to null.
     */
    public static Object InboundOAuth2CacheEntry__init_(Strand $strand, MapValue $self) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if ($strand.resumeIndex > 0) {
            InboundOAuth2CacheEntry__init_Frame $frameChild = (InboundOAuth2CacheEntry__init_Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frameChild._1;
            $self = $frameChild.$__self;
            state = $frameChild.state;
        }
        switch (state) {
            case 0:
            {
                // Falls through into case 1, which breaks to the final return of null.
                $result = null;
            }
            case 1:
            {
                break;
            }
            case 2:
            {
                break;
            }
            case 3:
                break;
            // For any state outside 0–3, the result, $self and state are pushed as a frame for a
            // later resume.
            default:
            {
                InboundOAuth2CacheEntry__init_Frame $currentFrame = new InboundOAuth2CacheEntry__init_Frame();
                $currentFrame._1 = $result;
                $currentFrame.$__self = $self;
                $currentFrame.state = state;
                $strand.frames[$strand.resumeIndex++] = $currentFrame;
                return $result;
            }
        }
        return $result;
    }

    @Override
    public V get(Object key) {
        // A non-String key throws ClassCastException, and a null key makes the switch throw
        // NullPointerException.
        String fieldName = (String) key;
        switch (fieldName) {
            case "username":
                return (V) username;
            case "scopes":
                return (V) scopes;
        }
        return super.get(fieldName);
    }

    @Override
    protected V putValue(K key, V value) {
        // Values are cast to String, so a non-String value for either declared key throws
        // ClassCastException; the previous value is returned.
        String fieldName = (String) key;
        switch (fieldName) {
            case "username":
                String old_username = username;
                username = (String) value;
                return (V) old_username;
            case "scopes":
                String old_scopes = scopes;
                scopes = (String) value;
                return (V) old_scopes;
        }
        return (V) super.putValue((K) fieldName, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Declared entries come first, then the inherited ones, in insertion order.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry("username", username));
        entrySet.add(new AbstractMap.SimpleEntry("scopes", scopes));
        Set<Map.Entry<K, V>> internalEntries = super.entrySet();
        entrySet.addAll(internalEntries);
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "username":
                return true;
            case "scopes":
                return true;
        }
        return super.containsKey(fieldName);
    }

    @Override
    public Collection<V> values() {
        // Gives username and scopes, in that order, followed by the inherited values.
        List listValues = new ArrayList<V>(Arrays.asList((V) username,
                                                            (V) scopes));
        Collection<V> internalValues = super.values();
        listValues.addAll(internalValues);
        return listValues;
    }

    @Override
    public int size() {
        // Always 2 declared keys plus the inherited count. For example, one extra key gives 3.
        int size = 0;

        size = super.size();
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        // Refused, because the two required fields cannot be emptied.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        // Runs before the switch, so it is applied to every key.
        validateFreezeStatus();

        switch (fieldName) {
            case "username":
                throw new UnsupportedOperationException();
            case "scopes":
                throw new UnsupportedOperationException();
        }
        return super.remove(fieldName);
    }

    @Override
    public K[] getKeys() {

        // Same order as entrySet: username, scopes, then the inherited keys.
        LinkedHashSet<Object> fieldNames = new LinkedHashSet<>();
        fieldNames.add("username");
        fieldNames.add("scopes");

        fieldNames.addAll(super.keySet());
        return (K[]) fieldNames.toArray(new String[fieldNames.size()]);
    }

    /**
     * Only passes the BType to MapValueImpl; both fields stay null until they are stored.
     */
    public $value$InboundOAuth2CacheEntry(BType type){
        super(type);
    }

	public static void $init(Strand $strand, MapValue $self) {
		InboundOAuth2CacheEntry__init_($strand, $self);
	}

}
