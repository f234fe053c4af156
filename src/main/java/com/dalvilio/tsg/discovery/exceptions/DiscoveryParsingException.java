package com.dalvilio.tsg.discovery.exceptions;

/**
 * General exception for issues with discovery record parsing
 *
 * @hidden
 */
public class DiscoveryParsingException extends DiscoveryBaseException {
  /**
   * Signals that a discovery record could not be parsed; the message carries the contact suffix.
   */
  public DiscoveryParsingException(String msg) {super(msg);}
  public DiscoveryParsingException(String msg, Exception ex) {super(msg, ex);}
}
