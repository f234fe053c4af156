/*
 * Starts an in-memory ActiveMQ broker on a loopback port picked by the OS and runs the observe and
 * java_jms module initialisers. It then drives the java.jms connection, session, topic and
 * consumer objects through their `call` entry points. The first test attaches a hand-built service
 * whose handler pushes the map entry "eventType" into a queue, publishes with a plain JMS client,
 * and waits on that queue. The second test points a connection at a port nothing listens on and
 * expects an ErrorValue. The broker and its URL are static and shared by both tests.
 */
package ballerina.java_jms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.net.ServerSocket;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.jms.Connection;
import javax.jms.MapMessage;
import javax.jms.Session;

import ballerina.java_jms.src.java$$$jms.connection;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BServiceType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A map message published to a topic of an embedded broker (loopback) reaches a service attached to a compiled
 * java.jms consumer; a connection to an unreachable broker fails with an error value.
 */
class JmsListenerTest {
    private static BrokerService broker;
    private static String brokerUrl;

    @BeforeAll
    static void startBroker() throws Exception {
        broker = new BrokerService();
        broker.setPersistent(false);
        broker.setUseJmx(false);
        // Port 0 lets the OS choose a free port, so brokerUrl can only be read back from the
        // transport connector after start() returns.
        broker.addConnector("tcp://127.0.0.1:0");
        broker.start();
        brokerUrl = broker.getTransportConnectors().get(0).getPublishableConnectString();
        // The observe initialiser runs before the java_jms one, and each is given a fresh Strand
        // with no scheduler; both run once, before any record or connection is created.
        ballerina.observe.___init.ballerina_observe__init_(new Strand(null));
        ___init.ballerina_java_jms_0_8_2__init_(new Strand(null));
    }

    @AfterAll
    static void stopBroker() throws Exception {
        broker.stop();
    }

    /**
     * Returns an ObjectValue when createConnection succeeds and an ErrorValue when it fails, which
     * is why the result is typed Object; only providerUrl is set on the ConnectionConfiguration
     * record.
     */
    private static Object connect(String url) {
        MapValue<String, Object> config = new ___init().createRecordValue("ConnectionConfiguration");
        config.put("providerUrl", url);
        return connection.createConnection(new Strand(null), config, true);
    }

    @Test
    void mapMessageOnTopicReachesTheAttachedService() throws Exception {
        Strand strand = new Strand(null);
        ObjectValue jmsConnection = (ObjectValue) connect(brokerUrl);
        MapValue<String, Object> sessionConfig = new ___init().createRecordValue("SessionConfiguration");
        sessionConfig.put("acknowledgementMode", "AUTO_ACKNOWLEDGE");
        ObjectValue session = (ObjectValue) jmsConnection.call(strand, "createSession", sessionConfig, true);
        ObjectValue topic = (ObjectValue) session.call(strand, "createTopic", "notification", true);
        // After the topic and its flag, the remaining consumer arguments are passed as null or
        // false.
        ObjectValue consumer = (ObjectValue) session.call(strand, "createConsumer", topic, true, null, false, false,
                false);

        // Carries the value from the listener's delivery thread to the test thread; poll returns
        // null after 10 seconds with no delivery, which then fails the assertEquals.
        LinkedBlockingQueue<Object> received = new LinkedBlockingQueue<>();
        BServiceType serviceType = new BServiceType("NotificationService", null, 0);
        // The declared onMessage function, taking a Message and returning nil, gives the consumer
        // a function to dispatch to; the override below ignores funcName and treats args[0] as the
        // message.
        serviceType.setAttachedFunctions(new AttachedFunction[]{new AttachedFunction("onMessage", serviceType,
                new BFunctionType(new BType[]{___init.$type$Message}, null, BTypes.typeNull), 0)});
        ObjectValue service = new AbstractObjectValue(serviceType) {
            @Override
            public Object call(Strand s, String funcName, Object... args) {
                ObjectValue message = (ObjectValue) args[0];
                received.add(message.call(s, "getString", "eventType", true));
                return null;
            }
        };
        assertEquals(null, consumer.call(strand, "__attach", service, true, null, false));
        assertEquals(null, consumer.call(strand, "__start"));

        Connection publisher = new ActiveMQConnectionFactory(brokerUrl).createConnection();
        try {
            Session publishing = publisher.createSession(false, Session.AUTO_ACKNOWLEDGE);
            MapMessage message = publishing.createMapMessage();
            message.setString("eventType", "API_CREATE");
            // Sent only after __start, because a non-durable topic subscriber receives only
            // messages published while it is subscribed.
            publishing.createProducer(publishing.createTopic("notification")).send(message);
            assertEquals("API_CREATE", received.poll(10, TimeUnit.SECONDS));
        } finally {
            publisher.close();
            consumer.call(strand, "__immediateStop");
            jmsConnection.call(strand, "stop");
        }
    }

    @Test
    void unreachableBrokerGivesAnError() throws Exception {
        int closedPort;
        // Opening and closing a socket on port 0 yields a port that is free, so the connection
        // attempt to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        assertInstanceOf(ErrorValue.class, connect("tcp://127.0.0.1:" + closedPort));
    }
}
