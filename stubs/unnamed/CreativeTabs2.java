package unnamed;

// Stand-in for the game's creative tabs under a second name: the same tab objects as CreativeTabs.
public class CreativeTabs2 {
    public static final CreativeTabs DECORATIONS = CreativeTabs.DECORATIONS;
}
