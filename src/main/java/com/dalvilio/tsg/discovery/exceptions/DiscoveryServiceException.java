package com.dalvilio.tsg.discovery.exceptions;

import com.dalvilio.tsg.discovery.error.ApiError;

/**
 * @hidden
 *
 * Used to represent the ApiError that is usually contained within the payload from discovery service when an error
 * occurs.
 */
public class DiscoveryServiceException extends RuntimeException {
  /**
   * Extends RuntimeException directly, so it gets no contact suffix, and getMessage() is built
   * from apiError.
   */
  private ApiError apiError;

  public DiscoveryServiceException(ApiError apiError) {
    super("Error received during request");
    this.apiError = apiError;
  }

  /**
   * Only the message field is set; status and timestamp stay unset in this ApiError.
   */
  public DiscoveryServiceException(String message){
      super("Error received during request");
      this.apiError = new ApiError();
      this.apiError.setMessage(message);
  }

  public ApiError getApiError() {
    return apiError;
  }

  @Override
  public String getMessage() {
    // The constructor's message string is overridden here, so logs show the ApiError contents
    // instead.
    return "Error when processing request: DiscoveryServiceException(apiError=" + apiError + ')';
  }

  @Override
  public String toString() {
    return "DiscoveryServiceException(apiError=" + apiError + ')';
  }
}
