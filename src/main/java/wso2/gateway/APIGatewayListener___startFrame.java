/*
 * Keeps the locals and resume position of the listener start routine across a suspension.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

public class APIGatewayListener___startFrame {

    // Saved locals and resume state of the yielding function
    public int state;
    public Object listener;
    public ObjectValue endpoint;
    public Object startResult;
    public String host;
    public Object service;
    /**
     * port is a String here, unlike the long port in the init frame, so a value moved between the
     * two needs conversion.
     */
    public String port;
    public String protocol;
    public String keyStore;
    public String trustStore;
    public String certificate;
    public long timeout;
    public String name;
    public String version;
    public String path;
    public String message;
    public Object config;
}
