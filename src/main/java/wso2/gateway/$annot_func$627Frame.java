package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Holds the locals and resume state of an annotation function.
 */
public class $annot_func$627Frame {

    /**
     * Locals that are saved while the function is suspended.
     */
    public MapValue _0;
    public MapValue _1;
    public Object _3;
    public boolean _4;
    public String _6;
    /**
     * Marks where execution resumes.
     */
    public int state;
}
