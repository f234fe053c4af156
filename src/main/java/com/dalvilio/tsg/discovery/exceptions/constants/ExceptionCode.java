package com.dalvilio.tsg.discovery.exceptions.constants;

/**
 * Front facing exception codes for the Discovery Client
 *
 * It is safe to make strict string comparisons to these strings
 */
public enum ExceptionCode {
    /**
     * Strict string comparison relies on name(); renaming a constant breaks callers that compare
     * strings.
     */
    DISCOVERY_SERVICE_EXCEPTION,
    DEREGISTRATION_EXCEPTION,
    INVALID_SERVICE_RECORD_EXCEPTION,
    SERVICE_NOT_FOUND_EXCEPTION,
    UNKNOWN_SERVICE_PROFILE_EXCEPTION,
    USER_EXCEPTION,
    REGISTRATION_EXCEPTION,
    LOOKUP_EXCEPTION
}
