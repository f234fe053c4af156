package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * expiry is a long that starts at 0. scopes is an ArrayValue that starts null, which is distinct
 * from an empty array.
 */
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
}
