/*
 * Stores seven optional string fields of a schedule record (seconds, minutes, hours, daysOfMonth,
 * months, daysOfWeek and year) in Java fields, each paired with a presence flag. They are
 * presented as map entries ahead of any extra keys held by the parent map. Every map method
 * switches on the key: the seven names read or write a field and its flag, and all other names go
 * to the superclass. Because every field is optional, a value with nothing put reports the
 * parent's size and no field entries. The flag, not the string, decides presence, so putting null
 * still makes a key present.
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
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * This class represents value for ballerina/task.AppointmentData structure.
 */
public class $value$AppointmentData<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> { 

	String seconds;
	/**
	 * Each xPresent flag is set only by putValue and cleared only by remove. The other methods
	 * read it to decide whether the paired field counts as a key.
	 */
	boolean secondsPresent;
	String minutes;
	boolean minutesPresent;
	String hours;
	boolean hoursPresent;
	String daysOfMonth;
	boolean daysOfMonthPresent;
	String months;
	boolean monthsPresent;
	String daysOfWeek;
	boolean daysOfWeekPresent;
	String year;
	boolean yearPresent;

	public $value$AppointmentData(BType type){
		super(type);
	}

	/**
	 * Runs the record initializer.
	 */
	public static void $init(Strand strand, MapValue $self) {
		AppointmentData__init_(strand, $self);
	}

	/**
	 * Record initializer; resumes from a saved frame when the strand had yielded.
	 */
	public static java.lang.Object AppointmentData__init_(Strand strand, MapValue $self) {

		// A cancelled strand fails here, before any saved frame is popped or the state is read.
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object temp = null;
		int i = 0;
		// When resuming, the top frame is popped by pre-decrementing resumeIndex, and temp, the
		// record and the state are restored from it.
		if (strand.resumeIndex > 0) {
			AppointmentData__init_Frame f = (AppointmentData__init_Frame) strand.frames[--strand.resumeIndex];
			temp = f._1;
			$self = f.$__self;
			i = f.state;
		}
		switch (i) {
			// Fresh calls start at state 0, clear temp and fall through. States 0 to 3 all return
			// temp without touching the record.
			case 0:
			temp = null;
			case 1:
			case 2:
			case 3:
			break;
			default:
			// Unknown state: push the frame back and yield
			AppointmentData__init_Frame frame = new AppointmentData__init_Frame();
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
			case "seconds":
			// An absent field returns null. Since a put may also store null, only containsKey can
			// tell the two apart.
			if (!secondsPresent) {
				return null;
			}
			return (V) seconds;
			case "minutes":
			if (!minutesPresent) {
				return null;
			}
			return (V) minutes;
			case "hours":
			if (!hoursPresent) {
				return null;
			}
			return (V) hours;
			case "daysOfMonth":
			if (!daysOfMonthPresent) {
				return null;
			}
			return (V) daysOfMonth;
			case "months":
			if (!monthsPresent) {
				return null;
			}
			return (V) months;
			case "daysOfWeek":
			if (!daysOfWeekPresent) {
				return null;
			}
			return (V) daysOfWeek;
			case "year":
			if (!yearPresent) {
				return null;
			}
			return (V) year;
			default:
			break;
		}
		return super.get(key);
	}

	protected V putValue(K fieldName, V value) {
		String key = (String) fieldName;
		switch (key) {
			case "seconds":
			// Each branch returns the previous string (null on the first put) and sets the flag,
			// so putting null still marks the key present.
			String existingSeconds = (String) seconds;
			// A non-string value throws ClassCastException on this cast, before the assignment,
			// leaving the field and its flag unchanged.
			seconds = (String) value;
			secondsPresent = true;
			return (V) existingSeconds;
			case "minutes":
			String existingMinutes = (String) minutes;
			minutes = (String) value;
			minutesPresent = true;
			return (V) existingMinutes;
			case "hours":
			String existingHours = (String) hours;
			hours = (String) value;
			hoursPresent = true;
			return (V) existingHours;
			case "daysOfMonth":
			String existingDaysOfMonth = (String) daysOfMonth;
			daysOfMonth = (String) value;
			daysOfMonthPresent = true;
			return (V) existingDaysOfMonth;
			case "months":
			String existingMonths = (String) months;
			months = (String) value;
			monthsPresent = true;
			return (V) existingMonths;
			case "daysOfWeek":
			String existingDaysOfWeek = (String) daysOfWeek;
			daysOfWeek = (String) value;
			daysOfWeekPresent = true;
			return (V) existingDaysOfWeek;
			case "year":
			String existingYear = (String) year;
			year = (String) value;
			yearPresent = true;
			return (V) existingYear;
			default:
			break;
		}
		return super.putValue((K)key, value);
	}

	public Set<Map.Entry<K, V>> entrySet() {
		Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
		// Entries follow declaration order, seconds through year, then the parent's entries. With
		// only hours and year put, the field part is [hours, year].
		if (secondsPresent) {
			entrySet.add(new AbstractMap.SimpleEntry<>((K) "seconds", (V) seconds));
		}
		if (minutesPresent) {
			entrySet.add(new AbstractMap.SimpleEntry<>((K) "minutes", (V) minutes));
		}
		if (hoursPresent) {
			entrySet.add(new AbstractMap.SimpleEntry<>((K) "hours", (V) hours));
		}
		if (daysOfMonthPresent) {
			entrySet.add(new AbstractMap.SimpleEntry<>((K) "daysOfMonth", (V) daysOfMonth));
		}
		if (monthsPresent) {
			entrySet.add(new AbstractMap.SimpleEntry<>((K) "months", (V) months));
		}
		if (daysOfWeekPresent) {
			entrySet.add(new AbstractMap.SimpleEntry<>((K) "daysOfWeek", (V) daysOfWeek));
		}
		if (yearPresent) {
			entrySet.add(new AbstractMap.SimpleEntry<>((K) "year", (V) year));
		}
		entrySet.addAll(super.entrySet());
		return entrySet;
	}

	public boolean containsKey(Object key) {
		String fieldName = (String) key;
		switch (fieldName) {
			case "seconds":
			return secondsPresent;
			case "minutes":
			return minutesPresent;
			case "hours":
			return hoursPresent;
			case "daysOfMonth":
			return daysOfMonthPresent;
			case "months":
			return monthsPresent;
			case "daysOfWeek":
			return daysOfWeekPresent;
			case "year":
			return yearPresent;
			default:
			break;
		}
		return super.containsKey(fieldName);
	}

	public Collection<V> values() {
		// Field values are added in the same order that entrySet and getKeys use for field keys.
		List<V> values = new ArrayList<>();
		if (secondsPresent) {
			values.add((V) seconds);
		}
		if (minutesPresent) {
			values.add((V) minutes);
		}
		if (hoursPresent) {
			values.add((V) hours);
		}
		if (daysOfMonthPresent) {
			values.add((V) daysOfMonth);
		}
		if (monthsPresent) {
			values.add((V) months);
		}
		if (daysOfWeekPresent) {
			values.add((V) daysOfWeek);
		}
		if (yearPresent) {
			values.add((V) year);
		}
		values.addAll(super.values());
		return values;
	}

	public int size() {
		int count = super.size();
		if (secondsPresent) {
			count++;
		}
		if (minutesPresent) {
			count++;
		}
		if (hoursPresent) {
			count++;
		}
		if (daysOfMonthPresent) {
			count++;
		}
		if (monthsPresent) {
			count++;
		}
		if (daysOfWeekPresent) {
			count++;
		}
		if (yearPresent) {
			count++;
		}
		// No field is counted unconditionally. For example, with minutes and months put and an
		// empty parent map, the result is 2.
		count += 0;

		return count;
	}

	public void clear() {
		throw new UnsupportedOperationException();
	}

	public V remove(Object key) {
		String fieldName = (String) key;
		validateFreezeStatus();
		switch (fieldName) {
			case "seconds":
			// Besides clearing the flag, removal nulls the string, so a later put of the same
			// field returns null as its previous value.
			secondsPresent = false;
			String existingSeconds = (String) seconds;
			seconds = null;
			return (V) existingSeconds;
			case "minutes":
			minutesPresent = false;
			String existingMinutes = (String) minutes;
			minutes = null;
			return (V) existingMinutes;
			case "hours":
			hoursPresent = false;
			String existingHours = (String) hours;
			hours = null;
			return (V) existingHours;
			case "daysOfMonth":
			daysOfMonthPresent = false;
			String existingDaysOfMonth = (String) daysOfMonth;
			daysOfMonth = null;
			return (V) existingDaysOfMonth;
			case "months":
			monthsPresent = false;
			String existingMonths = (String) months;
			months = null;
			return (V) existingMonths;
			case "daysOfWeek":
			daysOfWeekPresent = false;
			String existingDaysOfWeek = (String) daysOfWeek;
			daysOfWeek = null;
			return (V) existingDaysOfWeek;
			case "year":
			yearPresent = false;
			String existingYear = (String) year;
			year = null;
			return (V) existingYear;
			default:
			break;
		}
		return super.remove(fieldName);
	}

	public K[] getKeys() {
		Set<K> keys = new LinkedHashSet<>();
		if (secondsPresent) {
			keys.add((K) "seconds");
		}
		if (minutesPresent) {
			keys.add((K) "minutes");
		}
		if (hoursPresent) {
			keys.add((K) "hours");
		}
		if (daysOfMonthPresent) {
			keys.add((K) "daysOfMonth");
		}
		if (monthsPresent) {
			keys.add((K) "months");
		}
		if (daysOfWeekPresent) {
			keys.add((K) "daysOfWeek");
		}
		if (yearPresent) {
			keys.add((K) "year");
		}
		keys.addAll(super.keySet());
		// The array is created as String[], which holds every key here because all keys are string
		// names.
		return keys.toArray((K[]) new String[keys.size()]);
	}
}
