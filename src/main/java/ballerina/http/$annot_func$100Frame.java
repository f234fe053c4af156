/*
 * Public-field holder with no methods: an int state, three MapValues and two Strings.
 */
package ballerina.http;

import org.ballerinalang.jvm.values.MapValue;

public class $annot_func$100Frame {

    public int state;
    public MapValue _0;
    public MapValue _1;
    public MapValue _3;
    public String _5;
    public MapValue _6;
    public String _8;
}
