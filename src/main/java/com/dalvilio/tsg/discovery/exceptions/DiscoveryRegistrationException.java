package com.dalvilio.tsg.discovery.exceptions;

/**
 * General exception for issues related to app registration
 *
 * @hidden
 */
public class DiscoveryRegistrationException extends DiscoveryBaseException {
  /**
   * Signals registration failures; the inherited constructor adds contact details to the message.
   */
  public DiscoveryRegistrationException(String msg) {super(msg);}
  public DiscoveryRegistrationException(String msg, Exception ex) {super(msg, ex);}
}
