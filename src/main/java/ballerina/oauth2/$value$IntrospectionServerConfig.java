/*
 * Backs the IntrospectionServerConfig record with fields for its five declared keys and sends any
 * other key to the inherited map storage. The init routine, reached through $init, stores a
 * default expiry of 3600 seconds and a freshly initialised http ClientConfiguration through
 * MapUtils.handleMapStore. tokenTypeHint and oauth2Cache are optional, each with a presence flag
 * that the read methods and size consult. Those two are the only declared keys that can be
 * removed. defaultTokenExpTimeInSeconds is held as a primitive long, boxed on reads and converted
 * on writes.
 */
package ballerina.oauth2;

import ballerina.http.$value$ClientConfiguration;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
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
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Represents the {@code IntrospectionServerConfig} record of the {@code ballerina/oauth2} module.
 */
public class $value$IntrospectionServerConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    String url;
    String tokenTypeHint;
    /**
     * True once tokenTypeHint has been put, even with a null value, and false again after remove.
     */
    boolean tokenTypeHint$isPresent;
    ObjectValue oauth2Cache;
    /**
     * The presence flag for oauth2Cache, kept in the same way as the flag for tokenTypeHint.
     */
    boolean oauth2Cache$isPresent;
    /**
     * A primitive field, so it reads as 0 until init stores its default.
     */
    long defaultTokenExpTimeInSeconds;
    MapValue clientConfig;

    /**
     * Fills the record's defaults on a strand; if the strand is already cancelled it throws before
     * any store.
     */
    public static Object IntrospectionServerConfig__init_(Strand $strand, MapValue $self) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long $temp2 = 0L;
        String $temp4 = null;
        MapValue $temp5 = null;
        String $temp9 = null;
        Object $result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if ($strand.resumeIndex > 0) {
            // Pops the saved frame by pre-decrementing resumeIndex, the reverse of the push in the
            // default branch.
            IntrospectionServerConfig__init_Frame $frameChild = (IntrospectionServerConfig__init_Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frameChild._1;
            $self = $frameChild.$__self;
            $temp2 = $frameChild._2;
            $temp4 = $frameChild._4;
            $temp5 = $frameChild._5;
            $temp9 = $frameChild._9;
            state = $frameChild.state;
        }
        switch (state) {
            case 0:
            {
                // The default expiry is 3600 seconds, stored through the map path so it ends in
                // putValue.
                MapUtils.handleMapStore($self, "defaultTokenExpTimeInSeconds", (long) 3600);
                // The nested ClientConfiguration runs its own init on this strand before it is
                // stored, so clientConfig holds its defaults.
                $value$ClientConfiguration $temp$5 = new $value$ClientConfiguration<>(ballerina.http.___init.$type$ClientConfiguration);
                $value$ClientConfiguration.$init($strand, $temp$5);
                MapValue $temp$5mapping = $temp$5;
                MapUtils.handleMapStore($self, "clientConfig", $temp$5mapping);
                // Case 0 falls into case 1, whose break leads to the final return of null.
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
            // For any state outside 0–3, the locals and the state are saved in a new frame, which
            // is pushed for a later resume.
            default:
            {
                IntrospectionServerConfig__init_Frame $currentFrame = new IntrospectionServerConfig__init_Frame();
                $currentFrame._1 = $result;
                $currentFrame.$__self = $self;
                $currentFrame._2 = $temp2;
                $currentFrame._4 = $temp4;
                $currentFrame._5 = $temp5;
                $currentFrame._9 = $temp9;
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
            case "url":
                return (V) url;
            case "tokenTypeHint":
                // An absent optional key reads as null, the same as a present null; use
                // containsKey to tell them apart.
                if (!tokenTypeHint$isPresent) {
                    return null;
                }
                return (V) tokenTypeHint;
            case "oauth2Cache":
                if (!oauth2Cache$isPresent) {
                    return null;
                }
                return (V) oauth2Cache;
            case "defaultTokenExpTimeInSeconds":
                // The long is boxed on each read, so callers get a Long, not an int.
                return (V) Long.valueOf(defaultTokenExpTimeInSeconds);
            case "clientConfig":
                return (V) clientConfig;
        }
        return super.get(fieldName);
    }

    @Override
    protected V putValue(K key, V value) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "url":
                String old_url = url;
                url = (String) value;
                return (V) old_url;
            case "tokenTypeHint":
                String old_tokenTypeHint = tokenTypeHint;
                tokenTypeHint = (String) value;
                // Marks the key present even if value is null.
                tokenTypeHint$isPresent = true;
                return (V) old_tokenTypeHint;
            case "oauth2Cache":
                ObjectValue old_oauth2Cache = oauth2Cache;
                oauth2Cache = (ObjectValue) value;
                oauth2Cache$isPresent = true;
                return (V) old_oauth2Cache;
            case "defaultTokenExpTimeInSeconds":
                long old_defaultTokenExpTimeInSeconds = defaultTokenExpTimeInSeconds;
                // TypeChecker.anyToInt converts the incoming value to a long, so the caller does
                // not have to pass a Long.
                defaultTokenExpTimeInSeconds = TypeChecker.anyToInt(value);
                // The old primitive is autoboxed through Object so it can be returned as V.
                return (V) (Object) old_defaultTokenExpTimeInSeconds;
            case "clientConfig":
                MapValue old_clientConfig = clientConfig;
                clientConfig = (MapValue) value;
                return (V) old_clientConfig;
        }
        return (V) super.putValue((K) fieldName, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Declared entries come first in field order, skipping absent optionals, followed by the
        // inherited entries; the long is autoboxed into its entry.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry("url", url));
        if (tokenTypeHint$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry("tokenTypeHint", tokenTypeHint));
        }
        if (oauth2Cache$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry("oauth2Cache", oauth2Cache));
        }
        entrySet.add(new AbstractMap.SimpleEntry("defaultTokenExpTimeInSeconds", defaultTokenExpTimeInSeconds));
        entrySet.add(new AbstractMap.SimpleEntry("clientConfig", clientConfig));
        Set<Map.Entry<K, V>> internalEntries = super.entrySet();
        entrySet.addAll(internalEntries);
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "url":
                return true;
            case "tokenTypeHint":
                // The optional keys report their flags; the other declared keys always report
                // true.
                return tokenTypeHint$isPresent;
            case "oauth2Cache":
                return oauth2Cache$isPresent;
            case "defaultTokenExpTimeInSeconds":
                return true;
            case "clientConfig":
                return true;
        }
        return super.containsKey(fieldName);
    }

    @Override
    public Collection<V> values() {
        // Same order as entrySet, with absent optionals left out.
        List listValues = new ArrayList<V>(Arrays.asList((V) url));
        if (tokenTypeHint$isPresent) {
            listValues.add((V) tokenTypeHint);
        }
        if (oauth2Cache$isPresent) {
            listValues.add((V) oauth2Cache);
        }
        listValues.add((V) (Object) defaultTokenExpTimeInSeconds);
        listValues.add((V) clientConfig);
        Collection<V> internalValues = super.values();
        listValues.addAll(internalValues);
        return listValues;
    }

    @Override
    public int size() {
        // Counts 3 required keys, plus 1 for each optional key that is present, plus the inherited
        // count. With no extra keys and only tokenTypeHint set, that gives 4.
        int size = 0;

        size = super.size();
        if (tokenTypeHint$isPresent) {
            size++;
        }
        if (oauth2Cache$isPresent) {
            size++;
        }
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        // Refused, because the required fields cannot be emptied.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        // The freeze check runs first for every key, before the switch below.
        validateFreezeStatus();

        switch (fieldName) {
            case "url":
                throw new UnsupportedOperationException();
            case "tokenTypeHint":
                // Clearing the flag and nulling the field makes later reads treat the key as
                // absent; the old value is returned.
                tokenTypeHint$isPresent = false;
                String old_tokenTypeHint = tokenTypeHint;
                tokenTypeHint = null;
                return (V) old_tokenTypeHint;
            case "oauth2Cache":
                oauth2Cache$isPresent = false;
                ObjectValue old_oauth2Cache = oauth2Cache;
                oauth2Cache = null;
                return (V) old_oauth2Cache;
            case "defaultTokenExpTimeInSeconds":
                throw new UnsupportedOperationException();
            case "clientConfig":
                throw new UnsupportedOperationException();
        }
        return super.remove(fieldName);
    }

    @Override
    public K[] getKeys() {

        // Builds the key list in the same order as entrySet and returns it as a String array cast
        // to K[].
        LinkedHashSet<Object> fieldNames = new LinkedHashSet<>();
        fieldNames.add("url");
        if (tokenTypeHint$isPresent) {
            fieldNames.add("tokenTypeHint");
        }
        if (oauth2Cache$isPresent) {
            fieldNames.add("oauth2Cache");
        }
        fieldNames.add("defaultTokenExpTimeInSeconds");
        fieldNames.add("clientConfig");

        fieldNames.addAll(super.keySet());
        return (K[]) fieldNames.toArray(new String[fieldNames.size()]);
    }

    /**
     * Only passes the BType to MapValueImpl; the defaults exist only after $init runs.
     */
    public $value$IntrospectionServerConfig(BType type){
        super(type);
    }

	/**
	 * Public entry point that runs the init routine and discards its result.
	 */
	public static void $init(Strand $strand, MapValue $self) {
		IntrospectionServerConfig__init_($strand, $self);
	}

}
