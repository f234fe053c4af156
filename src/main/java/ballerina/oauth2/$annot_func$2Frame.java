/*
 * Public fields only: an int state, four maps and two strings; no methods.
 */
package ballerina.oauth2;

import org.ballerinalang.jvm.values.MapValue;

public class $annot_func$2Frame {

    public int state;
    public MapValue _0;
    public MapValue _1;
    public MapValue _3;
    public String _5;
    public MapValue _6;
    public String _8;
}
