package com.dalvilio.tsg.discovery.exceptions;

/**
 * General exception for issues with discovery config
 *
 * @hidden
 */
public class DiscoveryConfigException extends DiscoveryBaseException {
  /**
   * Thrown for missing or invalid hazelcast and discovery properties; the message carries the
   * contact suffix.
   */
  public DiscoveryConfigException(String msg) {super(msg);}
  public DiscoveryConfigException(String msg, Exception ex) {super(msg, ex);}
}
