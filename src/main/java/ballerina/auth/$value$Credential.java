/*
 * A map value that stores "username" and "password" in two String fields and every other key in
 * the parent map. Lookups, writes and membership checks route these two keys to the fields. The
 * views (entrySet, values, getKeys) and size report both fields ahead of the parent's entries.
 * Neither field key can be removed, and clear always throws. The static $init calls the resumable
 * initializer, which does no work on the fields.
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

public class $value$Credential<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
	/**
	 * Both fields start null, but containsKey still reports both keys and size counts them.
	 */
	String username;
	String password;

	// Resumable record initializer; its state is saved to and restored from the strand's frames.
	public static Object Credential__init_(Strand __strand, MapValue value) {
		if (__strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object result = null;
		int state = 0;
		// The restored frame supplies result, value and state, and the switch below then acts on
		// that state.
		if (__strand.resumeIndex > 0) {
			Credential__init_Frame frame = (Credential__init_Frame) __strand.frames[--__strand.resumeIndex];
			result = frame._1;
			value = frame.$__self;
			state = frame.state;
		}
		// State 0 runs the reset of result and falls into case 1's break. Only a state outside 0
		// to 3 reaches the default branch, which stores the frame at the current resumeIndex
		// before incrementing it.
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
			Credential__init_Frame frame = new Credential__init_Frame();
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

	public $value$Credential(BType type) {
		super(type);
	}

	public static void $init(Strand strand, MapValue value) {
		Credential__init_(strand, value);
	}

	@Override
	public V get(Object obj) {
		// The cast and the string switch reject a non-String key or a null key with an exception
		// before any lookup happens.
		java.lang.String key = ((java.lang.String) obj);
		switch (key) {
		case "username":
			return (V) username;
		case "password":
			return (V) password;
		default:
			break;
		}
		return super.get(key);
	}

	@Override
	protected V putValue(K o, V o1) {
		java.lang.String key = ((java.lang.String) o);
		switch (key) {
		// Each field case keeps its own copy of the old value so it can be returned after the
		// assignment.
		case "username":
			java.lang.String oldVal = username;
			this.username = (java.lang.String) o1;
			return (V) oldVal;
		case "password":
			java.lang.String oldVal0 = password;
			this.password = (java.lang.String) o1;
			return (V) oldVal0;
		default:
			break;
		}
		// Any key other than the two field keys is stored in the parent map.
		return super.putValue((K) key, (V) o1);
	}

	@Override
	public Set<Map.Entry<K, V>> entrySet() {
		Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
		// Order is fixed as username, password, then parent entries. Each entry copies the field's
		// current value.
		entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "username", (V) username));
		entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) "password", (V) password));
		entrySet.addAll(super.entrySet());
		return entrySet;
	}

	@Override
	public boolean containsKey(Object key) {
		java.lang.String keyName = ((java.lang.String) key);
		switch (keyName) {
		case "username":
			return true;
		case "password":
			return true;
		default:
			break;
		}
		return super.containsKey(key);
	}

	@Override
	public Collection<V> values() {
		List<V> values = new ArrayList<>();
		// A fresh list is built on each call, so changing it does not change the map.
		values.add((V) username);
		values.add((V) password);
		values.addAll(super.values());
		return values;
	}

	@Override
	public int size() {
		int initialSize = super.size();
		// For example, one parent key gives 1 + 2 = 3.
		initialSize += 2;
		return initialSize;
	}

	@Override
	public void clear() {
		throw new java.lang.UnsupportedOperationException();
	}

	@Override
	public V remove(Object key) {
		java.lang.String keyName = ((java.lang.String) key);
		// A frozen-state check comes first. Then either field key throws
		// UnsupportedOperationException, and any other key is removed from the parent.
		super.validateFreezeStatus();
		switch (keyName) {
		case "username":
			throw new java.lang.UnsupportedOperationException();
		case "password":
			throw new java.lang.UnsupportedOperationException();
		default:
			break;
		}
		return super.remove(keyName);
	}

	@Override
	public K[] getKeys() {
		Set<Object> keySet = new LinkedHashSet<>();
		// The two field names go first; LinkedHashSet drops any duplicate that the parent's keySet
		// might add.
		keySet.add("username");
		keySet.add("password");
		keySet.addAll(super.keySet());
		return (K[]) keySet.toArray(new java.lang.String[keySet.size()]);
	}
}
