/*
 * Represents an error detail record with a required string message and an optional error cause.
 * Both are kept in Java fields and served through the map interface before any other keys held by
 * the parent map. Each map method switches on the key name: message and cause are handled locally,
 * and all other names go to the superclass. message is always treated as present, while
 * causePresent tracks cause, so get, containsKey, size, remove and getKeys treat the two fields
 * differently. The static initializers run over a strand, with frame save and restore.
 */
package ballerina.task;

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

/**
 * This class represents value for ballerina/task.Detail structure.
 */
public class $value$Detail<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> { 

	String message;
	ErrorValue cause;
	/**
	 * Becomes true once cause is put and false again after remove, which also nulls the field.
	 */
	boolean causePresent;

	public $value$Detail(BType type){
		super(type);
	}

	/**
	 * Runs the record initializer.
	 */
	public static void $init(Strand strand, MapValue $self) {
		Detail__init_(strand, $self);
	}

	/**
	 * Record initializer; resumes from a saved frame when the strand had yielded.
	 */
	public static java.lang.Object Detail__init_(Strand strand, MapValue $self) {

		// Cancellation is checked first, so a cancelled strand never restores or pushes a frame.
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object temp = null;
		int i = 0;
		if (strand.resumeIndex > 0) {
			Detail__init_Frame f = (Detail__init_Frame) strand.frames[--strand.resumeIndex];
			temp = f._1;
			$self = f.$__self;
			i = f.state;
		}
		switch (i) {
			case 0:
			temp = null;
			case 1:
			case 2:
			case 3:
			break;
			default:
			// Unknown state: push the frame back and yield
			Detail__init_Frame frame = new Detail__init_Frame();
			frame._1 = temp;
			frame.$__self = $self;
			frame.state = i;
			strand.frames[strand.resumeIndex++] = frame;
			return temp;
		}
		return temp;
	}	

	public V get(Object fieldName) {
		String key = (String) fieldName;
		switch (key) {
			case "message":
			return (V) message;
			case "cause":
			// An unset cause returns null without consulting the parent map.
			if (!causePresent) {
				return null;
			}
			return (V) cause;
			default:
			break;
		}
		return super.get(key);
	}

	protected V putValue(K fieldName, V value) {
		String key = (String) fieldName;
		switch (key) {
			case "message":
			String existingMessage = (String) message;
			message = (String) value;
			// message has no presence flag; a put just swaps the string and returns the old one,
			// which is null the first time.
			return (V) existingMessage;
			case "cause":
			ErrorValue existingCause = (ErrorValue) cause;
			// A value that is not an ErrorValue fails this cast before causePresent is set.
			cause = (ErrorValue) value;
			causePresent = true;
			return (V) existingCause;
			default:
			break;
		}
		return super.putValue((K)key, value);
	}

	public Set<Map.Entry<K, V>> entrySet() {
		Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
		entrySet.add(new AbstractMap.SimpleEntry<>((K) "message", (V) message));
		if (causePresent) {
			entrySet.add(new AbstractMap.SimpleEntry<>((K) "cause", (V) cause));
		}
		entrySet.addAll(super.entrySet());
		return entrySet;
	}

	public boolean containsKey(Object key) {
		String fieldName = (String) key;
		switch (fieldName) {
			case "message":
			return true;
			case "cause":
			return causePresent;
			default:
			break;
		}
		return super.containsKey(fieldName);
	}

	public Collection<V> values() {
		List<V> values = new ArrayList<>();
		values.add((V) message);
		if (causePresent) {
			values.add((V) cause);
		}
		values.addAll(super.values());
		return values;
	}

	public int size() {
		int count = super.size();
		if (causePresent) {
			count++;
		}
		// message always adds one, so an empty parent map with cause present gives 2.
		count++;

		return count;
	}

	public void clear() {
		throw new UnsupportedOperationException();
	}

	public V remove(Object key) {
		String fieldName = (String) key;
		validateFreezeStatus();
		switch (fieldName) {
			case "message":
			// message is required, so removing it is refused, just as clear is.
			throw new UnsupportedOperationException();
			case "cause":
			causePresent = false;
			ErrorValue existingCause = (ErrorValue) cause;
			cause = null;
			return (V) existingCause;
			default:
			break;
		}
		return super.remove(fieldName);
	}

	public K[] getKeys() {
		Set<K> keys = new LinkedHashSet<>();
		// message is listed first, then cause if present, then the parent's keys.
		keys.add((K) "message");
		if (causePresent) {
			keys.add((K) "cause");
		}
		keys.addAll(super.keySet());
		return keys.toArray((K[]) new String[keys.size()]);
	}
}
