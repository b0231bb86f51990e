// Stand-in for the game's helper that spills a container's contents into the world; nothing is spilled here.
package unnamed;

public class ItemDropper {
    public static void dropContents(BaseLevel world, BlockPos pos, TileEntity container) {
    }
}
