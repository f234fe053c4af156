/*
 * Holds the locals of checkErrorForRetry across a strand yield, one public field per saved slot,
 * in the same role externCompleteFrame plays for caller.externComplete.
 */
package ballerina.grpc;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class checkErrorForRetryFrame{
    public boolean _0;
    public Object _1;
    public boolean _syn0;
    public ArrayValue _2;
    public boolean _syn1;
    public String _3;
    public ErrorValue _5;
    public String _7;
    public ArrayValue _8;
    public ObjectValue _10;
    public ObjectValue _13;
    public Object _14;
    public Object _18;
    public boolean _19;
    public Object _21;
    public MapValue _23;
    public String _25;
    public Object _29;
    public Object _31;
    public boolean _33;

    /**
     * The switch case at which the suspended call resumes.
     */
    public int state;
}
