package ballerina.io;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved locals of initReadableCharacterChannel, kept on the strand while it is yielded.
 */
public class initReadableCharacterChannelFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public HandleValue _3;
    public boolean _syn2;
    public ObjectValue $_param_jobject_var0_$;
    public ObjectValue $_param_jobject_var1_$;
    public String $_param_jobject_var2_$;
    /**
     * Where initReadableCharacterChannel resumes; every field above is read back from this frame
     * at that point, so none may be dropped.
     */
    public int state;
}
