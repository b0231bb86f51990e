// Stand-in for the game's chunk-by-chunk generator base (carvers and structures). generate() visits
// every chunk within range of the one being made and calls the per-chunk hook; for structures it
// keeps a start for each chunk that isChunkInStructure accepts. Hooks do nothing in the base.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class MapGenerator {
    protected int range = 8;
    protected Random rand = new Random();
    protected World world;
    protected final Map structureMap = new HashMap();

    public MapGenerator() {
    }

    public void generate(ChunkProvider provider, World world, int chunkX, int chunkZ, ChunkPrimer primer) {
        this.world = world;
        for (int x = chunkX - this.range; x <= chunkX + this.range; ++x) {
            for (int z = chunkZ - this.range; z <= chunkZ + this.range; ++z) {
                this.rand.setSeed(world.getSeed() ^ ((long) x << 32) ^ (long) z);
                generate(world, x, z, chunkX, chunkZ, primer);
            }
        }
    }

    /** Per-chunk hook: the chunk at (x, z) may reach into the chunk being made at (chunkX, chunkZ). */
    protected void generate(World world, int x, int z, int chunkX, int chunkZ, ChunkPrimer primer) {
        Long key = Long.valueOf(chunkKey(x, z));
        if (!this.structureMap.containsKey(key) && isChunkInStructure(x, z)) {
            BaseStructureStart start = createStart(x, z);
            if (start != null) {
                this.structureMap.put(key, start);
            }
        }
    }

    private static long chunkKey(int x, int z) {
        return ((long) x << 32) | (z & 0xffffffffL);
    }

    public String getName() {
        return "";
    }

    protected boolean isChunkInStructure(int chunkX, int chunkZ) {
        return false;
    }

    // A start is the game's structure start base (BaseStructureStart),
    // so every generator's start fits here, not only the stronghold's (the first-commit StructureStart).
    protected BaseStructureStart createStart(int chunkX, int chunkZ) {
        return null;
    }

    protected List getSpawnPositions() {
        return null;
    }

    /** Whether any kept start's box reaches into the given chunk. */
    // The pieces of such a start that reach into the chunk are built in it,
    // the chunk's column their box.
    public boolean generateStructure(World world, Random random, ChunkCoordIntPair chunk) {
        StructureBoundingBox column = new StructureBoundingBox(chunk.x << 4, 0, chunk.z << 4, (chunk.x << 4) + 15, 255, (chunk.z << 4) + 15);
        boolean reached = false;
        for (Iterator it = this.structureMap.values().iterator(); it.hasNext();) {
            BaseStructureStart start = (BaseStructureStart) it.next();
            BoundingBox2 box = start.getBoundingBox();
            if (box != null && box.intersectsWith(column)) {
                reached = true;
                for (Iterator p = start.getComponents().iterator(); p.hasNext();) {
                    StructureComponent piece = (StructureComponent) p.next();
                    if (piece.getBoundingBox().intersectsWith(column)) piece.addComponents((BaseLevel) world, random, column);
                }
            }
        }
        return reached;
    }

    public boolean isInsideStructure(BlockPos pos) {
        for (Iterator it = this.structureMap.values().iterator(); it.hasNext();) {
            BoundingBox2 box = ((BaseStructureStart) it.next()).getBoundingBox();
            if (box != null && box.isVecInside(pos)) {
                return true;
            }
        }
        return false;
    }

    public boolean isPositionInStructure(World world, BlockPos pos) {
        this.world = world;
        return isInsideStructure(pos);
    }

    public List getSpawnList() {
        return new ArrayList();
    }

    public List getMonsterSpawnList() {
        return getSpawnList();
    }

    /**
     * The centre of the kept start nearest to the position; when none is kept, the nearest of the
     * generator's own spawn positions (getSpawnPositions), or null when it has none.
     */
    public BlockPosition findNearest(World world, BlockPosition pos) {
        this.world = world;
        BlockPosition best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Iterator it = this.structureMap.values().iterator(); it.hasNext();) {
            BaseStructureStart start = (BaseStructureStart) it.next();
            if (start.getBoundingBox() == null) {
                continue;
            }
            BlockPosition center = start.getCenter();
            double dx = center.getX() - pos.getX();
            double dz = center.getZ() - pos.getZ();
            double distance = dx * dx + dz * dz;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = center;
            }
        }
        // The positions a generator places its structures at are where
        // the search goes on when no start is kept yet.
        List positions = best == null ? getSpawnPositions() : null;
        for (int i = 0; positions != null && i < positions.size(); ++i) {
            BlockPos p = (BlockPos) positions.get(i);
            double dx = p.getX() - pos.getX();
            double dz = p.getZ() - pos.getZ();
            if (dx * dx + dz * dz < bestDistance) {
                bestDistance = dx * dx + dz * dz;
                best = new BlockPosition(p.getX(), p.getY(), p.getZ());
            }
        }
        return best;
    }
}
