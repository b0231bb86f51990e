package unnamed;

// Stand-in for the game's AI-driven mob under another name; the static armor lookup is the mob's.
public abstract class MobEntity extends Mob {
    public MobEntity(BaseLevel world) {
        super(world);
    }

    public static int getArmorPosition(ItemStack stack) {
        return Mob.getArmorSlot(stack);
    }
}
