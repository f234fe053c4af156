/*
 * Kinds of check a CheckInfo can describe: health check or heartbeat.
 */
package com.dalvilio.tsg.discovery.model.check;

public enum CheckType {
    HEALTH_CHECK,
    HEART_BEAT
}
