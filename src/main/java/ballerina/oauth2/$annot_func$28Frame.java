/*
 * Public fields only: an int state, three maps and one string.
 */
package ballerina.oauth2;

import org.ballerinalang.jvm.values.MapValue;

public class $annot_func$28Frame {

    public int state;
    public MapValue _0;
    public MapValue _1;
    public MapValue _3;
    public String _5;
}
