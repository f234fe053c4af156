// Stands in for com.dalvilio.security.jwt.TokenInfo of the JWT library (not served
// on Maven Central): an issued token and its expiry time in epoch ms; kept in session data (Jackson).
package com.dalvilio.security.jwt;

import java.io.Serializable;

public class TokenInfo implements Serializable {

    private String token;
    private long exp;

    public TokenInfo() {
    }

    public TokenInfo(String token, long exp) {
        this.token = token;
        this.exp = exp;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getExp() {
        return exp;
    }

    public void setExp(long exp) {
        this.exp = exp;
    }
}
