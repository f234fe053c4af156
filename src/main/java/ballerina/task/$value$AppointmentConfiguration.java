/*
 * Holds a record with an always-present appointmentDetails field and an optional integer
 * noOfRecurrences field in Java fields, and exposes them through the map interface ahead of any
 * other keys kept by the parent map. Each map method switches on the key name. The two known names
 * are served from the fields, and every other name falls through to the superclass. The flag
 * noOfRecurrencesPresent decides whether noOfRecurrences counts as a key, so get, containsKey,
 * entrySet, values, size, remove and getKeys all check it to stay consistent. The static
 * initializers run against a strand and may save or restore a frame on its stack.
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
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * This class represents value for ballerina/task.AppointmentConfiguration structure.
 */
public class $value$AppointmentConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> { 

	Object appointmentDetails;
	long noOfRecurrences;
	/**
	 * Set by the first put of noOfRecurrences and cleared by remove. While it is false the key
	 * reads as absent, even though the long field keeps its last value.
	 */
	boolean noOfRecurrencesPresent;

	public $value$AppointmentConfiguration(BType type){
		super(type);
	}

	/**
	 * Runs the record initializer.
	 */
	public static void $init(Strand strand, MapValue $self) {
		AppointmentConfiguration__init_(strand, $self);
	}

	/**
	 * Record initializer; resumes from a saved frame when the strand had yielded.
	 */
	public static java.lang.Object AppointmentConfiguration__init_(Strand strand, MapValue $self) {

		// Checked before any resume, so a cancelled strand raises an error instead of popping a
		// saved frame.
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object temp = null;
		int i = 0;
		// A positive resumeIndex means a frame was saved earlier. It is popped from the top of
		// strand.frames, which restores the temporary, the record and the state number.
		if (strand.resumeIndex > 0) {
			AppointmentConfiguration__init_Frame f = (AppointmentConfiguration__init_Frame) strand.frames[--strand.resumeIndex];
			temp = f._1;
			$self = f.$__self;
			i = f.state;
		}
		switch (i) {
			// State 0 resets the result and falls through to states 1 to 3, which all leave the
			// switch and return temp; on a fresh call that is null.
			case 0:
			temp = null;
			case 1:
			case 2:
			case 3:
			break;
			default:
			// Unknown state: push the frame back and yield
			AppointmentConfiguration__init_Frame frame = new AppointmentConfiguration__init_Frame();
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
			case "appointmentDetails":
			return (V) appointmentDetails;
			case "noOfRecurrences":
			// Without this check, a never-set field would read as 0 and a removed one as its last
			// stored long.
			if (!noOfRecurrencesPresent) {
				return null;
			}
			return (V) (Long) noOfRecurrences;
			default:
			break;
		}
		return super.get(key);
	}

	protected V putValue(K fieldName, V value) {
		String key = (String) fieldName;
		switch (key) {
			case "appointmentDetails":
			Object existingAppointmentDetails = appointmentDetails;
			appointmentDetails = value;
			return (V) existingAppointmentDetails;
			case "noOfRecurrences":
			// The previous long is boxed even when the field was absent, so the first put returns
			// 0, not null.
			Long existingNoOfRecurrences = (Long) noOfRecurrences;
			// The incoming value is converted to a Java long by the type checker before it is
			// stored.
			noOfRecurrences = TypeChecker.anyToInt(value);
			noOfRecurrencesPresent = true;
			return (V) existingNoOfRecurrences;
			default:
			break;
		}
		return super.putValue((K)key, value);
	}

	public Set<Map.Entry<K, V>> entrySet() {
		Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
		entrySet.add(new AbstractMap.SimpleEntry<>((K) "appointmentDetails", (V) appointmentDetails));
		if (noOfRecurrencesPresent) {
			entrySet.add(new AbstractMap.SimpleEntry<>((K) "noOfRecurrences", (V) (Long) noOfRecurrences));
		}
		entrySet.addAll(super.entrySet());
		return entrySet;
	}

	public boolean containsKey(Object key) {
		String fieldName = (String) key;
		switch (fieldName) {
			case "appointmentDetails":
			return true;
			case "noOfRecurrences":
			return noOfRecurrencesPresent;
			default:
			break;
		}
		return super.containsKey(fieldName);
	}

	public Collection<V> values() {
		List<V> values = new ArrayList<>();
		values.add((V) appointmentDetails);
		if (noOfRecurrencesPresent) {
			values.add((V) (Long) noOfRecurrences);
		}
		values.addAll(super.values());
		return values;
	}

	public int size() {
		int count = super.size();
		if (noOfRecurrencesPresent) {
			count++;
		}
		// appointmentDetails is always counted, so an empty parent map with noOfRecurrences
		// present gives 2.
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
			case "appointmentDetails":
			// appointmentDetails cannot be removed, which keeps size and getKeys counting it
			// unconditionally.
			throw new UnsupportedOperationException();
			case "noOfRecurrences":
			// Only the flag is cleared; the returned value is the long still held in the field.
			noOfRecurrencesPresent = false;
			return (V) (Long) noOfRecurrences;
			default:
			break;
		}
		return super.remove(fieldName);
	}

	public K[] getKeys() {
		Set<K> keys = new LinkedHashSet<>();
		keys.add((K) "appointmentDetails");
		if (noOfRecurrencesPresent) {
			keys.add((K) "noOfRecurrences");
		}
		keys.addAll(super.keySet());
		// Field keys come first in a fixed order, followed by the superclass keys, and the
		// LinkedHashSet keeps that order.
		return keys.toArray((K[]) new String[keys.size()]);
	}
}
