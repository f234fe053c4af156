package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Holds the locals and resume state of an annotation function.
 */
public class $annot_func$630Frame {

    /**
     * Locals that are saved while the function is suspended.
     */
    public MapValue _0;
    public MapValue _1;
    public MapValue _3;
    public String _5;
    /**
     * Marks where execution resumes.
     */
    public int state;
}
