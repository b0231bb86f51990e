// Stand-in for the game's village: keeps its world, door entries, centre, radius (to its farthest door), the villagers
// within it and the tick it last saw.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Village implements VillageArea {
    private BaseLevel world;
    private final List<MovementHelper> doors = new ArrayList<MovementHelper>();
    private BlockPos center = BlockPos.ORIGIN;
    private int radius;
    private int tickCounter;
    private NbtCompound savedData;

    public Village() {
    }

    public Village(BaseLevel world) {
        this.world = world;
    }

    public void setWorld(BaseLevel world) { this.world = world; }
    /** Each tick the village counts the villagers standing within its radius. */
    public void tick(int tickCounter) {
        this.tickCounter = tickCounter;
        population = 0;
        for (Object o : world.getLoadedEntities()) if (o instanceof VillagerEntity && isBlockInVillage(new BlockPos((Entity2) o))) population++;
    }

    /** A village with no doors left is dead. */
    public boolean isDead() { return doors.isEmpty(); }

    public BlockPos getCenter() { return center; }
    public int getRadius() { return radius; }

    /** The centre is the average of the doors' positions, the radius reaches its farthest door. */
    public void addDoor(MovementHelper door) {
        doors.add(door);
        int x = 0, y = 0, z = 0;
        for (MovementHelper d : doors) { x += d.getOrigin().getX(); y += d.getOrigin().getY(); z += d.getOrigin().getZ(); }
        center = new BlockPos(x / doors.size(), y / doors.size(), z / doors.size());
        radius = 0;
        for (MovementHelper d : doors) radius = Math.max(radius, (int) Math.ceil(Math.sqrt(d.getOrigin().distanceSq(center))));
    }

    /** The door in the position's column at most one block up or down (the other half of a
     *  two-high door is the same door), as the collection finds its doors not yet in a village; or null. */
    public MovementHelper findDoorInfo(BlockPos pos) {
        for (MovementHelper door : doors) {
            BlockPos o = door.getOrigin();
            if (o.getX() == pos.getX() && o.getZ() == pos.getZ() && Math.abs(o.getY() - pos.getY()) <= 1) return door;
        }
        return null;
    }

    /** No targets are tracked in the stand-in. */
    public LivingEntity findTarget(IronGolemEntity golem) { return null; }
    public LivingEntity findFallbackTarget(IronGolemEntity golem) { return null; }

    public void readFromNBT(NbtCompound compound) { this.savedData = compound; }
    public void writeToNBT(NbtCompound compound) { }

    // The counts a village is judged by; doors are the doors kept,
    // villagers are counted as it ticks, crops are as set.
    private int population;
    private int cropCount;

    public int getDoorCount() { return doors.size(); }
    public int getPopulation() { return population; }
    public int getCropCount() { return cropCount; }
}
