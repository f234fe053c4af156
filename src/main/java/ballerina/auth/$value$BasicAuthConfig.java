/*
 * A map value that keeps its "tableName" key in a Java field and all other keys in the parent map,
 * with every map operation overridden to combine the two stores. get, putValue and containsKey
 * send the fixed key to the field and any other key to super. entrySet, values and getKeys list
 * the field first, then the parent's content, and size adds one for it. The fixed key cannot be
 * removed, and clear is refused. $init hands off to the resumable initializer, which makes no
 * change to the map's content.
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
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$BasicAuthConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
	/**
	 * Backs the "tableName" key and starts null, so get returns null until a put, while
	 * containsKey still reports the key.
	 */
	String tableName;

	// Resumable record initializer; its state is saved to and restored from the strand's frames.
	public static Object BasicAuthConfig__init_(Strand __strand, MapValue value) {
		if (__strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object result = null;
		int state = 0;
		// A positive resumeIndex means a saved frame exists: the index is decremented first and
		// then read, mirroring the store-then-increment push in the default branch.
		if (__strand.resumeIndex > 0) {
			BasicAuthConfig__init_Frame frame = (BasicAuthConfig__init_Frame) __strand.frames[--__strand.resumeIndex];
			result = frame._1;
			value = frame.$__self;
			state = frame.state;
		}
		// State 0 clears result and falls through into case 1, which has no work before its break.
		// States 1 to 3 leave at once. Any other state pushes a new frame and returns early.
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
			BasicAuthConfig__init_Frame frame = new BasicAuthConfig__init_Frame();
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

	public $value$BasicAuthConfig(BType type) {
		super(type);
	}

	public static void $init(Strand strand, MapValue value) {
		BasicAuthConfig__init_(strand, value);
	}

	@Override
	public V get(Object obj) {
		// A key that is not a String throws ClassCastException, and a null key makes the string
		// switch throw NullPointerException.
		java.lang.String key = ((java.lang.String) obj);
		switch (key) {
		case "tableName":
			return (V) tableName;
		default:
			break;
		}
		return super.get(key);
	}

	@Override
	protected V putValue(K o, V o1) {
		java.lang.String key = ((java.lang.String) o);
		switch (key) {
		case "tableName":
			// The old field value is returned, matching Map.put's contract; a non-String value
			// fails the cast with ClassCastException.
			java.lang.String oldVal = tableName;
			this.tableName = (java.lang.String) o1;
			return (V) oldVal;
		default:
			break;
		}
		return super.putValue((K) key, (V) o1);
	}

	@Override
	public Set<Map.Entry<K, V>> entrySet() {
		// LinkedHashSet keeps insertion order, so the field entry comes first. The SimpleEntry
		// holds a copy of the value, so setValue on it does not write back to the field.
		Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
		entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "tableName", (V) tableName));
		entrySet.addAll(super.entrySet());
		return entrySet;
	}

	@Override
	public boolean containsKey(Object key) {
		java.lang.String keyName = ((java.lang.String) key);
		switch (keyName) {
		case "tableName":
			// True even while the field is null.
			return true;
		default:
			break;
		}
		return super.containsKey(key);
	}

	@Override
	public Collection<V> values() {
		List<V> values = new ArrayList<>();
		values.add((V) tableName);
		values.addAll(super.values());
		return values;
	}

	@Override
	public int size() {
		// With two entries in the parent map, this gives 2 + 1 = 3.
		int initialSize = super.size();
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
		// The freeze check runs before the key switch, so it applies to the fixed key as well as
		// to parent keys.
		super.validateFreezeStatus();
		switch (keyName) {
		case "tableName":
			throw new java.lang.UnsupportedOperationException();
		default:
			break;
		}
		return super.remove(keyName);
	}

	@Override
	public K[] getKeys() {
		Set<Object> keySet = new LinkedHashSet<>();
		keySet.add("tableName");
		keySet.addAll(super.keySet());
		return (K[]) keySet.toArray(new java.lang.String[keySet.size()]);
	}
}
