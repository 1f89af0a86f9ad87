package app.fields;

import java.util.Collections;
import java.util.Map;

/**
 * Describes a field by its name and its properties.
 */
public final class FieldDescriptor {

    /**
     * Name of the field.
     */
    public final String name;

    /**
     * Properties of the field.
     */
    public final Map properties;

    /**
     * Creates a new instance of field.
     *
     * @param name Field name.
     * @param properties Field properties.
     */
    public FieldDescriptor(String name, Map properties) {
        super();

        this.name = name;
        this.properties = properties;
    }

    /**
     * Creates a field with only a set name.
     *
     * @param name Field name.
     * @return Newly created field with default empty properties.
     */
    public static FieldDescriptor a(String name) {
        // Collections.emptyMap() returns an immutable shared map, so a descriptor made here cannot
        // have properties added later.
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FieldDescriptor)) {
            return false;
        }

        FieldDescriptor other = (FieldDescriptor) o;
        return name.equals(other.name) && properties.equals(other.properties);
    }

    @Override
    public final int hashCode() {
        // Both name and properties must be non-null, since equals and hashCode call them. For
        // example, name "a" has hash 97 and an empty map has hash 0, giving 31 * 97 + 0 = 3007.
        int result = 31 * name.hashCode();
        result += properties.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Only property values are printed; their keys are left out.
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }
}
