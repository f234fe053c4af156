/*
 * Holds the time and duration inputs, eight sync flags, seven temporary long unit counts from
 * years to milliseconds, and a state number, all as public fields for direct access.
 */
package ballerina.time;

import org.ballerinalang.jvm.values.MapValue;

public class subtractDurationFrame {

    // captured input variables
    public MapValue time;
    public MapValue duration;

    // sync flags
    public boolean syncFlag0;
    public boolean syncFlag1;
    public boolean syncFlag2;
    public boolean syncFlag3;
    public boolean syncFlag4;
    public boolean syncFlag5;
    public boolean syncFlag6;
    public boolean syncFlag7;

    // temporary state
    public long years;
    public long months;
    public long days;
    public long hours;
    public long minutes;
    public long seconds;
    public long milliseconds;

    public int state;

}
