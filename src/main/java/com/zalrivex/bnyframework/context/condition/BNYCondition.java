package com.zalrivex.bnyframework.context.condition;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;
import org.springframework.core.type.ClassMetadata;
import org.springframework.core.type.MethodMetadata;
import org.springframework.lang.NonNull;
import org.springframework.util.ClassUtils;

/**
 * Base spring Condition class that propagates result to after the specized user conditions.
 * Adds some basic apis that will be used for BNY implementatations.
 *
 */
public abstract class BNYCondition implements Condition {
  private static final Logger LOG = LoggerFactory.getLogger(BNYCondition.class);

  /** {@inheritDoc} */
  @Override
  public final boolean matches(@NonNull final ConditionContext context,
      @NonNull final AnnotatedTypeMetadata metadata) {

    // Resolved before the try so the success log can use it; the catch block resolves it again for
    // its message.
    final String classOrMethodName = getSourceReferenceName(metadata);
    try {
      // Any exception from a subclass is wrapped with the condition and source names, so context
      // start-up fails with a traceable message instead of a bare cause.
      final boolean result = ifMatches(context, metadata);
      logResult(classOrMethodName, result);
      return result;
    }
    catch (final Exception ex) {
      final String exceptionMsg =
          StringUtils.join(new String[] {"Error processing condition ", ClassUtils.getShortName(getClass()),
              " on " + getSourceReferenceName(metadata)});
      throw new IllegalStateException(exceptionMsg, ex);
    }
  }

  /**
   * Subclasses put their logic here; matches() is final so logging and wrapping always apply.
   */
  public abstract boolean ifMatches(final ConditionContext context,
      final AnnotatedTypeMetadata metadata);

  /**
   * Log the results of this condition (based on how much info we have).
   *
   * @param classOrMethodName the class or method name
   * @param result the result
   */
  protected void logResult(final String classOrMethodName, final boolean result) {

    // The message is built even when debug is off.
    final String msg = StringUtils.join("Matching condition ",
        ClassUtils.getShortName(getClass()), " on ", classOrMethodName, " resulted in ",
        result);
    LOG.debug(msg);
  }

  private static String getSourceReferenceName(final AnnotatedTypeMetadata metadata) {
    if (metadata instanceof ClassMetadata) {
      final ClassMetadata classMetadata = (ClassMetadata) metadata;
      return classMetadata.getClassName();
    }
    if (metadata instanceof MethodMetadata) {
      final MethodMetadata methodMetadata = (MethodMetadata) metadata;
      return methodMetadata.getDeclaringClassName() + "." + methodMetadata.getMethodName();
    }
    // Reached when the metadata is neither class nor method metadata, such as the lambda built by
    // the repeatable condition.
    return metadata.toString();
  }
}
