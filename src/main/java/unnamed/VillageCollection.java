/*
 * Keeps the villages of one world and grows them from doors found near queued positions. queueDoor
 * puts positions in a pending queue. Each tick advances a counter, ticks every village, drops dead
 * ones, scans around one queued position, and hands new doors to the nearest village in range or
 * to a new village. A door found again gets the current tick, while new doors wait in
 * unassignedDoors until the assignment step of the same tick. The counter and villages round-trip
 * through a tag, and markDirty flags changes, plus every 400 ticks.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

public class VillageCollection extends ChangeTrackedEntry
{
    /**
     * Null after the name-only constructor until setWorld is called.
     */
    private BaseLevel world;
    private final List pendingDoors = Lists.newArrayList();
    private final List unassignedDoors = Lists.newArrayList();
    private final List villages = Lists.newArrayList();
    /**
     * Advanced once per tick, stamped onto door records and saved under "Tick".
     */
    private int tickCounter;
    private static final String ID = "CL_00001635";

    public VillageCollection(String name)
    {
        super(name);
    }

    public VillageCollection(BaseLevel world)
    {
        super(getFileName(world.dimension));
        this.world = world;
        this.markDirty();
    }

    public void setWorld(BaseLevel world)
    {
        this.world = world;
        Village village;

        // The update clause runs after each body, so every village receives the new world.
        for (Iterator iterator = this.villages.iterator(); iterator.hasNext(); village.setWorld(world))
        {
            village = (Village)iterator.next();
        }
    }

    public void queueDoor(BlockPos pos)
    {
        // The size check runs before adding, so a queue of 64 still takes one more entry, capping
        // it at 65; a position already queued is ignored.
        if (this.pendingDoors.size() <= 64)
        {
            if (!this.containsDoor(pos))
            {
                this.pendingDoors.add(pos);
            }
        }
    }

    public void tick()
    {
        ++this.tickCounter;
        Iterator iterator = this.villages.iterator();

        while (iterator.hasNext())
        {
            Village village = (Village)iterator.next();
            village.tick(this.tickCounter);
        }

        // Dead villages go before the scan, and doors found by the scan are assigned in this same
        // tick.
        this.removeDeadVillages();
        this.scanNextQueuedChunk();
        this.assignDoorsToVillages();

        // For example, ticks 400, 800 and so on mark the data dirty even when nothing else
        // changed.
        if (this.tickCounter % 400 == 0)
        {
            this.markDirty();
        }
    }

    private void removeDeadVillages()
    {
        Iterator iterator = this.villages.iterator();

        while (iterator.hasNext())
        {
            Village village = (Village)iterator.next();

            if (village.isDead())
            {
                // Removing through the iterator keeps the loop free of a
                // ConcurrentModificationException.
                iterator.remove();
                this.markDirty();
            }
        }
    }

    public List getVillages()
    {
        return this.villages;
    }

    public Village getNearestVillage(BlockPos pos, int radius)
    {
        Village nearest = null;
        // Starts at the largest float value so that the first village in range is always taken.
        double nearestDistance = 3.4028234663852886E38D;
        Iterator iterator = this.villages.iterator();

        while (iterator.hasNext())
        {
            Village village = (Village)iterator.next();
            double distance = village.getCenter().distanceSq(pos);

            if (distance < nearestDistance)
            {
                // The range grows with the village's own radius. For example, radius 32 and
                // village radius 10 give 42, so squared distances up to 1764 qualify, and the
                // closest such village wins.
                float range = radius + village.getRadius();

                if (distance <= range * range)
                {
                    nearest = village;
                    nearestDistance = distance;
                }
            }
        }

        return nearest;
    }

    private void scanNextQueuedChunk()
    {
        if (!this.pendingDoors.isEmpty())
        {
            // Only one queued position is scanned per tick, oldest first.
            this.scanChunkForDoors((BlockPos)this.pendingDoors.remove(0));
        }
    }

    private void assignDoorsToVillages()
    {
        for (int i = 0; i < this.unassignedDoors.size(); ++i)
        {
            MovementHelper doorInfo = (MovementHelper)this.unassignedDoors.get(i);
            Village village = this.getNearestVillage(doorInfo.getOrigin(), 32);

            if (village == null)
            {
                // The new village joins the list, so later doors in this pass are matched against
                // it too.
                village = new Village(this.world);
                this.villages.add(village);
                this.markDirty();
            }

            village.addDoor(doorInfo);
        }

        // Every door has been placed by now, so the list is emptied.
        this.unassignedDoors.clear();
    }

    private void scanChunkForDoors(BlockPos center)
    {
        byte rangeX = 16;
        byte rangeY = 4;
        byte rangeZ = 16;

        // Covers 32 by 8 by 32 positions around the center: X and Z from -16 to 15, and Y from -4
        // to 3.
        for (int dx = -rangeX; dx < rangeX; ++dx)
        {
            for (int dy = -rangeY; dy < rangeY; ++dy)
            {
                for (int dz = -rangeZ; dz < rangeZ; ++dz)
                {
                    BlockPos pos = center.addOffset(dx, dy, dz);

                    if (this.isDoorBlock(pos))
                    {
                        MovementHelper doorInfo = this.findDoorInfo(pos);

                        if (doorInfo == null)
                        {
                            this.createDoorInfo(pos);
                        }
                        else
                        {
                            // A known door gets the current tick instead of a new record.
                            doorInfo.setIndex(this.tickCounter);
                        }
                    }
                }
            }
        }
    }

    /**
     * Searches the unassigned doors first (same column, at most one block apart vertically), then the villages.
     */
    private MovementHelper findDoorInfo(BlockPos pos)
    {
        Iterator iterator = this.unassignedDoors.iterator();
        MovementHelper doorInfo;

        while (iterator.hasNext())
        {
            doorInfo = (MovementHelper)iterator.next();

            if (doorInfo.getOrigin().getX() == pos.getX() && doorInfo.getOrigin().getZ() == pos.getZ() && Math.abs(doorInfo.getOrigin().getY() - pos.getY()) <= 1)
            {
                return doorInfo;
            }
        }

        iterator = this.villages.iterator();

        // Asks each village in turn and returns the first non-null match.
        do
        {
            if (!iterator.hasNext())
            {
                return null;
            }

            Village village = (Village)iterator.next();
            doorInfo = village.findDoorInfo(pos);
        }
        while (doorInfo == null);

        return doorInfo;
    }

    private void createDoorInfo(BlockPos pos)
    {
        Direction facing = BlockTrapDoor.getFacing(this.world, pos);
        Direction opposite = facing.getOpposite();
        // Counts forward up to five, then backward only up to one past that, which is enough to
        // tell which side is larger. For example, forward 2 and backward 3 pick facing, since the
        // side with fewer matches wins; forward 5 and backward 5 are equal and no record is made.
        int forward = this.countPassableAlong(pos, facing, 5);
        int backward = this.countPassableAlong(pos, opposite, forward + 1);

        if (forward != backward)
        {
            this.unassignedDoors.add(new MovementHelper(pos, forward < backward ? facing : opposite, this.tickCounter));
        }
    }

    /**
     * Counts matching positions up to five steps along the direction, stopping early once the limit is reached.
     */
    private int countPassableAlong(BlockPos pos, Direction direction, int limit)
    {
        byte maxSteps = 5;
        int count = 0;

        for (int step = 1; step <= maxSteps; ++step)
        {
            if (this.world.isChunkLoadedAt(pos.offset(direction, step)))
            {
                ++count;

                if (count >= limit)
                {
                    return count;
                }
            }
        }

        return count;
    }

    private boolean containsDoor(BlockPos pos)
    {
        Iterator iterator = this.pendingDoors.iterator();
        BlockPos queued;

        do
        {
            if (!iterator.hasNext())
            {
                return false;
            }

            queued = (BlockPos)iterator.next();
        }
        while (!queued.equals(pos));

        return true;
    }

    private boolean isDoorBlock(BlockPos pos)
    {
        Block2 block = this.world.getBlockState(pos).getBlock();
        // Only BlockTrapDoor instances whose material is BlockProperties.flagsNonSolid count.
        return block instanceof BlockTrapDoor ? block.getMaterial() == BlockProperties.flagsNonSolid : false;
    }

    @Override
    public void writeData(NBTTagCompound tag)
    {
        // Loads the tick counter and appends one Village for each compound in the "Villages" list.
        this.tickCounter = tag.getInteger("Tick");
        NBTTagList list = tag.getTagList("Villages", 10);

        for (int i = 0; i < list.tagCount(); ++i)
        {
            NbtCompound villageTag = list.getCompoundTagAt(i);
            Village village = new Village();
            village.readFromNBT(villageTag);
            this.villages.add(village);
        }
    }

    @Override
    public void readData(NBTTagCompound tag)
    {
        // Stores the tick counter and each village under the same keys that writeData reads, so a
        // stored tag loads back.
        tag.setInteger("Tick", this.tickCounter);
        NBTTagList list = new NBTTagList();
        Iterator iterator = this.villages.iterator();

        while (iterator.hasNext())
        {
            Village village = (Village)iterator.next();
            NbtCompound villageTag = new NbtCompound();
            village.writeToNBT(villageTag);
            list.appendTag(villageTag);
        }

        tag.setTag("Villages", list);
    }

    public static String getFileName(WorldProvider provider)
    {
        // For example, dimension id -1 gives "villages-1".
        return "villages" + provider.getDimensionId();
    }
}
