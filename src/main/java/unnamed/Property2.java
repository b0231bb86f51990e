/*
 * Describes a named property: the values it allows, the class of those values, and how to turn one
 * value into a string.
 */
package unnamed;

import java.util.Collection;

public interface Property2 {
    String getName();

    Collection getAllowedValues();

    Class getValueClass();

    String serialize(final Comparable p0);
}
