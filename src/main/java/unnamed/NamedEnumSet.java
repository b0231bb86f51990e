package unnamed;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Map;

public class NamedEnumSet extends NamedSet {

    // A collection referencing the enum values in this set, in the order they were given.
    private final ImmutableSet values;

    // A map from the string name of the enums to the enums
    private final Map valuesByName = Maps.newHashMap();

    private static final String CLASS_ID = "CL_00002015";

    /**
     * Every element must be an Enum that implements Nameable, or a ClassCastException follows. A
     * name shared by two values throws IllegalArgumentException, so getValueName always maps back
     * to one value.
     */
    protected NamedEnumSet(String setName, Class enumClass, Collection collection) {
        super(setName, enumClass);
        // The values are copied before the name check runs, and they keep the order the collection
        // iterates in.
        this.values = ImmutableSet.copyOf((Collection) collection);

        for (Enum e : (Collection<Enum>) collection) {
            String name = ((Nameable) e).getName();

            if (this.valuesByName.containsKey(name)) {
                throw new IllegalArgumentException("Multiple values have the same name \'" + name + "\'");
            }

            this.valuesByName.put(name, e);
        }
    }

    @Override
    public Collection getValues() {
        return this.values;
    }

    /**
     * Get the name of the given enum value
     */
    public String getEnumName(Enum e) {
        // Throws ClassCastException if the enum does not implement Nameable.
        return ((Nameable) e).getName();
    }

    // /////////////// //
    // Static Creation //
    // /////////////// //
    public static NamedEnumSet of(String setName, Class enumClass) {
        return ofFiltered(setName, enumClass, Predicates.alwaysTrue());
    }

    public static NamedEnumSet ofFiltered(String setName, Class enumClass, Predicate predicate) {
        // The filtered view is iterated only when the constructor copies it, so the predicate is
        // applied at creation time.
        return create(setName, enumClass,
                Collections2.filter(Lists.newArrayList(enumClass.getEnumConstants()), predicate));
    }

    public static NamedEnumSet ofArray(String setName, Class enumClass, Enum... enumValues) {
        return create(setName, enumClass, Lists.newArrayList(enumValues));
    }

    public static NamedEnumSet create(String setName, Class enumClass, Collection collection) {
        return new NamedEnumSet(setName, enumClass, collection);
    }

    /**
     * Get the name of the given value
     */
    @Override
    public String getValueName(Comparable comparable) {
        return getEnumName((Enum) comparable);
    }
}
