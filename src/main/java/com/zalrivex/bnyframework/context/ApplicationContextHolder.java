/*
 * Spring component that receives the ApplicationContext through ApplicationContextAware and keeps
 * it in a static field, so code outside bean injection can reach it through the static getter.
 */
package com.zalrivex.bnyframework.context;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Util class for holding ApplicationContext for the whole application.
 *
 */
@Component
public class ApplicationContextHolder implements ApplicationContextAware {

  private static ApplicationContext springApplicationContext;

  @Override
  public void setApplicationContext(final ApplicationContext applicationContext) {
    springApplicationContext = applicationContext;
  }

  /**
   * Get SpringContext.
   *
   * @return springApplicationContext
   */
  public static ApplicationContext getSpringApplicationContext() {
    // Returns null until Spring has created this bean and called setApplicationContext.
    return springApplicationContext;
  }

}
