/*
 * Plain holder with no logic, one public field per saved local of openReadableCsvFile plus an int
 * state; any code that fills or reads the frame refers to each field by name and type, so renaming
 * or retyping one breaks it.
 */
package ballerina.io;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved locals of openReadableCsvFile, kept on the strand while it is yielded.
 */
public class openReadableCsvFileFrame {
    public Object _0;
    public String _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public String _5;
    public boolean _syn2;
    public long _7;
    public boolean _syn3;
    public String _4;
    public ObjectValue _9;
    public ObjectValue _10;
    public Object _11;
    public boolean _14;
    public ObjectValue _16;
    public boolean _20;
    public ErrorValue _22;
    public ObjectValue _27;
    public ObjectValue _28;
    public Object _33;
    public ObjectValue _35;
    public Object _41;
    public int state;
}
