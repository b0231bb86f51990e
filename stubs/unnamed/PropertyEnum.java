// Stand-in for the game's enum block-state property: allows every constant of the enum class it is given.
package unnamed;

import java.util.Arrays;

public class PropertyEnum extends Property {
    protected PropertyEnum(String name, Class enumClass) {
        super(name, enumClass, Arrays.asList(enumClass.getEnumConstants()));
    }

    public static PropertyEnum create(String name, Class enumClass) {
        return new PropertyEnum(name, enumClass);
    }
}
