/*
 * Backs the DirectTokenRefreshConfig record by keeping its seven declared keys in Java fields and
 * sending any other key to the inherited map storage. The static init routine, reached through
 * $init, fills default values for credentialBearer and clientConfig by storing them through
 * MapUtils.handleMapStore. The get, putValue, entrySet, values, containsKey, size, remove and
 * getKeys methods all read the same fields, and scopes$isPresent decides whether the optional
 * scopes key is visible. Of the declared keys, only scopes can be removed; clear throws in every
 * case.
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
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Represents the {@code DirectTokenRefreshConfig} record of the {@code ballerina/oauth2} module.
 */
public class $value$DirectTokenRefreshConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    String refreshUrl;
    String refreshToken;
    String clientId;
    String clientSecret;
    /**
     * Optional field: a null here cannot tell "absent" from "present with null", so the flag below
     * records presence on its own.
     */
    ArrayValue scopes;
    /**
     * Set by putValue and cleared by remove; every read of scopes checks this flag first.
     */
    boolean scopes$isPresent;
    /**
     * Typed Object because init stores a value cast to a finite type rather than a plain String.
     */
    Object credentialBearer;
    /**
     * Holds the http ClientConfiguration mapping that init builds with its own defaults.
     */
    MapValue clientConfig;

    /**
     * Runs the record's default-value initialiser on a strand; if the strand is already cancelled
     * it throws before touching $self.
     */
    public static Object DirectTokenRefreshConfig__init_(Strand $strand, MapValue $self) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $temp2 = null;
        Object $temp3 = null;
        String $temp4 = null;
        String $temp6 = null;
        MapValue $temp7 = null;
        String $temp11 = null;
        Object $result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if ($strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex pops the frame that the default branch pushed with a
            // post-increment, so frames behave as a stack.
            DirectTokenRefreshConfig__init_Frame $frameChild = (DirectTokenRefreshConfig__init_Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frameChild._1;
            $self = $frameChild.$__self;
            $temp2 = $frameChild._2;
            $temp3 = $frameChild._3;
            $temp4 = $frameChild._4;
            $temp6 = $frameChild._6;
            $temp7 = $frameChild._7;
            $temp11 = $frameChild._11;
            state = $frameChild.state;
        }
        // Only state 0 does work; with no resumed frame, state stays 0.
        switch (state) {
            case 0:
            {
                // The cast below checks this literal against a finite type whose only member is
                // the same string, so the check passes and the literal is stored as
                // credentialBearer.
                String $temp$1 = "AUTH_HEADER_BEARER";
                Set<Object> $anonType$4 = new LinkedHashSet<>();
                $anonType$4.add("AUTH_HEADER_BEARER");
                MapUtils.handleMapStore($self, "credentialBearer", TypeChecker.checkCast($temp$1, new BFiniteType("$anonType$4", $anonType$4, 6)));
                // A fresh ClientConfiguration runs its own init on the same strand, so its
                // defaults are filled before it is stored under clientConfig.
                $value$ClientConfiguration $temp$5 = new $value$ClientConfiguration<>(ballerina.http.___init.$type$ClientConfiguration);
                $value$ClientConfiguration.$init($strand, $temp$5);
                MapValue $temp$5mapping = $temp$5;
                MapUtils.handleMapStore($self, "clientConfig", $temp$5mapping);
                // Case 0 has no break and falls into case 1, which breaks to the final return, so
                // a normal run returns null.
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
            // For any state outside 0–3, the locals and the state are copied into a new frame and
            // pushed at resumeIndex, so a later call can restore them through the block above.
            default:
            {
                DirectTokenRefreshConfig__init_Frame $currentFrame = new DirectTokenRefreshConfig__init_Frame();
                $currentFrame._1 = $result;
                $currentFrame.$__self = $self;
                $currentFrame._2 = $temp2;
                $currentFrame._3 = $temp3;
                $currentFrame._4 = $temp4;
                $currentFrame._6 = $temp6;
                $currentFrame._7 = $temp7;
                $currentFrame._11 = $temp11;
                $currentFrame.state = state;
                $strand.frames[$strand.resumeIndex++] = $currentFrame;
                return $result;
            }
        }
        return $result;
    }

    @Override
    public V get(Object key) {
        // The key must be a String: any other type throws ClassCastException, and a null key makes
        // the switch throw NullPointerException.
        String fieldName = (String) key;
        switch (fieldName) {
            case "refreshUrl":
                return (V) refreshUrl;
            case "refreshToken":
                return (V) refreshToken;
            case "clientId":
                return (V) clientId;
            case "clientSecret":
                return (V) clientSecret;
            case "scopes":
                // An absent scopes reads as null, the same as a present scopes holding null;
                // containsKey is what tells the two apart.
                if (!scopes$isPresent) {
                    return null;
                }
                return (V) scopes;
            case "credentialBearer":
                return (V) credentialBearer;
            case "clientConfig":
                return (V) clientConfig;
        }
        // Keys outside the seven declared names are looked up in the inherited storage.
        return super.get(fieldName);
    }

    @Override
    protected V putValue(K key, V value) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "refreshUrl":
                String old_refreshUrl = refreshUrl;
                refreshUrl = (String) value;
                return (V) old_refreshUrl;
            case "refreshToken":
                String old_refreshToken = refreshToken;
                refreshToken = (String) value;
                return (V) old_refreshToken;
            case "clientId":
                String old_clientId = clientId;
                clientId = (String) value;
                return (V) old_clientId;
            case "clientSecret":
                String old_clientSecret = clientSecret;
                clientSecret = (String) value;
                return (V) old_clientSecret;
            case "scopes":
                ArrayValue old_scopes = scopes;
                scopes = (ArrayValue) value;
                // Presence is set even when value is null, so putting null makes scopes present
                // with a null value.
                scopes$isPresent = true;
                return (V) old_scopes;
            case "credentialBearer":
                Object old_credentialBearer = credentialBearer;
                // Stored without a cast, matching the Object field.
                credentialBearer = value;
                return (V) old_credentialBearer;
            case "clientConfig":
                MapValue old_clientConfig = clientConfig;
                clientConfig = (MapValue) value;
                return (V) old_clientConfig;
        }
        return (V) super.putValue((K) fieldName, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps the declared keys first, in declaration order, followed by the
        // entries from the inherited storage.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry("refreshUrl", refreshUrl));
        entrySet.add(new AbstractMap.SimpleEntry("refreshToken", refreshToken));
        entrySet.add(new AbstractMap.SimpleEntry("clientId", clientId));
        entrySet.add(new AbstractMap.SimpleEntry("clientSecret", clientSecret));
        if (scopes$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry("scopes", scopes));
        }
        entrySet.add(new AbstractMap.SimpleEntry("credentialBearer", credentialBearer));
        entrySet.add(new AbstractMap.SimpleEntry("clientConfig", clientConfig));
        Set<Map.Entry<K, V>> internalEntries = super.entrySet();
        entrySet.addAll(internalEntries);
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "refreshUrl":
                return true;
            case "refreshToken":
                return true;
            case "clientId":
                return true;
            case "clientSecret":
                return true;
            case "scopes":
                // Each required key always reports true; scopes reports its presence flag.
                return scopes$isPresent;
            case "credentialBearer":
                return true;
            case "clientConfig":
                return true;
        }
        return super.containsKey(fieldName);
    }

    @Override
    public Collection<V> values() {
        // Values follow the same order as entrySet and getKeys, and scopes is skipped when absent.
        List listValues = new ArrayList<V>(Arrays.asList((V) refreshUrl,
                                                            (V) refreshToken,
                                                            (V) clientId,
                                                            (V) clientSecret));
        if (scopes$isPresent) {
            listValues.add((V) scopes);
        }
        listValues.add((V) credentialBearer);
        listValues.add((V) clientConfig);
        Collection<V> internalValues = super.values();
        listValues.addAll(internalValues);
        return listValues;
    }

    @Override
    public int size() {
        // Counts 6 required keys, plus 1 if scopes is present, plus the inherited entries. With no
        // extra keys, that is 6 when scopes is absent and 7 when it is present.
        int size = 0;

        size = super.size();
        if (scopes$isPresent) {
            size++;
        }
        size += 6;
        return size;
    }

    @Override
    public void clear() {
        // Clearing would drop the required fields, so it is refused outright.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        // This check runs before the switch, so it applies to every key, including the required
        // ones that would throw below anyway.
        validateFreezeStatus();

        switch (fieldName) {
            case "refreshUrl":
                throw new UnsupportedOperationException();
            case "refreshToken":
                throw new UnsupportedOperationException();
            case "clientId":
                throw new UnsupportedOperationException();
            case "clientSecret":
                throw new UnsupportedOperationException();
            case "scopes":
                // The flag is cleared and the field is nulled, so later reads see scopes as
                // absent; the old value is returned.
                scopes$isPresent = false;
                ArrayValue old_scopes = scopes;
                scopes = null;
                return (V) old_scopes;
            case "credentialBearer":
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
        fieldNames.add("refreshUrl");
        fieldNames.add("refreshToken");
        fieldNames.add("clientId");
        fieldNames.add("clientSecret");
        if (scopes$isPresent) {
            fieldNames.add("scopes");
        }
        fieldNames.add("credentialBearer");
        fieldNames.add("clientConfig");

        fieldNames.addAll(super.keySet());
        return (K[]) fieldNames.toArray(new String[fieldNames.size()]);
    }

    /**
     * The BType passed in is handed to MapValueImpl; no field is set here, so defaults exist only
     * after $init runs.
     */
    public $value$DirectTokenRefreshConfig(BType type){
        super(type);
    }

	/**
	 * Public entry point for initialisation; the routine's result is discarded.
	 */
	public static void $init(Strand $strand, MapValue $self) {
		DirectTokenRefreshConfig__init_($strand, $self);
	}

}
