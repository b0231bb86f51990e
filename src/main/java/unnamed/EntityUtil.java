package unnamed;

/** Whether an entity is in front of the local player, within the field of view. */
public class EntityUtil {
    public static boolean isInView(Entity2 entity) {
        Minecraft mc = Minecraft.getMinecraft();
        float yaw = WorldHelper.getRotationsFromPlayer(entity.posX - 0.5D, entity.posY, entity.posZ - 0.5D)[0];
        float difference = Math.abs(((yaw - mc.player.rotationYaw) % 360.0F + 540.0F) % 360.0F - 180.0F);
        return difference <= Minecraft.gameSettings.fovSetting;
    }
}
