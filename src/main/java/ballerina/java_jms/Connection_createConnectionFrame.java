/*
 * Holds many values in public fields: handles, strings, a boolean, Objects, MapValue references
 * and an ObjectValue. No methods act on them, and only state has an initializer, so every
 * reference stays null and the boolean false until written, while state starts at 0.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class Connection_createConnectionFrame {
    
    // ------- LOCAL VARIABLES -------

    public HandleValue _2;
    public HandleValue _9;
    public HandleValue _16;
    public HandleValue _35;
    public String _3;
    public String _6;
    public String _7;
    public String _10;
    public String _13;
    public String _14;
    public String _17;
    public String _20;
    public String _21;
    public String _30;
    public String _31;
    public String _38;
    public String _42;
    public String _47;
    public String _51;
    public boolean _33;
    public Object _1;
    public Object _23;
    public Object _43;
    public Object _45;
    public Object _46;
    public Object _48;
    public Object _50;
    public Object _52;
    public MapValue _4;
    public MapValue _11;
    public MapValue _18;
    public MapValue _27;
    public MapValue _28;
    /**
     * The only ObjectValue field here; like the rest, it is public and unsynchronized.
     */
    public ObjectValue _39;

    // ------- STATE OF EXECUTION -------

    public int state = 0;
}
