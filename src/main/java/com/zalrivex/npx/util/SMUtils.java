package com.zalrivex.npx.util;

import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Reads the SiteMinder user headers.
 */
public class SMUtils {

    /**
     * The user type is the organisational unit of the smuserdn header naming INTERNAL or EXTERNAL,
     * e.g. "uid=jdoe,ou=EXTERNAL,o=corp" gives EXTERNAL; null when the DN names neither.
     */
    public static String getUserType(String smuserdn) {
        if (StringUtils.isBlank(smuserdn)) {
            return null;
        }
        for (String rdn : StringUtils.split(smuserdn, ',')) {
            // The limit of 2 keeps any '=' in the value; the attribute name is matched
            // case-insensitively.
            String[] pair = rdn.split("=", 2);
            if (pair.length == 2 && "ou".equalsIgnoreCase(pair[0].trim())) {
                String unit = pair[1].trim();
                // The first ou naming either type wins, and the constant is returned rather than
                // the header's own spelling.
                if (InterceptorConstants.INTERNAL_USER_TYPE.equalsIgnoreCase(unit)) {
                    return InterceptorConstants.INTERNAL_USER_TYPE;
                }
                if (InterceptorConstants.EXTERNAL_USER_TYPE.equalsIgnoreCase(unit)) {
                    return InterceptorConstants.EXTERNAL_USER_TYPE;
                }
            }
        }
        return null;
    }

    public static boolean isExternalUser(String userType) {
        // Exact, case-sensitive match, so pass the result of getUserType, not raw header text.
        return InterceptorConstants.EXTERNAL_USER_TYPE.equals(userType);
    }

    public static Set<String> getLDAPEntitlements(String appAccess) {
        return PluginUtil.getLDAPEntitlements(appAccess);
    }
}
