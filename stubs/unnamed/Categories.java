// Stand-in for the game's creative tabs under a second name.
package unnamed;

public class Categories {
    public static final CreativeTabs BLOCKS = CreativeTabs.BLOCKS;
}
