/*
 * Holds captured inputs, two sync flags, temporary text and handles, and a state number, all as
 * public fields.
 */
package ballerina.time;

import org.ballerinalang.jvm.values.HandleValue;

public class parseFrame {

    // captured input variables
    public Object input;
    public String pattern;

    // sync flags
    public boolean syncFlag0;
    public boolean syncFlag1;

    // temporary state
    public String text;
    public HandleValue formatter;
    public HandleValue parser;

    public int state;
}
