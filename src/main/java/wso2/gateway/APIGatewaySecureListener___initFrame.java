/*
 * Stores the locals and resume position of the secure listener initialisation routine while it is
 * suspended.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class APIGatewaySecureListener___initFrame {

    // Saved locals and resume state of the yielding function
    public int state;
    public Object listener;
    public MapValue config;
    public boolean syntheticFlag0;
    /**
     * Held as a long, matching the port field of the listener init frames.
     */
    public long port;
    public boolean syntheticFlag1;
    public ObjectValue sslEndpoint;
    public String keyStore;
    public String trustStore;
    public long timeout;
    public Object sslOptions;
    public Object sslConfig;
    public String protocol;
}
