/*
 * Holds, in plain public fields with no logic, the values that a suspended run of the request
 * filter keeps until it resumes, plus an int state that names the step to resume at. Each field's
 * type matches the local it restores, so a change on either side needs the same change on the
 * other.
 */
package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved locals of one suspended run of BNYMResponseFilter_filterRequest: each field holds the local the caller
 * saves and restores under that name, with its type.
 */
public class BNYMResponseFilter_filterRequestFrame {
    public boolean _1;
    public ObjectValue _2;
    /**
     * Each _syn boolean sits right after an ObjectValue field. The resource function below uses
     * the same pairing to keep an argument beside its flag.
     */
    public boolean _syn0;
    public ObjectValue _3;
    public boolean _syn1;
    public ObjectValue _4;
    public boolean _syn2;
    public String _5;
    public String _8;
    public String _9;
    public String _12;
    public String _15;
    public String _16;
    public String _19;
    public Object _20;
    public String _23;
    public String _26;
    public String _27;
    public boolean _31;
    public boolean _32;
    public boolean _33;
    public MapValue _37;
    public Object _39;
    public long _40;
    public String _42;
    public MapValue _43;
    public String _45;
    public Object _47;
    public MapValue _49;
    public String _51;
    public Object _53;
    public MapValue _55;
    public String _57;
    public String _59;
    public String _60;
    public ArrayValue _61;
    public long _62;
    public Object _63;
    public Object _64;
    public long _66;
    public Object _67;
    public Object _68;
    public long _70;
    public Object _71;
    public Object _72;
    public long _74;
    public Object _75;
    public Object _76;
    public long _78;
    public Object _79;
    public Object _80;
    public long _82;
    public Object _83;
    public Object _84;
    public long _86;
    public Object _87;
    public Object _88;
    public String _89;
    public String _91;
    public long _92;
    public String _94;
    public Object _96;
    /**
     * On resume this value is read back into the run's switch, so it must name the step whose call
     * suspended.
     */
    public int state;
}
