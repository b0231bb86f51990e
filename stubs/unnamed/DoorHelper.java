// Stand-in for the game's helper that reads a door item's facing and powered values; a stack carries neither here,
// so both read 0.
package unnamed;

public class DoorHelper {
    public static int getFacing(ItemStack stack) {
        return 0;
    }

    public static int isPowered(ItemStack stack) {
        return 0;
    }
}
