/*
 * Holds the locals and resume position of the key validation record initialiser: a named group of
 * fields for the record's values and a second group with numbered names. The two groups are
 * independent fields, so writing one never updates the other.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

public class APIKeyValidationDto__init_Frame {

    // Saved locals and resume state of the yielding function
    public int state;
    public Object dto;
    public MapValue self;
    public String apiKey;
    public String apiName;
    public String apiVersion;
    public String apiContext;
    public String subscriber;
    public String tier;
    public String application;
    public String endUser;
    public String issuer;
    public String scope;
    /**
     * valid is the only boolean and expiry the only long in the named group; scopes is its only
     * ArrayValue.
     */
    public boolean valid;
    public String audience;
    public String keyType;
    public String status;
    public String type;
    public ArrayValue scopes;
    public String userType;
    public String domain;
    public String gateway;
    public String environment;
    public String region;
    public String zone;
    public String label;
    public String note;
    public String tag;
    public String owner;
    public String group;
    public String role;
    public String policy;
    public String rule;
    public String limit;
    public String quota;
    public String window;
    public String period;
    public long expiry;

    // The locals APIKeyValidationDto__init_ saves and restores.
    public Object _1;
    /**
     * Distinct from self above; both are MapValue fields with separate storage.
     */
    public MapValue $__self;
    public String _2;
    public String _4;
    public String _5;
    public String _7;
    public String _8;
    public String _10;
    public String _11;
    public String _13;
    public String _14;
    public String _16;
    /**
     * _17 is the only boolean and _51 the only long among the numbered fields, with _50 the only
     * ArrayValue.
     */
    public boolean _17;
    public String _19;
    public String _20;
    public String _22;
    public String _23;
    public String _25;
    public String _26;
    public String _28;
    public String _29;
    public String _31;
    public String _32;
    public String _34;
    public String _35;
    public String _37;
    public String _38;
    public String _40;
    public String _41;
    public String _43;
    public String _44;
    public String _46;
    public String _47;
    public String _49;
    public ArrayValue _50;
    public long _51;
    public String _53;
}
