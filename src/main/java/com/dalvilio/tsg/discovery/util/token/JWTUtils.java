package com.dalvilio.tsg.discovery.util.token;

import com.nimbusds.jwt.JWT;

import java.text.ParseException;
import java.util.Date;

public class JWTUtils {
    public static boolean isNotExpired(JWT token) throws ParseException {
        return isNotExpired(token, 0L);
    }

    /**
     * Determines if token is not expired while considering
     * of offset time (in millis)
     */
    public static boolean isNotExpired(JWT token, long ttlOffset) throws ParseException {
        if (token == null) {
            return false;
        }

        Date exp = token.getJWTClaimsSet().getDateClaim("exp");
        // A token is treated as expired 300000 ms (5 minutes) before its exp claim. For example,
        // with exp at 12:00 and offset 0, this returns false from 11:55 on. A missing exp also
        // counts as expired.
        return (exp != null) && ((exp.getTime() - 300000 + ttlOffset) > System.currentTimeMillis());
    }

}
