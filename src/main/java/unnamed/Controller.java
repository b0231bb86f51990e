package unnamed;

import java.util.List;

/** Short ways to the game's client, its player, its player controller and its world's entities. */
public class Controller {
    public static Minecraft getMinecraft() {
        return Minecraft.getMinecraft();
    }

    public static ClientPlayerEntity getPlayer() {
        return getMinecraft().player;
    }

    public static PlayerControllerMP getNetHandler() {
        return getMinecraft().playerController;
    }

    /** The block position the local player stands at. */
    public static BlockPos getPosition() {
        return new BlockPos(getPlayer());
    }

    public static List getLoadedEntityList() {
        return getMinecraft().world.loadedEntityList;
    }
}
