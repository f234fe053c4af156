/*
 * Defines a map value for a record with no fixed fields, so every key operation goes straight to
 * MapValueImpl. It keeps the same method set as the records that do have fields. $init runs
 * Empty__init_, which has nothing to store and returns null. clear is refused, and remove checks
 * the freeze status before delegating.
 */
package wso2.gateway;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$Empty<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * The initializer does no work beyond its cancel check and resume handling. A resume pops the
     * frame that the default branch pushed. States 0 to 3 fall through to the break and return
     * null, and any other state saves a frame and returns early.
     */
    public static Object Empty__init_(Strand strand, MapValue self) {
        Object result = null;
        int state = 0;
        // The cancel check comes before any frame is popped, so a cancelled strand never resumes.
        if (strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }
        // Resuming a suspended strand: restore the saved locals
        if (strand.resumeIndex > 0) {
            Empty__init_Frame frame = (Empty__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        switch (state) {
        case 0: 
            int step0 = 0;
            result = null;
        case 1: 
            int step1 = 1;
        case 2: 
            int step2 = 2;
        case 3: 
            int step3 = 3;
            break;
          default: {
            // Suspending: save the locals so the strand can resume here
            Empty__init_Frame frame = new Empty__init_Frame();
            frame._1 = result;
            frame.$__self = self;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return result;
          }
        }
        return result;
    }

    public V get(Object keyObject) {
        String key = (String)keyObject;
        // The switch has no cases, but switching on a String still throws NullPointerException for
        // a null key before the key reaches the superclass.
        switch (key) {
        }
        return super.get(key);
    }

    protected V putValue(K keyObject, V newValue) {
        String key = (String)keyObject;
        switch (key) {
        }
        return super.putValue((K)key, newValue);
    }

    /**
     * Copies the superclass entries into a new ordered set, so changing the returned set leaves
     * the record untouched.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet();
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    public boolean containsKey(Object keyObject) {
        String key = (String)keyObject;
        switch (key) {
        }
        return super.containsKey(key);
    }

    public Collection<V> values() {
        List<V> values = new ArrayList();
        values.addAll(super.values());
        return values;
    }

    /**
     * There are no fixed fields, so the count is just the superclass count.
     */
    public int size() {
        return super.size() + 0;
    }

    /**
     * Refused unconditionally, even though there are no fixed fields here.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The freeze status is validated before the key is passed on for removal.
     */
    public V remove(Object keyObject) {
        String key = (String)keyObject;
        validateFreezeStatus();
        switch (key) {
        }
        return super.remove(key);
    }

    /**
     * Returns only the superclass keys, copied into a String[] that is cast to K[].
     */
    public K[] getKeys() {
        Set keys = new LinkedHashSet();
        keys.addAll(super.keySet());
        return (K[])keys.toArray(new String[keys.size()]);
    }

    public $value$Empty(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue self) {
        Empty__init_(strand, self);
    }
}
