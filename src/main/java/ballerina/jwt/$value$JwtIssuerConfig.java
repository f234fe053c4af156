/*
 * Represents an issuer configuration record as a map that keeps seven declared fields in Java
 * fields and any other key in the inherited map. username and customClaims are optional and carry
 * presence flags. The other five fields are required: they are always listed and counted, and they
 * cannot be removed. expTimeInSeconds is held as a primitive long, so reads box it and writes
 * convert the incoming value. The initializer writes the defaults, an expiry of 300 seconds and
 * the signing algorithm "RS256", through MapUtils.handleMapStore on the record.
 */
package ballerina.jwt;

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
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$JwtIssuerConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    String username;
    /**
     * Presence flag for username. customClaims has the same kind of flag, while the remaining five
     * fields have none because they always count as present.
     */
    boolean username$isPresent;
    String issuer;
    ArrayValue audience;
    MapValue customClaims;
    boolean customClaims$isPresent;
    /**
     * Kept unboxed; it holds 0 until the initializer or a write assigns it.
     */
    long expTimeInSeconds;
    MapValue keyStoreConfig;
    Object signingAlg;

    @Override
    public V get(Object key) {
        // A non-string key throws ClassCastException, and a null key throws NullPointerException
        // in the string switch.
        java.lang.String fieldName = (java.lang.String) key;
        switch (fieldName) {
            case "username":
                // An absent optional field reads as null without consulting the inherited map.
                if (!this.username$isPresent) {
                    return null;
                }
                return (V) this.username;
            case "issuer":
                return (V) this.issuer;
            case "audience":
                return (V) this.audience;
            case "customClaims":
                if (!this.customClaims$isPresent) {
                    return null;
                }
                return (V) this.customClaims;
            case "expTimeInSeconds":
                // Boxed on every read, so callers always receive a Long.
                return (V) Long.valueOf(this.expTimeInSeconds);
            case "keyStoreConfig":
                return (V) this.keyStoreConfig;
            case "signingAlg":
                return (V) this.signingAlg;
        }
        return super.get(fieldName);
    }

    @Override
    protected V putValue(K key, V value) {
        java.lang.String fieldName = (java.lang.String) key;
        switch (fieldName) {
            case "username":
                // Modify field
                String val1 = this.username;
                this.username = (java.lang.String) value;
                // Setting the flag makes username present even if the value written is null.
                this.username$isPresent = true;
                return (V) val1;
            case "issuer":
                // Modify field
                String val2 = this.issuer;
                this.issuer = (java.lang.String) value;
                return (V) val2;
            case "audience":
                // Modify field
                ArrayValue val3 = this.audience;
                this.audience = (ArrayValue) value;
                return (V) val3;
            case "customClaims":
                // Modify field
                MapValue val4 = this.customClaims;
                this.customClaims = (MapValue) value;
                this.customClaims$isPresent = true;
                return (V) val4;
            case "expTimeInSeconds":
                // Modify field
                Long val5 = this.expTimeInSeconds;
                // TypeChecker.anyToInt turns the incoming value into the long the field holds.
                this.expTimeInSeconds = TypeChecker.anyToInt(value);
                return (V) val5;
            case "keyStoreConfig":
                // Modify field
                MapValue val6 = this.keyStoreConfig;
                this.keyStoreConfig = (MapValue) value;
                return (V) val6;
            case "signingAlg":
                // Modify field
                Object val7 = this.signingAlg;
                this.signingAlg = (java.lang.Object) value;
                return (V) val7;
        }
        // Keys other than the seven fields go to the inherited storage.
        return super.putValue((K) fieldName, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        // The order is username if present, then the required issuer and audience, then
        // customClaims if present, then the remaining required fields, and finally the inherited
        // entries.
        if (this.username$isPresent) {
            entries.add(new AbstractMap.SimpleEntry("username", this.username));
        }
        entries.add(new AbstractMap.SimpleEntry("issuer", this.issuer));
        entries.add(new AbstractMap.SimpleEntry("audience", this.audience));
        if (this.customClaims$isPresent) {
            entries.add(new AbstractMap.SimpleEntry("customClaims", this.customClaims));
        }
        // The long is autoboxed to a Long inside the entry.
        entries.add(new AbstractMap.SimpleEntry("expTimeInSeconds", this.expTimeInSeconds));
        entries.add(new AbstractMap.SimpleEntry("keyStoreConfig", this.keyStoreConfig));
        entries.add(new AbstractMap.SimpleEntry("signingAlg", this.signingAlg));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        java.lang.String fieldName = (java.lang.String) key;
        switch (fieldName) {
            case "username":
                // Optional fields answer from their flags, so a field set to null still counts as
                // contained.
                return this.username$isPresent;
            case "issuer":
                // Required fields report true regardless of their value.
                return true;
            case "audience":
                return true;
            case "customClaims":
                return this.customClaims$isPresent;
            case "expTimeInSeconds":
                return true;
            case "keyStoreConfig":
                return true;
            case "signingAlg":
                return true;
        }
        return super.containsKey(fieldName);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        if (this.username$isPresent) {
            values.add((V) this.username);
        }
        values.add((V) this.issuer);
        values.add((V) this.audience);
        if (this.customClaims$isPresent) {
            values.add((V) this.customClaims);
        }
        // The long is boxed so that every element of the list is an object.
        values.add((V) Long.valueOf(this.expTimeInSeconds));
        values.add((V) this.keyStoreConfig);
        values.add((V) this.signingAlg);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // For example, with username set, customClaims absent and one extra key, the size is 1 + 1
        // + 5 = 7.
        int size = super.size();
        if (this.username$isPresent) {
            size++;
        }
        if (this.customClaims$isPresent) {
            size++;
        }
        // The five required fields are always counted.
        size += 5;
        return size;
    }

    @Override
    public void clear() {
        // Clearing would drop the required fields, so it is refused.
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        java.lang.String fieldName = (java.lang.String) key;
        // The freeze check runs before any field is inspected or changed.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "username":
                // Clearing the flag and nulling the value makes username absent again; the old
                // value is returned.
                this.username$isPresent = false;
                V val1 = (V) this.username;
                this.username = null;
                return val1;
            case "issuer":
                // Required fields refuse removal with UnsupportedOperationException, after the
                // freeze check above.
                throw new java.lang.UnsupportedOperationException();
            case "audience":
                throw new java.lang.UnsupportedOperationException();
            case "customClaims":
                this.customClaims$isPresent = false;
                V val2 = (V) this.customClaims;
                this.customClaims = null;
                return val2;
            case "expTimeInSeconds":
                throw new java.lang.UnsupportedOperationException();
            case "keyStoreConfig":
                throw new java.lang.UnsupportedOperationException();
            case "signingAlg":
                throw new java.lang.UnsupportedOperationException();
        }
        // Keys that are not record fields are handled by the underlying map.
        return super.remove(fieldName);
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet<>();
        if (this.username$isPresent) {
            keys.add("username");
        }
        // Required keys are always added; optional ones are added only when their flags are set.
        keys.add("issuer");
        keys.add("audience");
        if (this.customClaims$isPresent) {
            keys.add("customClaims");
        }
        keys.add("expTimeInSeconds");
        keys.add("keyStoreConfig");
        keys.add("signingAlg");
        keys.addAll(super.keySet());

        String[] stringValues = new String[keys.size()];
        // The result is a String[] sized to the collected keys and cast to K[].
        return (K[]) keys.toArray(stringValues);
    }

    public $value$JwtIssuerConfig(BType type) {
        // The record type is handed to the inherited map.
        super(type);
    }

    /**
     * Record initialization method.
     *
     * @param $strand strand running the initializer
     * @param $self record value
     */
    public static void $init(Strand $strand, MapValue $self) {
        // Runs the full initializer and discards its return value.
        JwtIssuerConfig__init_($strand, $self);
    }

    /**
     * Record initialization method.
     *
     * @param $strand strand running the initializer
     * @param $self record value
     * @return the initializer result
     */
    public static Object JwtIssuerConfig__init_(Strand $strand, MapValue $self) {
        boolean $cancel = $strand.cancel;
        // A cancelled strand stops here with a cancelled-future error before any default is
        // written.
        if ($cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long savedLong = 0L;
        String savedString = null;
        Object savedObject = null;
        Object savedObject2 = null;
        String savedString2 = null;
        String savedString3 = null;
        Object result = null;
        int state = 0;
        // Resume from a suspended frame, if any.
        if ($strand.resumeIndex > 0) {
            // Pops the most recently saved frame and restores the record, the saved locals and the
            // state, so the switch continues from there.
            JwtIssuerConfig__init_Frame frame = (JwtIssuerConfig__init_Frame) $strand.frames[--$strand.resumeIndex];
            result = frame._1;
            $self = frame.$__self;
            savedLong = frame._2;
            savedString = frame._4;
            savedObject = frame._5;
            savedObject2 = frame._6;
            savedString2 = frame._7;
            savedString3 = frame._9;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int block = 0;
                    // Assign default values to the fields.
                    MapUtils.handleMapStore($self, "expTimeInSeconds", Long.valueOf(300L));
                    String defaultSigningAlg = "RS256";
                    // The default value is checked against its singleton finite type.
                    Set finiteValues = new LinkedHashSet<>();
                    finiteValues.add("RS256");
                    // checkCast verifies "RS256" against a finite type whose only member is
                    // "RS256" before the value is stored as signingAlg.
                    MapUtils.handleMapStore($self, "signingAlg",
                            TypeChecker.checkCast(defaultSigningAlg, new BFiniteType("$anonType$0", finiteValues, 6)));
                    result = null;
                }
                // falls through
            case 1:
                {
                    int block = 1;
                    break;
                }
            case 2:
                {
                    int block = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    // Suspend: save the locals so the strand can resume here.
                    JwtIssuerConfig__init_Frame frame = new JwtIssuerConfig__init_Frame();
                    frame._1 = result;
                    frame.$__self = $self;
                    frame._2 = savedLong;
                    frame._4 = savedString;
                    frame._5 = savedObject;
                    frame._6 = savedObject2;
                    frame._7 = savedString2;
                    frame._9 = savedString3;
                    frame.state = state;
                    // Pushes the frame and advances resumeIndex, so the next call pops it at the
                    // resume step above.
                    $strand.frames[$strand.resumeIndex++] = frame;
                    return result;
                }
        }
        int block = 3;
        // States 0 to 3 all end here and return the result, which state 0 sets to null.
        return result;
    }
}
