package com.zalrivex.npx.accesstoken;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Reply of the OAuth token service (client_credentials grant); expiresOn is the epoch time in ms
 * at which the token runs out, computed from expires_in when the reply is read.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccessToken {

    @JsonProperty("access_token")
    private String token;

    private long expiresOn;

    @JsonProperty("expires_in")
    public void setExpiresIn(long expiresInSeconds) {
        // Measured from the local clock when the reply is read; e.g. expires_in 3600 puts
        // expiresOn 3,600,000 ms ahead.
        this.expiresOn = System.currentTimeMillis() + expiresInSeconds * 1000L;
    }
}
