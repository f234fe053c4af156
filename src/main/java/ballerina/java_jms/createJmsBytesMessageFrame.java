package ballerina.java_jms;

import javax.jms.BytesMessage;
import org.ballerinalang.jvm.values.HandleValue;

/**
 * Locals of createJmsBytesMessage, saved when its strand yields and restored on resume (fields as java_jms/src/java$$$jms/session.java
 * saves and restores them).
 */
public class createJmsBytesMessageFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public BytesMessage $_ret_jobject_var_$;
    /**
     * A new frame starts at 0, the Java default for an int field.
     */
    public int state;
}
