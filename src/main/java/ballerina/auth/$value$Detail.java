/*
 * A map value with a required "message" String field, an optional "cause" ErrorValue field, and
 * the parent map for any other key. The flag cause$isPresent decides whether "cause" counts as
 * present. get, containsKey, entrySet, values, getKeys and size all consult the flag. putValue on
 * "cause" sets the flag, and remove on "cause" clears it, while "message" cannot be removed and
 * clear is refused. $init runs the resumable initializer, which leaves the fields as they are.
 */
package ballerina.auth;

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
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$Detail<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

	String message;
	/**
	 * The stored cause is read only while cause$isPresent is true. remove sets it back to null.
	 */
	ErrorValue cause;
	/**
	 * Tells an absent cause apart from a cause that was put with a null value. Both leave the
	 * field null, but only the second makes containsKey("cause") true.
	 */
	boolean cause$isPresent;

	// Resumable record initializer; its state is saved to and restored from the strand's frames.
	public static Object Detail__init_(Strand __strand, MapValue value) {
		if (__strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object result = null;
		int state = 0;
		// A saved frame is popped only when resumeIndex is positive; otherwise the method starts
		// in state 0.
		if (__strand.resumeIndex > 0) {
			Detail__init_Frame frame = (Detail__init_Frame) __strand.frames[--__strand.resumeIndex];
			result = frame._1;
			value = frame.$__self;
			state = frame.state;
		}
		// Case 0 has no break, so it also runs case 1. States 1 to 3 end here, and other states
		// push a frame and return result early.
		switch (state) {
		case 0: {
			int block = 0;
			result = null;
		}
		case 1: {
			int block = 1;
			break;
		}
		case 2: {
			int block = 2;
			break;
		}
		case 3:
			break;
		default: {
			Detail__init_Frame frame = new Detail__init_Frame();
			frame._1 = result;
			frame.$__self = value;
			frame.state = state;
			__strand.frames[__strand.resumeIndex++] = frame;
			return result;
		}
		}
		int block = 3;
		return result;
	}

	public $value$Detail(BType type) {
		super(type);
	}

	public static void $init(Strand strand, MapValue value) {
		Detail__init_(strand, value);
	}

	@Override
	public V get(Object obj) {
		java.lang.String key = ((java.lang.String) obj);
		switch (key) {
		case "cause":
			// When absent, this returns null without consulting the parent map, so a "cause" key
			// can never come from super.
			if (this.cause$isPresent) {
				return (V) cause;
			}
			return null;
		case "message":
			return (V) message;
		default:
			break;
		}
			return super.get(key);
	}

	@Override
	protected V putValue(K o, V o1) {
		java.lang.String key = ((java.lang.String) o);
		switch (key) {
		case "cause":
			ErrorValue oldVal = this.cause;
			// The presence flag is set even when o1 is null. A value that is not an ErrorValue
			// fails the cast.
			this.cause = (org.ballerinalang.jvm.values.ErrorValue)o1;
			this.cause$isPresent = true;
			return (V) oldVal;
		case "message":
			java.lang.String oldVal1 = message;
			this.message = (java.lang.String) o1;
			return (V) oldVal1;
		default:
			break;
		}
			return super.putValue((K) key, (V) o1);
	}

	@Override
	public Set<Map.Entry<K, V>> entrySet() {
		Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
		// message is always listed; cause follows it only while present, then the parent entries
		// come.
		entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "message", (V) message));
		if (this.cause$isPresent) {
			entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "cause", (V) cause));
		}
		entrySet.addAll(super.entrySet());
		return entrySet;
	}

	@Override
	public boolean containsKey(Object key) {
		java.lang.String keyName = ((java.lang.String) key);
		switch (keyName) {
		case "cause":
			// Reports the flag rather than whether the field is non-null.
			return this.cause$isPresent;
		case "message":
			return true;
		default:
			break;
		}
			return super.containsKey(key);
	}

	@Override
	public Collection<V> values() {
		List<V> values = new ArrayList<>();
		values.add((V) message);
		if (this.cause$isPresent) {
			values.add((V) cause);
		}
		values.addAll(super.values());
		return values;
	}

	@Override
	public int size() {
		int initialSize = super.size();
		// Example: with cause present and two parent keys, the size is 2 + 1 + 1 = 4, and without
		// cause it is 3.
		if (this.cause$isPresent) {
			initialSize += 1;
		}
		initialSize += 1;
		return initialSize;
	}

	@Override
	public void clear() {
		throw new java.lang.UnsupportedOperationException();
	}

	@Override
	public V remove(Object key) {
		java.lang.String keyName = ((java.lang.String) key);
		super.validateFreezeStatus();
		switch (keyName) {
		case "cause":
			// Clears the flag, then returns the old cause and nulls the field. Removing an absent
			// cause returns whatever the field holds, which is null after an earlier remove.
			this.cause$isPresent = false;
			ErrorValue oldVal1 = this.cause;
			this.cause = null;
			return (V) oldVal1;
		case "message":
			// message is required, so removing it throws, after the freeze check has already run.
			throw new java.lang.UnsupportedOperationException();
		default:
			break;
		}
			return super.remove(keyName);
	}

	@Override
	public K[] getKeys() {
		// Key order matches entrySet: message, then cause if present, then the parent's keys.
		Set<Object> keySet = new LinkedHashSet<Object>();
		keySet.add("message");
		if (this.cause$isPresent) {
			keySet.add("cause");
		}
		keySet.addAll(super.keySet());
		return (K[]) keySet.toArray(new java.lang.String[keySet.size()]);
	}
}
