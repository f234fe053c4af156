package com.zalrivex.npx.util;

import com.zalrivex.npx.rp.api.ReqWrapper;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Util class for checking domains
 */
public class DomainUtil {

    private static final Logger log = LogManager.getLogger(DomainUtil.class);

    public static final String NXN_DOMAIN_SUFFIX = ".corpsite.example";
    public static final String WL_DOMAIN_SUFFIX = ".whitelabel.example";
    public static final String HEADER_X_FORWARDED_HOST = "x-forwarded-host";
    public static final String HEADER_SMSDOMAIN = "smsdomain";
    public static final String HEADER_HOST = "host";

    /**
     * get or deduce shared cookie domain
     */
    public static String getSharedCookieDomain(ReqWrapper req) {

        String smsdomain = req.getHeader(HEADER_SMSDOMAIN);
        log.info("sms domain [{}] ", smsdomain);
        //if have sms cookie domain then return this
        if(StringUtils.isNotBlank(smsdomain)) {
            return smsdomain;
        }

        String host = null;
        //first of all get x-forwarded-host
        String xfwdHost = req.getHeader(HEADER_X_FORWARDED_HOST);
        log.info("xfwdHost [{}] ", xfwdHost);
        if(xfwdHost != null) {
            // Only the part before the first comma is used, e.g. "a.corpsite.example,proxy" gives
            // "a.corpsite.example".
            host = StringUtils.substringBefore(xfwdHost, ",");
        }

        //no x-forwarded host - fall back to host header
        if(StringUtils.isBlank(host)) {
            host = req.getHeader(HEADER_HOST);
        }
        log.info("host [{}] ", host);

        //figure out domain from host
        if(StringUtils.isNotBlank(host)) {
            // Lowercased so suffix matching ignores case. The returned domain keeps its leading
            // dot.
            host = host.toLowerCase();
            if(host.endsWith(DomainUtil.NXN_DOMAIN_SUFFIX)) {
                return DomainUtil.NXN_DOMAIN_SUFFIX;
            }
            else if(host.endsWith(DomainUtil.WL_DOMAIN_SUFFIX)) {
                return DomainUtil.WL_DOMAIN_SUFFIX;
            }
        }
        return null;
    }


}
