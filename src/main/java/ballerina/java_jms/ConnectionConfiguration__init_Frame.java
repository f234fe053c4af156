/*
 * Holds nine strings, five Objects and two MapValue references in public fields, with state
 * starting at 0 and no methods to act on them.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.MapValue;

public class ConnectionConfiguration__init_Frame {
    
    // ------- LOCAL VARIABLES -------

    public String _2;
    public String _4;
    public String _5;
    public String _7;
    public String _8;
    public String _10;
    public String _14;
    public String _18;
    public String _23;
    public Object _1;
    public Object _11;
    public Object _12;
    public Object _15;
    public Object _16;
    public MapValue _19;
    /**
     * A MapValue reference, null until assigned, with the same public access as every other field.
     */
    public MapValue $__self;

    // ------- STATE OF EXECUTION -------

    public int state = 0;
}
