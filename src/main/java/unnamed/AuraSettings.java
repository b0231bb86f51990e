package unnamed;

/** Aura's settings. */
public class AuraSettings {
    /** Block with a held sword while attacking. */
    public static boolean autoBlock = false;
    /** Keep blocking: re-block only when the target is out of sight. */
    public static boolean keepBlocking = false;

    /** A target Aura may attack: a living entity other than the local player. */
    public static boolean isValid(Entity2 entity) {
        return entity instanceof LivingEntity && entity != Minecraft.getMinecraft().player
                && ((LivingEntity) entity).isEntityAlive();
    }
}
