/*
 * Stores a record with the keys name, class and paramTypes in dedicated Java fields, and sends
 * every other key to the inherited MapValueImpl storage. The fields name and paramTypes are
 * optional. A presence flag for each decides whether get, containsKey, entrySet, values, size and
 * getKeys report it. The key class is reported by all of them at all times. Writes go through
 * putValue, which sets the flag, and remove clears it. The static init routine follows the strand
 * frame protocol: it pops a saved frame when resumeIndex is positive and otherwise starts at state
 * 0.
 */
package ballerina.java;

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
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$MethodData<K, V> extends MapValueImpl<K, V>
        implements MapValue<K, V> {

/**
 * The value of name counts only while name$isPresent is true, so containsKey can tell a stored
 * null from an absent key.
 */
String name = null;
boolean name$isPresent = false;
/**
 * The key class has no presence flag, so it is reported as present even while this field is still
 * null.
 */
String class_ = null;
/**
 * Paired with paramTypes$isPresent in the same way that name is paired with its flag.
 */
ArrayValue paramTypes = null;
boolean paramTypes$isPresent = false;

/**
 * A cancelled strand throws before anything else runs. For states 0 to 3 the routine returns null
 * without touching the map, and any other state pushes a frame and returns.
 */
public static Object MethodData__init_(Strand strand,
        MapValue value) {
    if (strand.cancel) {
        throw BallerinaErrors.createCancelledFutureError();
    }
    Object result = null;
    int state = 0;
    // resume from the frame saved when the strand last yielded
    if (strand.resumeIndex > 0) {
        // The pre-decrement pops the top frame, and the cast expects that frame to have been
        // pushed by this routine.
        MethodData__init_Frame frame = (MethodData__init_Frame) strand.frames[--strand.resumeIndex];
        result = frame._1;
        value = frame.$__self;
        state = frame.state;
    }

    switch (state) {
        // State 0 resets the result and falls through to the break in case 1, so a fresh call
        // returns null.
        case 0:
            result = null;
        case 1:
            break;
        case 2:
            break;
        case 3:
            break;
        default: {
            // we need to save all the data to the frame
            MethodData__init_Frame frame = new MethodData__init_Frame();
            frame._1 = result;
            frame.$__self = value;
            frame.state = state;
            // The post-increment pushes into the next free slot, which is the inverse of the pop
            // above.
            strand.frames[strand.resumeIndex++] = frame;
            return result;
        }
    }
    return result;
}

  /**
   * The key is cast to String, so a non-String key throws ClassCastException and a null key makes
   * the switch throw NullPointerException.
   */
  public @java.lang.Override V get(Object key) {
    String keyName = (String) key;
    switch (keyName) {
      case "name":
        if (!name$isPresent) {
          return null;
        } else {
          return (V) name;
        }
      case "class":
        return (V) class_;
      case "paramTypes":
        if (!paramTypes$isPresent) {
          return null;
        } else {
          return (V) paramTypes;
        }
      
    }
    return super.get(keyName);
  }
  
  /**
   * Returns the previous field value, which is null before the first write or after a remove. A
   * value of the wrong Java type throws ClassCastException.
   */
  protected @java.lang.Override V putValue(K key, V value) {
    String keyName = (String) key;
    switch (keyName) {
      
      case "name": {
        V returnValue = (V) name;
        name = (String) value;
        name$isPresent = true;
        return returnValue;
      }
      case "class": {
        V returnValue = (V) class_;
        class_ = (String) value;
        return returnValue;
      }
      case "paramTypes": {
        V returnValue = (V) paramTypes;
        paramTypes = (ArrayValue) value;
        paramTypes$isPresent = true;
        return returnValue;
      }
    }
    return super.putValue((K) keyName, value);
  }
  
  /**
   * The LinkedHashSet keeps the order name, class, paramTypes, followed by the inherited entries.
   */
  public @java.lang.Override Set<Map.Entry<K, V>> entrySet() {
    Set set = new LinkedHashSet<>();
    if (name$isPresent) {
        set.add(new AbstractMap.SimpleEntry<>("name", name));
    }
    set.add(new AbstractMap.SimpleEntry<>("class", class_));
    if (paramTypes$isPresent) {
        set.add(new AbstractMap.SimpleEntry<>("paramTypes", paramTypes));
    }
    set.addAll(super.entrySet());
    return set;
  }
  
  public @java.lang.Override boolean containsKey(Object key) {
    String keyName = (String) key;
    switch (keyName) {
      case "name":
        return name$isPresent;
      case "class":
        return true;
      case "paramTypes":
        return paramTypes$isPresent;
      
    }
    return super.containsKey(keyName);
  }
  
  public @java.lang.Override Collection<V> values() {
    List list = new ArrayList<>();
    if (name$isPresent) {
      list.add(name);
    }
    list.add(class_);
    if (paramTypes$isPresent) {
      list.add(paramTypes);
    }
    list.addAll(super.values());
    return list;
  }
  
  /**
   * Example: with name set, paramTypes unset and two inherited keys, the size is 2 + 1 + 1 = 4.
   */
  public @java.lang.Override int size() {
    int size = super.size();
    if (name$isPresent) {
        size++;
    }
    if (paramTypes$isPresent) {
        size++;
    }
    // The key class is counted unconditionally.
    size++;
    return size;
  }
  
  public @java.lang.Override void clear() {
    throw new UnsupportedOperationException();
  }
  
  public @java.lang.Override V remove(Object key) {
    String keyName = (String) key;
    // The freeze check runs before the switch, so no flag is reset until it has returned.
    super.validateFreezeStatus();
    switch (keyName) {
      
      case "name": {
	// Clearing the flag removes the key from every view, and nulling the field makes a later put
	// return null.
	name$isPresent = false;
        V removedValue = (V) name;
        name = null;
        return removedValue;
      }
      case "class":
        throw new UnsupportedOperationException();
      case "paramTypes": {
	paramTypes$isPresent = false;
        V removedValue = (V) paramTypes;
        paramTypes = null;
        return removedValue;
      }
      
    }
    return super.remove(keyName);
  }
  
  public @java.lang.Override K[] getKeys() {
    Set set = new LinkedHashSet<>();
    if (name$isPresent) {
        set.add("name");
    }
    set.add("class");
    if (paramTypes$isPresent) {
        set.add("paramTypes");
    }
    set.addAll(super.keySet());
    // The keys are collected as Strings, so the runtime type of the returned array is String[].
    return (K[]) set.toArray(new String[set.size()]);
  }
  
  public $value$MethodData(BType type) {
    super(type);
  }

/**
 * Delegates to the init routine and discards the value it returns.
 */
public static void $init(Strand strand, MapValue value) {
    MethodData__init_(strand, value);
  }

}
