package com.zalrivex.npx.accesstoken;

import com.zalrivex.npx.exception.InvalidServiceResponseException;
import com.zalrivex.npx.rest.NPXRestClient;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Map;
import java.util.function.BiConsumer;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Value;

/**
 * Access Token related operations like generating, updating and caching are performed in this <br>
 * class.
 */
public class AccessTokenUtil {

  /**
   * Header name and Bearer prefix are combined into "Authorization: Bearer <token>".
   */
  private static final String AUTHORIZATION_HEADER = "Authorization";
  private static final String ACCESS_TOKEN_BEARER_VALUE = "Bearer ";
  private static final Logger logger = LogManager.getLogger(AccessTokenUtil.class);
  @Value("${oauth-service-url:https://auth.corp.example}")
  private String oAuthServiceUrl;

  @Value("${client-id:key}")
  private String clientId;
  @Value("${client-secret:secret}")
  private String clientSecret;

  // 15mins
  @Value("${access-token-buffer-time:900000}")
  private long accessTokenBufferTime;

  private final NPXRestClient npxRestClient;
  private final ObjectMapper objectMapper;

  /**
   * Single cached token shared by all callers; reads and refreshes are not synchronized.
   */
  private AccessToken cachedToken;

  /**
   * When getToken returns null, the header value becomes "Bearer null".
   */
  public void getTokenAndSet(String messageId, BiConsumer<String, String> setter) {
    String accessToken = getToken(messageId);
    setter.accept(AUTHORIZATION_HEADER, ACCESS_TOKEN_BEARER_VALUE + accessToken);
  }

    /**
     * Map.of rejects null values, but the concatenation never yields null here.
     */
    public Map<String, String> getTokenMap(String messageId) {
        return Map.of(AUTHORIZATION_HEADER, ACCESS_TOKEN_BEARER_VALUE + getToken(messageId));
    }

  /**
   * This method is used to get the latest access token. <br>
   * If no valid token is cached then a new token is generated and returned, otherwise the <br>
   * cached token is returned.
   * 
   * @param messageId request id used in the log messages
   * @return the access token, or null when it could not be generated
   */
  public String getToken(String messageId) throws InvalidServiceResponseException {
    // Refreshes when nothing is cached or the token falls inside the buffer window.
    if (cachedToken == null || !isNotExpired()) {
      logger.info("Request UUID : [{}] - token expired or null, generating new token", messageId);
      RequestBody formBody = new FormBody.Builder().addEncoded("grant_type","client_credentials")
          .add("client_id", clientId).add("client_secret", clientSecret).build();
      try {
        String response =
            npxRestClient.callService(oAuthServiceUrl + "/as/token.oauth2", formBody, messageId);
        // An empty body counts as failure; this exception is not an IOException, so it propagates
        // to the caller rather than returning null.
        if (StringUtils.isEmpty(response)) {
          throw new InvalidServiceResponseException("Invalid response from Oauth service : "
              + response);
        }
        cachedToken = objectMapper.readValue(response, AccessToken.class);
      } catch (IOException e) {
        // On IO or parse failure the previous cachedToken is kept but null is returned.
        logger.error("Request UUID : [{}] - unable to generate access token : [{}]", messageId,
            e.getMessage());
        return null;
      }
    } else {
      logger.info("Request UUID : [{}] - retrieving the access token", messageId);
    }
    return cachedToken.getToken();
  }

  /**
   * Checks the expiry time of the cachedToken and returns true or false based on the expiry time.
   * 
   * @return whether token is expired or not.
   */
  private boolean isNotExpired() {
    long tokenExpireTime = cachedToken.getExpiresOn();
    // Example: with the 900000 ms default, a token expiring at t=1,000,000 is valid only while now
    // < 100,000.
    return System.currentTimeMillis() + accessTokenBufferTime < tokenExpireTime;
  }

  public AccessTokenUtil(NPXRestClient npxRestClient,
                         ObjectMapper objectMapper) {
    this.npxRestClient = npxRestClient;
    this.objectMapper = objectMapper;
  }

}
