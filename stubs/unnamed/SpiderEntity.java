// Stand-in for the game's spider.
package unnamed;

public class SpiderEntity extends HostileMob {
    public SpiderEntity(BaseLevel worldIn) {
        super(worldIn);
        // The spider's first-commit target goal, made with the spider as its goals are (the
        // priority is a plain number).
        targetSelector.addTask(1, new AvoidSunlightTask(this, PlayerEntity.class));
        // The close-combat goal that hits the target it picks (the plain melee goal; the priority is a plain number).
        goalSelector.addTask(1, new MeleeAttackGoal(this));
    }

    // The spider's brightness, which its target goal reads, is the world's light where it stands.
    @Override
    public float getBrightness(float partialTicks) {
        return worldObj.getLightBrightness(new BlockPos(this));
    }
}
