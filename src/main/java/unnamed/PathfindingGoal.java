/*
 * Picks an attack target for an iron golem from its village. shouldExecute asks the village for a
 * target and, if checkCanAttack rejects it, sometimes asks for a fallback target instead. The
 * chosen entity stays in pathResult, and reset gives it to the golem, so shouldExecute must run
 * first to fill it.
 */
package unnamed;

public class PathfindingGoal extends AbstractTargetTask
{
    IronGolemEntity entity;
    LivingEntity pathResult;
    private static final String classId = "CL_00001618";

    public PathfindingGoal(IronGolemEntity golem)
    {
        super(golem, false, true);
        this.entity = golem;
        this.setMutexBits(1);
    }

    @Override
    public boolean shouldExecute()
    {
        Village village = this.entity.getVillage();

        // A golem without a village never gets a target from this goal.
        if (village == null)
        {
            return false;
        }
        else
        {
            this.pathResult = village.findTarget(this.entity);

            if (!this.checkCanAttack(this.pathResult, false))
            {
                // nextInt(20) returns 0 to 19, so a fallback is tried on one failed check in
                // twenty; otherwise pathResult keeps the rejected target and false is returned.
                if (this.mob.getRNG().nextInt(20) == 0)
                {
                    this.pathResult = village.findFallbackTarget(this.entity);
                    return this.checkCanAttack(this.pathResult, false);
                }
                else
                {
                    return false;
                }
            }
            else
            {
                return true;
            }
        }
    }

    @Override
    public void reset()
    {
        // The target is set before the base reset runs.
        this.entity.setAttackTarget(this.pathResult);
        super.reset();
    }
}
