/*
 * Keeps Object, String, boolean and ErrorValue slots plus an int state as public fields with no
 * methods, each starting at null, false or 0 until assigned.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ErrorValue;

// This object holds the state of a function frame.

public class _anonService_2__service_3_onTriggerFrame {
    public Object _1;
    public Object _2;
    public boolean _4;
    public String _6;
    public String _7;
    public ErrorValue _8;
    public String _10;
    public boolean _11;
    public String _12;
    public String _13;
    public Object _14;
    public String _15;
    public String _16;
    public String _17;
    public ErrorValue _18;
    public String _20;
    public String _21;
    public Object _22;
    public int state;
}
