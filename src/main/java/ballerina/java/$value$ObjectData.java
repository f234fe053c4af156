/*
 * Stores a record whose class key lives in a dedicated Java field, while every other key goes to
 * the inherited MapValueImpl storage. The key class has no presence flag, so get, containsKey,
 * entrySet, values, size and getKeys include it even when its value is null. Removing class or
 * clearing the map throws UnsupportedOperationException. The init routine pops and pushes strand
 * frames in the same way as the other record values and returns null for states 0 to 3.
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
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$ObjectData<K, V> extends MapValueImpl<K, V>
        implements MapValue<K, V> {

/**
 * Null until putValue assigns it, but reported as present from construction.
 */
String class_ = null;

/**
 * Throws at once if the strand is cancelled. Otherwise it restores the saved frame, when one
 * exists, before dispatching on its state.
 */
public static Object ObjectData__init_(Strand strand,
        MapValue value) {
    if (strand.cancel) {
        throw BallerinaErrors.createCancelledFutureError();
    }
    Object result = null;
    int state = 0;
    // resume from the frame saved when the strand last yielded
    if (strand.resumeIndex > 0) {
        // Pops the top frame by pre-decrementing resumeIndex, and expects that frame to be an
        // ObjectData__init_Frame.
        ObjectData__init_Frame frame = (ObjectData__init_Frame) strand.frames[--strand.resumeIndex];
        result = frame._1;
        value = frame.$__self;
        state = frame.state;
    }

    switch (state) {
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
            ObjectData__init_Frame frame = new ObjectData__init_Frame();
            frame._1 = result;
            frame.$__self = value;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return result;
        }
    }
    return result;
}

  /**
   * A non-String key fails the cast, and a null key makes the switch throw NullPointerException.
   */
  public @java.lang.Override V get(Object key) {
    String keyName = (String) key;
    switch (keyName) {
      case "class":
        return (V) class_;
      
    }
    return super.get(keyName);
  }
  
  /**
   * Returns the old value of class and casts the new value to String, so a value of another type
   * throws ClassCastException.
   */
  protected @java.lang.Override V putValue(K key, V value) {
    String keyName = (String) key;
    switch (keyName) {
      
      case "class": {
        V returnValue = (V) class_;
        class_ = (String) value;
        return returnValue;
      }
    }
    return super.putValue((K) keyName, value);
  }
  
  public @java.lang.Override Set<Map.Entry<K, V>> entrySet() {
    Set set = new LinkedHashSet<>();
    // The class entry is added first, so it leads the insertion-ordered set.
    set.add(new AbstractMap.SimpleEntry<>("class", class_));
    set.addAll(super.entrySet());
    return set;
  }
  
  public @java.lang.Override boolean containsKey(Object key) {
    String keyName = (String) key;
    switch (keyName) {
      case "class":
        return true;
      
    }
    return super.containsKey(keyName);
  }
  
  public @java.lang.Override Collection<V> values() {
    List list = new ArrayList<>();
    list.add(class_);
    list.addAll(super.values());
    return list;
  }
  
  public @java.lang.Override int size() {
    int size = super.size();
    // One is added for class on top of the inherited count, so an empty backing map gives a size
    // of 1.
    size++;
    return size;
  }
  
  public @java.lang.Override void clear() {
    throw new UnsupportedOperationException();
  }
  
  public @java.lang.Override V remove(Object key) {
    String keyName = (String) key;
    // The freeze check runs before the switch, even though removing class then throws.
    super.validateFreezeStatus();
    switch (keyName) {
      case "class":
        throw new UnsupportedOperationException();
      
    }
    return super.remove(keyName);
  }
  
  /**
   * Builds the keys in the same order as entrySet and returns them as a String array.
   */
  public @java.lang.Override K[] getKeys() {
    Set set = new LinkedHashSet<>();
    set.add("class");
    set.addAll(super.keySet());
    return (K[]) set.toArray(new String[set.size()]);
  }
  
  public $value$ObjectData(BType type) {
    super(type);
  }

public static void $init(Strand strand, MapValue value) {
    ObjectData__init_(strand, value);
  }

}
