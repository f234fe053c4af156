/*
 * Plain holder for three maps, a string, and the resume state of a suspended call.
 */
package ballerina.mime;

import org.ballerinalang.jvm.values.MapValue;

public class $annot_func$72Frame {

    public MapValue _0;
    public MapValue _1;
    public MapValue _3;
    public String _5;
    public int state;
}
