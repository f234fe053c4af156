package com.zalrivex.bnyframework.context.annotation;

import com.zalrivex.bnyframework.context.environment.BNYResponse;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation that will be used for retrieving
 * implementation class of BNYResponse entity from requested Bean
 * by executing "clazz()" method of the Bean.
 *
 */
@Target({ ElementType.METHOD, ElementType.CONSTRUCTOR })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface BNYMethodAdvice {

  // The default is the interface itself, not an implementation, so readers of this attribute must
  // handle that case.
  Class<? extends BNYResponse> clazz() default BNYResponse.class;

}
