/*
 * Serves the gateway's metrics endpoints on their own HTTP listener, but only when metrics are
 * enabled in the configuration. It first reads the port and initialises the listener. It then
 * writes the http ServiceConfig and ResourceConfig annotations onto the shared service type and
 * its resource functions. Only after that does it build the service value, attach it and start the
 * listener, so all of this must stay in this order.
 */
package wso2.gateway.src.gateway.services;

import java.util.HashMap;
import java.util.Map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

import wso2.gateway.$value$ObservabilityMetricListener;
import wso2.gateway.$value$_anonService_12__service_13;
import wso2.gateway.___init;
import wso2.gateway.src.gateway.utils.utils;

/**
 * Module functions of observability_service.bal: with metrics on (b7a.observability.metrics.enabled)
 * the metrics service (/metrics forwarding to the runtime's metrics endpoint, /jmxMetrics to the JMX
 * one) is served on its own listener (b7a.observability.metrics.port, default 9798).
 */
public class observability_service {

    public static Object startObservabilityListener(Strand strand) {
        // A cancelled strand stops here with a cancelled-future error before any listener is
        // built.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String section = "b7a.observability.metrics";
        // The flag defaults to false, so without that key nothing is started and nil is returned.
        if (!utils.getConfigBooleanValue(strand, section, true, "enabled", true, false, true)) {
            return null;
        }
        long port = utils.getConfigIntValue(strand, section, true, "port", true, 9798L, true);
        ObjectValue listener = new $value$ObservabilityMetricListener(
                (BObjectType) ___init.$type$ObservabilityMetricListener);
        // Arguments go in value/flag pairs, as in this module's own signatures: the port is passed
        // as provided, and the second parameter is null with a false flag.
        listener.call(strand, "$__init$", port, true, null, false);
        Map<String, Object> annotations = new HashMap<>();
        MapValue serviceConfig = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        serviceConfig.put("basePath", "/");
        annotations.put("ballerina/http:ServiceConfig", serviceConfig);
        // The annotations are put on the service type, not on a value, and before the service
        // value is created and attached.
        ___init.$type$_anonService_12$$service$13.setAnnotations(annotations);
        for (org.ballerinalang.jvm.types.AttachedFunction function
                : ((BObjectType) ___init.$type$_anonService_12$$service$13).getAttachedFunctions()) {
            Map<String, Object> resourceAnnotations = new HashMap<>();
            MapValue resourceConfig = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            // The resource named "balMetric" is served at "/metrics", and every other attached
            // function gets "/jmxMetrics"; a third resource would also land on "/jmxMetrics".
            resourceConfig.put("path", "balMetric".equals(function.getName()) ? "/metrics" : "/jmxMetrics");
            resourceAnnotations.put("ballerina/http:ResourceConfig", resourceConfig);
            function.setAnnotations(resourceAnnotations);
        }
        ObjectValue service = new $value$_anonService_12__service_13(
                (BObjectType) ___init.$type$_anonService_12$$service$13);
        listener.call(strand, "__attach", service, true, null, false);
        // The result of the listener's start call, nil or an error, is what this function returns.
        return listener.call(strand, "__start");
    }
}
