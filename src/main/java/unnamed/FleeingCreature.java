/*
 * Mob base type that keeps a point and a radius limiting where it may go, and ties that area to a
 * leash. While the mob is leashed to a holder in the same world, each leash update recentres the
 * point on the holder with radius 5. That update also adds a goal once and pulls the mob toward
 * the holder as the distance grows. Unleashing removes the goal, turns door opening back on and
 * clears the radius. A radius of -1 means no limit.
 */
package unnamed;

import java.util.UUID;

public abstract class FleeingCreature extends Mob
{
    public static final UUID fleeingSpeedUuid = UUID.fromString("E199AD21-BA8A-4C53-8D13-6182D5C69D3A");
    public static final AttributeModifier fleeingSpeedModifier = (new AttributeModifier(fleeingSpeedUuid, "Fleeing speed bonus", 2.0D, 2)).setSaved(false);
    private BlockPos fleePoint = BlockPos.ORIGIN;
    private float fleeRadius = -1.0F;
    private Goal fleeTask = new FleeGoal(this, 1.0D);
    private boolean isFleeingActive;
    private static final String __OBFID = "CL_00001558";

    public FleeingCreature(BaseLevel worldIn)
    {
        super(worldIn);
    }

    // The score of a spot is the mob's path weight, the name its classes give it under.
    public float getFleeScore(BlockPos pos)
    {
        return this.getBlockPathWeight(pos);
    }

    @Override
    public boolean canBeLeashed()
    {
        // Leashable only when the base allows it and the path weight at the mob's feet is zero or
        // more.
        return super.canBeLeashed() && this.getFleeScore(new BlockPos(this.posX, this.getBoundingBox().minY, this.posZ)) >= 0.0F;
    }

    public boolean isNotNavigating()
    {
        // True while the navigator is busy, that is, when isIdle returns false.
        return !this.navigator.isIdle();
    }

    /**
     * Returns true if the Entity is currently in the boundaries of its fleeing point
     */
    public boolean isInsideFleeArea()
    {
        return this.isInsideFleeArea(new BlockPos(this));
    }

    /**
     * Returns true if a position is in the boundaries of the fleeing point
     */
    public boolean isInsideFleeArea(BlockPos target)
    {
        // Squared distances are compared. A radius of 5 accepts distanceSq below 25, so a spot
        // exactly 5 away is outside.
        return this.fleeRadius == -1.0F ? true : this.fleePoint.distanceSq(target) < (double)(this.fleeRadius * this.fleeRadius);
    }

    /**
     * Sets the fleeing point and its radius
     */
    public void setFleeTarget(BlockPos target, int flee)
    {
        this.fleePoint = target;
        // Passing -1 removes the limit, since -1.0F is the value that isInsideFleeArea and
        // hasFleeRadius test for.
        this.fleeRadius = (float)flee;
    }

    public BlockPos getFleePoint()
    {
        return this.fleePoint;
    }

    public float getFleeRadius()
    {
        return this.fleeRadius;
    }

    public void clearFleeRadius()
    {
        this.fleeRadius = -1.0F;
    }

    public boolean hasFleeRadius()
    {
        return this.fleeRadius != -1.0F;
    }

    @Override
    protected void updateLeashState()
    {
        super.updateLeashState();

        // The same-world check stops the mob from following or being pulled toward a holder in
        // another world.
        if (this.isLeashed() && this.getLeashHolder() != null && this.getLeashHolder().worldObj == this.worldObj)
        {
            Entity2 holder = this.getLeashHolder();
            // The int casts truncate toward zero, so a holder at x=-3.7 gives a point at x=-3.
            this.setFleeTarget(new BlockPos((int)holder.posX, (int)holder.posY, (int)holder.posZ), 5);
            float distance = this.getFleeDistance(holder);

            // An animal in love skips the goal, the pull and onFleeTick. Only the break check past
            // 10 applies to it.
            if (this instanceof LovingAnimal && ((LovingAnimal)this).isInLove())
            {
                if (distance > 10.0F)
                {
                    this.dropLeash(true, true);
                }

                return;
            }

            // The flag makes sure the goal is added once per leashing and not on every update.
            // Door opening stays off while the mob is leashed.
            if (!this.isFleeingActive)
            {
                this.goalSelector.addGoal(2, this.fleeTask);

                if (this.getNavigator() instanceof PathNavigateGround)
                {
                    ((PathNavigateGround)this.getNavigator()).setCanOpenDoors(false);
                }

                this.isFleeingActive = true;
            }

            this.onFleeTick(distance);

            // Beyond 4 the mob paths toward the holder.
            if (distance > 4.0F)
            {
                this.getNavigator().tryMoveToEntity(holder, 1.0D);
            }

            // Beyond 6 it is also pushed along each axis by the squared normalised component,
            // keeping its sign. A holder 8 away straight along +X gives dx=1 and adds 0.4 to
            // motionX.
            if (distance > 6.0F)
            {
                double dx = (holder.posX - this.posX) / (double)distance;
                double dy = (holder.posY - this.posY) / (double)distance;
                double dz = (holder.posZ - this.posZ) / (double)distance;
                this.motionX += dx * Math.abs(dx) * 0.4D;
                this.motionY += dy * Math.abs(dy) * 0.4D;
                this.motionZ += dz * Math.abs(dz) * 0.4D;
            }

            // Beyond 10 the leash is dropped; the next update then takes the unleashed branch and
            // clears the flee state.
            if (distance > 10.0F)
            {
                this.dropLeash(true, true);
            }
        }
        else if (!this.isLeashed() && this.isFleeingActive)
        {
            this.isFleeingActive = false;
            this.goalSelector.removeGoal(this.fleeTask);

            if (this.getNavigator() instanceof PathNavigateGround)
            {
                ((PathNavigateGround)this.getNavigator()).setCanOpenDoors(true);
            }

            this.clearFleeRadius();
        }
    }

    /**
     * Hook that receives the holder distance on each leashed update, except for animals in love.
     * It does nothing by default.
     */
    protected void onFleeTick(float fleeDistance) {}
}
