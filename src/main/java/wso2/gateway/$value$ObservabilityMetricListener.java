/*
 * Builds the listener for the metrics service as a plain http:Listener whose filter list is forced
 * to be empty, so no gateway filter runs on its requests. It reuses the parent class's config and
 * httpListener fields.
 */
package wso2.gateway;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Listener of the observability metrics service: a plain http:Listener, without the gateway's
 * filters.
 */
public class $value$ObservabilityMetricListener extends $value$APIGatewayListener {

    public $value$ObservabilityMetricListener(BObjectType type) {
        super(type);
    }

    @Override
    public Object $__init$(Strand strand, long port, boolean portFlag, MapValue config, boolean configFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ValueCreator http = ValueCreator.getValueCreator("ballerina", "http", "");
        // A default ListenerConfiguration record is created when no configuration is passed,
        // whether because the flag is false or the value is null.
        this.config = configFlag && config != null ? config : http.createRecordValue("ListenerConfiguration");
        // This replaces any filters already in a passed configuration, and it changes the caller's
        // record itself.
        this.config.put("filters", new ArrayValueImpl(new BArrayType(BTypes.typeAny), 0L));
        httpListener = http.createObjectValue("Listener", strand.scheduler, strand, null,
                new Object[]{port, true, this.config, true});
        return null;
    }
}
