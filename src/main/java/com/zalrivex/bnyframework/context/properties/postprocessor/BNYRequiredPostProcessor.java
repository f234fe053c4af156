package com.zalrivex.bnyframework.context.properties.postprocessor;

import com.zalrivex.bnyframework.context.annotation.Required;
import com.zalrivex.bnyframework.context.properties.PropertyPolicy;

import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.security.InvalidParameterException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.util.ReflectionUtils;
import org.springframework.util.ResourceUtils;

/**
 * This post processor is introduced to handle the annotation {@link Required}, that is designed to check if property or set of properties are present/not present.
 * The {@link Required#policy()} indicates which action to take: REQUIRED or WARN.
 *
 */
public class BNYRequiredPostProcessor implements BeanPostProcessor {

    private static final Logger log = LoggerFactory.getLogger(BNYRequiredPostProcessor.class);
    private static final String LOG_MESSAGE_RED_COLOR = "\u001b[31m";
    private static final String LOG_MESSAGE_YELLOW_COLOR = "\u001b[33m";
    private static final String NEW_LINE = "\n";
    private static final String MARGIN_LEFT;

    static {
        // Log continuation lines are indented by 51 tab characters.
        char[] chars = new char[51];
        Arrays.fill(chars, '\t');
        MARGIN_LEFT = new String(chars);
    }
    private final BNYPropertiesSource propertiesSource;

    public BNYRequiredPostProcessor(BNYPropertiesSource propertiesSource) {
        this.propertiesSource = propertiesSource;
    }

    @Override
    public Object postProcessAfterInitialization(Object bean, String beanName) {
        // This runs after initialization, so the check sees field values set by the property
        // binding done before initialization.
        checkRequiredAnnotation(bean);
        return bean;
    }

    /**
     * This method checks the fields of the bean annotated with {@link Required}.
     * @param bean - object to check for the annotation
     */
    private void checkRequiredAnnotation(Object bean) {
        if (bean == null) {
            return;
        }
        // Only fields declared on the bean's exact class are checked; inherited fields are
        // skipped.
        Stream.of(bean.getClass().getDeclaredFields())
                .filter(field -> field.isAnnotationPresent(Required.class))
                .forEach(field -> checkRequiredProperties(bean, field));
    }

    /**
     * This method checks required properties defined by {@link Required} annotation is present.
     * The field value and the values of the properties listed in {@link Required#key()} are checked.
     * Depending on {@link Required#policy()} a warning is logged ({@link PropertyPolicy#WARN}),
     * or an error is logged and an exception is thrown ({@link PropertyPolicy#REQUIRED}):
     * a) if none of the field value and the configured properties is set or all of them are null/empty.
     * b) if {@link Required#isPath()} is set to true, but none of the values is a path to an existing file.
     *
     * @param bean - object that contains fields to check
     * @param field - field, which will be checked
     */
    private void checkRequiredProperties(Object bean, Field field) {
        Required requiredProperty = field.getAnnotation(Required.class);
        List<String> keys = Arrays.asList(requiredProperty.key());
        Object fieldValue = getFieldValue(field, bean);
        Map<String,Object> properties = new HashMap<>();
        // The field name is used as a map key alongside property keys; a key equal to the field
        // name replaces the field value.
        properties.put(field.getName(), fieldValue);
        keys.forEach(key -> properties.put(key, getProperty(key)));

        // isEmpty treats null, empty strings, empty collections and empty arrays as absent.
        Set<Object> presentedProperties = properties.values().stream().filter(el -> !ObjectUtils.isEmpty(el)).collect(Collectors.toSet());
        if (presentedProperties.isEmpty()) {
            // The path check runs even after a WARN here; with nothing present it returns false,
            // so only one message is logged.
            processMissingProperties(this::getLogMessage, keys, requiredProperty.policy());
        }
        if (isPropertyPathNotExist(presentedProperties, requiredProperty, properties)) {
            processMissingProperties(this::getFileLogMessage, keys, requiredProperty.policy());
        }
    }

    /**
     * This method gets the field value.
     * @param field - target field object
     * @param bean - bean object that contains field
     * @return field object value
     */
    private Object getFieldValue(Field field, Object bean) {
        try {
            ReflectionUtils.makeAccessible(field);
            Object fieldValue = field.get(bean);
            return fieldValue;
        } catch (IllegalAccessException e) {
            // An inaccessible field counts as unset rather than failing the bean.
            return null;
        }
    }

    /**
     * This method gets the property value by calling BNYPropertiesSource getProperty method;
     * @param propertyName - property name to get from the properties source.
     * @return property value
     */
    private String getProperty(String propertyName) {
        return propertiesSource.getProperty(propertyName);
    }

    /**
     * This method verifies, that if @Required#isPath() is set to true, current field (property) or field(property) configured through @Required.key() is set and is a path to an existing file.
     * @param availableProperties - list of available properties
     * @param requiredProperty - required property
     * @param properties - map of pairs available property name(s) - property value
     * @return true if a path is required, some values are present, but none of them is a path to an existing file
     */
    private boolean isPropertyPathNotExist(Set<Object> availableProperties, Required requiredProperty, Map<String,Object> properties) {
        // Any single value that names an existing file satisfies the check; values are compared
        // through toString, so non-string fields are tested as paths too.
        return !availableProperties.isEmpty() && requiredProperty.isPath() && properties.values().stream().noneMatch(p -> p != null && isFileExist(p.toString()));
    }

    /**
     * This method checks if path exists
     * @param filePath - path or resource location of the file
     * @return true if file exists
     */
    private boolean isFileExist(String filePath) {
        try {
            // ResourceUtils also accepts "classpath:" and "file:" locations; a classpath resource
            // not backed by a file throws FileNotFoundException and counts as missing.
            return ResourceUtils.getFile(filePath).exists();
        } catch (FileNotFoundException e) {
            return false;
        }
    }

    /**
     * This method generates an error log message;
     * Depending on the configuration shuts off application or log message with warn level.
     * @param f - lambda, that calls getFileLogMessage or getLogMessage
     * @param keys - list of properties, that were verified.
     * @param policy - indicated an action to take (REQUIRED or WARN)
     */
    private void processMissingProperties(Function<PropertyPolicy, String> f, List<String> keys, PropertyPolicy policy) {
        String message = f.apply(policy);
        String logMessage = message + keys.toString();
        // REQUIRED throws from inside the post processor, so bean creation fails; any other policy
        // only logs a warning.
        if (PropertyPolicy.REQUIRED.equals(policy)) {
            log.error(logMessage);
            throw new InvalidParameterException("Missing required properties: " + keys.toString());
        } else {
            log.warn(logMessage);
        }
    }

    /**
     * This method generates a log message based on the @Required.policy()
     * If all the configured for the field properties are empty/null, a message, based on the @Required.policy() is generated:
     * 1. in case if error log shuts down the application - red color
     * 2. in case if warn log - yellow color
     * @param policy - indicates an action to take
     * @return String representation of error message.
     */
    private String getLogMessage(PropertyPolicy policy) {
        String message = "";
        switch (policy) {
            case REQUIRED:
                // The escape code is not reset after the message, so the terminal color may carry
                // into later output.
                message = message + String.format("%sAPPLICATION TERMINATION: none of the following required properties is present: %s%s", LOG_MESSAGE_RED_COLOR, NEW_LINE, MARGIN_LEFT) ;
                break;
            case WARN:
                message = message + String.format("%sPROPERTY WARNING: the following required properties are missing: %s%s", LOG_MESSAGE_YELLOW_COLOR, NEW_LINE, MARGIN_LEFT) ;
                break;
            default:
                break;
        }
        return message;
    }

    /**
     * This method does the same as getLogMessage.
     * The difference is that this method generates a message with different error text.
     * @param policy - indicates an action to take
     * @return String representation of error message.
     */
    private String getFileLogMessage(PropertyPolicy policy) {
        String message = "";
        switch (policy) {
            case REQUIRED:
                message = message + String.format("%sAPPLICATION TERMINATION: none of the following properties have a valid file path: %s%s", LOG_MESSAGE_RED_COLOR, NEW_LINE, MARGIN_LEFT);
                break;
            case WARN:
                message = message + String.format("%sPROPERTY WARNING: the following properties does not have a valid file path: %s%s", LOG_MESSAGE_YELLOW_COLOR, NEW_LINE, MARGIN_LEFT);
                break;
            default:
                break;
        }
        return message;
    }
}
