/*
 * Makes an entity in water or lava jump on each task update with probability 0.8, which keeps it
 * afloat, and lets its ground navigator plan paths through water.
 */
package unnamed;

public class SwimTask extends EntityAIBase
{
    private EntityLiving theEntity;
    private static final String __OBFID = "CL_00001584";

    public SwimTask(EntityLiving entity)
    {
        this.theEntity = entity;
        // Construction throws ClassCastException unless the entity's navigator is a
        // PathNavigateGround, because the next line casts it.
        this.setMutexBits(4);
        ((PathNavigateGround)entity.getNavigator()).setCanSwim(true);
    }

    @Override
    public boolean shouldExecute()
    {
        return this.theEntity.isInWater() || this.theEntity.isInLava();
    }

    @Override
    public void updateTask()
    {
        if (this.theEntity.getRNG().nextFloat() < 0.8F)
        {
            this.theEntity.getJumpHelper().setJumping();
        }
    }
}
