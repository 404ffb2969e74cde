package app.descriptors;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Describes a field, by its name and the properties attached to it.
 */
public final class FieldDescriptor {

    private final String name;
    /**
     * Keyed by annotation type; always unmodifiable, and empty when no property was added.
     */
    private final Map properties;

    /**
     * Creates a Builder for a FieldDescriptor with the given name.
     */
    public static Builder builder(String name) {
        return new Builder(name);
    }

    /**
     * Builder for FieldDescriptor with a fluent API. Note: A field can only have one property of
     * each type.
     */
    public static final class Builder {

        private final String name;
        /**
         * Null until the first property is added; build then uses the empty map.
         */
        private Map properties = null;

        Builder(String name) {
            this.name = name;
        }

        /**
         * Creates a FieldDescriptor out of this builder's properties.
         */
        public FieldDescriptor build() {
            return new FieldDescriptor(
                    name,
                    properties == null
                            ? Collections.emptyMap()
                            : Collections.unmodifiableMap(new HashMap(properties)));
        }

        /**
         * Adds a property to the FieldDescriptor being built.
         */
        public Builder addProperty(Annotation property) {
            if (properties == null) {
                properties = new HashMap<>();
            }
            // A second annotation of the same type replaces the first.
            properties.put(property.annotationType(), property);
            return this;
        }
    }

    /**
     * Creates a FieldDescriptor with the given name.
     */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null when no property of that type was added.
     */
    public Annotation getProperty(Class type) {
        return (Annotation) properties.get(type);
    }

    @Override
    public String toString() {
        return "FieldDescriptor{"
                + "name="
                + name
                + ", properties="
                + properties.values()
                + "}";
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + properties.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) obj;
        // Both name and properties take part, matching hashCode.
        return name.equals(that.name) && properties.equals(that.properties);
    }

    private FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
