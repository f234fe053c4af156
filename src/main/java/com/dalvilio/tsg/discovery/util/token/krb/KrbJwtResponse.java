package com.dalvilio.tsg.discovery.util.token.krb;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Body of the Kerberos-to-JWT service's reply: {"token": "<serialized JWT>"}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class KrbJwtResponse {
    /**
     * Null when the reply has no token field; any other fields are ignored.
     */
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
