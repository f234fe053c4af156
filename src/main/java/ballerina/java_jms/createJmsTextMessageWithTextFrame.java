/*
 * A plain data holder with no methods: two runtime handles with flags, one String slot and a
 * TextMessage result slot; state starts at 0.
 */
package ballerina.java_jms;

import javax.jms.TextMessage;

import org.ballerinalang.jvm.values.HandleValue;

public class createJmsTextMessageWithTextFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public String $_param_jobject_var1_$;
    public TextMessage $_ret_jobject_var_$;
    public int state = 0;
}
