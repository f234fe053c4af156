package com.dalvilio.tsg.discovery.exceptions;

/**
 * General exception for issues related to unimplemented or unsupported features
 *
 * @hidden
 */
public class DiscoveryNotImplementedException extends DiscoveryBaseException {
  /**
   * Signals unsupported features; the inherited constructor appends the contact details to every
   * message.
   */
  public DiscoveryNotImplementedException(String msg) {super(msg);}
  public DiscoveryNotImplementedException(String msg, Exception ex) {super(msg, ex);}
}
