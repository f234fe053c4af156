/*
 * Gives the request filters their timing and metric helpers. A caller takes a start time from
 * startSpan or the current clock, turns it into a duration with setGaugeDuration, and stores that
 * duration with updateGauge on a gauge made by initializeGauge. The gauge carries tags from one of
 * the two gaugeTagDetails builders. Spans are started and finished here but never recorded
 * anywhere.
 */
package wso2.gateway.src.gateway.utils;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Module functions of observability_util.bal. With metrics off (b7a.observability.metrics.enabled,
 * the default) the gauges are nil and updating them does nothing; with them on a gauge is a map
 * {name, description, tags, value} holding the last duration in milliseconds. Spans are only a
 * name and start time: there is no tracer to report them to.
 */
public class observability_util {

    /**
     * The same key and default as the metrics listener uses, so gauges exist only when that
     * listener is started.
     */
    static boolean metricsEnabled(Strand strand) {
        return utils.getConfigBooleanValue(strand, "b7a.observability.metrics", true, "enabled", true, false, true);
    }

    /**
     * The "span" is just the current wall-clock time in milliseconds; the span name is not used.
     */
    public static Object startSpan(Strand strand, String spanName, boolean spanNameFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return System.currentTimeMillis();
    }

    /**
     * Only the cancellation check has an effect; the span is dropped and nil is returned.
     */
    public static Object finishSpan(Strand strand, String spanName, boolean spanNameFlag, Object span,
                                    boolean spanFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    /**
     * For example, a GET to /pizza/menu with category "authn" yields Category=authn, Method=GET
     * and ServicePath=/pizza/menu, plus the filter context's serviceName.
     */
    public static Object gaugeTagDetails(Strand strand, ObjectValue request, boolean requestFlag,
                                         ObjectValue context, boolean contextFlag, String category,
                                         boolean categoryFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // A string-valued map: a null method, path or service name is stored as the text "null".
        MapValue tags = new MapValueImpl<>(new BMapType(BTypes.typeString));
        tags.put("Category", category);
        tags.put("Method", String.valueOf(request.get("method")));
        tags.put("ServicePath", String.valueOf(request.get("rawPath")));
        tags.put("Service", String.valueOf(context.get("serviceName")));
        return tags;
    }

    /**
     * The same tags as above without the Service entry, for callers that have no filter context.
     */
    public static Object gaugeTagDetails_authn(Strand strand, ObjectValue request, boolean requestFlag,
                                               String category, boolean categoryFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue tags = new MapValueImpl<>(new BMapType(BTypes.typeString));
        tags.put("Category", category);
        tags.put("Method", String.valueOf(request.get("method")));
        tags.put("ServicePath", String.valueOf(request.get("rawPath")));
        return tags;
    }

    public static Object initializeGauge(Strand strand, String name, boolean nameFlag, String description,
                                         boolean descriptionFlag, Object tags, boolean tagsFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        if (!metricsEnabled(strand)) {
            return null;
        }
        MapValue gauge = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        gauge.put("name", name);
        gauge.put("description", description);
        gauge.put("tags", tags);
        // A new gauge starts at 0.0 until the first updateGauge.
        gauge.put("value", 0.0d);
        return gauge;
    }

    public static Object setGaugeDuration(Strand strand, long startTime, boolean startTimeFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // For example, a start time of 1000 read at 1250 gives 250.0.
        return (double) (System.currentTimeMillis() - startTime);
    }

    public static Object updateGauge(Strand strand, Object gauge, boolean gaugeFlag, Object duration,
                                     boolean durationFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // A nil gauge, as made when metrics are off, is skipped, so callers need no check of their
        // own.
        if (gauge instanceof MapValue) {
            ((MapValue) gauge).put("value", duration);
        }
        return null;
    }
}
