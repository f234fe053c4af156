/*
 * Holds a record-shaped Ballerina map whose five known keys live in Java fields rather than in the
 * inherited map storage, while any other key falls through to MapValueImpl. name, clientStreaming
 * and serverStreaming are treated as always present, whereas requestType and responseType each
 * carry a presence flag that putValue sets and remove clears. Every view (get, containsKey,
 * entrySet, values, getKeys, size) reads those fields first and then appends or delegates to the
 * superclass, so the known keys come first in a fixed order. After construction, $init runs
 * GrpcServiceConfig__init_ to store the default values.
 */
package ballerina.grpc;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.TypedescValue;

public class $value$GrpcServiceConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V>  {

    String name;
    TypedescValue requestType;
    /**
     * Presence flag for requestType. A stored null still counts as present, because putValue sets
     * this to true whatever the value is.
     */
    boolean requestType$isPresent;
    TypedescValue responseType;
    boolean responseType$isPresent;
    boolean clientStreaming;
    boolean serverStreaming;

    /**
     * Resumable initializer. State 0 stores the defaults for name and both streaming flags, then
     * falls straight into the return shared with states 1 to 3. On a resumed strand, the locals
     * and state are first restored from the frame popped at strand.resumeIndex.
     */
    public static Object GrpcServiceConfig__init_(Strand strand, MapValue $self)
    {
        // A cancelled strand fails before any default is stored.
        if (strand.cancel) 
          throw BallerinaErrors.createCancelledFutureError();
        
        Object result = null;
        // Frame slots that are only carried through a suspended frame unchanged
        String savedSlot2 = null;
        String savedSlot4 = null;
        boolean savedFlag5 = false;
        String savedSlot7 = null;
        boolean savedFlag8 = false;
        String savedSlot10 = null;
        int state = 0;
        
        // A positive resumeIndex means a frame was parked earlier. Decrementing before reading
        // pops the newest frame, so frames are consumed in the reverse of the order they were
        // pushed.
        if (strand.resumeIndex > 0) {
            GrpcServiceConfig__init_Frame currentFrame = (GrpcServiceConfig__init_Frame) strand.frames[--strand.resumeIndex];
            result = currentFrame._1;
            $self = currentFrame.$__self;
            savedSlot2 = currentFrame._2;
            savedSlot4 = currentFrame._4;
            savedFlag5 = currentFrame._5;
            savedSlot7 = currentFrame._7;
            savedFlag8 = currentFrame._8;
            savedSlot10 = currentFrame._10;

            state = currentFrame.state;
        }
        switch (state) {
            case 0:
                // The two optional keys get no default here, so containsKey reports false for them
                // until a value is put.
                MapUtils.handleMapStore($self, "name", "");
                MapUtils.handleMapStore($self, "clientStreaming", false);
                MapUtils.handleMapStore($self, "serverStreaming", false);
                result = null;
            case 1:
            case 2:
            case 3:
                return result;
            default:
                break;
        }
        // Unknown state: park the frame on the strand
        GrpcServiceConfig__init_Frame currentFrame = new GrpcServiceConfig__init_Frame();
            currentFrame._1 = result;
            currentFrame.$__self = $self;
            currentFrame._2 = savedSlot2;
            currentFrame._4 = savedSlot4;
            currentFrame._5 = savedFlag5;
            currentFrame._7 = savedSlot7;
            currentFrame._8 = savedFlag8;
            currentFrame._10 = savedSlot10;
            currentFrame.state = state;
        // Pushing at resumeIndex and then incrementing pairs with the pre-decrement pop above, so
        // the next call of this method on the strand resumes from this frame.
        strand.frames[strand.resumeIndex++] = currentFrame;

        return result;
    }
    /**
     * Known keys are read from the fields, with the booleans boxed. An absent optional key returns
     * null without consulting the superclass, and any other key is looked up in the inherited map.
     * The key must be a String: any other type fails the cast, and a null key makes the string
     * switch throw NullPointerException.
     */
    @Override
    public V get(Object key) {String fieldName = (String) key;


        switch (fieldName) {
            case "name":
                return (V) name;
            case "clientStreaming":
                return (V) (Boolean) clientStreaming;
            case "serverStreaming":
                return (V) (Boolean) serverStreaming;
            case "requestType":
                if(requestType$isPresent==false) {
                    return (V) null;
                }

                return (V) requestType;
            case "responseType":
                if(responseType$isPresent==false) {
                    return (V) null;
                }

                return (V) responseType;
        }

        return super.get(fieldName);
}

    /**
     * Writes a known key into its field and returns the previous field value, as Map.put does. For
     * the optional keys, the presence flag is set even when the new value is null. A null for
     * either streaming flag fails when the Boolean is unboxed. Unknown keys are stored in the
     * inherited map.
     */
    @Override
    protected V putValue(K key, V vvalue) {String fieldName = (String) key;


        switch (fieldName) {
            case "name":
                String oldName = this.name;
                this.name = (String) vvalue;
                return (V) oldName;
            case "clientStreaming":
                boolean oldClientStreaming = this.clientStreaming;
                this.clientStreaming = (Boolean) vvalue;
                return (V) (Boolean) oldClientStreaming;
            case "serverStreaming":
                boolean oldServerStreaming = this.serverStreaming;
                this.serverStreaming = (Boolean) vvalue;
                return (V) (Boolean) oldServerStreaming;
            case "requestType":
                TypedescValue oldRequestType = this.requestType;
                this.requestType = (TypedescValue) vvalue;
                this.requestType$isPresent = true;
                return (V) oldRequestType;
            case "responseType":
                TypedescValue oldResponseType = this.responseType;
                this.responseType = (TypedescValue) vvalue;
                this.responseType$isPresent = true;
                return (V) oldResponseType;
        }

        return super.putValue(key, vvalue);
}

    /**
     * Builds a fresh insertion-ordered set on each call, so changes to the set do not reach the
     * map. For example, with only requestType set and an empty superclass, the order is name,
     * requestType, clientStreaming, serverStreaming.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {Set<Map.Entry<K, V>> set = new LinkedHashSet<>();



        set.add(new AbstractMap.SimpleEntry ("name", name));
        if(requestType$isPresent==true) {
            set.add(new AbstractMap.SimpleEntry ("requestType", requestType));
        }
        if(responseType$isPresent==true) {
            set.add(new AbstractMap.SimpleEntry ("responseType", responseType));
        }
        set.add(new AbstractMap.SimpleEntry ("clientStreaming", clientStreaming));
        set.add(new AbstractMap.SimpleEntry ("serverStreaming", serverStreaming));

        set.addAll(super.entrySet());
        return set;
}

    /**
     * The three required keys always report true, the optional keys report their presence flag,
     * and everything else is checked in the inherited map.
     */
    @Override
    public boolean containsKey(Object key) {String fieldName = (String) key;



        switch (fieldName) {
            case "name":
                return true;
            case "requestType":
                return this.requestType$isPresent;
            case "responseType":
                return this.responseType$isPresent;
            case "clientStreaming":
                return true;
            case "serverStreaming":
                return true;
        }

        return super.containsKey(fieldName);
}

    /**
     * Returns a new list in the same order as entrySet, with the streaming flags boxed.
     */
    @Override
    public Collection<V> values() {List<V> values = new ArrayList<>();



        values.add((V) name);
        if(requestType$isPresent==true) {
            values.add((V) requestType);
        }
        if(responseType$isPresent==true) {
            values.add((V) responseType);
        }
        values.add((V) (Boolean)clientStreaming);
        values.add((V) (Boolean)serverStreaming);

        values.addAll(super.values());
        return values;
}

    /**
     * The count is the three required keys, plus one per present optional key, plus the inherited
     * entries. For example, with both optional keys set and an empty superclass, the result is 0 +
     * 1 + 1 + 3 = 5; with neither set, it is 3.
     */
    @Override
    public int size() {return super.size()+((this.requestType$isPresent) ? 1 : 0)+((this.responseType$isPresent) ? 1 : 0)+3;
}

    /**
     * Clearing is refused outright, consistent with remove refusing the three required keys.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
}



 /**
  * An optional key is removed by clearing its flag and nulling its field, and the old value is
  * returned. The three required keys throw UnsupportedOperationException instead.
  * super.validateFreezeStatus() runs before the switch, so it applies to every key, known or not.
  */
 @Override
 public V remove(Object key) {String fieldName = (String) key;
super.validateFreezeStatus();

        switch (fieldName) {
            case "name":
                throw new UnsupportedOperationException();
            case "requestType":
                this.requestType$isPresent=false;

                TypedescValue removedRequestType = this.requestType;
                this.requestType = null;
                return (V) removedRequestType;
            case "responseType":
                this.responseType$isPresent=false;

                TypedescValue removedResponseType = this.responseType;
                this.responseType = null;
                return (V) removedResponseType;
            case "clientStreaming":
                throw new UnsupportedOperationException();
            case "serverStreaming":
                throw new UnsupportedOperationException();
        }

     return super.remove(fieldName);
}

    /**
     * Lists keys in the same order as entrySet. The result array is created as a String[] and cast
     * to K[], so it only fits when K is String at runtime.
     */
    @Override
    public K[] getKeys() {Set<K> keys = new LinkedHashSet<K>();



        keys.add((K) "name");
        if(requestType$isPresent==true) {
            keys.add((K) "requestType");
        }
        if(responseType$isPresent==true) {
            keys.add((K) "responseType");
        }
        keys.add((K) "clientStreaming");
        keys.add((K) "serverStreaming");

        keys.addAll(super.keySet());
        return keys.toArray((K[])new String[keys.size()]);
}

    /**
     * The type is passed straight to MapValueImpl. The fields start at Java defaults (null and
     * false) until $init stores the record defaults.
     */
    public $value$GrpcServiceConfig(BType type)
    {
        super(type);
    }


    /**
     * Its return value is discarded; on the state 0 path, GrpcServiceConfig__init_ returns null.
     */
    public static void $init(Strand strand, MapValue $self)
    {
        GrpcServiceConfig__init_(strand, $self);
    }
}
