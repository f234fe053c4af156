/*
 * Holds the locals of the config init across a yield: a leading Object and MapValue, then eight
 * groups of Object, MapValue and String, with gaps in the numbering between groups.
 */
package ballerina.config;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of ballerina_config__init, kept on the strand while it is yielded.
 */
public class ballerina_config__init_Frame {
    public Object _0;
    public MapValue _1;
    public Object _4;
    public MapValue _5;
    public String _7;
    public Object _8;
    public MapValue _9;
    public String _11;
    public Object _12;
    public MapValue _13;
    public String _15;
    public Object _16;
    public MapValue _17;
    public String _19;
    public Object _20;
    public MapValue _21;
    public String _23;
    public Object _24;
    public MapValue _25;
    public String _27;
    public Object _28;
    public MapValue _29;
    public String _31;
    public Object _32;
    public MapValue _33;
    public String _35;
    /**
     * Tells the init function where to resume once its strand is scheduled again.
     */
    public int state;
}
