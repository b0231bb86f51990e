/*
 * AI goal that keeps a ranged mob on its target: it runs while the mob has an attached entity or
 * still has a path, and it walks toward the target until the target has been in range and in sight
 * for 20 ticks in a row. attackTime counts down once per updateTask. When it reaches 0 with the
 * target in range and visible, the mob fires and the countdown restarts, scaled by distance
 * between the min and max intervals. resetTask clears the target and sets attackTime to -1, so the
 * next update computes a new delay.
 */
package unnamed;

public class RangedBowAttackGoal extends Goal
{
    /**
     * The same object as entity, cast to Mob for navigation, sensing and look control; entity
     * itself is used only to fire.
     */
    private final Mob rangedEntity;
    private final Creature entity;
    private LivingEntity target;
    /**
     * A decrementing tick that spawns a ranged attack once this value reaches 0. It is then reset from the
     * distance to the target.
     */
    private int attackTime = -1;
    private double moveSpeed;
    private int seeTime;
    /**
     * The ranged attack interval.
     */
    private int minAttackInterval;
    private int maxAttackInterval;
    /**
     * The entity's range at which it attacks.
     */
    private float attackRadius;
    /**
     * Square of attackRadius, compared with squared distances so the range test needs no square
     * root.
     */
    private float attackRadiusSqr;
    private static final String classId = "CL_00001609";

    public RangedBowAttackGoal(Creature entity, double speed, int delay, float maxDistance)
    {
        this(entity, speed, delay, delay, maxDistance);
    }

    public RangedBowAttackGoal(Creature entity, double speed, int minAttackInterval, int maxAttackInterval, float maxDistance)
    {
        if (!(entity instanceof LivingEntity))
        {
            throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
        }
        else
        {
            this.entity = entity;
            this.rangedEntity = (Mob) entity;
            this.moveSpeed = speed;
            this.minAttackInterval = minAttackInterval;
            this.maxAttackInterval = maxAttackInterval;
            this.attackRadius = maxDistance;
            this.attackRadiusSqr = maxDistance * maxDistance;
            this.setMutexBits(3);
        }
    }

    /**
     * Returns whether the Goal should begin execution.
     */

    @Override
    public boolean shouldExecute()
    {
        // The target is refreshed from the attached entity on every check, including each call
        // from shouldContinueExecuting.
        LivingEntity entitylivingbase = this.rangedEntity.getAttachedEntity();

        if (entitylivingbase == null)
        {
            return false;
        }
        else
        {
            this.target = entitylivingbase;
            return true;
        }
    }

    /**
     * Returns whether an in-progress Goal should continue executing
     */

    @Override
    public boolean shouldContinueExecuting()
    {
        // Keeps running while the mob still has a path even after the attached entity is gone;
        // target then still holds the previous entity.
        return this.shouldExecute() || !this.rangedEntity.getNavigator().noPath();
    }

    /**
     * Resets the task
     */

    @Override
    public void resetTask()
    {
        this.target = null;
        this.seeTime = 0;
        this.attackTime = -1;
    }

    /**
     * Updates the task
     */

    @Override
    public void updateTask()
    {
        // Squared distance to the target's feet: its x, the bottom y of its bounding box, and its
        // z.
        double d0 = this.rangedEntity.getDistanceSq(this.target.posX, this.target.getEntityBoundingBox().minY, this.target.posZ);
        boolean flag = this.rangedEntity.getSensing().canSee(this.target);

        if (flag)
        {
            // seeTime counts ticks of unbroken sight; losing sight resets it to 0.
            ++this.seeTime;
        }
        else
        {
            this.seeTime = 0;
        }

        // Stops moving once the target is in range and has been in sight for 20 ticks in a row;
        // otherwise keeps pathing toward it.
        if (d0 <= (double)this.attackRadiusSqr && this.seeTime >= 20)
        {
            this.rangedEntity.getNavigator().clearPathEntity();
        }
        else
        {
            this.rangedEntity.getNavigator().tryMoveToEntityLiving(this.target, this.moveSpeed);
        }

        this.rangedEntity.getLookHelper().setLookPositionWithEntity(this.target, 30.0F, 30.0F);

        // Decrements first, so after a reset -1 becomes -2 and the else branch sets a new delay
        // instead of firing.
        if (--this.attackTime == 0)
        {
            // Out of range or out of sight at 0, it returns with attackTime at 0; the next
            // decrement gives -1, and the else branch then sets a new delay.
            if (d0 > (double)this.attackRadiusSqr || !flag)
            {
                return;
            }

            // f is distance over radius, at most 1 here; the shot strength is f clamped to 0.1 to
            // 1. With radius 15, distance 6, min 20 and max 60: f is 0.4 and the next delay is
            // floor(0.4*40+20) = 36.
            float f = MathHelper3.sqrt(d0) / this.attackRadius;
            float f1 = MathHelper3.clamp(f, 0.1F, 1.0F);
            this.entity.attackEntityWithRangedAttack(this.target, f1);
            this.attackTime = MathHelper3.floor(f * (float)(this.maxAttackInterval - this.minAttackInterval) + (float)this.minAttackInterval);
        }
        else if (this.attackTime < 0)
        {
            // The starting delay uses the unclamped ratio, so a target beyond the radius gives a
            // delay above maxAttackInterval; at twice the radius with intervals 20 and 60 it is
            // 100.
            float f0 = MathHelper3.sqrt(d0) / this.attackRadius;
            this.attackTime = MathHelper3.floor(f0 * (float)(this.maxAttackInterval - this.minAttackInterval) + (float)this.minAttackInterval);
        }
    }
}
