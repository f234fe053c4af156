/*
 * Holds a record's seven named fields in plain Java fields while still acting as a Ballerina map.
 * get, putValue, containsKey, remove, entrySet, values, size and getKeys send each of those seven
 * names to its field and pass any other key to the inherited map. The optional scopes field is
 * tracked by scopes$isPresent, so it can be absent even though its Java field exists.
 * ListenerAuth__init_ writes the defaults: two freshly initialized Cache objects and three scalar
 * values. It can pause on a strand and resume later from a saved frame.
 */
package ballerina.http;

import ballerina.cache.$value$Cache;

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
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

public class $value$ListenerAuth<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Required fields have no presence flag: containsKey reports them as present and remove
     * refuses them, whatever value they hold, null included.
     */
    Object authHandlers;
    Object scopes;
    /**
     * True once scopes has been stored and false again after remove; every view method checks this
     * flag before exposing scopes, so a stored null still counts as present.
     */
    boolean scopes$isPresent;
    Object positiveAuthzCache;
    Object negativeAuthzCache;
    boolean mandateSecureSocket;
    /**
     * Kept as a primitive long: get and the views box it with Long.valueOf, and putValue converts
     * incoming values with TypeChecker.anyToInt.
     */
    long position;
    boolean enableAuthzFilter;

    /**
     * Writes the defaults as a resumable state machine. State 0 builds the first cache. State 1
     * initializes and stores it, then builds the second. State 2 initializes and stores the second
     * and writes mandateSecureSocket true, position 0 and enableAuthzFilter true. authHandlers and
     * scopes are never written here, so scopes stays absent.
     */
    public static Object ListenerAuth__init_(final Strand strand, MapValue self) { 
        // A cancelled strand throws before any field is written.
        if (strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        Object returnValue = null;
        Object positiveCacheValue = null;
        ObjectValue positiveCache = null;
        Object positiveInitResult = null;
        String positiveCacheKey = null;
        Object negativeCacheValue = null;
        ObjectValue negativeCache = null;
        Object negativeInitResult = null;
        String negativeCacheKey = null;
        boolean mandateSecureSocketValue = false;
        String mandateSecureSocketKey = null;
        long positionValue = 0L;
        String positionKey = null;
        boolean enableAuthzFilterValue = false;
        String enableAuthzFilterKey = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            ListenerAuth__init_Frame frame = (ListenerAuth__init_Frame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1; self = frame.$__self; positiveCacheValue = frame._2; positiveCache = frame._3; positiveInitResult = frame._6; positiveCacheKey = frame._9; negativeCacheValue = frame._10; negativeCache = frame._11; negativeInitResult = frame._14; negativeCacheKey = frame._17; mandateSecureSocketValue = frame._18; mandateSecureSocketKey = frame._20; positionValue = frame._21; positionKey = frame._23; enableAuthzFilterValue = frame._24; enableAuthzFilterKey = frame._26; state = frame.state;
        }
        // The loop never repeats: each path either returns or leaves through break label to the
        // frame-saving code below. Cases have no break, so a fresh run falls from 0 through 2
        // straight into the return.
        label: while (true)
        switch (state) {
        case 0 :
            positiveCache = new $value$Cache((BObjectType) ___init.$type$Cache);
        case 1:
            // The state is recorded before the call, so if the call yields, the saved frame
            // resumes here and repeats the call on the same cache object instead of building a new
            // one.
            state = 1;
            ObjectValue positiveCacheObject = (ObjectValue) positiveCache;
            positiveInitResult = positiveCacheObject.call(strand, "$__init$", new Object[] { null, false });
            // A yield means the cache init has not finished, so the store below must wait; control
            // exits to save the frame and return early.
            if (strand.isYielded()) { break label; }
            positiveCacheValue = positiveCache;
            positiveCacheKey = "positiveAuthzCache";
            // The positive cache is stored only after its init returned without yielding, so this
            // method never stores a cache whose init is still pending.
            MapUtils.handleMapStore(self, positiveCacheKey, positiveCacheValue);
            negativeCache = new $value$Cache((BObjectType) ___init.$type$Cache);
        case 2:
            // Same pattern as state 1: a resume lands here with negativeCache restored from the
            // frame, so the first cache is neither rebuilt nor stored a second time.
            state = 2;
            ObjectValue negativeCacheObject = (ObjectValue) negativeCache;
            negativeInitResult = negativeCacheObject.call(strand, "$__init$", new Object[] { null, false });
            if (strand.isYielded()) { break label; }
            MapUtils.handleMapStore(self, "negativeAuthzCache", negativeCache);
            // The three scalar defaults are written only after both caches are stored, so a run
            // that yields in state 2 has stored the positive cache but none of these values yet.
            MapUtils.handleMapStore(self, "mandateSecureSocket", Boolean.valueOf(true));
            MapUtils.handleMapStore(self, "position", Long.valueOf(0L));
            MapUtils.handleMapStore(self, "enableAuthzFilter", Boolean.valueOf(true));
            returnValue = null;
        case 3:
        case 4:
        case 5:
            // States 3 to 5 do no work and only return returnValue, which is null after a
            // completed run.
            return returnValue;
        default:
            break label;
        } 
        
        // Save the state so that the strand can resume here.
        ListenerAuth__init_Frame frame = new ListenerAuth__init_Frame();
        frame._1 = returnValue;
        frame.$__self = self;
        frame._2 = positiveCacheValue;
        frame._3 = positiveCache;
        frame._6 = positiveInitResult;
        frame._9 = positiveCacheKey;
        frame._10 = negativeCacheValue;
        frame._11 = negativeCache;
        frame._14 = negativeInitResult;
        frame._17 = negativeCacheKey;
        frame._18 = mandateSecureSocketValue;
        frame._20 = mandateSecureSocketKey;
        frame._21 = positionValue;
        frame._23 = positionKey;
        frame._24 = enableAuthzFilterValue;
        frame._26 = enableAuthzFilterKey;
        frame.state = state;
        // Pushes the frame at the current resumeIndex and then advances it, which matches the
        // pre-decrement pop done at entry.
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    };

        /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        // Casting the key to String means a non-String key throws ClassCastException, and a null
        // key makes the string switch throw NullPointerException.
        String fieldName = (String) key;
        switch (fieldName) {
            case "negativeAuthzCache":
                return (V) this.negativeAuthzCache;
            case "scopes":
                // An absent scopes returns null, the same as a stored null, so callers that need
                // to tell the two apart must use containsKey.
                if (!this.scopes$isPresent) {
                    return null;
                }
                return (V) this.scopes;
            case "positiveAuthzCache":
                return (V) this.positiveAuthzCache;
            case "authHandlers":
                return (V) this.authHandlers;
            case "position":
                return (V) Long.valueOf(this.position);
            case "enableAuthzFilter":
                return (V) Boolean.valueOf(this.enableAuthzFilter);
            case "mandateSecureSocket":
                return (V) Boolean.valueOf(this.mandateSecureSocket);
            default:
            // Names that are not fields are looked up in the inherited map.
            return super.get(fieldName);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K key, V value) {
        // For field names this returns the previous value, and for scalar fields that is the old
        // primitive boxed, for example true for mandateSecureSocket right after init.
        String fieldName = (String) key;
        switch (fieldName) {
            case "authHandlers":
                Object oldValueauthHandlers = this.authHandlers;
                this.authHandlers = (value);
                return (V) oldValueauthHandlers;
            case "scopes":
                Object oldValuescopes = this.scopes;
                this.scopes = (value);
                // Storing any value, null included, marks scopes present.
                this.scopes$isPresent = true;
                return (V) oldValuescopes;
            case "positiveAuthzCache":
                Object oldValuepositiveAuthzCache = this.positiveAuthzCache;
                this.positiveAuthzCache = (value);
                return (V) oldValuepositiveAuthzCache;
            case "negativeAuthzCache":
                Object oldValuenegativeAuthzCache = this.negativeAuthzCache;
                this.negativeAuthzCache = (value);
                return (V) oldValuenegativeAuthzCache;
            case "mandateSecureSocket":
                Boolean oldValuemandateSecureSocket = this.mandateSecureSocket;
                // Unboxing a null value here throws NullPointerException, and a value that is not
                // a Boolean throws ClassCastException, in both cases before the field changes.
                this.mandateSecureSocket = (((Boolean)value));
                return (V) oldValuemandateSecureSocket;
            case "position":
                Long oldValueposition = this.position;
                // anyToInt converts the incoming value to a long rather than casting it, unlike
                // the Boolean fields.
                this.position = TypeChecker.anyToInt(value);
                return (V) oldValueposition;
            case "enableAuthzFilter":
                Boolean oldValueenableAuthzFilter = this.enableAuthzFilter;
                this.enableAuthzFilter = (((Boolean)value));
                return (V) oldValueenableAuthzFilter;
        }
        // Only names outside the seven fields reach the inherited store, so this method never
        // hands a field name to the inherited map.
        return super.putValue((K) fieldName, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps insertion order, so entries come out in the fixed field order,
        // with scopes only when present, followed by the inherited entries.
        Set entries = new LinkedHashSet<>();

        entries.add(new AbstractMap.SimpleEntry<>("authHandlers", this.authHandlers));
        if (this.scopes$isPresent) {
            entries.add(new AbstractMap.SimpleEntry<>("scopes", this.scopes));
        }
        entries.add(new AbstractMap.SimpleEntry<>("positiveAuthzCache", this.positiveAuthzCache));
        entries.add(new AbstractMap.SimpleEntry<>("negativeAuthzCache", this.negativeAuthzCache));
        entries.add(new AbstractMap.SimpleEntry<>("mandateSecureSocket", Boolean.valueOf(this.mandateSecureSocket)));
        entries.add(new AbstractMap.SimpleEntry<>("position", Long.valueOf(this.position)));
        entries.add(new AbstractMap.SimpleEntry<>("enableAuthzFilter", Boolean.valueOf(this.enableAuthzFilter)));

        entries.addAll(super.entrySet());
        return entries;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "negativeAuthzCache":
                return true;
            case "scopes":
                // Required fields are always reported present; scopes depends on its flag, not on
                // whether its value is null.
                return this.scopes$isPresent;
            case "positiveAuthzCache":
                return true;
            case "authHandlers":
                return true;
            case "position":
                return true;
            case "enableAuthzFilter":
                return true;
            case "mandateSecureSocket":
                return true;
            default:
            return super.containsKey(fieldName);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public Collection<V> values() {
        // The seven fields appear in the same order here as in entrySet and getKeys, with scopes
        // skipped when absent.
        List values = new ArrayList<>();
        values.add(this.authHandlers);
        if (this.scopes$isPresent) {
            values.add(this.scopes);
        }
        values.add(this.positiveAuthzCache);
        values.add(this.negativeAuthzCache);
        values.add(Boolean.valueOf(this.mandateSecureSocket));
        values.add(Long.valueOf(this.position));
        values.add(Boolean.valueOf(this.enableAuthzFilter));

        values.addAll(super.values());
        return values;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int size() {
        // Example: with no extra keys the result is 6 when scopes is absent and 7 when it is
        // present; each key held by the inherited map adds one more.
        int size = super.size();
        if (this.scopes$isPresent) {
            size++;
        }
        size += 6;
        return size;
    }

   /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // Clearing is refused outright, consistent with remove refusing every required field.
        throw new java.lang.UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        String fieldName = (String) key;
        // Called before the switch, so its check applies to every key, required fields included.
        validateFreezeStatus();

        switch (fieldName) {
            case "negativeAuthzCache":
                throw new java.lang.UnsupportedOperationException();
            case "scopes":
                // Only scopes can be removed: the flag is cleared and the field is nulled, so
                // later views omit it and get returns null.
                this.scopes$isPresent = false;
                Object value = this.scopes;
                this.scopes = null;
                return (V) value;
            case "positiveAuthzCache":
                throw new java.lang.UnsupportedOperationException();
            case "authHandlers":
                throw new java.lang.UnsupportedOperationException();
            case "position":
                throw new java.lang.UnsupportedOperationException();
            case "enableAuthzFilter":
                throw new java.lang.UnsupportedOperationException();
            case "mandateSecureSocket":
                throw new java.lang.UnsupportedOperationException();
            default:
                return super.remove(fieldName);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        Set ks = new LinkedHashSet<>();
        ks.add("authHandlers");
        if (this.scopes$isPresent) {
            ks.add("scopes");
        }
        ks.add("positiveAuthzCache");
        ks.add("negativeAuthzCache");
        ks.add("mandateSecureSocket");
        ks.add("position");
        ks.add("enableAuthzFilter");
        ks.addAll(super.keySet());
        // Keys are collected as Strings into a String array and returned cast to K[].
        return (K[]) ks.toArray(new String[ks.size()]);
    }

    public $value$ListenerAuth(BType type) {
        super(type);
    }

    /**
     * Runs the defaults initializer and drops its return value, so a yield is visible only through
     * the strand.
     */
    public static void $init(final Strand strand, MapValue self) {
        ListenerAuth__init_(strand, self);
    }

}
