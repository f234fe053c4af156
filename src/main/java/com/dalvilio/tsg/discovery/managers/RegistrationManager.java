package com.dalvilio.tsg.discovery.managers;

import com.dalvilio.tsg.discovery.RegistryClient;
import com.dalvilio.tsg.discovery.exceptions.DiscoveryRegistrationException;
import com.dalvilio.tsg.discovery.hazelcast.DiscoveryHazelcastConfig;
import com.dalvilio.tsg.discovery.model.ServiceRecord;
import com.dalvilio.tsg.discovery.register.config.DiscoveryConfig;
import com.dalvilio.tsg.discovery.register.config.DiscoveryConfigBuilder;
import com.dalvilio.tsg.discovery.register.config.utils.BuilderFromConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RegistrationManager {

  private static final Logger logger = LoggerFactory.getLogger(RegistrationManager.class);

  private final DiscoveryConfig config;

  private final RegistryClient registryClient;

  private ServiceRecord serviceRecord;

  private boolean isRegistered = false;

  private boolean isShutdownHookAdded = false;

  /**
   * Initializes the RegistryClient and the service record with the default configuration.
   * Default configuration is {@link DiscoveryConfigBuilder#build()}.
   */
  public RegistrationManager() {
    this(new DiscoveryConfigBuilder().build());
  }

  /**
   * Initializes the RegistryClient and the service record from the given discovery configuration.
   * @param config a {@link DiscoveryConfig}, usually built with {@link DiscoveryConfigBuilder}
   */
  public RegistrationManager(DiscoveryConfig config) {
    this.config = config;
    this.registryClient = BuilderFromConfig.buildRegistryClient(this.config);
    this.serviceRecord = BuilderFromConfig.buildServiceRecord(this.config);
  }

  /**
   * The shutdown hook is added only after the first successful registration, so at most one hook
   * is added per manager.
   */
  private void onRegistrationSuccessful(ServiceRecord record) {
    logger.info("{} registration completed successfully", record.getServiceName());
    logger.debug("Performing post-registration tasks...");

    // de-register on JVM shutdown
    if (!this.isShutdownHookAdded) {
      Runtime.getRuntime().addShutdownHook(new Thread(this::deRegister));
      this.isShutdownHookAdded = true;
    }
    // Publishing the id lets the Stratus peer lookup leave this instance out of its own peer list.
    DiscoveryHazelcastConfig.setAutoRegisteredInstanceId(record.getId());
  }

  private void onDeregestrationSucessful() {
    logger.info("De-Registration completed successfully");
    logger.debug("Performing post-deregistration tasks...");

    // reset the instance ID
    DiscoveryHazelcastConfig.setAutoRegisteredInstanceId(null);
  }

  /**
   * Registers the service with the discovery service registry.
   * @return - the registration id
   */
  public String register() {
    String id = this.serviceRecord.getId();
    if (config.isRegistrationEnabled()) {
      logger.debug("Service registration is enabled");
      if (this.isRegistered) {
        logger.warn("Service already registered... ignoring duplicate registration attempt for: {}", this.serviceRecord);
        return id;
      }
      String serviceName = this.serviceRecord.getServiceName();
      logger.info("Registering service {}", serviceName);

      boolean registeredNow;
      try {
        // A null id leaves the manager unregistered without throwing, so a later call tries again.
        id = this.registryClient.register(this.serviceRecord);
        this.serviceRecord.setId(id);
        registeredNow = id != null;
      } catch (Exception ex) {
        throw new DiscoveryRegistrationException(String.format("%s registration failed", serviceName), ex);
      }

      this.isRegistered = registeredNow;
      if (this.isRegistered) {
        this.onRegistrationSuccessful(this.serviceRecord);
      }
    } else {
      logger.warn("Discovery registration is not enabled - skipping registration");
    }

    return id;
  }

  /**
   * De-registers the service record from the Discovery Service Registry.
   * This is done through the shutdown hook, but can also be called anytime after registration.
   */
  public void deRegister() {
    String id = this.serviceRecord.getId();
    // The record is dereferenced before the null check. Deregistration is skipped when no id
    // exists, and a failure is only logged so shutdown can go on.
    if (config.isRegistrationEnabled() && this.serviceRecord != null && id != null) {
      String serviceKey = this.serviceRecord.getServiceKey();
      String datacenter = this.serviceRecord.getDeploymentContext().getDatacenter();

      try {
        registryClient.deregister(serviceKey, id, datacenter);
        this.serviceRecord.setId(null);
        this.isRegistered = false;
        this.onDeregestrationSucessful();
      } catch (Exception ex) {
        logger.error(ex.getMessage());
      }
    } else {
      logger.warn("Discovery registration is not enabled - skipping de-registration");
    }
  }

  /**
   * Convenience method, gets the {@link RegistryClient} used for service registration and de-registration.
   * @return the {@link RegistryClient}
   */
  public RegistryClient getRegistryClient() {
    return this.registryClient;
  }

  /**
   * Convenience method, gets the {@link ServiceRecord}.
   * @return the {@link ServiceRecord}
   */
  public ServiceRecord getServiceRecord() {
    return this.serviceRecord;
  }
}
