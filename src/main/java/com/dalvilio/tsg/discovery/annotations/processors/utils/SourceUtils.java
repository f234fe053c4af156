/*
 * Generates one Java source file per annotated type from the AnnotationLoaderClass.template
 * resource by plain text substitution. The constructor loads the template and maps four
 * placeholder keys to the package, generated class name, annotated class and annotation class.
 * addValueMapping can add or override keys before createSourceFile writes the substituted text
 * through the Filer. equals and hashCode compare the mappings, template, type and package.
 */
package com.dalvilio.tsg.discovery.annotations.processors.utils;

import com.dalvilio.tsg.discovery.util.DiscoveryIOUtils;

import java.io.IOException;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.util.Objects;

import javax.annotation.processing.Filer;
import javax.lang.model.element.PackageElement;
import javax.lang.model.element.TypeElement;
import javax.tools.JavaFileObject;

import org.eclipse.collections.api.map.MutableMap;
import org.eclipse.collections.impl.map.mutable.UnifiedMap;

/** Utility class to keep track of and operate on the classnames used for the source code */
public class SourceUtils {
    private static final String TEMPLATE_FILE_NAME = "AnnotationLoaderClass.template";
    private static final String ANNOTATION_LOADER = "AnnotationLoader";

    private static final String PACKAGE_NAME_KEY = "${package-name}";
    private static final String CLASS_NAME_KEY = "${class-name}";
    private static final String ANNOTATED_CLASS_KEY = "${annotated-class-name}";
    private static final String ANNOTATION_CLASS_KEY = "${annotation-class}";

    /**
     * Placeholder-to-text map; a later put for the same key overwrites the earlier value, and the
     * hash map's iteration order sets the order of replacements.
     */
    private final MutableMap<String, String> keyValueMap = UnifiedMap.newMap();
    /**
     * Raw template text, loaded once per instance and never modified; substitution runs on a copy
     * in getFinalContent.
     */
    private final String content;
    private final TypeElement typeElement;
    private final PackageElement packageElement;
    /**
     * Only handed back by getAnnotationClass; names and content are built from
     * annotation.annotationType() instead.
     */
    private final Class annotationClass;
    private final Annotation annotation;

    public SourceUtils(final Class annotationClass, final TypeElement typeElement, final Annotation annotation) throws IOException {
        this.annotationClass = annotationClass;
        this.typeElement = typeElement;
        this.annotation = annotation;

        // Requires a top-level type, since only then is the enclosing element its package; for a
        // nested type this cast throws ClassCastException.
        packageElement = (PackageElement) typeElement.getEnclosingElement();
        content = DiscoveryIOUtils.getResourceAsString(getClass(), TEMPLATE_FILE_NAME);

        // Example: type Foo annotated with @Discovery gives FooDiscoveryAnnotationLoader.
        final String className = this.typeElement.getSimpleName()
                + annotation.annotationType().getSimpleName()
                + ANNOTATION_LOADER;

        // Each key must appear in the template to have an effect; a placeholder with no mapping
        // stays in the output as literal text.
        addValueMapping(PACKAGE_NAME_KEY, packageElement.getQualifiedName().toString());
        addValueMapping(CLASS_NAME_KEY, className);
        addValueMapping(ANNOTATED_CLASS_KEY, typeElement.getQualifiedName().toString());
        addValueMapping(ANNOTATION_CLASS_KEY, annotation.annotationType().getName());
    }

    public String getClassName() {
        return keyValueMap.get(CLASS_NAME_KEY);
    }

    /**
     * For package com.acme and class FooDiscoveryAnnotationLoader this returns
     * com.acme.FooDiscoveryAnnotationLoader, which createSourceFile uses as the generated type's
     * name.
     */
    public String getFullClassName() {
        return keyValueMap.get(PACKAGE_NAME_KEY) + "." + keyValueMap.get(CLASS_NAME_KEY);
    }

    /**
     * Overriding a standard key changes both the generated text and the names returned by
     * getClassName and getFullClassName.
     */
    public void addValueMapping(final String key, final String value) {
        keyValueMap.put(key, value);
    }

    public Class getAnnotationClass() {
        return annotationClass;
    }

    public Annotation getAnnotation() {
        return annotation;
    }

    public TypeElement getTypeElement() {
        return typeElement;
    }

    /**
     * Passes getFullClassName() to createSourceFile, so the file is created under the qualified
     * name in its package.
     */
    public void createSourceFile(final Filer filer) throws IOException {
        final String className = getFullClassName();
        // Passing typeElement as the originating element ties the generated file to the annotated
        // type. The Filer raises a FilerException, an IOException, if the same type name is
        // created twice in one run.
        final JavaFileObject fileObject = filer.createSourceFile(className, typeElement);
        try (Writer writter = fileObject.openWriter()) {
            writter.write(getFinalContent());
        }
    }

    private String getFinalContent() {
        final StringContent stringContent = new StringContent(content);
        // Each mapping replaces every literal occurrence of its key; a value that itself contains
        // another key may be replaced again, depending on map order.
        keyValueMap.forEach(stringContent::replace);
        return stringContent.getContent();
    }

    /**
     * annotationClass and annotation are left out, but the annotation's name already enters the
     * comparison through the mapped values.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final SourceUtils that = (SourceUtils) o;
        return Objects.equals(keyValueMap, that.keyValueMap) &&
                Objects.equals(content, that.content) &&
                Objects.equals(typeElement, that.typeElement) &&
                Objects.equals(packageElement, that.packageElement);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyValueMap, content, typeElement, packageElement);
    }

    /**
     * A mutable holder lets the method reference passed to forEach update the text across calls,
     * which a lambda could not do by reassigning a local String.
     */
    private class StringContent {
        private String content;

        StringContent(final String content) {
            this.content = content;
        }

        void replace(final String key, final String value) {
            content = content.replace(key, value);
        }

        String getContent() {
            return content;
        }
    }
}
