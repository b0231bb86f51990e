package unnamed;

// Stand-in for the game's dirt block properties: the dirt variant.
public class DirtVariant {
    public static final PropertyEnum VARIANT = PropertyEnum.create("variant", DirtType.class);
}
