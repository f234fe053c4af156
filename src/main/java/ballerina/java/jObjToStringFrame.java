/*
 * Saved locals and resume state in the same frame pattern, kept in numbered fields of String,
 * HandleValue, Object and boolean type.
 */
package ballerina.java;

import org.ballerinalang.jvm.values.HandleValue;

public class jObjToStringFrame {
    public String _0;
    public HandleValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public String _5;
    public Object _6;
    public Object _10;
    public boolean _11;
    public boolean _13;
    public String _15;
    public int state;
}
