/*
 * Keeps three optional entries, enabled, authHandlers and scopes, in fields, and pairs each with a
 * Present flag that decides whether the entry exists. putValue sets a value and raises its flag,
 * and remove lowers the flag. get, containsKey, entrySet, values, getKeys and size all consult the
 * flags, so an absent entry is hidden rather than shown with a default. Any other key is handled
 * by MapValueImpl. ResourceAuth__init_, reached through $init, stores nothing, so a new instance
 * starts with all three entries absent, and clear is refused.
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
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$ResourceAuth<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    boolean enabled;

    /**
     * Each flag starts false, and every read path checks it before using the matching field, so a
     * false flag hides the field whatever it holds.
     */
    boolean enabledPresent = false;

    Object authHandlers;

    boolean authHandlersPresent = false;

    Object scopes;

    boolean scopesPresent = false;

    /**
     * Has the same resumable shape as the request-limit init routine. It checks for cancellation
     * and restores _1, $__self and state from the top frame when resumeIndex is above zero.
     */
    public static java.lang.Object ResourceAuth__init_(Strand strand, MapValue $__self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }


        java.lang.Object _1 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ResourceAuth__init_Frame frame = ((ResourceAuth__init_Frame)
                strand.frames[--strand.resumeIndex]);
            _1 = frame._1;
            $__self = frame.$__self;
            state = frame.state;
        }
        while (true) {
            switch (state) {
                // State 0 stores nothing and falls through into the return, so a fresh call
                // returns null and leaves every flag false.
                case 0:
                    _1 = null;
                case 1:
                    case 2:
                        case 3:
                            return _1;
                        default:
                            // Unknown state: save the frame so the strand can resume later
                            ResourceAuth__init_Frame frame = new ResourceAuth__init_Frame();
                            frame._1 = _1;
                            frame.$__self = $__self;
                            frame.state = state;
                            // The frame is pushed at resumeIndex and then the index is
                            // incremented, so a later call pops this same frame.
                            strand.frames[strand.resumeIndex++] = frame;
                            return _1;
            }
        }
    }

    /**
     * An absent entry returns null, which is the same answer as a key the parent lacks, so use
     * containsKey to tell absence apart from a null stored in scopes or authHandlers.
     */
    public V get(Object key) {
        switch ((String) key) {
            case "enabled":
                if (!this.enabledPresent) {
                    return null;
                }
                return (V) (Boolean) (Boolean) this.enabled;
            case "scopes":
                if (!this.scopesPresent) {
                    return null;
                }
                return (V) this.scopes;
            case "authHandlers":
                if (!this.authHandlersPresent) {
                    return null;
                }
                return (V) this.authHandlers;
        }
        return super.get(key);
    }

    /**
     * Returns the previous field value even when its flag was false, so the first put of enabled
     * returns false and the first put of scopes or authHandlers returns null. For enabled, a
     * non-Boolean value raises ClassCastException and a null value raises NullPointerException on
     * unboxing, while scopes and authHandlers accept any object.
     */
    protected V putValue(K key, V value) {
        switch ((String) key) {
            case "enabled":
                Boolean reprovalue_0 = this.enabled;
                this.enabled = (Boolean) value;
                this.enabledPresent = true;
                return (V) reprovalue_0;

            case "scopes":
                java.lang.Object reprovalue_1 = this.scopes;
                this.scopes = (java.lang.Object) value;
                this.scopesPresent = true;
                return (V) reprovalue_1;

            case "authHandlers":
                java.lang.Object reprovalue_2 = this.authHandlers;
                this.authHandlers = (java.lang.Object) value;
                this.authHandlersPresent = true;
                return (V) reprovalue_2;
        }
        return super.putValue((K) key, value);
    }

    /**
     * The order is enabled, authHandlers, scopes, then the parent's entries, and each field entry
     * appears only when its flag is set.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> result = new LinkedHashSet<>();
        if (this.enabledPresent) {
            result.add(
                new AbstractMap.SimpleEntry<>((K) "enabled",
                    (V) (Boolean) (Boolean) this.enabled));
        }

        if (this.authHandlersPresent) {
            result.add(
                new AbstractMap.SimpleEntry<>((K) "authHandlers",
                    (V) this.authHandlers));
        }

        if (this.scopesPresent) {
            result.add(
                new AbstractMap.SimpleEntry<>((K) "scopes",
                    (V) this.scopes));
        }

        result.addAll(super.entrySet());
        return result;
    }

    public boolean containsKey(Object key) {
        switch ((String) key) {
            case "enabled":
                return this.enabledPresent;
            case "scopes":
                return this.scopesPresent;
            case "authHandlers":
                return this.authHandlersPresent;
        }
        return super.containsKey(key);
    }

    public Collection<V> values() {
        List<V> finalList = new ArrayList<>();
        if (this.enabledPresent) {
            finalList.add((V) (Boolean) (Boolean) this.enabled);
        }

        if (this.authHandlersPresent) {
            finalList.add((V) this.authHandlers);
        }

        if (this.scopesPresent) {
            finalList.add((V) this.scopes);
        }

        finalList.addAll(super.values());
        return finalList;
    }

    /**
     * Example: with enabled and scopes set and two parent keys, the size is 2 + 1 + 1 = 4.
     */
    public int size() {
        int size = super.size();
        if (this.enabledPresent) {
            size += 1;
        }

        if (this.authHandlersPresent) {
            size += 1;
        }

        if (this.scopesPresent) {
            size += 1;
        }

        size += 0;
        return size;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The freeze check runs first. Removing a field name lowers its flag and returns the current
     * field value, even when the flag was already false. scopes and authHandlers are also nulled,
     * while enabled keeps its boolean, which a later put then returns as the previous value.
     */
    public V remove(Object key) {
        super.validateFreezeStatus();
        switch ((String) key) {
            case "enabled":
                this.enabledPresent = false;
                return (V) (Boolean) (Boolean) this.enabled;
            case "scopes":
                this.scopesPresent = false;
                java.lang.Object reprovalue_0 = this.scopes;
                this.scopes = null;
                return (V) reprovalue_0;
            case "authHandlers":
                this.authHandlersPresent = false;
                java.lang.Object reprovalue_1 = this.authHandlers;
                this.authHandlers = null;
                return (V) reprovalue_1;
        }
        return super.remove(key);
    }

    /**
     * Present field names come first, in the same order as entrySet. The array is built as
     * String[], so every key must be a String at runtime.
     */
    public K[] getKeys() {
        Set<K> result = new LinkedHashSet<>();
        if (this.enabledPresent) {
            result.add((K) "enabled");
        }

        if (this.authHandlersPresent) {
            result.add((K) "authHandlers");
        }

        if (this.scopesPresent) {
            result.add((K) "scopes");
        }

        result.addAll(super.keySet());

        K[] resultArray = (K[]) new String[result.size()];
        return result.toArray(resultArray);
    }

    public $value$ResourceAuth(BType type) {
        super(type);
    }

    /**
     * Runs the init routine and discards its null result.
     */
    public static void $init(Strand strand, MapValue $__self) {
        ResourceAuth__init_(strand, $__self);
    }
}
