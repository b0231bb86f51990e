// Stand-in for the game's creative tabs under a second name: the same tab objects as CreativeTabs.
package unnamed;

public class CreativeTabs2 {
    public static final CreativeTabs DECORATIONS = CreativeTabs.DECORATIONS;
}
