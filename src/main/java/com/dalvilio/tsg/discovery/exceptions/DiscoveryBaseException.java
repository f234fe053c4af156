package com.dalvilio.tsg.discovery.exceptions;

/**
 * @hidden
 *
 * This is an internal class used to brandish all discovery/stratus exceptions with contact details.
 *
 * All clients should expect to interact with subclasses (rather than this super-class)
 *
 */
class DiscoveryBaseException extends RuntimeException {

  /**
   * Every subclass message gets the help-desk suffix appended, so exact-match checks on
   * getMessage() must allow for it.
   */
  DiscoveryBaseException(String msg) {
    super(addContactDetails(msg));
  }

  DiscoveryBaseException(String msg, Exception ex) {
    super(addContactDetails(msg),ex);
  }

  /**
   * A null message becomes the literal "null" followed by the suffix.
   */
  private static String addContactDetails(String message){
    message += " ((contact Platform Help Desk <help-desk@team.example> for help))";
    return message;
  }

}
