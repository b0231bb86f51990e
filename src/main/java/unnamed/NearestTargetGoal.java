/*
 * Target-finding task: shouldExecute, after a random roll, collects entities of the target class
 * around its mob that pass both its selector and the attackable filter, sorts them with the
 * mob-based comparator and stores the first; reset then hands that stored target to the mob. reset
 * therefore relies on a prior shouldExecute that returned true.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.Collections;
import java.util.List;

public class NearestTargetGoal extends AbstractTargetTask implements TargetOwner
{
    protected final Class targetClass;
    private final int chance;
    protected final ValueComparator sorter;
    protected Predicate targetSelector;
    protected LivingEntity target;
    private static final String sourceTag = "CL_00001620";

    public NearestTargetGoal(FleeingCreature taskOwner, Class targetClass, boolean checkSight)
    {
        this(taskOwner, targetClass, checkSight, false);
    }

    public NearestTargetGoal(FleeingCreature taskOwner, Class targetClass, boolean checkSight, boolean onlyNearby)
    {
        // Defaults: a chance of 10 and no extra selector.
        this(taskOwner, targetClass, 10, checkSight, onlyNearby, (Predicate)null);
    }

    public NearestTargetGoal(FleeingCreature taskOwner, Class targetClass, int chance, boolean checkSight, boolean onlyNearby, final Predicate selector)
    {
        super(taskOwner, checkSight, onlyNearby);
        this.targetClass = targetClass;
        this.chance = chance;
        this.sorter = new ValueComparator(taskOwner);
        this.setMutexBits(1);
        this.targetSelector = new TargetPredicate(this, selector, taskOwner);
    }

    /** The target search sees a living entity this task may attack. */
    public boolean canSee(Entity entity, boolean includeInvisible)
    {
        return entity instanceof LivingEntity && this.checkCanAttack((LivingEntity)entity, includeInvisible);
    }

    /**
     * Returns whether this task should begin execution.
     */
    @Override
    public boolean shouldExecute()
    {
        // With chance 10, nextInt(10) gives 0 to 9 and only 0 proceeds, about one call in ten; a
        // chance of 0 or less skips the roll.
        if (this.chance > 0 && this.mob.getRNG().nextInt(this.chance) != 0)
        {
            return false;
        }
        else
        {
            double followRange = this.getFollowRange();
            // The box is grown by the follow range on X and Z but by a fixed 4 on Y.
            List candidates = this.mob.worldObj.getEntitiesOfClassInBox(this.targetClass, this.mob.getEntityBoundingBox().expand(followRange, 4.0D, followRange), Predicates.and(this.targetSelector, EntitySelector.attackable));
            Collections.sort(candidates, this.sorter);

            // An empty result leaves the previous target field untouched.
            if (candidates.isEmpty())
            {
                return false;
            }
            else
            {
                this.target = (LivingEntity)candidates.get(0);
                return true;
            }
        }
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    @Override
    public void reset()
    {
        this.mob.setAttachedEntity(this.target);
        super.reset();
    }
}
