/*
 * Holds send403's locals while its strand is paused. send403 writes every field here before
 * pushing the frame, and it copies each one back when it resumes.
 */
package ballerina.http;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class send403Frame {
    public Object _0;
    public ObjectValue _1;
    /**
     * _syn0 and _syn1 carry callerProvided and contextProvided, and state carries the resume
     * point, where 0 means a fresh start.
     */
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public boolean _4;
    public Object _5;
    public long _8;
    public String _9;
    public Object _10;
    public boolean _11;
    public ErrorValue _13;
    public ErrorValue _14;
    public ObjectValue _16;
    public ObjectValue _17;
    public Object _20;
    public long _22;
    public String _24;
    public String _26;
    public Object _27;
    public Object _28;
    public Object _32;
    public boolean _33;
    public ErrorValue _35;
    public ErrorValue _36;
    public int state;
}
