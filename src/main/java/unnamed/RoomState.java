/*
 * LootTable subclass whose constructor empties the inherited entries and draws two random center
 * coordinates. It then resets the railDirections best-match record to distance -999 at coordinates
 * zero.
 */
package unnamed;

public class RoomState extends LootTable
{
    private static final String classId = "CL_00000184";

    public RoomState(int par1)
    {
        super(par1);
        this.entries.clear();
        this.centerX = Blocks.registry.nextDouble();
        this.centerZ = Blocks.registry.nextDouble();
        this.railDirections.bestDistance = -999;
        this.railDirections.bestX = 0;
        this.railDirections.bestY = 0;
        this.railDirections.bestZ = 0;
    }
}
