/*
 * filterRequest stamps a start time into the context's attributes, and filterResponse reads it
 * back to work out latency, so both must see the same context. The gRPC branch depends on two
 * shared fields in ___init, the stream client and the gRPCConnection flag. The file branch depends
 * on the analytics.upload settings. All file work runs under a lock on the class object, so
 * appends, line counts and renames from every instance run one at a time.
 */
package wso2.gateway;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

import wso2.gateway.src.gateway.utils.utils;

/**
 * Analytics filter. With the gRPC analytics stream open, each response is sent on it as an
 * AnalyticsStreamMessage. With analytics.upload.enable set, each response adds one event line
 * (time, API, version, resource, status, latency) to analytics.dat in analytics.upload.directory;
 * every analytics.upload.eventCount events the file is renamed to a timestamped .rotated file,
 * which the upload timer sends.
 */
public class $value$AnalyticsRequestFilter extends AbstractObjectValue implements ObjectValue {

    public $value$AnalyticsRequestFilter(BObjectType type) {
        super(type);
    }

    public boolean filterRequest(Strand strand, ObjectValue caller, boolean callerFlag, ObjectValue request,
                                 boolean requestFlag, ObjectValue context, boolean contextFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ((MapValue) context.get("attributes")).put("ANALYTICS_REQUEST_TIME", System.currentTimeMillis());
        return true;
    }

    public boolean filterResponse(Strand strand, ObjectValue response, boolean responseFlag, ObjectValue context,
                                  boolean contextFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue attributes = (MapValue) context.get("attributes");
        // When skip_filters is true, nothing is sent or written for this response.
        if (Boolean.TRUE.equals(attributes.get("skip_filters"))) {
            return true;
        }
        Object start = attributes.get("ANALYTICS_REQUEST_TIME");
        MapValue invocationAttributes = utils.getInvocationContextAttributes(strand);
        long now = System.currentTimeMillis();
        // Both the client and the gRPCConnection flag are needed; with either missing, only the
        // file branch can run.
        if (___init.analyticsStreamClient != null && ___init.gRPCConnection) {
            MapValue message = new MapValueImpl<>(new BMapType(BTypes.typeAny));
            message.put("messageStreamName", "InComingRequestStream");
            message.put("apiName", String.valueOf(invocationAttributes.get("api_name")));
            message.put("apiVersion", String.valueOf(invocationAttributes.get("api_version")));
            message.put("apiContext", String.valueOf(invocationAttributes.get("api_context")));
            message.put("apiResourceTemplate", String.valueOf(invocationAttributes.get("matching_resource")));
            // Without a start stamp, requestTimestamp equals responseTime.
            message.put("requestTimestamp", start instanceof Long ? (Long) start : now);
            message.put("responseTime", now);
            message.put("responseCode", ((Number) response.get("statusCode")).longValue());
            message.put("gatewayType", "");
            Object sent = ___init.analyticsStreamClient.call(strand, "send", message, true);
            // A non-null result from send is an error; it is only logged, and the file branch
            // still runs.
            if (sent != null) {
                utils.printError(strand, "AnalyticsRequestFilter", true, "Error sending the gRPC analytics event",
                        true, sent, true);
            }
        }
        String section = "analytics.upload";
        // The default is false, so nothing is written unless analytics.upload.enable is set.
        if (!utils.getConfigBooleanValue(strand, section, true, "enable", true, false, true)) {
            return true;
        }
        // The six fields are joined by "|" and the line ends with a newline. For example, start
        // 1000, now 1250 and status 200 end the line with "|200|250"; without a start stamp the
        // last field is 0.
        String event = String.join("|", String.valueOf(now), String.valueOf(invocationAttributes.get("api_name")),
                String.valueOf(invocationAttributes.get("api_version")), String.valueOf(context.get("resourceName")),
                String.valueOf(response.get("statusCode")),
                String.valueOf(start instanceof Long ? now - (Long) start : 0L)) + "\n";
        // The default "analytics" is a relative path, so it resolves against the process's working
        // directory.
        Path directory = Paths.get(utils.getConfigValue(strand, section, true, "directory", true, "analytics",
                true));
        long eventCount = utils.getConfigIntValue(strand, section, true, "eventCount", true, 1000L, true);
        // Without the lock, two responses could append and count at once, and both could try to
        // move the same file.
        synchronized ($value$AnalyticsRequestFilter.class) {
            try {
                Files.createDirectories(directory);
                Path file = directory.resolve("analytics.dat");
                Files.write(file, event.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE,
                        StandardOpenOption.APPEND);
                // The whole file is counted after each append. With eventCount 1000, the 1000th
                // line moves it to a name such as analytics.1250.rotated, and the next event
                // starts a fresh analytics.dat through CREATE.
                if (Files.readAllLines(file).size() >= eventCount) {
                    Files.move(file, directory.resolve("analytics." + now + ".rotated"));
                }
            } catch (IOException e) {
                // An I/O failure is logged, and the response still passes the filter.
                utils.printError(strand, "AnalyticsRequestFilter", true, "Error writing the analytics event: "
                        + e.getMessage(), true, null, false);
            }
        }
        return true;
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "$__init$":
                return null;
            case "filterRequest":
                // Arguments come as value and flag pairs, so the values sit at indices 0, 2 and 4.
                return filterRequest(strand, (ObjectValue) args[0], true, (ObjectValue) args[2], true,
                        (ObjectValue) args[4], true);
            case "filterResponse":
                return filterResponse(strand, (ObjectValue) args[0], true, (ObjectValue) args[2], true);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
