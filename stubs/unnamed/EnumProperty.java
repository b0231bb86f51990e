// Stand-in for the game's enum block-state property under a second name: allows every constant of the enum class.
package unnamed;

import java.util.Arrays;

public class EnumProperty extends Property {
    protected EnumProperty(String name, Class enumClass) {
        super(name, enumClass, Arrays.asList(enumClass.getEnumConstants()));
    }

    public static EnumProperty create(String name, Class enumClass) {
        return new EnumProperty(name, enumClass);
    }
}
