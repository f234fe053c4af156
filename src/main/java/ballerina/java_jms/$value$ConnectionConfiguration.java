package ballerina.java_jms;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Record value of a JMS connection's settings (JNDI initial context factory, provider URL, connection factory name,
 * optional username and password, extra JNDI properties); its fields are kept in the map itself.
 */
public class $value$ConnectionConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    public $value$ConnectionConfiguration(BType type) {
        super(type);
    }

    /**
     * Fills a new record with its defaults: ActiveMQ's JNDI factory, a broker on localhost:61616, the factory named
     * "ConnectionFactory" and no extra properties.
     */
    public static void $init(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Each default goes through handleMapStore, as any other field store would.
        MapUtils.handleMapStore(self, "initialContextFactory", "org.apache.activemq.jndi.ActiveMQInitialContextFactory");
        MapUtils.handleMapStore(self, "providerUrl", "tcp://localhost:61616");
        MapUtils.handleMapStore(self, "connectionFactoryName", "ConnectionFactory");
        // A new empty map for each record, so two records never share one properties map.
        MapUtils.handleMapStore(self, "properties", new MapValueImpl<>(new BMapType(BTypes.typeString)));
    }
}
