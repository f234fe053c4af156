/*
 * A method-free holder of mostly String and Object slots, with one ObjectValue, two MapValues, one
 * long and a few booleans, all at 0, false or null on creation. Its second _syn flag is declared
 * between _2 and _3 rather than beside _syn0.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class handleKeyTemplateMessageFrame {
    public int state;
    public boolean _syn0;
    public Object _0;
    public ObjectValue _1;
    public String _2;
    /**
     * _syn1 sits among the numbered fields, so declaration order does not group the two flags.
     */
    public boolean _syn1;
    public String _3;
    public String _4;
    public String _5;
    public Object _6;
    public String _8;
    public String _9;
    public Object _10;
    public Object _11;
    public String _13;
    public boolean _15;
    public String _17;
    public String _18;
    public String _19;
    public Object _20;
    public String _21;
    public String _23;
    public String _24;
    public Object _25;
    /**
     * _26 is the single long, starting at 0.
     */
    public long _26;
    public Object _28;
    public boolean _31;
    public MapValue _36;
    public String _37;
    public String _38;
    public String _39;
    public boolean _41;
    public Object _44;
    public String _45;
    public String _46;
    public String _47;
    public Object _48;
    public String _50;
    public String _51;
    public String _52;
    public String _53;
    public String _54;
    public Object _55;
    public String _57;
    public String _58;
    public String _59;
    public String _60;
    public Object _61;
    public Object _62;
    public boolean _66;
    public String _68;
    public String _69;
    public String _70;
    public Object _71;
    public String _73;
    public String _74;
    public String _75;
    public String _76;
    public String _77;
    /**
     * _36 and _78 are the two MapValue slots; _78 opens a closing run of Strings that ends with
     * the Object _84.
     */
    public MapValue _78;
    public String _80;
    public String _81;
    public String _82;
    public String _83;
    public Object _84;
}
