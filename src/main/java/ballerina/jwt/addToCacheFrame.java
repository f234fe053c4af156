/*
 * Public-field holder for the saved values of addToCache while its strand is paused, including two
 * function values.
 */
package ballerina.jwt;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class addToCacheFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public String _2;
    public boolean _syn1;
    public MapValue _3;
    public boolean _syn2;
    public MapValue _4;
    public MapValue _6;
    public Object _9;
    public String _12;
    public Object _13;
    public String _17;
    public MapValue _18;
    public boolean _20;
    public FPValue _22;
    public Object _23;
    public FPValue _25;
    public Object _26;
    /**
     * Resume step number saved with the values.
     */
    public int state;
}
