// Stands in for the jms module's natives' org.ballerinalang.java.jms.JmsConnectionUtils (not served by any registry):
// the connection factory is looked up through JNDI (e.g. ActiveMQ's initial context factory) and the JMS API.
package org.ballerinalang.java.jms;

import java.util.Hashtable;
import java.util.Map;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.ballerinalang.jvm.values.api.BMap;

public final class JmsConnectionUtils {

    private JmsConnectionUtils() {
    }

    /**
     * Looks up the named connection factory in the initial context that the factory class and provider URL name
     * (the other properties join the JNDI environment) and opens a connection, with the "username" and "password"
     * properties when they are given.
     */
    public static Connection createJmsConnection(String initialContextFactory, String providerUrl,
                                                 String connectionFactoryName, BMap otherProperties) {
        Hashtable<String, String> environment = new Hashtable<>();
        environment.put(Context.INITIAL_CONTEXT_FACTORY, initialContextFactory);
        environment.put(Context.PROVIDER_URL, providerUrl);
        if (otherProperties != null) {
            for (Object entry : otherProperties.entrySet()) {
                Map.Entry<?, ?> property = (Map.Entry<?, ?>) entry;
                environment.put(property.getKey().toString(), String.valueOf(property.getValue()));
            }
        }
        try {
            ConnectionFactory factory = (ConnectionFactory) new InitialContext(environment)
                    .lookup(connectionFactoryName);
            String username = environment.get("username");
            return username == null ? factory.createConnection()
                    : factory.createConnection(username, environment.get("password"));
        } catch (Exception e) {
            throw new BallerinaJmsException("Error while creating the JMS connection: " + e.getMessage(), e);
        }
    }
}
