/*
 * A creature sized 0.7 by 0.5 with 12 base max health and a 0.45 step height, whose successful
 * hits can add hunger to living targets; transformResult hands the spawn data back unchanged.
 */
package unnamed;

public class DifficultyAwareEntity extends CreatureBase
{
    private static final String __OBFID = "CL_00001683";

    public DifficultyAwareEntity(BaseLevel world)
    {
        super(world);
        this.setSize(0.7F, 0.5F);
    }

    @Override
    protected void registerAttributes()
    {
        super.registerAttributes();
        this.getEntityAttribute(Attributes.MAX_HEALTH).setBaseValue(12.0D);
    }

    @Override
    public EntityData transformResult(DifficultyScale difficulty, EntityData data)
    {
        return data;
    }

    /**
     * On a successful hit, gives living targets a hunger effect whose length depends on the difficulty.
     */
    @Override
    public boolean applyEffect(Entity entity)
    {
        if (super.applyEffect(entity))
        {
            if (entity instanceof LivingEntity)
            {
                // Any difficulty other than NORMAL or HARD leaves this at 0, so no effect is
                // added.
                int seconds = 0;

                if (this.worldObj.getDifficulty() == Difficulty.NORMAL)
                {
                    seconds = 7;
                }
                else if (this.worldObj.getDifficulty() == Difficulty.HARD)
                {
                    seconds = 15;
                }

                // Duration is seconds * 20, giving 140 on NORMAL and 300 on HARD, with amplifier
                // 0.
                if (seconds > 0)
                {
                    ((LivingEntity)entity).addPotionEffect(new PotionEffect(MobEffects.HUNGER.id, seconds * 20, 0));
                }
            }

            // True whenever the inherited hit succeeded, even if the target was not living and got
            // no effect.
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public float getStepHeight()
    {
        return 0.45F;
    }
}
