/*
 * Represents a refresh-token configuration record as a map. refreshUrl, scopes, credentialBearer
 * and clientConfig are kept in typed fields, and any other key uses the inherited map storage. The
 * initializer stores defaults for credentialBearer and clientConfig. The map overrides merge these
 * fields with the inherited entries in one shared order. scopes is the only optional key: its
 * presence flag, set on store and cleared on remove, decides whether it is returned, listed or
 * counted.
 */
package ballerina.oauth2;

import ballerina.http.$value$ClientConfiguration;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$RefreshConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
  String refreshUrl;
  ArrayValue scopes;
  /**
   * This flag is true once scopes is stored and false after remove. While it is false, scopes
   * counts as absent.
   */
  boolean scopes$isPresent;
  Object credentialBearer;
  MapValue clientConfig;

  // Default Initializer
  public static Object RefreshConfig__init_(Strand strand, MapValue self) {
    // A cancelled strand throws before any field is set.
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    Object slot2 = null;
    Object slot3 = null;
    String slot4 = null;
    String slot6 = null;
    MapValue slot7 = null;
    String slot11 = null;

    Object result = null;
    int state = 0;
    // Restore the saved locals when the strand resumes
    if(strand.resumeIndex > 0) {
      RefreshConfig__init_Frame f = (RefreshConfig__init_Frame)strand.frames[--strand.resumeIndex];
      result = f._1;
      self = f.$__self;
      slot2 = f._2;
      slot3 = f._3;
      slot4 = f._4;
      slot6 = f._6;
      slot7 = f._7;
      slot11 = f._11;
      state = f.state;
    }
    switch(state) {
      // initialize credentialBearer field
      case 0:
        // The default bearer literal is checked against a one-member finite type holding the same
        // string before it is stored.
        String bearer = "AUTH_HEADER_BEARER";
        Set bearerValues = new LinkedHashSet();
        bearerValues.add("AUTH_HEADER_BEARER");
        MapUtils.handleMapStore(self, "credentialBearer",
          TypeChecker.checkCast(bearer, new BFiniteType("$anonType$4", bearerValues, 6)));

        // initialize clientConfig field
        MapValue clientConfig = new $value$ClientConfiguration(ballerina.http.___init.$type$ClientConfiguration);
        $value$ClientConfiguration.$init(strand, clientConfig);
        MapUtils.handleMapStore(self, "clientConfig", clientConfig);
        // Case 0 falls into case 1 and breaks, so a normal run returns null.
        result = null;
      case 1:
        break;
      case 2:
        break;
      case 3:
        break;
      // A state outside 0 to 3 saves the locals in a new frame pushed at resumeIndex for a later
      // resume.
      default:
        // Save the locals so the strand can resume here
        RefreshConfig__init_Frame f = new RefreshConfig__init_Frame();
        f._1 = result;
        f.$__self = self;
        f._2 = slot2;
        f._3 = slot3;
        f._4 = slot4;
        f._6 = slot6;
        f._7 = slot7;
        f._11 = slot11;
        f.state = state;
        strand.frames[strand.resumeIndex++] = f;
        return result;
    }

    return result;
  }

  // Field Accessor
  @Override
  public V get(Object key) {
    // A non-String key fails the cast and a null key fails the switch. An unset scopes returns
    // null.
    switch((String)key) {
      case "clientConfig": return (V)clientConfig;
      case "scopes": 
        if(!scopes$isPresent)return null;
        return (V)scopes;
      case "refreshUrl": return (V)refreshUrl;
      case "credentialBearer": return (V)credentialBearer;
    }
    return super.get(key);
  }

  // Field Mutator
  @Override
  protected V putValue(K key, V value) {
    // Known keys replace their field and return the old value. Storing scopes marks it present
    // even when the value is null.
    switch((String)key) {
      case "clientConfig": {
            MapValue oldVal = clientConfig; 
            this.clientConfig = (MapValue)value; 
            return (V)oldVal;
      }
      case "scopes": {
            ArrayValue oldVal = scopes; 
            this.scopes = (ArrayValue)value; 
            this.scopes$isPresent = true; 
            return (V)oldVal;
      }
      case "refreshUrl": {
            String oldVal = refreshUrl; 
            this.refreshUrl = (String)value; 
            return (V)oldVal;
      }
      case "credentialBearer": {
            Object oldVal = credentialBearer; 
            this.credentialBearer = value; 
            return (V)oldVal;
      }
    }
    return super.putValue((K)key, (V)value);
  }

  // Entry Set Accessor
  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    // The order is refreshUrl, scopes if present, credentialBearer, clientConfig, then the
    // inherited entries. The entries are copies, so editing them leaves the record unchanged.
    Set entries = new LinkedHashSet();
    entries.add(new AbstractMap.SimpleEntry("refreshUrl", refreshUrl));
    if(scopes$isPresent) {
      entries.add(new AbstractMap.SimpleEntry("scopes", scopes));
    }
    entries.add(new AbstractMap.SimpleEntry("credentialBearer", credentialBearer));
    entries.add(new AbstractMap.SimpleEntry("clientConfig", clientConfig));
    entries.addAll(super.entrySet());
    return entries;
  }

  // Contains Key Accessor
  @Override
  public boolean containsKey(Object key) {
    // Only scopes depends on its flag. The other three known keys are always reported present.
    switch((String)key) {
      case "clientConfig": return true;
      case "scopes": return scopes$isPresent;
      case "refreshUrl": return true;
      case "credentialBearer": return true;
    }
    return super.containsKey(key);
  }

  // Values Accessor
  @Override
  public Collection<V> values() {
    // The values follow the entrySet order and presence rule.
    List list = new ArrayList();
    list.add(refreshUrl);
    if(scopes$isPresent) {
      list.add(scopes);
    }
    list.add(credentialBearer);
    list.add(clientConfig);
    list.addAll(super.values());
    return list;
  }

  // Size Accessor
  @Override
  public int size() {
    // The count is the inherited entries, plus one if scopes is present, plus three fixed fields.
    // For example, with scopes set and no extra keys, the size is 0 + 1 + 3 = 4.
    int size = super.size();
    if(scopes$isPresent) {
      size +=1;
    }
    size +=1;
    size +=1;
    size +=1;
    return size;
  }

  // Clear Accessor
  @Override
  public void clear() {
    // Clear is refused because the fixed fields can't be emptied.
    throw new UnsupportedOperationException();  }

  // Remove Accessor
  @Override
  public V remove(Object key) {
    String field = (String)key;
    // The freeze check runs before the key is examined.
    super.validateFreezeStatus();
    switch(field) {
      // Fixed fields can't be removed. Removing scopes clears its flag, nulls the field and
      // returns the old value.
      case "clientConfig": throw new UnsupportedOperationException();
      case "scopes": {
            scopes$isPresent = false; 
            ArrayValue oldVal = scopes; 
            this.scopes = null; 
            return (V)oldVal;
      }
      case "refreshUrl": throw new UnsupportedOperationException();
      case "credentialBearer": throw new UnsupportedOperationException();
    }
    return super.remove(field);
  }

  // Keys Accessor
  @Override
  public K[] getKeys() {
    // The keys follow the entrySet order and are returned as a String array.
    Set keys = new LinkedHashSet();
    keys.add("refreshUrl");
    if(scopes$isPresent) {
      keys.add("scopes");
    }
    keys.add("credentialBearer");
    keys.add("clientConfig");
    keys.addAll(super.keySet());
    return (K[])keys.toArray(new String[keys.size()]);
  }

  // Type Constructor
  public $value$RefreshConfig(BType type) {
    // Only the type is recorded. The fields stay at their Java defaults until $init runs.
    super(type);
  }

  // `$init` method
  public static void $init(Strand strand, MapValue self) {
    RefreshConfig__init_(strand, self);
  }
}
