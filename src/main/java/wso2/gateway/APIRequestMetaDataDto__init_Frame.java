/*
 * Stores the locals and resume position of the request metadata record initialiser: the record
 * itself in dto and self, and its string values such as API name, version, path and request id.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class APIRequestMetaDataDto__init_Frame {

    // Saved locals and resume state of the yielding function
    public int state;
    public Object dto;
    public MapValue self;
    public String apiName;
    public String apiVersion;
    public String apiContext;
    public String resourcePath;
    public String method;
    public String httpMethod;
    public String subscriber;
    public String application;
    public String tier;
    public String endUser;
    public String keyType;
    public String sourceIp;
    public String userAgent;
    public String host;
    public String scheme;
    public String path;
    public String query;
    public String requestId;
}
