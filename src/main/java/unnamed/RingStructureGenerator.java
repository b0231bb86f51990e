/*
 * Picks chunk positions for structures laid out on rings around the origin and treats only those
 * chunks as structure starts. The positions are computed once, on the first isChunkInStructure
 * call, from a Random seeded with the world seed. getSpawnPositions reports them at height 64, and
 * createStart rebuilds a StructureStart until its first piece has a portal room. Options can
 * change the spacing, the count and the spread.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class RingStructureGenerator extends MapGenerator
{
    private List structureList;
    private boolean generated;
    private ChunkCoordIntPair[] positions = new ChunkCoordIntPair[3];

    /**
     distance between structures
     */
    private double spacing = 32;

    /**
     number of structures placed on a ring
     */
    private int spread = 3;

    private static final String __OBFID = "CL_00000481";

    /**
     * Keeps every non-null biome with a rootHeight above zero; this list is passed to
     * findNearestStructure.
     */
    public RingStructureGenerator()
    {
        structureList = Lists.newArrayList();

        for (LootTable biomegenbase : LootTable.getBiomes())
        {
            if (biomegenbase != null && biomegenbase.rootHeight > 0.0F)
            {
                structureList.add(biomegenbase);
            }
        }
    }

    public RingStructureGenerator(Map options)
    {
        this();

        for (Object o : options.entrySet())
        {
            Map.Entry entry = (Map.Entry) o;

            // Keys other than distance, count and spread are ignored. Keys and values are cast to
            // String, so non-string entries throw ClassCastException.
            if (((String) entry.getKey()).equals("distance"))
            {
                this.spacing = MathHelper3.parseDouble((String) entry.getValue(), this.spacing, 1.0D);
            }
            else if (((String) entry.getKey()).equals("count"))
            {
                // count only sets the array size; the slots are filled later in
                // isChunkInStructure.
                this.positions = new ChunkCoordIntPair[MathHelper3.parseInt((String) entry.getValue(), this.positions.length, 1)];
            }
            else if (((String) entry.getKey()).equals("spread"))
            {
                this.spread = MathHelper3.parseInt((String) entry.getValue(), this.spread, 1);
            }
        }
    }

    /**
     returns the human readable name of the structure
     */
    @Override
    public String getName()
    {
        return "Stronghold";
    }

    @Override
    protected boolean isChunkInStructure(int chunkX, int chunkZ)
    {
        if (!this.generated)
        {
            Random random = new Random();
            // Seeding with the world seed gives the same layout every time for the same world.
            random.setSeed(this.world.getSeed());
            double angle = random.nextDouble() * Math.PI * 2.0D;
            int distanceIndex = 1;

            for (int strongholdIndex = 0; strongholdIndex < this.positions.length; ++strongholdIndex)
            {
                // Worked example: with distanceIndex 1, spacing 32 and a random value of 0.5, the
                // result is (1.25 + 0.5) * 32 = 56 chunks from the origin.
                double currentDistance = (1.25D * (double) distanceIndex + random.nextDouble()) * this.spacing * (double) distanceIndex;
                int x = (int) Math.round(Math.cos(angle) * currentDistance);
                int z = (int) Math.round(Math.sin(angle) * currentDistance);
                // (x << 4) + 8 turns a chunk coordinate into the block at the middle of that
                // chunk, so chunk 3 becomes block 56. A found position is shifted back with >> 4
                // to get its chunk.
                BlockPos blockpos = this.world.getWorldInfo().findNearestStructure(((x << 4) + 8), ((z << 4) + 8), 112, this.structureList, random);

                if (blockpos != null)
                {
                    x = (blockpos.getX() >> 4);
                    z = (blockpos.getZ() >> 4);
                }

                this.positions[strongholdIndex] = new ChunkCoordIntPair(x, z);
                // With spread 3 and distanceIndex 1 the step is 120 degrees, so the three default
                // positions sit evenly around the ring.
                angle += Math.PI * 2D * (double) distanceIndex / (double) this.spread;

                // Only when count is larger than spread do later positions move to a farther ring.
                // distanceIndex then grows by 2 to 6 and spread by 1 or 2.
                if (strongholdIndex == this.spread)
                {
                    distanceIndex += 2 + random.nextInt(5);
                    this.spread += 1 + random.nextInt(2);
                }
            }

            this.generated = true;
        }

        for (ChunkCoordIntPair chunkcoordintpair : this.positions)
        {
            if (chunkX == chunkcoordintpair.x && chunkZ == chunkcoordintpair.z)
            {
                return true;
            }
        }

        return false;
    }

    @Override
    protected List getSpawnPositions()
    {
        ArrayList arraylist = Lists.newArrayList();

        for (ChunkCoordIntPair chunkcoordintpair : this.positions)
        {
            if (chunkcoordintpair != null)
            {
                // Before the first isChunkInStructure call every slot is null, so the list is
                // empty.
                arraylist.add(chunkcoordintpair.toBlockPos(64));
            }
        }

        return arraylist;
    }

    @Override
    protected StructureStart createStart(int chunkX, int chunkZ)
    {
        // Each attempt builds a new StructureStart from this.rand, so every retry uses up more
        // random values.
        StructureStart manager;

        // regenerate until the start has a first piece with a portal room
        for (manager = new StructureStart(this.world, this.rand, chunkX, chunkZ);
             manager.getComponents().isEmpty() || ((StrongholdPiece) manager.getComponents().get(0)).portalRoom == null;
             manager = new StructureStart(this.world, this.rand, chunkX, chunkZ)) {}

        return manager;
    }
}
