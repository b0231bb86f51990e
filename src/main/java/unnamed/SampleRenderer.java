package unnamed;

public class SampleRenderer extends Goal
{
    private FleeingCreature creature;
    protected double speed;

    /** The X position of where the creature has to flee to. */
    private double fleeX;

    /** The Y position of where the creature has to flee to. */
    private double fleeY;

    /** The Z position of where the creature has to flee to. */
    private double fleeZ;
    private static final String classId = "CL_00001604";

    public SampleRenderer(FleeingCreature creature, double speed)
    {
        this.creature = creature;
        this.speed = speed;
        // This sets mutex bit 1 for this goal.
        this.setMutexBits(1);
    }

    @Override
    public boolean findFleePoint()
    {
        // With no revenge target and no threat, there is nothing to flee and no point is searched.
        if (this.creature.getRevengeTarget() == null && !this.creature.isThreatened())
        {
            return false;
        }
        else
        {
            // A null result means no usable spot was found. In that case the stored flee point is
            // left unchanged.
            Vector3d2 fleePosition = SpawnPointSearcher.findBestPosition(this.creature, 5, 4);

            if (fleePosition == null)
            {
                return false;
            }
            else
            {
                this.fleeX = fleePosition.xCoord;
                this.fleeY = fleePosition.yCoord;
                this.fleeZ = fleePosition.zCoord;
                return true;
            }
        }
    }

    @Override
    public void moveToFleePoint()
    {
        // This uses the point from the last successful findFleePoint. Before any success, all
        // three coordinates are 0.0.
        this.creature.getNavigator().moveTo(this.fleeX, this.fleeY, this.fleeZ, this.speed);
    }

    @Override
    public boolean isPathPending()
    {
        // Stays true while the navigator still has a path to follow.
        return !this.creature.getNavigator().isDone();
    }
}
