/*
 * Shared constants for the gateway interceptors: HTTP method names, request and response header
 * names, request property keys, cookie names and values, plugin names, configuration keys and
 * OAuth form fields. Several are used elsewhere in this program: ResourceCacheStore uses the
 * Authorization header and the bearer prefix, ErrorResponseUtil uses the error key, and PluginUtil
 * uses the separator and the config-path key.
 */
package com.zalrivex.npx.util;

public class InterceptorConstants {

    /**
     * http standard method constants
     */
    public static final String HTTP_GET = "GET";
    public static final String HTTP_POST = "POST";
    public static final String HTTP_PUT = "PUT";
    public static final String HTTP_DELETE = "DELETE";
    public static final String HTTP_PATCH = "PATCH";

    /**
     * header and request property names
     */
    public static final String API_NAME = "api_name";
    public static final String API_VERSION = "api_version";
    public static final String BNYM_ROUTE_ID = "x-bnym-route-id";
    public static final String MATCHING_RESOURCE = "matching_resource";
    public static final String MESSAGE_ID = "MESSAGE_ID";
    public static final String HEADER_ACCEPT_ENCODING = "Accept-Encoding";
    public static final String HEADER_SM_UNIVERSAL_ID = "smuniversalid";
    public static final String HEADER_SM_USER = "smuser";
    public static final String HEADER_SM_REAL = "Smreal";
    public static final String HEADER_SM_AUTHENTICATION_LEVEL = "Sm_authenticationlevel";
    public static final String HEADER_X_JWT_ASSERTION = "x-jwt-assertion";
    public static final String SM_LEVEL = "smLevel";

    //application-specific
    public static final String API_CONTEXT = "api_context";
    public static final String EXTERNAL_USER = "EXTERNAL";
    public static final String NEXEN_GATEWAY = "Nexen Gateway";
    public static final String HEADER_MELLON_ECOMMERCE_APP_ACCESS = "mellonecommerceappaccess";
    public static final String HEADER_SM_USER_DN = "smuserdn";
    /**
     * A Java string of two characters, backslash and caret. StringUtils.split, as
     * PluginUtil.getLDAPEntitlements calls it, treats each character as a separator, so an
     * entitlement string is split at every backslash and every caret. Used as a regex, as in
     * String.split, it would match a caret alone.
     */
    public static final String CAP_SEPARATOR = "\\^";
    public static final String EMULATE_USER_RESTRICTS = "RestrictsEmulation";
    public static final String EMULATE_USER_SUPPORTS_AND_AWARE = "SupportsEmulationAndAware";
    public static final String EMULATE_USER_SUPPORTS_AND_TRANSPARENT = "SupportsEmulationTransparent";
    public static final String TYPE = "type";
    public static final String INTERNAL_NETWORK = "internal";
    public static final String EXTERNAL_NETWORK = "external";
    public static final String X_FORWARDED_FOR = "x-forwarded-for";
    public static final int X_FORWARDED_FOR_MIN_LENGTH = 7;
    public static final int X_FORWARDED_FOR_MAX_LENGTH = 200;
    public static final String LDAP_ENTITLEMENT = "ldapEntitlement";
    /**
     * Property key that PluginUtil.getExternalConfigs looks up in the classpath
     * application.properties to find the external config file's path.
     */
    public static final String INTERCEPTOR_CONFIG_PATH = "interceptor-config-file-path";
    public static final String INTERNAL_USER_TYPE = "INTERNAL";
    /**
     * Holds the same value as EXTERNAL_USER, so the two compare equal.
     */
    public static final String EXTERNAL_USER_TYPE = "EXTERNAL";
    public static final String INTERNAL_EXTERNAL_CONFIG = "INTERNAL_EXTERNAL";
    public static final String NEXEN_ENTITLEMENT_SERVICE_URL = "nexen-entitlement-service-url";
    /**
     * This constant and COOKIE_PORTAL_SP hold the same value, as do COOKIE_HEADER and
     * HEADER_COOKIE; they are separate constants, so editing one does not change its twin.
     */
    public static final String SSO_PARTNER_COOKIE_NAME = "PORTAL_SP";
    public static final String COOKIE_HEADER = "Cookie";
    public static final String ADD_HEADERS_PLUGIN = "AddHeadersPlugin";
    public static final String ADD_CSP_HEADERS_PLUGIN = "AddCSPHeadersPlugin";
    public static final String REMOVE_HEADERS_PLUGIN = "RemoveHeadersPlugin";
    public static final String REQUEST_HEADERS = "requestHeaders";
    public static final String RESPONSE_HEADERS = "responseHeaders";
    public static final String CSP_HEADERS = "cspHeaders";
    public static final String NEXEN_ENTITLEMENT_SERVICE_CE = "/entl-service/entitlements/ce/";

    /**
     * The standard OAuth 2.0 form field names, with the grant value for the client-credentials
     * flow, which exchanges a client id and secret for an access token.
     */
    public static final String OAUTH_GRANT_TYPE = "grant_type";
    public static final String OAUTH_CLIENT_GRANT = "client_credentials";
    public static final String CLIENT_ID = "client_id";
    public static final String CLIENT_SECRET = "client_secret";
    public static final String AUTHORIZATION_HEADER = "Authorization";
    /**
     * Ends in a space because callers concatenate the token straight after it, as
     * ResourceCacheStore does to build the Authorization header value.
     */
    public static final String ACCESS_TOKEN_BEARER_VALUE = "Bearer ";

    //nxn headers
    public static final String HEADER_NXN_MESSAGE_ID = "x-nxn-messageId";
    public static final String HEADER_NXN_HOST = "x-nxn-host";
    public static final String HEADER_NXN_USER_ID = "x-nxn-userId";
    public static final String HEADER_NXN_AUTH_LEVEL = "x-nxn-authLevel";
    public static final String HEADER_NXN_USER_TYPE = "x-nxn-userType";
    public static final String HEADER_NXN_APP_ACCESS = "x-nxn-appAccess";
    public static final String HEADER_NXN_SSO_ID = "x-nxn-ssoId";
    public static final String HEADER_NXN_SSO = "x-nxn-sso";
    public static final String HEADER_NXN_EMULATION = "x-nxn-emulation";
    public static final String HEADER_NXN_EMULATED_ID = "x-nxn-emulatedId";
    public static final String HEADER_NXN_USRTOK = "x-nxn-usrTok";
    public static final String HEADER_NXN_WLID = "x-nxn-wlId";
    public static final String HEADER_COOKIE = "Cookie";
    /**
     * Not the plain host header: DomainUtil defines its own HEADER_HOST as host, so which class's
     * constant is referenced decides which header is read.
     */
    public static final String HEADER_HOST = "x-ae-host";

    //portal cookies
    public static final String COOKIE_PORTAL_SP = "PORTAL_SP";

    //emulation headers
    public static final String HEADER_EMULATION_USER_ID = "emulation-user-id";

    //wl cookie values
    public static final String WL_COOKIE_NEXEN_VALUE = "nxn";
    public static final String WL_COOKIE_OMNI_VALUE = "omni";

    //header constants
    public static final String NPX_HEADER_TRACE_ID = "x-rp-trace-id";
    public static final String SESSION_CTX_COOKIE = "x-rp";
    public static final String CACHE_NAME = "cachename";
    public static final String WSO2_REQUEST_RAW_PATH = "rawPath";

    public static final String WL_COOKIE = "wlCookie";

    public static final String SMSESSION_COOKIE = "SMSESSION";
    /**
     * JSON key under which ErrorResponseUtil.getErrorResponse puts the error message.
     */
    public static final String ERROR = "error";

}
