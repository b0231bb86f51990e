// Stand-in for the game's dirt block properties: the dirt variant.
package unnamed;

public class DirtVariant {
    public static final PropertyEnum VARIANT = PropertyEnum.create("variant", DirtType.class);
}
