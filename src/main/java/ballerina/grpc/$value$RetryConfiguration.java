/*
 * Represents a Ballerina record value for gRPC retry settings as a map whose five known keys
 * (retryCount, intervalInMillis, maxIntervalInMillis, backoffFactor, errorTypes) live in Java
 * fields, while any other key goes to the MapValueImpl storage. Reads, writes, membership, size
 * and key, value and entry views all check the five fixed keys first and then merge or delegate to
 * the superclass. The static initialiser fills errorTypes with a one-element default array and
 * stores it through MapUtils.handleMapStore. It runs as a small state machine that can restore its
 * locals from, and save them to, the strand's frame stack. $init is the entry point that runs the
 * initialiser on a freshly constructed value.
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
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$RetryConfiguration<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {
    /**
     * The four long fields stay 0, and errorTypes stays null, until a put for that key or the
     * initialiser sets them.
     */
    long retryCount;
    long intervalInMillis;
    long maxIntervalInMillis;
    long backoffFactor;
    ArrayValue errorTypes;
    
    /**
     * Takes the target map as $self instead of using this, so the defaults are written through the
     * map interface. It returns $result$0, which the body sets to null.
     */
    public static Object RetryConfiguration__init_( Strand $strand, MapValue $self) {
        // A cancelled strand stops here, before any frame is restored or any field is written.
        if($strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        // Function local variables.
        ArrayValue $errorTypesArray=null;
        long $index$length$2=0L;
        Object $result$0=null;
        // Temporary variables
        String $str$1=null;
        long $arrayLen$3=-1L;
        String $fieldName$4=null;
        long $index$8=0L;
        Object $value$5=null;
        String $temp$7=null;
        int $state=0;
        // When resuming, the frame at resumeIndex-1 supplies the saved locals and state, and
        // resumeIndex is decremented so the next caller down the stack pops its own frame.
        if($strand.resumeIndex>0) {
            RetryConfiguration__init_Frame frame= (RetryConfiguration__init_Frame) $strand.frames[$strand.resumeIndex-1];
            $result$0=frame._1;
            $self=frame.$__self;
            $errorTypesArray=frame._2;
            $index$length$2=frame._3;
            $value$5=frame._4;
            $fieldName$4=frame._5;
            $index$8=frame._6;
            $temp$7=frame._8;
            $state=frame.state;
            $strand.resumeIndex--;
        }
        // Case 0 does all the work and then falls through cases 1 and 2 into case 3, which
        // returns. Only a state outside 0–3 reaches default and saves a frame.
        switch($state) {
        case 0:
            // member types of the errorTypes array
            {int $type=0;
            // Seventeen member types, one per error name. Each is a finite type whose value set
            // holds exactly one qualified name, so their union admits only these seventeen strings
            // as array elements.
            BType[] $memberArray = new BType[17];
            Set $set0=new LinkedHashSet<>();
            $set0.add("{ballerina/grpc}CancelledError");
            $memberArray[$type++]=new BFiniteType("$anonType$20",$set0,6);
            Set $set1=new LinkedHashSet<>();
            $set1.add("{ballerina/grpc}UnKnownError");
            $memberArray[$type++]=new BFiniteType("$anonType$21",$set1,6);
            Set $set2=new LinkedHashSet<>();
            $set2.add("{ballerina/grpc}InvalidArgumentError");
            $memberArray[$type++]=new BFiniteType("$anonType$22",$set2,6);
            Set $set3=new LinkedHashSet<>();
            $set3.add("{ballerina/grpc}DeadlineExceededError");
            $memberArray[$type++]=new BFiniteType("$anonType$23",$set3,6);
            Set $set4=new LinkedHashSet<>();
            $set4.add("{ballerina/grpc}NotFoundError");
            $memberArray[$type++]=new BFiniteType("$anonType$24",$set4,6);
            Set $set5=new LinkedHashSet<>();
            $set5.add("{ballerina/grpc}AleadyExistsError");
            $memberArray[$type++]=new BFiniteType("$anonType$25",$set5,6);
            Set $set6=new LinkedHashSet<>();
            $set6.add("{ballerina/grpc}PermissionDeniedError");
            $memberArray[$type++]=new BFiniteType("$anonType$26",$set6,6);
            Set $set7=new LinkedHashSet<>();
            $set7.add("{ballerina/grpc}UnauthenticatedError");
            $memberArray[$type++]=new BFiniteType("$anonType$27",$set7,6);
            Set $set8=new LinkedHashSet<>();
            $set8.add("{ballerina/grpc}ResourceExhaustedError");
            $memberArray[$type++]=new BFiniteType("$anonType$28",$set8,6);
            Set $set9=new LinkedHashSet<>();
            $set9.add("{ballerina/grpc}FailedPreconditionError");
            $memberArray[$type++]=new BFiniteType("$anonType$29",$set9,6);
            Set $set10=new LinkedHashSet<>();
            $set10.add("{ballerina/grpc}AbortedError");
            $memberArray[$type++]=new BFiniteType("$anonType$30",$set10,6);
            Set $set11=new LinkedHashSet<>();
            $set11.add("{ballerina/grpc}OutOfRangeError");
            $memberArray[$type++]=new BFiniteType("$anonType$31",$set11,6);
            Set $set12=new LinkedHashSet<>();
            $set12.add("{ballerina/grpc}UnimplementedError");
            $memberArray[$type++]=new BFiniteType("$anonType$32",$set12,6);
            Set $set13=new LinkedHashSet<>();
            $set13.add("{ballerina/grpc}InternalError");
            $memberArray[$type++]=new BFiniteType("$anonType$33",$set13,6);
            Set $set14=new LinkedHashSet<>();
            $set14.add("{ballerina/grpc}UnavailableError");
            $memberArray[$type++]=new BFiniteType("$anonType$34",$set14,6);
            Set $set15=new LinkedHashSet<>();
            $set15.add("{ballerina/grpc}DataLossError");
            $memberArray[$type++]=new BFiniteType("$anonType$35",$set15,6);
            Set $set16=new LinkedHashSet<>();
            $set16.add("{ballerina/grpc}AllRetryAttemptsFailed");
            $memberArray[$type++]=new BFiniteType("$anonType$36",$set16,6);
            $errorTypesArray=new ArrayValueImpl(new BArrayType(new BUnionType($memberArray,6),-1),$arrayLen$3);
            }
            // The default errorTypes content is a single element, InternalError, at index 0.
            $fieldName$4="errorTypes";
            // default member: {ballerina/grpc}InternalError
            $str$1="{ballerina/grpc}InternalError";
            Set $set17=new LinkedHashSet<>();
            $set17.add("{ballerina/grpc}InternalError");
            // The string is cast against a fresh singleton finite type carrying the same name and
            // value as the InternalError member above, so the element matches the array's union
            // element type.
            $errorTypesArray.add(0L,TypeChecker.checkCast($str$1,new BFiniteType("$anonType$33",$set17,6)));
            // The array is stored into $self under the key "errorTypes" rather than assigned
            // directly to a field.
            MapUtils.handleMapStore($self,$fieldName$4,$errorTypesArray);
            $result$0=null;
            $state=1;
        case 1:
            $state=2;
        case 2:
            $state=3;
            
        case 3:
            return $result$0;
        // Copies every local and the current state into a new frame, pushes it at resumeIndex and
        // then increments resumeIndex, so a later resume can pop it from resumeIndex-1.
        default: RetryConfiguration__init_Frame frame= new RetryConfiguration__init_Frame();
            frame._1=$result$0;
            frame.$__self=$self;
            frame._2=$errorTypesArray;
            frame._3=$index$length$2;
            frame._4=$value$5;
            frame._5=$fieldName$4;
            frame._6=$index$8;
            frame._8=$temp$7;
            frame.state=$state;
            $strand.frames[$strand.resumeIndex++]=frame;
            return $result$0;
        }
    }
    
    /**
     * The four numeric fields are boxed to Long on each read, and errorTypes is returned as is. A
     * non-String key fails the cast, and a null key fails the string switch with a
     * NullPointerException.
     */
    public V get( Object key) {
        String $key$0=(String) key;
        switch($key$0) {
        case "intervalInMillis":
            return (V)Long.valueOf(intervalInMillis);
        case "retryCount":
            return (V)Long.valueOf(retryCount);
        case "backoffFactor":
            return (V)Long.valueOf(backoffFactor);
        case "maxIntervalInMillis":
            return (V)Long.valueOf(maxIntervalInMillis);
        case "errorTypes":
            return (V)errorTypes;
        }
        return super.get($key$0);
    }
    
    @SuppressWarnings("unchecked")
    protected V putValue(K key, V V$T$Value$) {
        String $key$0=(String) key;
        switch($key$0) {
        case "intervalInMillis":
            // $oldVal is declared in the first case and reused by the later cases because all of
            // them share the switch scope.
            Long $oldVal=intervalInMillis;
            intervalInMillis=(long) TypeChecker.anyToInt(V$T$Value$);
            return (V)$oldVal;
        case "retryCount":
            $oldVal=retryCount;
            retryCount=(long) TypeChecker.anyToInt(V$T$Value$);
            return (V)$oldVal;
        case "backoffFactor":
            $oldVal=backoffFactor;
            backoffFactor=(long) TypeChecker.anyToInt(V$T$Value$);
            return (V)$oldVal;
        case "maxIntervalInMillis":
            $oldVal=maxIntervalInMillis;
            maxIntervalInMillis=(long) TypeChecker.anyToInt(V$T$Value$);
            return (V)$oldVal;
        case "errorTypes":
            ArrayValue $oldVal0=errorTypes;
            errorTypes=(ArrayValue) V$T$Value$;
            return (V)$oldVal0;
        }
        return super.putValue((K)$key$0,V$T$Value$);
    }
    
    /**
     * Builds a new set on every call: the five fixed entries in a fixed order, followed by the
     * superclass entries. Each SimpleEntry holds a copy, so changing an entry's value does not
     * change the record.
     */
    public Set<Map.Entry<K,V>> entrySet() {
         Set $entrySet=new LinkedHashSet<>();
        $entrySet.add(new AbstractMap.SimpleEntry<String, Object>("retryCount", retryCount));
        $entrySet.add(new AbstractMap.SimpleEntry<String, Object>("intervalInMillis", intervalInMillis));
        $entrySet.add(new AbstractMap.SimpleEntry<String, Object>("maxIntervalInMillis", maxIntervalInMillis));
        $entrySet.add(new AbstractMap.SimpleEntry<String, Object>("backoffFactor", backoffFactor));
        $entrySet.add(new AbstractMap.SimpleEntry<String, Object>("errorTypes", errorTypes));
        $entrySet.addAll(super.entrySet());
        return(Set<Map.Entry<K,V>>)$entrySet;
    }
    
    /**
     * The five fixed keys always count as present, even before the initialiser or a put has set
     * them.
     */
    public boolean containsKey( Object key) {
        String $key$0=(String) key;
        switch($key$0) {
        case "intervalInMillis":
            return true;
        case "retryCount":
            return true;
        case "backoffFactor":
            return true;
        case "maxIntervalInMillis":
            return true;
        case "errorTypes":
            return true;
        }
        return super.containsKey($key$0);
    }
    
    /**
     * Values come out in the same order as entrySet and getKeys: the five fixed fields first, then
     * the superclass values.
     */
    public Collection<V> values() {
         List<V> $values=new ArrayList<>();
        $values.add((V)Long.valueOf(retryCount));
        $values.add((V)Long.valueOf(intervalInMillis));
        $values.add((V)Long.valueOf(maxIntervalInMillis));
        $values.add((V)Long.valueOf(backoffFactor));
        $values.add((V)errorTypes);
        $values.addAll(super.values());
        return $values;
    }
    
    /**
     * The five fixed keys are never held in the superclass storage, so they are added as a
     * constant. For example, two extra keys give 2 + 5 = 7.
     */
    public int size() {
         int $size=super.size();
        $size+=5;
        return $size;
    }
    
    /**
     * Clearing would have to drop the fixed fields, which cannot be removed, so it always throws.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }
    
    public V remove( Object key) {
        String $key$0=(String) key;
        // The freeze check runs before the key switch, so it applies to fixed and extra keys
        // alike.
        super.validateFreezeStatus();
        switch($key$0) {
        case "intervalInMillis":
            throw new UnsupportedOperationException();
        case "retryCount":
            throw new UnsupportedOperationException();
        case "backoffFactor":
            throw new UnsupportedOperationException();
        case "maxIntervalInMillis":
            throw new UnsupportedOperationException();
        case "errorTypes":
            throw new UnsupportedOperationException();
        }
        return super.remove($key$0);
    }
    
    /**
     * Fixed keys come first, and the LinkedHashSet keeps that insertion order. The set is copied
     * into a String array and cast to K[].
     */
    public K[] getKeys() {
         Set<String> $keys=new LinkedHashSet<>();
        $keys.add("retryCount");
        $keys.add("intervalInMillis");
        $keys.add("maxIntervalInMillis");
        $keys.add("backoffFactor");
        $keys.add("errorTypes");
        $keys.addAll(super.keySet());
        return (K[])$keys.toArray(new String[$keys.size()]);
    }
    
    /**
     * Only passes the record type to the superclass. The fields keep their Java defaults until
     * $init runs.
     */
    public $value$RetryConfiguration(org.ballerinalang.jvm.types.BType type) { 
        super(type);
    }
    public static void $init( Strand $strand, MapValue $self) {
        // The initialiser's return value is discarded, and the defaults are written into $self.
        RetryConfiguration__init_( $strand, $self);
    }
}
