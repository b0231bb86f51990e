package unnamed;

import com.google.common.base.Predicate;

import java.util.Collections;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NearestTargetGoal2
extends Goal
{
    private static final Logger LOGGER;
    Mob goalOwner;
    private final Predicate targetPredicate;
    private final ValueComparator targetSorter;
    private LivingEntity target;

    public NearestTargetGoal2(Mob goalOwnerIn)
    {
        this.goalOwner = goalOwnerIn;

        if (goalOwnerIn instanceof PathfinderMob)
        {
            LOGGER.warn("Use NearestAttackableTargetGoal.class for PathfinerMob mobs!");
        }

        this.targetPredicate = new TargetFilter(this);
        this.targetSorter = new ValueComparator(goalOwnerIn);
    }

    @Override
    public boolean canStart()
    {
        double d0 = this.targetRange();
        List list = this.goalOwner.worldObj.getEntitiesWithin(TargetEntity.class, this.goalOwner.getEntityBoundingBox().expand(d0, 4.0D, d0), this.targetPredicate);
        Collections.sort(list, this.targetSorter);

        if (list.isEmpty())
        {
            return false;
        }
        else
        {
            this.target = (LivingEntity) list.get(0);
            return true;
        }
    }

    @Override
    public boolean shouldContinue()
    {
        LivingEntity entitylivingbase = this.goalOwner.getAttachedEntity();

        if (entitylivingbase == null)
        {
            return false;
        }
        else if (!entitylivingbase.isAlive())
        {
            return false;
        }
        else
        {
            Team scoreboardteambase = this.goalOwner.getTeam();
            Team scoreboardteambase1 = entitylivingbase.getTeam();

            if (scoreboardteambase != null && scoreboardteambase1 == scoreboardteambase)
            {
                return false;
            }
            else
            {
                double d0 = this.targetRange();

                if (this.goalOwner.distanceSqTo(entitylivingbase) > d0 * d0)
                {
                    return false;
                }
                else
                {
                    return !(entitylivingbase instanceof Player) || !((Player)entitylivingbase).abilities.isInvulnerable();
                }
            }
        }
    }

    @Override
    public void start()
    {
        this.goalOwner.setAttachedEntity(this.target);
        super.start();
    }

    @Override
    public void stop()
    {
        this.goalOwner.setAttachedEntity((LivingEntity)null);
        super.stop();
    }

    protected double targetRange()
    {
        AttributeInstance iattributeinstance = this.goalOwner.getEntityAttribute(Attributes.FOLLOW_RANGE);
        return iattributeinstance == null ? 16.0D : iattributeinstance.getValue();
    }
    
    static
    {
        LOGGER = LogManager.getLogger();
    }
}
