// Stand-in for the game's 16x16 column of blocks: keeps its world, chunk coordinates, biome bytes, 16 block storages,
// the last data it was filled with, and the entities added to it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Chunk {
    public final int xPosition;
    public final int zPosition;
    private final BaseLevel world;
    private final ChunkPrimer primer;
    private final byte[] biomeArray = new byte[256];
    private final ExtendedBlockStorage[] storageArrays = new ExtendedBlockStorage[16];
    private final List entities = new ArrayList();
    private byte[] data = new byte[0];
    private int dataMask;
    private long inhabitedTime;

    public Chunk(BaseLevel world, int x, int z) {
        this(world, null, x, z);
    }

    public Chunk(BaseLevel world, ChunkPrimer primer, int x, int z) {
        this.world = world;
        this.primer = primer;
        this.xPosition = x;
        this.zPosition = z;
    }

    public BaseLevel getWorld() { return world; }
    public ChunkPrimer getPrimer() { return primer; }
    public byte[] getBiomeArray() { return biomeArray; }
    public ExtendedBlockStorage[] getBlockStorageArray() { return storageArrays; }
    public long getInhabitedTime() { return inhabitedTime; }

    /** The world's state at the position, found through the chunk's world. */
    public BlockState getBlockState(BlockPos pos) {
        return world == null ? Blocks.AIR.getDefaultState() : world.getBlockState(pos);
    }

    /** The world's block entity at the position, found through the chunk's world; the creation mode is not used. */
    public TileEntity getTileEntity(BlockPos pos, CreateEntityType type) {
        return world == null ? null : world.getBlockEntity(pos);
    }

    /** Keeps the raw data and mask the chunk was filled with. */
    public void fillChunk(byte[] data, int mask, boolean fullChunk) {
        this.data = data;
        this.dataMask = mask;
        // Each section in the mask puts its blocks in the world, a state id each (0, air, is
        // left empty), low byte first, by y, z then x, as the chunk packet's buildChunkData writes a section's data.
        // A sent section replaces the section's blocks, so its air (0) clears the world there.
        for (int s = 0, i = 0; s < 16; s++) {
            for (int j = 0, id; (mask & 1 << s) != 0 && j < 4096; j++, i += 2) {
                id = data[i] & 255 | (data[i + 1] & 255) << 8;
                world.setBlockState(new BlockPos(xPosition << 4 | j & 15, s << 4 | j >> 8, zPosition << 4 | j >> 4 & 15),
                        id == 0 ? Blocks.AIR.getDefaultState() : (BlockState) Block.blockStateIds.getByIndex(id), 2);
            }
        }
    }

    /** Light is not worked out in the stand-in. */
    public void resetRelightChecks() { }
    public void generateSkylightMap() { }
    public void removeEntity(Entity2 entity) { entities.remove(entity); }
}
