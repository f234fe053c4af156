/*
 * Represents a password-grant OAuth2 configuration record as a map. Its known keys live in typed
 * Java fields, and any other key goes to the inherited map storage. The initializer stores default
 * values for four keys, and get, containsKey, entrySet, values, getKeys and size merge the fields
 * with the inherited entries. Each of the four optional keys (clientId, clientSecret, scopes,
 * refreshConfig) has an isPresent flag that putValue sets and remove clears, so an unset optional
 * key is left out rather than reported with a null value. Required keys can't be removed, and
 * clear always throws.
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

/**
 * Each known key is read through its field, not the inherited map, so every override below must
 * list the same keys in the same way to stay consistent.
 */
public class $value$PasswordGrantConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
  String tokenUrl;
  String username;
  String password;
  String clientId;
  /**
   * This flag becomes true once a value is stored through putValue and false after remove. While
   * it is false, the key counts as absent even though the field is null.
   */
  boolean clientId$isPresent;
  String clientSecret;
  boolean clientSecret$isPresent;
  ArrayValue scopes;
  boolean scopes$isPresent;
  MapValue refreshConfig;
  boolean refreshConfig$isPresent;
  /**
   * This is a primitive long, so it is boxed on every read and unboxed on every store.
   */
  long clockSkewInSeconds;
  boolean retryRequest;
  Object credentialBearer;
  MapValue clientConfig;

  // Default Initializer
  public static Object PasswordGrantConfig__init_(Strand strand, MapValue self) {
    // The cancel check runs before any work, so a cancelled strand throws instead of
    // half-initializing the record.
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    long slot2 = 0;
    String slot4 = null;
    boolean slot5 = false;
    String slot7 = null;
    Object slot8 = null;
    Object slot9 = null;
    String slot10 = null;
    String slot12 = null;
    MapValue slot13 = null;
    String slot17 = null;

    Object result = null;
    int state = 0;
    // Restore the saved locals when the strand resumes
    if(strand.resumeIndex > 0) {
      PasswordGrantConfig__init_Frame f = (PasswordGrantConfig__init_Frame)strand.frames[--strand.resumeIndex];
      result = f._1;
      self = f.$__self;
      slot2 = f._2;
      slot4 = f._4;
      slot5 = f._5;
      slot7 = f._7;
      slot8 = f._8;
      slot9 = f._9;
      slot10 = f._10;
      slot12 = f._12;
      slot13 = f._13;
      slot17 = f._17;
      state = f.state;
    }
    switch(state) {
      // Initialize clockSkewInSeconds and retryRequest fields
      case 0:
        // The defaults are zero seconds of clock skew and retryRequest set to true. They are
        // stored by key, so they pass through the same checks as any other store.
        MapUtils.handleMapStore(self, "clockSkewInSeconds", 0L);
        MapUtils.handleMapStore(self, "retryRequest", true);

        // initialize credentialBearer field
        String bearer = "AUTH_HEADER_BEARER";
        Set bearerValues = new LinkedHashSet();
        bearerValues.add("AUTH_HEADER_BEARER");
        MapUtils.handleMapStore(self, "credentialBearer",
          TypeChecker.checkCast(bearer, new BFiniteType("$anonType$4", bearerValues, 6)));

        // initialize clientConfig field
        MapValue clientConfig = new $value$ClientConfiguration(ballerina.http.___init.$type$ClientConfiguration);
        $value$ClientConfiguration.$init(strand, clientConfig);
        MapUtils.handleMapStore(self, "clientConfig", clientConfig);
        // Case 0 has no break and falls into case 1. A normal run therefore leaves the switch and
        // returns null.
        result = null;
      case 1:
        break;
      case 2:
        break;
      case 3:
        break;
      // This branch is reached only for a state outside 0 to 3. The locals are copied into a new
      // frame and pushed at resumeIndex, so a later call can pop them.
      default:
        // Save the locals so the strand can resume here
        PasswordGrantConfig__init_Frame f = new PasswordGrantConfig__init_Frame();
        f._1 = result;
        f.$__self = self;
        f._2 = slot2;
        f._4 = slot4;
        f._5 = slot5;
        f._7 = slot7;
        f._8 = slot8;
        f._9 = slot9;
        f._10 = slot10;
        f._12 = slot12;
        f._13 = slot13;
        f._17 = slot17;
        f.state = state;
        strand.frames[strand.resumeIndex++] = f;
        return result;
    }

    return result;
  }

  // Field Accessor
  @Override
  public V get(Object key) {
    // The key is cast to String, so a non-String key throws ClassCastException, and a null key
    // makes the string switch throw NullPointerException.
    switch((String)key) {
      case "clientConfig": return (V)clientConfig;
      // Primitive fields come back boxed. For example, the default skew 0 is returned as Long 0.
      case "clockSkewInSeconds": return (V)(Long)clockSkewInSeconds;
      case "retryRequest": return (V)(Boolean)retryRequest;
      case "clientSecret": 
        // An unset optional key returns null, just like an unknown key that the inherited map
        // doesn't hold.
        if(!clientSecret$isPresent)return null;
        return (V)clientSecret;
      case "tokenUrl": return (V)tokenUrl;
      case "scopes": 
        if(!scopes$isPresent)return null;
        return (V)scopes;
      case "username": return (V)username;
      case "credentialBearer": return (V)credentialBearer;
      case "clientId": 
        if(!clientId$isPresent)return null;
        return (V)clientId;
      case "password": return (V)password;
      case "refreshConfig": 
        if(!refreshConfig$isPresent)return null;
        return (V)refreshConfig;
    }
    return super.get(key);
  }

  // Field Mutator
  @Override
  protected V putValue(K key, V value) {
    // For each known key, the field is replaced and its previous value is returned. Unknown keys
    // fall through to the inherited storage.
    switch((String)key) {
      case "clientConfig": {
            MapValue oldVal = clientConfig; 
            this.clientConfig = (MapValue)value; 
            return (V)oldVal;
      }
      case "clockSkewInSeconds": {
            Long oldVal = (Long)clockSkewInSeconds; 
            // TypeChecker.anyToInt turns the incoming value into a long before it is assigned.
            this.clockSkewInSeconds = TypeChecker.anyToInt(value); 
            return (V)oldVal;
      }
      case "retryRequest": {
            Boolean oldVal = (Boolean)retryRequest; 
            // A value that isn't a Boolean throws ClassCastException here. A null value makes the
            // unboxing throw NullPointerException.
            this.retryRequest = (Boolean)value; 
            return (V)oldVal;
      }
      case "clientSecret": {
            String oldVal = clientSecret; 
            this.clientSecret = (String)value; 
            // Storing any value, null included, marks the key present, so containsKey then reports
            // true for it.
            this.clientSecret$isPresent = true; 
            return (V)oldVal;
      }
      case "tokenUrl": {
            String oldVal = tokenUrl; 
            this.tokenUrl = (String)value; 
            return (V)oldVal;
      }
      case "scopes": {
            ArrayValue oldVal = scopes; 
            this.scopes = (ArrayValue)value; 
            this.scopes$isPresent = true; 
            return (V)oldVal;
      }
      case "username": {
            String oldVal = username; 
            this.username = (String)value; 
            return (V)oldVal;
      }
      case "credentialBearer": {
            Object oldVal = credentialBearer; 
            this.credentialBearer = value; 
            return (V)oldVal;
      }
      case "clientId": {
            String oldVal = clientId; 
            this.clientId = (String)value; 
            this.clientId$isPresent = true; 
            return (V)oldVal;
      }
      case "password": {
            String oldVal = password; 
            this.password = (String)value; 
            return (V)oldVal;
      }
      case "refreshConfig": {
            MapValue oldVal = refreshConfig; 
            this.refreshConfig = (MapValue)value; 
            this.refreshConfig$isPresent = true; 
            return (V)oldVal;
      }
    }
    return super.putValue((K)key, (V)value);
  }

  // Entry Set Accessor
  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    // The LinkedHashSet keeps a fixed order: tokenUrl, username and password first, then any
    // present optional keys, then the four defaulted fields, then the inherited entries. Each
    // entry is a new SimpleEntry, so setValue on it doesn't change the record.
    Set entries = new LinkedHashSet();
    entries.add(new AbstractMap.SimpleEntry("tokenUrl", tokenUrl));
    entries.add(new AbstractMap.SimpleEntry("username", username));
    entries.add(new AbstractMap.SimpleEntry("password", password));
    if(clientId$isPresent) {
      entries.add(new AbstractMap.SimpleEntry("clientId", clientId));
    }
    if(clientSecret$isPresent) {
      entries.add(new AbstractMap.SimpleEntry("clientSecret", clientSecret));
    }
    if(scopes$isPresent) {
      entries.add(new AbstractMap.SimpleEntry("scopes", scopes));
    }
    if(refreshConfig$isPresent) {
      entries.add(new AbstractMap.SimpleEntry("refreshConfig", refreshConfig));
    }
    entries.add(new AbstractMap.SimpleEntry("clockSkewInSeconds", clockSkewInSeconds));
    entries.add(new AbstractMap.SimpleEntry("retryRequest", retryRequest));
    entries.add(new AbstractMap.SimpleEntry("credentialBearer", credentialBearer));
    entries.add(new AbstractMap.SimpleEntry("clientConfig", clientConfig));
    entries.addAll(super.entrySet());
    return entries;
  }

  // Contains Key Accessor
  @Override
  public boolean containsKey(Object key) {
    // The seven required and defaulted keys always report true. The four optional keys follow
    // their flags.
    switch((String)key) {
      case "clientConfig": return true;
      case "clockSkewInSeconds": return true;
      case "retryRequest": return true;
      case "clientSecret": return clientSecret$isPresent;
      case "tokenUrl": return true;
      case "scopes": return scopes$isPresent;
      case "username": return true;
      case "credentialBearer": return true;
      case "clientId": return clientId$isPresent;
      case "password": return true;
      case "refreshConfig": return refreshConfig$isPresent;
    }
    return super.containsKey(key);
  }

  // Values Accessor
  @Override
  public Collection<V> values() {
    // The values follow the same order and presence rules as entrySet, so values and entries line
    // up position by position.
    List list = new ArrayList();
    list.add(tokenUrl);
    list.add(username);
    list.add(password);
    if(clientId$isPresent) {
      list.add(clientId);
    }
    if(clientSecret$isPresent) {
      list.add(clientSecret);
    }
    if(scopes$isPresent) {
      list.add(scopes);
    }
    if(refreshConfig$isPresent) {
      list.add(refreshConfig);
    }
    list.add(clockSkewInSeconds);
    list.add(retryRequest);
    list.add(credentialBearer);
    list.add(clientConfig);
    list.addAll(super.values());
    return list;
  }

  // Size Accessor
  @Override
  public int size() {
    // The count starts from the inherited entries, adds one per present optional key, then adds
    // seven for the always-present fields. For example, with only scopes set and no extra keys,
    // the size is 0 + 1 + 7 = 8.
    int size = super.size();
    if(clientId$isPresent) {
      size +=1;
    }
    if(clientSecret$isPresent) {
      size +=1;
    }
    if(scopes$isPresent) {
      size +=1;
    }
    if(refreshConfig$isPresent) {
      size +=1;
    }
    size +=1;
    size +=1;
    size +=1;
    size +=1;
    size +=1;
    size +=1;
    size +=1;
    return size;
  }

  // Clear Accessor
  @Override
  public void clear() {
    // Clearing is refused because the required and defaulted fields can't be emptied.
    throw new UnsupportedOperationException();  }

  // Remove Accessor
  @Override
  public V remove(Object key) {
    String field = (String)key;
    // The freeze check runs before any key is looked at, so it applies to known and unknown keys
    // alike.
    super.validateFreezeStatus();
    switch(field) {
      // Keys that are always present can't be removed, so each of them throws
      // UnsupportedOperationException.
      case "clientConfig": throw new UnsupportedOperationException();
      case "clockSkewInSeconds": throw new UnsupportedOperationException();
      case "retryRequest": throw new UnsupportedOperationException();
      case "clientSecret": {
            // Clearing the flag and nulling the field hides the key from get, containsKey, size
            // and every listing. The previous value is returned.
            clientSecret$isPresent = false; 
            String oldVal = clientSecret; 
            this.clientSecret = null; 
            return (V)oldVal;
      }
      case "tokenUrl": throw new UnsupportedOperationException();
      case "scopes": {
            scopes$isPresent = false; 
            ArrayValue oldVal = scopes; 
            this.scopes = null; 
            return (V)oldVal;
      }
      case "username": throw new UnsupportedOperationException();
      case "credentialBearer": throw new UnsupportedOperationException();
      case "clientId": {
            clientId$isPresent = false; 
            String oldVal = clientId; 
            this.clientId = null; 
            return (V)oldVal;
      }
      case "password": throw new UnsupportedOperationException();
      case "refreshConfig": {
            refreshConfig$isPresent = false; 
            MapValue oldVal = refreshConfig; 
            this.refreshConfig = null; 
            return (V)oldVal;
      }
    }
    return super.remove(field);
  }

  // Keys Accessor
  @Override
  public K[] getKeys() {
    // The keys follow the same order and presence rules as entrySet and are returned as a String
    // array.
    Set keys = new LinkedHashSet();
    keys.add("tokenUrl");
    keys.add("username");
    keys.add("password");
    if(clientId$isPresent) {
      keys.add("clientId");
    }
    if(clientSecret$isPresent) {
      keys.add("clientSecret");
    }
    if(scopes$isPresent) {
      keys.add("scopes");
    }
    if(refreshConfig$isPresent) {
      keys.add("refreshConfig");
    }
    keys.add("clockSkewInSeconds");
    keys.add("retryRequest");
    keys.add("credentialBearer");
    keys.add("clientConfig");
    keys.addAll(super.keySet());
    return (K[])keys.toArray(new String[keys.size()]);
  }

  // Type Constructor
  public $value$PasswordGrantConfig(BType type) {
    // The constructor only records the type. Every field keeps its Java default until $init runs.
    super(type);
  }

  // `$init` method
  public static void $init(Strand strand, MapValue self) {
    // The initializer's return value is discarded here.
    PasswordGrantConfig__init_(strand, self);
  }
}
