/*
 * Describes one status check for a service: either a health check carrying an endpoint and an
 * interval, or a heartbeat carrying only an interval. Instances come only from the two factories.
 * Each factory sets checkType and the matching private Check implementation together, so the two
 * always agree.
 */
package com.dalvilio.tsg.discovery.model;

public class StatusCheck {
    private CheckType checkType;
    private Check     check;

    private StatusCheck() {}

    public static StatusCheck buildHealthCheck(String endpoint, String interval) {
        StatusCheck statusCheck = new StatusCheck();
        statusCheck.checkType = CheckType.HEALTH_CHECK;
        statusCheck.check = new HealthCheck(endpoint, interval);
        return statusCheck;
    }

    public static StatusCheck buildHeartbeat(String interval) {
        StatusCheck statusCheck = new StatusCheck();
        statusCheck.checkType = CheckType.HEART_BEAT;
        statusCheck.check = new HeartBeat(interval);
        return statusCheck;
    }

    public enum CheckType {
        HEALTH_CHECK, HEART_BEAT;
    }

    /**
     * Marker interface with no methods. The concrete class decides which fields apply.
     */
    interface Check { }

    private static class HealthCheck implements Check {
        private final String endpoint;
        private final String interval;

        HealthCheck(String endpoint, String interval) {
            this.endpoint = endpoint;
            this.interval = interval;
        }
    }

    private static class HeartBeat implements Check {
        private final String interval;

        HeartBeat(String interval) {
            this.interval = interval;
        }
    }



}
