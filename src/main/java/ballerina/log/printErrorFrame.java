/*
 * Holds the printError arguments, locals and resume state, which are saved when the strand yields
 * and restored when it resumes.
 */
package ballerina.log;

/**
 * The java class for frame ballerina/log:printError
 */
public class printErrorFrame {
    public int state;
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public Object _4;
    public Object $_param_jobject_var0_$;
    public Object $_param_jobject_var1_$;
}
