/*
 * Builds Hazelcast SimpleDiscoveryNode objects through reflection, so the code works with
 * whichever Hazelcast Address class is on the classpath. The Address class is resolved once, when
 * the class is loaded. A system property is tried first, then each name in ADDRESS_CLASS_NAMES in
 * order. nodeFromAddress creates an Address through its (String, int) constructor. It then passes
 * that Address, together with a map holding the originating ServiceRecord, to
 * SimpleDiscoveryNode's (Address, Map) constructor.
 */
package com.dalvilio.tsg.discovery.hazelcast;

import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.register.config.loaders.DiscoveryPropertyFileLoader;
import com.hazelcast.spi.discovery.SimpleDiscoveryNode;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HazelcastDiscoveryNodeProvider {

  private static final Logger logger = LoggerFactory.getLogger(HazelcastDiscoveryNodeProvider.class);

  /* between hazelcast versions, the address class name has changed. add sequentially as needed */
  protected static final List<String> ADDRESS_CLASS_NAMES = Arrays.asList(
      "com.hazelcast.cluster.Address",
      "com.hazelcast.nio.Address"
  );

  /**
   * Static fields start up in the order they are written, so ADDRESS_CLASS_NAMES is already set
   * when this runs. If no class is found, the RuntimeException makes the class fail to load, and
   * every later use of this provider also fails.
   */
  protected static final Class<?> ADDRESS_CLAZZ = identifyAddressClass();

  static {
    if (ADDRESS_CLAZZ != null) {
      logger.info("Address class name identified as '{}'", ADDRESS_CLAZZ.getCanonicalName());
    }
  }


  public static SimpleDiscoveryNode nodeFromAddress(String address, int port, ServiceRecord record) {
    HashMap<String, Object> recordMap = new HashMap<>();
    // Each node carries its source ServiceRecord under this key in its properties map.
    recordMap.put("originating-service-record", record);

    SimpleDiscoveryNode discoveryNode;
    try {
      discoveryNode = newDiscoveryNodeInstance(address, port, recordMap);
    } catch (Exception e) {
      // Any reflection failure, such as a missing (String, int) constructor, becomes a
      // RuntimeException that keeps only the original message.
      throw new RuntimeException("Unable to create hazelcast discovery object. Error: " + e.getMessage());
    }
    return discoveryNode;
  }

  protected static synchronized Class<?> identifyAddressClass() {
    String addressClassName = DiscoveryPropertyFileLoader.getSystemProperty("discovery.client.hazelcast.address-class-name");
    if (addressClassName != null && !addressClassName.isEmpty()) {
      try {
        logger.info("Address class path/name provided in System property ('{}'), validating class name '{}'", "discovery.client.hazelcast.address-class-name", addressClassName);
        // A name that loads is returned without checking the default list. A name that does not
        // load falls through to the scan below.
        return Class.forName(addressClassName);
      } catch (ClassNotFoundException ignored) {
        logger.info("Address class path/name '{}' provided in System property ('{}') is invalid, so scanning default list '{}'", addressClassName, "discovery.client.hazelcast.address-class-name", ADDRESS_CLASS_NAMES);
      }
    } else {
      logger.info("No address class path/name provided in System property ('{}'), so scanning default lists {}", "discovery.client.hazelcast.address-class-name", ADDRESS_CLASS_NAMES);
    }

    // we scan a list of full class names, and pick the first one registered

    return ADDRESS_CLASS_NAMES.stream()
            .map(name -> {
              try {
                // Classes that are not found become null and are filtered out. findFirst means
                // earlier names win: if both classes are present, com.hazelcast.cluster.Address is
                // chosen.
                return Class.forName(name);
              } catch (ClassNotFoundException e) {
                return null;
              }
            })
            .filter(Objects::nonNull)
            .findFirst()
            .orElseThrow(() -> new RuntimeException("Unable to find the address class to create hazelcast discovery node, please make sure hazelcast dependency is added."));
  }


  private static Object newAddressInstance(String address, int port) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException, InstantiationException {
    // The constructor is looked up on every call rather than cached.
    Constructor<?> constructor = ADDRESS_CLAZZ.getConstructor(String.class, int.class);
    return constructor.newInstance(address, port);
  }

  private static SimpleDiscoveryNode newDiscoveryNodeInstance(String address, int port, HashMap<String, Object> recordMap) throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InstantiationException, InvocationTargetException {
    Object addressObj = newAddressInstance(address, port);
    Class<?> clazz = Class.forName(SimpleDiscoveryNode.class.getCanonicalName());
    // The constructor is matched on the resolved ADDRESS_CLAZZ, so this finds the overload that
    // exists in the Hazelcast version on the classpath.
    Constructor<?> constructor = clazz.getConstructor(ADDRESS_CLAZZ, Map.class);
    return (SimpleDiscoveryNode)constructor.newInstance(addressObj, recordMap);
  }

}
