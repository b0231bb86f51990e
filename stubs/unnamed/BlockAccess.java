// Stand-in for the game's read/write view of blocks: keeps block states, tile entities and light levels in maps by
// position, and entities in a list.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class BlockAccess implements WorldAccessor, IBlockAccess {
    /** Light level of a position nothing has set. */
    public static final int FULL_LIGHT = 15;

    public boolean isRemote;
    public Random random = new Random();
    public Random rand = random;

    protected final Map<BlockPos, BlockState> blocks = new HashMap<BlockPos, BlockState>();
    protected final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();
    protected final Map<BlockPos, Integer> lightLevels = new HashMap<BlockPos, Integer>();
    public final List entities = new ArrayList();
    public final List loadedEntityList = entities;
    // The block entities in the world, a live view of the ones kept by position.
    public final java.util.Collection loadedTileEntityList = tileEntities.values();
    protected LootTable biome;
    protected WorldBorder worldBorder = new WorldBorder();

    protected static BlockPos key(BlockPos pos) {
        return new BlockPos(pos.getX(), pos.getY(), pos.getZ());
    }

    /** The state stored at the position, or air's default state when none is stored. */
    @Override
    public BlockState getBlockState(BlockPos pos) {
        BlockState state = blocks.get(key(pos));
        return state != null ? state : Blocks.AIR.getDefaultState();
    }

    /** The tile entity stored at the position, or null. */
    public TileEntity getBlockEntity(BlockPos pos) {
        return tileEntities.get(key(pos));
    }

    public void setBlockEntity(BlockPos pos, TileEntity tileEntity) {
        if (tileEntity == null) tileEntities.remove(key(pos));
        else tileEntities.put(key(pos), tileEntity);
        // A block entity set in a world is kept with that world and its position (the comparator sets its own here).
        if (tileEntity != null && this instanceof BaseLevel) { tileEntity.setWorldObj((BaseLevel) this); tileEntity.setPos(key(pos)); }
    }

    public void removeBlockEntity(BlockPos pos) {
        tileEntities.remove(key(pos));
    }

    /** Stores the state at the position; air removes the entry. */
    public boolean setBlockState(BlockPos pos, BlockState state, int flags) {
        if (state == null || state.getBlock() == Blocks.AIR) blocks.remove(key(pos));
        else blocks.put(key(pos), state);
        return true;
    }

    public boolean setBlockState(BlockPos pos, BlockState state) {
        return setBlockState(pos, state, 3);
    }

    /** Sets the position to air; the flag (drop the block) is not acted on in the stand-in. */
    public boolean setBlockToAir(BlockPos pos, boolean dropBlock) {
        return setBlockToAir(pos);
    }

    public boolean setBlockToAir(BlockPos pos) {
        return setBlockState(pos, Blocks.AIR.getDefaultState(), 3);
    }

    @Override
    public boolean isAirBlock(BlockPos pos) {
        return !blocks.containsKey(key(pos));
    }

    /**
     * The tile entity stored at the position or, where none is stored, a plain one standing for the
     * block there (its block type is that block), as the callers that ask a position's block expect.
     */
    @Override
    public TileEntity getBlock(BlockPos pos) {
        TileEntity tileEntity = getBlockEntity(pos);
        if (tileEntity == null) {
            tileEntity = new TileEntity(getBlockState(pos).getBlock());
            tileEntity.setPos(pos);
        }
        return tileEntity;
    }

    /** No block metadata is stored in the stand-in; returns the given default. */
    @Override
    public int getMetadata(BlockPos pos, int defaultValue) {
        return defaultValue;
    }

    public int getMetadata(BlockPosition pos, int defaultValue) {
        return defaultValue;
    }

    @Override
    public LootTable getBiome(BlockPos pos) {
        return biome;
    }

    public void setBiome(LootTable biome) {
        this.biome = biome;
    }

    /** The position is not inside a solid block. */
    public boolean isReachable(BlockPos pos) {
        return !getBlockState(pos).getBlock().getMaterial().isSolid();
    }

    @Override
    public boolean isRemote() {
        return isRemote;
    }

    /** The light level set for the position, full light when none was set. */
    public int getLight(BlockPos pos) {
        Integer level = lightLevels.get(key(pos));
        return level != null ? level : FULL_LIGHT;
    }

    public void setLight(BlockPos pos, int level) {
        lightLevels.put(key(pos), level);
    }

    @Override
    public int getLightFor(BlockPos pos, Direction direction) {
        return getLight(pos);
    }

    @Override
    public WorldBorder getWorldBorder() {
        return worldBorder;
    }
}
