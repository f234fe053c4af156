/*
 * Saves the locals and resume position of the API key provider's authenticate routine: the key,
 * its looked-up entry, timing values and the revocation, expiry and validity flags.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class APIKeyProvider_authenticateFrame {

    // Saved locals and resume state of the yielding function
    public int state;
    public ObjectValue store;
    public Object provider;
    public String apiKey;
    public Object keyEntry;
    public boolean revoked;
    public String audience;
    public boolean syntheticFlag0;
    public boolean valid;
    public Object result;
    public String message;
    public ErrorValue failure;
    public String reason;
    public boolean cached;
    public Object cacheValue;
    /**
     * expiresAt, issuedAt and currentTime are longs that start at 0, so a fresh frame holds no
     * time until assigned.
     */
    public long expiresAt;
    public long issuedAt;
    public long currentTime;
    public Object outcome;
    public boolean checked;
    public boolean allowed;
    public boolean expired;
    public String status;
    public Object subject;
    public Object keyValue;
    public Object claims;
    public String keyName;
    public String scope;
}
