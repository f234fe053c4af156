package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved locals of one suspended run of pmg_hyphen_nxn_hyphen_metrics__v1__service_5_get6272de2954374453903452a705c02fd9: each field holds the local the caller
 * saves and restores under that name, with its type.
 */
public class pmg_hyphen_nxn_hyphen_metrics__v1__service_5_get6272de2954374453903452a705c02fd9Frame {
    /**
     * Field names are slot numbers, not meanings. Code that saves and restores a run refers to
     * them by these names, so renaming one breaks it.
     */
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public boolean _syn1;
    public ObjectValue _4;
    public ObjectValue _5;
    public String _9;
    public String _10;
    public Object _11;
    public Object _13;
    public String _16;
    public ArrayValue _17;
    public MapValue _19;
    public String _21;
    public String _22;
    public ObjectValue _23;
    public ObjectValue _26;
    public Object _27;
    public Object _31;
    public boolean _32;
    public Object _34;
    public Object _36;
    public MapValue _37;
    public String _39;
    public Object _43;
    public boolean _44;
    public boolean _45;
    public ObjectValue _46;
    public ObjectValue _48;
    public boolean _53;
    public Object _60;
    /**
     * The case the run re-enters on resume.
     */
    public int state;
}
