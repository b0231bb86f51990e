// Stand-in for the game's block type (root of the block classes; Block extends it): keeps its material, state list,
// default state, bounds and the settings its builder methods are given. Overridable hooks do nothing or return plain defaults.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Block2 {
    /** Every block made, in order; a block's id is its index here. */
    private static final List<Block2> ALL = new ArrayList<Block2>();

    /** Blocks by registered name and by id. */
    public static final Registry REGISTRY = new Registry();
    public static final Registry registry = REGISTRY;
    public static final Registry blockRegistry = REGISTRY;
    /** Block states by id, in the order they were first asked for. */
    public static final StateIds blockStateIds = new StateIds();

    protected BlockProperties material;
    protected BlockProperties properties;
    public BlockProperties blockMaterial;
    // Not final, so the sound a block is given (setSoundType) is the step sound its sounds read.
    public SoundType stepSound = new SoundType("stone", 1.0F, 1.0F);

    protected BlockStateContainer blockState;
    protected BlockStateContainer stateContainer;
    protected BlockStateContainer blockStates;
    protected BlockStateContainer stateHelper;
    protected BlockStateContainer blockStateContainer;
    protected BlockStateContainer stateBuilder;
    private BlockState defaultState;

    protected double minX;
    protected double minY;
    protected double minZ;
    protected double maxX = 1.0D;
    protected double maxY = 1.0D;
    protected double maxZ = 1.0D;
    protected boolean tickRandomly;
    protected boolean translucent;
    protected int lightOpacity;
    protected int lightValue;
    protected float hardness;
    protected float resistance;
    public float slipperiness = 0.6F;
    private CreativeTabs creativeTab;
    private String unlocalizedName = "";

    public Block2(Material material) {
        this.material = (BlockProperties) material;
        this.properties = this.material;
        this.blockMaterial = this.material;
        ALL.add(this);
        // The container is made through createStateContainer, the name the flower and grass blocks
        // give it (it hands on to createBlockState).
        BlockStateContainer container = createStateContainer();
        this.blockState = container;
        this.stateContainer = container;
        this.blockStates = container;
        this.stateHelper = container;
        this.blockStateContainer = container;
        this.stateBuilder = container;
        this.defaultState = container.getBaseState();
    }

    // ---- ids and registries ----

    public static int getIdFromBlock(Block2 block) { return ALL.indexOf(block); }
    public static int getId(Block2 block) { return getIdFromBlock(block); }

    public static <T extends Block2> T getBlockById(int id) {
        return (T) (id >= 0 && id < ALL.size() ? ALL.get(id) : null);
    }

    public static <T extends Block2> T getBlockFromName(String name) { return (T) REGISTRY.getObject(name); }

    // The block an item places (a block's item keeps it), or null.
    public static <T extends Block2> T getBlockFromItem(Item item) { return item == null ? null : (T) item.getBlock(); }

    public static int getStateId(BlockState state) { return blockStateIds.getId(state); }
    public static <T extends Block2> T getBlock(Item item) { return getBlockFromItem(item); }
    public static int getStateId(Block2 block) { return getIdFromBlock(block); }

    public static boolean isSameBlock(Block2 a, Block2 b) { return a == b; }
    public static String getName(Block2 block) { return block == null ? null : REGISTRY.getNameForObject(block); }
    public static int getColor(Block2 block) { return block.getMaterial().getMaterial().rgb; }
    public static int getLightLevelFor(Block2 block) { return block.getLightValue(); }

    /** Gives every block made so far a name in the registry, "block_<id>" where it has none. */
    public static void registerBlocks() {
        // The block holder makes its blocks first, so they are among those named (a saved hook's block is found again by its name).
        Block2 made = Blocks.AIR;
        for (int i = 0; i < ALL.size(); i++) {
            if (REGISTRY.getNameForObject(ALL.get(i)) == null) REGISTRY.register(i, "block_" + i, ALL.get(i));
        }
    }

    // ---- states ----

    protected BlockStateContainer createBlockState() { return new BlockStateContainer(this); }
    protected BlockStateContainer createStateContainer() { return createBlockState(); }

    public BlockStateContainer getStateContainer() { return blockState; }

    /** The default state, typed as the caller needs it (states made by the stand-in are IBlockStates). */
    public <T extends BlockState> T getDefaultState() { return (T) defaultState; }
    public BlockState getDefault() { return getDefaultState(); }
    public <T extends BlockState> T getState() { return (T) defaultState; }
    public <T extends BlockState> T createDefaultBlockState() { return (T) defaultState; }
    protected void setDefaultState(BlockState state) { this.defaultState = state; }

    // The state for a metadata and back, under the first-commit names withAge and getAge (the cactus's).
    // ... and getVariant (the flower's), so a flower item places the flower kind of its damage.
    // ... and getFlowerMeta (the flower's), so a flower broken with silk touch drops its own kind.
    public BlockState getStateFromMeta(int meta) { return getVariant(meta); }
    // A state that is an IBlockState also reaches getMetaFromState of an IBlockState,
    // the one the flower pot writes it under, through getMetaFromVariant, the one the quartz block (LogBlock) writes it under,
    // and on to getMetaFromState of an ItemInstance, the one the liquids write their level under.
    public int getMetaFromState(BlockState state) { return state instanceof IBlockState ? getMetaFromVariant((IBlockState) state) : getAge(state); }
    public int getMetaFromState(IBlockState state) { return getMetaFromState((ItemInstance) state); }
    public int getMetaFromState(ItemInstance state) { return getAge((BlockState) state); }
    public int getMetaFromVariant(BlockState state) { return getMetaFromState(state); }
    public int getMetaFromVariant(IBlockState state) { return getMetaFromState(state); }
    public int getMetadata(BlockState state) { return getMetaFromState(state); }
    public BlockState getVariant(int meta) { return withAge(meta); }
    public BlockState get(int meta) { return getStateFromMeta(meta); }
    /** The state for a material key (a metadata number). */
    public BlockState fromMaterial(int key) { return getStateFromMeta(key); }
    /** A variant of this block: the stand-in has only the default one. */
    public BlockState randomStone() { return getDefaultState(); }
    public boolean placeAt(BaseLevel world, BlockPos pos, GrassType type, int flags) { return world.setBlockState(pos, getDefaultState(), flags); }
    public int getStateMeta(BlockState state) { return getMetaFromState(state); }
    // The damage of a broken block's drop, under its first-commit name getDefaultIndex; none by default.
    public int getDefaultIndex(BlockState state) { return 0; }
    public int getFlowerMeta(BlockState state) { return 0; }
    public int damageDropped(BlockState state) { return getDefaultIndex(state); }

    // The block renderer asks the state as its neighbours show it with a BlockAccess; first-commit
    // blocks write that hook with a WorldAccessor, or as getStateForNeighbors or updateShape, so each hands on to the next.
    // ... and the state that gives, an IBlockState, goes on through getActualState of an
    // IBlockState, the form the flower pot writes its contents under.
    public BlockState getActualState(BlockState state, BlockAccess world, BlockPos pos) { BlockState actual = getActualState(state, (WorldAccessor) world, pos); return actual instanceof IBlockState ? getActualState((IBlockState) actual, world, pos) : actual; }
    public BlockState getActualState(BlockState state, WorldAccessor world, BlockPos pos) { return getStateForNeighbors(state, world, pos); }
    public BlockState getActualState(BlockState state, WorldAccessor world, BlockPosition pos) { return state; }
    public BlockState getStateForNeighbors(BlockState state, WorldAccessor world, BlockPos pos) { return updateShape(state, world, pos); }
    // The chain ends at getActualState of a BlockPosition, the form the fire writes its sides under.
    public BlockState updateShape(BlockState state, WorldAccessor world, BlockPos pos) { return getActualState(state, world, new BlockPosition(pos)); }
    public BlockState getStateAfterNeighborUpdate(BaseLevel world, BlockPos pos, ItemInstance state) { return getDefaultState(); }
    public BlockState getStateForPlacement(World world, BlockPosition pos, BlockState state) { return state; }
    // The state a placed block takes (the block item asks onBlockPlaced); first-commit blocks write
    // it as getStateForPlacement (of a BaseLevel or a World), getActualState, onBlockPlaced of a World, or onBlockPlaced of a
    // BlockPosition (the lever's), so each hands on to the next.
    public BlockState getStateForPlacement(BaseLevel world, BlockPos pos, Direction facing, float hitX, float hitY, float hitZ, int meta, LivingEntity placer) { return world instanceof World ? getStateForPlacement((World) world, pos, facing, hitX, hitY, hitZ, meta, placer) : getActualState(world, pos, facing, hitX, hitY, hitZ, meta, placer); }
    public BlockState getStateForPlacement(World world, BlockPos pos, Direction facing, float hitX, float hitY, float hitZ, int meta, LivingEntity placer) { return getActualState(world, pos, facing, hitX, hitY, hitZ, meta, placer); }
    public BlockState getActualState(BaseLevel world, BlockPos pos, Direction facing, float hitX, float hitY, float hitZ, int meta, LivingEntity placer) { return world instanceof World ? onBlockPlaced((World) world, pos, facing, hitX, hitY, hitZ, meta, (EntityLivingBase) placer) : onBlockPlaced(world, new BlockPosition(pos), facing, hitX, hitY, hitZ, meta, (EntityLiving) placer); }
    public BlockState onBlockPlaced(BaseLevel world, BlockPos pos, Direction facing, float hitX, float hitY, float hitZ, int meta, LivingEntity placer) { return getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, meta, placer); }
    public BlockState onBlockPlaced(BaseLevel world, BlockPosition pos, Direction facing, float hitX, float hitY, float hitZ, int meta, EntityLiving placer) { return getStateFromMeta(meta); }
    public BlockState withAge(int age) { return getDefaultState(); }
    public int getAge(BlockState state) { return getFlowerMeta(state); }
    public Object getShapeProperty() { return null; }

    // ---- material, shape and light ----

    public BlockProperties getMaterial() { return material; }
    public MapColor getMaterial(IBlockState state) { return material.getMaterial(); }
    public MapColor getMaterial(BlockState state) { return material.getMaterial(); }
    public MapColor getMapColor(BlockState state) { return material.getMaterial(); }
    public int getMapColor(MapColor color) { return color.rgb; }
    public MapColor getMobilityFlag(BlockState state) { return material.getMaterial(); }

    public boolean isSolid() { return material.isSolid(); }
    public boolean isOpaque() { return material.isOpaque(); }
    // The opaque-cube check (face culling, the chunk's visibility graph) hands on to
    // hasRainfall, the name the first-commit spawner block (ForestBiome) gives it; by default the material says.
    public boolean isOpaqueCube() { return hasRainfall(); }
    // The full-cube check hands on to isFullBlock, the name the bed and the ladder give it.
    public boolean isFullCube() { return isFullBlock(); }
    public boolean isFullBlock() { return material.isFullBlock(); }
    // A normal cube is what the block itself says it is: an opaque cube and a full cube.
    public boolean isNormalCube() { return isOpaqueCube() && isFullCube(); }
    public boolean isTranslucent() { return translucent || !material.isOpaque(); }
    public boolean isTransparent() { return !material.isOpaque(); }
    public boolean isAir() { return material == Material.AIR; }
    public boolean isPassable() { return !material.isSolid(); }
    // Whether a path goes through the block is shouldSideBeRendered, the name the first-commit
    // liquid (of a BlockPos) and pressure plate (of a BlockPosition) write it under; each hands on to the next.
    public boolean isPassable(WorldAccessor world, BlockPos pos) { return shouldSideBeRendered(world, pos); }
    public boolean isReplaceable() { return material.isNonSolid(); }
    // A placement asks whether the block at a place may be replaced in this form (of a world
    // and a position), the one the first-commit dead bush writes; the fire's false and the hopper's true (its comparator
    // reading) under the plain name are other senses. By default the material says.
    public boolean isReplaceable(BaseLevel world, BlockPos pos) { return material.isNonSolid(); }
    protected boolean canBeReplaced() { return material.isNonSolid(); }
    public boolean hasTileEntity() { return material.hasTileEntity(); }
    public boolean isPowerSource() { return canProvidePower(); }
    public boolean canProvidePower() { return false; }
    public boolean needsRandomTick() { return tickRandomly; }
    public boolean canDropFromExplosion(Explosion explosion) { return true; }
    public float getExplosionResistance(Entity2 exploder) { return resistance / 5.0F; }
    /** Share of the block broken per tick: 1 for no hardness, else one thirtieth of the inverse hardness. */
    // The breaker's speed is 1, plus one for each efficiency level of its held item (a plain figure: the game's tool speeds are not known here).
    public float getPlayerRelativeBlockHardness(RenderEntity player, BaseLevel world, BlockPos pos) { return hardness <= 0.0F ? 1.0F : (1 + (player instanceof LivingEntity ? EnchantmentHelper.getEfficiencyLevel((LivingEntity) player) : 0)) / hardness / 30.0F; }
    /** The break progress per tick under another name: the same as getPlayerRelativeBlockHardness. */
    public float getDestroyProgress(RenderEntity player, BaseLevel world, BlockPos pos) { return getPlayerRelativeBlockHardness(player, world, pos); }
    // ... and on to isOpaque, the name the cactus, carpet, plates and flowers give it.
    public boolean hasRainfall() { return isOpaque(); }

    public int getLightOpacity() { return lightOpacity; }
    public int getLightOpacity(BlockState state) { return lightOpacity; }
    public int getOpacity() { return lightOpacity; }
    public int getLightValue() { return lightValue; }
    public int getLightValue(WorldAccessor world, BlockPos pos, int pass) { return lightValue; }
    public float getAmbientOcclusionLightValue() { return isNormalCube() ? 0.2F : 1.0F; }
    public int getMixedBrightness(WorldAccessor world, BlockPos pos) { return world.getLightFor(pos, Direction.UP); }
    public int getMixedBrightnessForBlock(WorldAccessor world, BlockPos pos) { return getMixedBrightness(world, pos); }
    public int getPackedLight(WorldAccessor world, BlockPos pos) { return getMixedBrightness(world, pos); }
    // The block renderer asks the tint with a WorldAccessor; a block given a BlockAccess view
    // answers through the BlockAccess form, which first-commit blocks override.
    public int colorMultiplier(WorldAccessor world, BlockPos pos, int pass) { return world instanceof BlockAccess ? colorMultiplier((BlockAccess) world, pos, pass) : 0xFFFFFF; }

    protected void setTickRandomly(boolean tickRandomly) { this.tickRandomly = tickRandomly; }
    /** Keeps the flag a rail block is given. */
    protected void setRailBlocker(boolean railBlocker) { this.railBlocker = railBlocker; }
    private boolean railBlocker;
    protected void setTicking(boolean ticking) { setTickRandomly(ticking); }
    /** Marks the block see-through for light and rendering. */
    protected void setTranslucent(boolean translucent) { this.translucent = translucent; }
    protected void setRandomlyTicking(boolean tickRandomly) { setTickRandomly(tickRandomly); }
    /** A light level given from 0 to 1, as a share of the brightest (15). */
    protected void setLightLevel(float level) { this.lightValue = (int) (15.0F * level); }
    protected void setHardness(float hardness) { this.hardness = hardness; }
    public String getUnlocalizedName() { return "tile." + unlocalizedName; }
    public String getName() { return unlocalizedName; }

    public void setBlockBounds(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public double getMinX() { return minX; }
    public double getMinY() { return minY; }
    public double getMinZ() { return minZ; }
    public double getMaxX() { return maxX; }
    public double getMaxZ() { return maxZ; }
    public double getHeight() { return maxY - minY; }

    public void setDefaultBounds() { setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F); }
    public void setBlockBoundsBasedOnState() { }
    public void setBlockBoundsBasedOnState(WorldAccessor world, BlockPos pos) { }
    public void setBlockBoundsBasedOnState(WorldAccessor world, BlockPosition pos) { }
    public void setBlockBoundsForItemRender() { setDefaultBounds(); }
    public void setBlockBoundsForItemRender(WorldAccessor world, BlockPos pos) { setDefaultBounds(); }
    public void setBoundsBasedOnState(WorldAccessor world, BlockPos pos) { }
    public void setBoundsForFacing(WorldAccessor world, BlockPos pos) { }
    public void updateShape(WorldAccessor world, BlockPos pos) { }

    /** The block's bounds placed at the position. */
    public BoundingBox getCollisionBox(BaseLevel world, BlockPos pos, BlockState state) {
        return new BoundingBox(pos.getX() + minX, pos.getY() + minY, pos.getZ() + minZ, pos.getX() + maxX, pos.getY() + maxY, pos.getZ() + maxZ);
    }
    public BoundingBox getCollisionBox(World world, BlockPosition pos, BlockState state) { return getCollisionBox((BaseLevel) world, pos, state); }
    public AxisAlignedBB getCollisionBox(World world, BlockPos pos, BlockState state) {
        return new AxisAlignedBB(pos.getX() + minX, pos.getY() + minY, pos.getZ() + minZ, pos.getX() + maxX, pos.getY() + maxY, pos.getZ() + maxZ);
    }
    public BoundingBox getCollisionBoundingBox(Chunk chunk, BlockPos pos, BlockState state) { return getCollisionBox((BaseLevel) null, pos, state); }
    public BoundingBox getSelectionBox(BaseLevel world, BlockPos pos) { return getCollisionBox(world, pos, getDefaultState()); }
    public BoundingBox rayTrace(World world, BlockPos pos, BlockState state) { return getCollisionBox((BaseLevel) world, pos, state); }
    public BoundingBox getActualState(BaseLevel world, BlockPos pos) { return getCollisionBox(world, pos, world.getBlockState(pos)); }
    // Liquids write the box as a state of an ItemInstance, null for none, so that form's null is handed on.
    // A box there is the one updateAndGetState gives, the name the ladder sets its facing bounds under.
    public BoundingBox getStateAfterNeighborUpdate(BaseLevel world, BlockPos pos, BlockState state) { return getStateAfterNeighborUpdate(world, pos, (ItemInstance) state) == null ? null : updateAndGetState(world, pos, state); }
    public BoundingBox updateAndGetState(BaseLevel world, BlockPos pos, BlockState state) { return getCollisionBox(world, pos, state); }
    public BoundingBox updateNeighborState(BaseLevel world, BlockPos pos) { return getActualState(world, pos); }
    // The box a world's collisions ask (addCollisionBoxes); first-commit blocks write it as
    // createTileEntity of a BaseLevel or of a World and a BlockPosition, or getStateAfterNeighborUpdate, so each hands on to the next.
    public BoundingBox createTileEntity(BaseLevel world, BlockPos pos, BlockState state) { return world instanceof World ? createTileEntity((World) world, new BlockPosition(pos), state) : getCollisionBox(world, pos, state); }
    // The tripwire writes its box as getCollisionBox of a World giving an AxisAlignedBB, null for none, so that null is handed on.
    // The fire writes its box as getCollisionBox of a World and a BlockPosition, so a null there is handed on too.
    public BoundingBox createTileEntity(World world, BlockPosition pos, BlockState state) { return getCollisionBox(world, (BlockPos) pos, state) == null || getCollisionBox(world, pos, state) == null ? null : getStateAfterNeighborUpdate((BaseLevel) world, (BlockPos) pos, state); }
    /** Where the segment from start to end meets the block's box at the position, or null. */
    public RayTraceResult getCollisionBoundingBox(BaseLevel world, BlockPos pos, Vec3 start, Vec3 end) {
        MovingObjectPosition hit = getCollisionBox(world, pos, world.getBlockState(pos)).calculateIntercept(start, end);
        return hit == null ? null : new RayTraceResult(MovingObjectType.BLOCK, hit.hitVec, hit.sideHit, pos);
    }

    // A World's boxes (for no entity or an Entity) are the World form's, the one the
    // brewing stand writes its rod and base under; that form's own box is the one above.
    public void addCollisionBoxes(BaseLevel world, BlockPos pos, BlockState state, BoundingBox mask, List list, Entity2 entity) {
        if (world instanceof World && (entity == null || entity instanceof Entity)) { addCollisionBoxes((World) world, pos, state, (AxisAlignedBB) mask, list, (Entity) entity); return; }
        BoundingBox box = createTileEntity(world, pos, state);
        if (box != null && (mask == null || mask.intersects(box))) list.add(box);
    }
    public void addCollisionBoxes(World world, BlockPos pos, BlockState state, AxisAlignedBB mask, List list, Entity entity) {
        BoundingBox box = createTileEntity((BaseLevel) world, pos, state);
        if (box != null && (mask == null || mask.intersects(box))) list.add(box);
    }
    public void addCollisionBoxesToList(BaseLevel world, BlockPos pos, BlockState state, BoundingBox mask, List list, Entity2 entity) {
        addCollisionBoxes(world, pos, state, mask, list, entity);
    }

    // ---- rendering ----

    // The renderers ask getRenderType; a first-commit block may write it as getRenderShape.
    public int getRenderType() { return getRenderShape(); }
    // The render type hands on once more, to getSpawnWeight, the name the first-commit
    // spawner block (ForestBiome) gives it; by default 3, as before.
    public int getRenderShape() { return getSpawnWeight(); }
    // The chunk builder asks getRenderLayer; many first-commit blocks write it as getBlockLayer.
    public RenderLayer getRenderLayer() { return getBlockLayer(); }
    public RenderLayer getBlockLayer() { return RenderLayer.SOLID; }
    public RenderFlag getOffsetType() { return RenderFlag.NONE; }
    // The renderer's face check is the hook first-commit blocks override as isSideOpen.
    public boolean shouldRenderFace(WorldAccessor world, BlockPos pos, Direction side) { return isSideOpen(world, pos, side); } // pos: the neighbour on that side
    public boolean shouldRenderSideAgainst(WorldAccessor world, BlockPos pos, Direction side) { return shouldRenderFace(world, pos, side); }
    public boolean shouldSideBeRendered(WorldAccessor world, BlockPos pos) { return shouldSideBeRendered(world, new BlockPosition(pos)); }
    public boolean shouldSideBeRendered(WorldAccessor world, BlockPosition pos) { return !material.isSolid(); }
    /** A face shows unless the neighbour at pos (on that side) is an opaque cube. */
    public boolean isSideOpen(WorldAccessor world, BlockPos pos, Direction side) { return !world.getBlockState(pos).getBlock().isOpaqueCube(); }
    public void prepareRender(WorldAccessor world, BlockPos pos) { }
    public void prepareGuiRender() { setBlockBoundsForItemRender(); }

    // ---- world hooks (do nothing in the stand-in) ----

    public int tickRate(BaseLevel world) { return 10; }
    public int tickRate(World world) { return 10; }
    public int getTickRate(BaseLevel world) { return tickRate(world); }
    public int getTickRate(World world) { return tickRate(world); }

    // The grass block (SnowyBiome) writes its update tick as tickSnow, so the update hands on to it.
    public void updateTick(BaseLevel world, BlockPos pos, BlockState state, Random random) { tickSnow(world, pos, state, random); }
    // A World-typed (or BlockPosition-typed) hook hands on to the BaseLevel (BlockPos) one, so a caller holding a World
    // reaches the form a first-commit block overrides.
    public void updateTick(World world, BlockPos pos, BlockState state, Random random) { updateTick((BaseLevel) world, pos, state, random); }
    public void updateTick(World world, BlockPosition pos, BlockState state, Random random) { updateTick(world, (BlockPos) pos, state, random); }
    public void updateTick(BaseLevel world, BlockPos pos, BlockState state, Entity2 entity) { onBlockAdded(world, pos, state, entity); }
    public void randomTick(BaseLevel world, BlockPos pos) { }
    /** A random tick is an update tick (the outermost form, as a scheduled one) unless the block says otherwise. */
    public void randomTick(BaseLevel world, BlockPos pos, BlockState state, Random random) {
        if (world instanceof World) updateTick((World) world, new BlockPosition(pos), state, random); else updateTick(world, pos, state, random);
    }
    public void randomTick(World world, BlockPosition pos, BlockState state) { }
    public void randomTick(World world, BlockPosition pos, BlockState state, Random random) { randomTick(world, (BlockPos) pos, state, random); }
    // A state is the block instance the liquids' display tick takes.
    public void randomDisplayTick(BaseLevel world, BlockPos pos, BlockState state, Random random) { randomDisplayTick(world, pos, (ItemInstance) state, random); }
    // A display tick goes on through the BlockPosition form the fire writes its own under.
    public void randomDisplayTick(World world, BlockPos pos, BlockState state, Random random) { randomDisplayTick(world, new BlockPosition(pos), state, random); }
    public void randomDisplayTick(World world, BlockPosition pos, BlockState state, Random random) { randomDisplayTick((BaseLevel) world, (BlockPos) pos, state, random); }
    public void randomDisplayTick(BaseLevel world, BlockPos pos, ItemInstance state, Random random) { }

    // Liquids write the block-added hook with an ItemInstance state, so this form hands on to it.
    public void onBlockAdded(BaseLevel world, BlockPos pos, BlockState state) { onBlockAdded(world, pos, (ItemInstance) state); }
    public void onBlockAdded(BaseLevel world, BlockPos pos, PlayerEntity player) { }
    // Fire writes its block-added hook (it schedules its first tick) as randomTick of a World
    // without a random, so this hands on to that too.
    // ... and the lamp writes it (it lights when set where it is powered) as onEntityCollided without an entity.
    // ... and the hopper writes it (it is enabled as its power says) as onBlockClicked with a change source.
    public void onBlockAdded(World world, BlockPos pos, BlockState state) { onBlockAdded((BaseLevel) world, pos, state); randomTick(world, new BlockPosition(pos), state); onEntityCollided(world, pos, state); onBlockClicked(world, pos, state, (ChangeSource) null); }
    public void onBlockAdded(BaseLevel world, BlockPos pos, BlockState state, Entity2 entity) { }
    public void onBlockAdded(BaseLevel world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) { if (world instanceof World) onBlockBroken((World) world, pos, state, placer, stack); onBlockHarvested(world, pos, state, placer, stack); }
    public void onBlockAdded(BaseLevel world, BlockPos pos, ItemInstance state) { }
    public void onBlockAdded(WorldAccessor world, BlockPosition pos) { }
    // The block item tells the block who placed it with what (onBlockPlacedBy); first-commit
    // blocks write it as onBlockAdded of a BaseLevel, as onBlockBroken or (the hopper) as onBlockHarvested with a stack, so each hands on to the next.
    public void onBlockPlacedBy(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) { onBlockAdded((BaseLevel) world, pos, state, placer, stack); }

    public void breakBlock(BaseLevel world, BlockPos pos, BlockState state) { }
    public void breakBlock(BaseLevel world, BlockPos pos, Entity entity) { }
    public void breakBlock(BaseLevel world, BlockPosition pos, BlockState state) { breakBlock(world, (BlockPos) pos, state); }
    // The world's form hands on through the BlockPosition forms (the plate's, then the lever's) to the BaseLevel one.
    // ... and a state that is an IBlockState first reaches breakBlock of an IBlockState,
    // the name the flower pot writes it under.
    public void breakBlock(World world, BlockPos pos, BlockState state) { if (state instanceof IBlockState) breakBlock(world, pos, (IBlockState) state); else breakBlock(world, new BlockPosition(pos), state); }
    public void breakBlock(World world, BlockPosition pos, BlockState state) { breakBlock((BaseLevel) world, pos, state); }

    public void neighborChanged(BaseLevel world, BlockPos pos, BlockState state, Block neighbor) { neighborChanged(world, pos, state, (Block2) neighbor); }
    /** The other names of the neighbour-change hook, each handing on to the next when a block does not take it. */
    public void neighborChanged(BaseLevel world, BlockPos pos, BlockState state, Block2 neighbor) { onNeighborBlockChange(world, pos, state, neighbor); }
    public void neighborChanged(World world, BlockPos pos, BlockState state, Block neighbor) { neighborChanged((BaseLevel) world, pos, state, neighbor); }
    public void neighborChanged(World world, BlockPosition pos, BlockState state, Block neighbor) { neighborChanged(world, (BlockPos) pos, state, neighbor); }
    public void onNeighborBlockChange(BaseLevel world, BlockPos pos, BlockState state) { }
    public void onNeighborBlockChange(BaseLevel world, BlockPos pos, BlockState state, Block2 neighbor) { onNeighborChanged(world, pos, state, neighbor); }
    public void onNeighborBlockChange(BaseLevel world, BlockPosition pos, BlockState state, Block neighbor) { }
    public void onNeighborBlockChange(World world, BlockPos pos, BlockState state, Block neighbor) { }
    public void onNeighborBlockChange(BaseLevel world, BlockPos pos, ItemInstance state, Block neighbor) { }
    public void onNeighborChange(World world, BlockPosition pos, BlockState state, Block neighbor) { }
    public void onNeighborChanged(BaseLevel world, BlockPos pos, BlockState state, Block2 neighbor) {
        Block from = neighbor instanceof Block ? (Block) neighbor : null;
        onNeighborBlockChange(world, pos, state);
        // The cactus writes its neighbour hook as dropIfUnsupported.
        dropIfUnsupported(world, pos, state, neighbor);
        onNeighborBlockChange(world, pos, (ItemInstance) state, from);
        onNeighborBlockChange(world, new BlockPosition(pos), state, from);
        if (world instanceof World) {
            onNeighborBlockChange((World) world, pos, state, from);
            onNeighborChange((World) world, pos, state, from);
            onNeighborChange((World) world, new BlockPosition(pos), state, from);
        }
    }

    /** The use, also written under the forms below (and canConnectTo): each hands on to the next. */
    public boolean onBlockActivated(BaseLevel world, BlockPos pos, BlockState state, PlayerEntity player, Direction side, float hitX, float hitY, float hitZ) { return world instanceof World && canConnectTo((World) world, pos, state, player, side, hitX, hitY, hitZ); }
    public boolean onBlockActivated(BaseLevel world, BlockPosition pos, BlockState state, EntityPlayer player, Direction side, float hitX, float hitY, float hitZ) { return world instanceof World && onBlockActivated((World) world, (BlockPos) pos, state, (Player) player, Facing.valueOf(side.name()), hitX, hitY, hitZ); }
    public boolean onBlockActivated(World world, BlockPos pos, BlockState state, EntityPlayer player, Direction side, float hitX, float hitY, float hitZ) { return onBlockActivated((BaseLevel) world, new BlockPosition(pos), state, player, side, hitX, hitY, hitZ); }
    public void onBlockClicked(BaseLevel world, BlockPos pos, BlockState state, ChangeSource source) { }
    // The redstone ore writes a player's click as onBlockAdded with the player, so this hands on to it.
    public void onBlockClicked(BaseLevel world, BlockPos pos, EntityPlayer player) { if (player instanceof PlayerEntity) onBlockAdded(world, pos, (PlayerEntity) player); }
    /** A player starting to break the block, under another name: the same as onBlockClicked, then onBlockHarvested (the
     *  hook run before the block goes; first-commit blocks write it of a World and a Player or of a BaseLevel and a PlayerEntity). */
    public void onBlockBreakStart(BaseLevel world, BlockPos pos, BlockState state, EntityPlayer player) { onBlockClicked(world, pos, player); if (world instanceof World) onBlockHarvested((World) world, pos, state, (Player) player); }
    public void onBlockHarvested(BaseLevel world, BlockPos pos, BlockState state, LivingEntity entity, ItemStack stack) { }
    // The tripwire writes this hook as harvestBlock of a World and an EntityPlayer, so the one hands on to the other.
    public void onBlockHarvested(BaseLevel world, BlockPos pos, BlockState state, PlayerEntity player) { if (world instanceof World) harvestBlock((World) world, pos, state, (EntityPlayer) player); }
    // The flower pot writes it of an IBlockState and a Player (the world's states are IBlockStates), so this hands on to that form.
    public void harvestBlock(World world, BlockPos pos, BlockState state, EntityPlayer player) { if (state instanceof IBlockState) harvestBlock(world, pos, (IBlockState) state, (Player) player); }
    public void harvestBlock(BaseLevel world, BlockPos pos, BlockState state) { }
    // A player's harvest of a broken block drops it (dropBlockAsItem).
    // With the held item's fortune level; a held item with silk touch drops the block's own stack (createStackedBlock) instead.
    // It counts the block's mined statistic for the player, as the first-commit dead bush's harvest does.
    public void harvestBlock(BaseLevel world, EntityPlayer player, BlockPos pos, BlockState state, TileEntity tileEntity) {
        player.addStat(StatList.blockStats[getIdFromBlock(this)]);
        if (EnchantmentHelper.hasSilkTouch(player)) dropBlockAsItem(world, pos, createStackedBlock(state)); else dropBlockAsItem(world, pos, state, EnchantmentHelper.getFortuneLevel(player));
    }
    /** Harvesting under another name: the same as harvestBlock. */
    public void harvestDrops(BaseLevel world, EntityPlayer player, BlockPos pos, BlockState state, TileEntity tileEntity) { harvestBlock(world, player, pos, state, tileEntity); }
    public void onBlockDestroyed(BaseLevel world, BlockPos pos, BlockState state) { }
    public void onBlockExploded(World world, BlockPos pos, Explosion explosion) { world.setBlockToAir(pos); }

    // First-commit blocks also write the touch hook as applyModifier, or updateTick or onBlockAdded with the entity, so each hands on to the next.
    public void onEntityCollided(BaseLevel world, BlockPos pos, BlockState state, Entity2 entity) { applyModifier(world, pos, state, entity); }
    public void onEntityCollided(World world, BlockPos pos, BlockState state) { }
    // An entity touching the block reaches the hook under the names first-commit blocks override it.
    public void onEntityCollidedWithBlock(BaseLevel world, BlockPos pos, BlockState state, Entity2 entity) {
        onEntityCollided(world, pos, state, entity);
        if (world instanceof World) onEntityCollision((World) world, pos instanceof BlockPosition ? (BlockPosition) pos : new BlockPosition(pos), state, entity);
    }
    public void onEntityCollidedWithBlock(World world, BlockPos pos, BlockState state, Entity2 entity) { onEntityCollidedWithBlock((BaseLevel) world, pos, state, entity); }
    public void onEntityCollision(World world, BlockPosition pos, BlockState state, RenderEntity entity) { }
    public void applyModifier(BaseLevel world, BlockPos pos, BlockState state, Entity2 entity) { updateTick(world, pos, state, entity); }
    public void applyModifier(Chunk chunk, BlockPos pos, BlockState state, Entity2 entity) { }
    public Vector3d2 modifyAcceleration(BaseLevel world, BlockPos pos, Entity2 entity, Vector3d2 motion) { return motion; }

    // ... and has a neighbour to hang on, which the button and the ladder write as hasSolidNeighbor and
    // the hook as hasConnectedNeighbor (so the one hands on to the other); a plain block needs none.
    public boolean canPlaceBlockAt(BaseLevel world, BlockPos pos) { return world.getBlockState(pos).getBlock().isReplaceable(world, pos) && hasSolidNeighbor(world, pos); }
    // A block placed in a World asks canPlaceAt of a World, a form first-commit blocks override.
    public boolean canPlaceBlockAt(BaseLevel world, BlockPosition pos) { return world instanceof World ? canPlaceAt((World) world, pos) : canPlaceBlockAt(world, (BlockPos) pos); }
    public boolean canPlaceBlockAt(World world, BlockPos pos) { return canPlaceAt((BaseLevel) world, pos); }
    // A World's check hands on through the World forms (of a BlockPosition, then a BlockPos), the
    // ones the mushroom and the carpet write theirs under, then canPlaceAt of a BaseLevel (the plant base's, ConnectedBlock),
    // before the plain one.
    public boolean canPlaceBlockAt(World world, BlockPosition pos) { return canPlaceBlockAt(world, (BlockPos) pos); }
    public boolean canPlaceBlockAt(WorldAccessor world, BlockPos pos, Direction side) { return world instanceof BaseLevel ? canPlaceBlockAt((BaseLevel) world, new BlockPosition(pos)) : world.isAirBlock(pos); }
    public boolean canPlaceAt(BaseLevel world, BlockPos pos) { return canPlaceBlockAt(world, pos); }
    // The mushroom writes its placement check as canPlaceBlockAt of a World and a BlockPosition, so this form hands on to it.
    public boolean canPlaceAt(World world, BlockPosition pos) { return canPlaceBlockAt(world, pos); }
    // Whether the block may go on that side; first-commit blocks write it as canPlaceOnSide,
    // canAttachToSide or canConnectTo, so each hands on to the next, and a plain block asks canPlaceBlockAt.
    public boolean canPlaceOnSide(BaseLevel world, BlockPos pos, Direction side) { return canAttachToSide(world, new BlockPosition(pos), side); }
    public boolean canAttachToSide(BaseLevel world, BlockPosition pos, Direction side) { return canConnectTo(world, (BlockPos) pos, side); }
    public boolean canAttachTo(BaseLevel world, BlockPos pos, Direction side) { return canPlaceBlockAt(world, pos); }
    public boolean canBlockStay(BaseLevel world, BlockPos pos) { return true; }
    public boolean canStay(BaseLevel world, BlockPos pos, BlockState state) { return true; }
    public boolean canPlaceBlock(BaseLevel world, BlockPosition pos, BlockState state) { return canPlaceBlockAt(world, pos); }
    // ... or isSideSolid, the name the button writes it under.
    public boolean canConnectTo(BaseLevel world, BlockPos pos, Direction side) { return isSideSolid(world, pos, side); }
    public boolean canConnectTo(WorldClient world, BlockPos pos, BlockState state, ClientPlayerEntity player, Direction side, float hitX, float hitY, float hitZ) { return onBlockActivated((BaseLevel) world, pos, state, (PlayerEntity) player, side, hitX, hitY, hitZ); }
    public boolean hasSolidNeighbor(BaseLevel world, BlockPos pos) { return hasConnectedNeighbor(world, pos); }
    public boolean hasConnectedNeighbor(BaseLevel world, BlockPos pos) { return true; }
    // The last step asks canPlaceBlockAt with the side, the form the smoke floor and the hopper write it under; a plain block's is the one without.
    public boolean isSideSolid(BaseLevel world, BlockPos pos, Direction side) { return canPlaceBlockAt((WorldAccessor) world, pos, side); }
    public void checkForDrop(BaseLevel world, BlockPos pos, BlockState state, Block2 neighbor) { }
    public void dropIfUnsupported(BaseLevel world, BlockPos pos, BlockState state, Block2 neighbor) { }

    // Bone meal asks canGrow, canUseBonemeal and performBonemeal of a World and a BlockPos;
    // first-commit growables write them of a BaseLevel, or with a BlockPosition (canFertilize for canGrow), or as
    // canApplyGrowth and generateTerrain, so each form hands on to the next; a plain block does not grow.
    public boolean canGrow(BaseLevel world, BlockPos pos, BlockState state, boolean isClient) { return world instanceof World && canFertilize((World) world, new BlockPosition(pos), state, isClient); }
    public boolean canApplyGrowth(BaseLevel world, Random random, BlockPos pos, BlockState state) { return world instanceof World && canUseBonemeal((World) world, random, new BlockPosition(pos), state); }
    public boolean canFertilize(World world, BlockPosition pos, BlockState state, boolean isClient) { return false; }
    public boolean canUseBonemeal(World world, Random random, BlockPosition pos, BlockState state) { return false; }
    public void performBonemeal(World world, Random random, BlockPosition pos, BlockState state) { }
    public boolean canUseBonemeal(BaseLevel world, Random random, BlockPos pos, BlockState state) { return canApplyGrowth(world, random, pos, state); }
    public void performBonemeal(BaseLevel world, Random random, BlockPos pos, BlockState state) { generateTerrain(world, random, pos, state); }
    public boolean canGrow(World world, BlockPos pos, BlockState state, boolean isClient) { return canGrow((BaseLevel) world, pos, state, isClient); }
    public boolean canUseBonemeal(World world, Random random, BlockPos pos, BlockState state) { return canUseBonemeal((BaseLevel) world, random, pos, state); }
    public void performBonemeal(World world, Random random, BlockPos pos, BlockState state) { performBonemeal((BaseLevel) world, random, pos, state); }
    public boolean canMushroomGrowAt(World world, BlockPosition pos, BlockState state) { return false; }
    public void tickSnow(BaseLevel world, BlockPos pos, BlockState state, Random random) { }
    public void generateTerrain(BaseLevel world, Random random, BlockPos pos, BlockState state) { if (world instanceof World) performBonemeal((World) world, random, new BlockPosition(pos), state); }

    public int getWeakPower(WorldAccessor world, BlockPos pos, BlockState state, Direction side) { return getWeakPower(world, new BlockPosition(pos), state, side); }
    public int getWeakPower(WorldAccessor world, BlockPosition pos, BlockState state, Direction side) { return 0; }
    public int getStrongPower(WorldAccessor world, BlockPos pos, BlockState state, Direction side) { return getStrongPower(world, new BlockPosition(pos), state, side); }
    public int getStrongPower(WorldAccessor world, BlockPosition pos, BlockState state, Direction side) { return 0; }
    // A block's comparator reading is the fill of the container kept at its place (the
    // chest's, dispenser's, dropper's, furnace's), none giving 0.
    public int getComparatorInputOverride(BaseLevel world, BlockPos pos) { return Container.calcRedstoneFromInventory(world.getBlockEntity(pos)); }
    public int getComparatorInputOverride(World world, BlockPos pos) { return getComparatorInputOverride((BaseLevel) world, pos); }

    public boolean canSustainFire(World world, BlockPosition pos) { return false; }
    public boolean isFlammable(WorldAccessor world, BlockPosition pos) { return false; }
    public boolean isFlammable(World world, BlockPosition pos) { return isFlammable((WorldAccessor) world, pos); }
    public boolean isAt(World world, BlockPosition pos) { return world.getBlockState(pos).getBlock() == this; }

    // ---- drops ----

    // The item a broken block drops; first-commit blocks write it as getItemDropped or
    // getDrops, so the one hands on to the other, and a plain block drops its own item (air drops nothing).
    public Item getItemDropped(BlockState state, Random random, int fortune) { return getDrops(state, random, fortune); }
    public Item getItemDropped(BaseLevel world, BlockPos pos) { return Item.getItemFromBlock(this); }
    // The item the pick-block key gives; first-commit blocks write it as getPickBlock, getPickedItem,
    // getDrop, getDroppedItem, getItem, (the spawner) getSnowFeature or (the end portal) getItemDropped, of a World or a BaseLevel, so each hands on to the next, and a plain block gives its own item.
    public Item getPickBlock(World world, BlockPos pos) { return getPickBlock((BaseLevel) world, pos); }
    public Item getPickBlock(BaseLevel world, BlockPos pos) { return world instanceof World ? getPickedItem((World) world, pos) : getPickedItem(world, pos); }
    public Item getPickedItem(World world, BlockPos pos) { return getDrop(world, pos); }
    public Item getPickedItem(BaseLevel world, BlockPos pos) { return getSnowFeature(world, pos); }
    public Item getDrop(World world, BlockPos pos) { return getDroppedItem(world, pos); }
    public Item getDrops(BlockState state, Random random, int fortune) { return isAir() ? null : Item.getItemFromBlock(this); }
    // The count a broken block drops hands on to getTreeCount, the name the first-commit
    // spawner block (ForestBiome) gives it; by default one.
    public int quantityDropped(Random random) { return getTreeCount(random); }
    public int getQuantityDropped(Random random) { return quantityDropped(random); }
    public int quantityDroppedWithBonus(int fortune, Random random) { return quantityDropped(fortune, random); }
    // The drop a block's code asks for (unsupported, exploded, destroyed with drops): on a
    // server world, each of quantityDroppedWithBonus rolls within the chance drops getItemDropped with damageDropped.
    public void dropBlockAsItemWithChance(BaseLevel world, BlockPos pos, BlockState state, float chance, int fortune) {
        if (world.isRemote || !(world instanceof World)) return;
        for (int i = quantityDroppedWithBonus(fortune, world.random); i > 0; i--) {
            if (world.random.nextFloat() > chance) continue;
            Item item = getItemDropped(state, world.random, fortune);
            if (item != null) spawnAsEntity((World) world, pos, new ItemStack(item, 1, damageDropped(state)));
        }
        // The spawner block (ForestBiome) writes its own chance drop as decorate (chance, fortune).
        decorate(world, pos, null, chance, fortune);
    }
    // A block lists its item once (the creative screen asks a block's item for it), unless it lists its kinds.
    public void getSubBlocks(Item item, CreativeTabs tab, List list) { list.add(new ItemStack(item, 1, 0)); }
    public void addDrops(Item item, CreativeTabs tab, List list) { getSubBlocks(item, tab, list); }

    /** Drops the stack as an item entity at the centre of the block. */
    public static void spawnAsEntity(World world, BlockPos pos, ItemStack stack) { if (world != null && stack != null) world.spawnEntityInWorld(new EntityItem(world, pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D, stack)); }

    // ---- block entities ----

    // The block entity a block set in a world makes (the world asks createNewTileEntity). First-commit
    // blocks write it as createBlockEntity, createTileEntity (of a World or a BaseLevel) or createTreeGenerator, or, for the
    // flower pot, getPlantTileForType, so each name hands on to the next; a plain block makes none (null).
    // (createTileEntity of a state alone is not in the chain: the pressure plate gives its dropped stack under it.)
    public TileEntity createNewTileEntity(BaseLevel world, int meta) { return world instanceof World ? createBlockEntity((World) world, meta) : createTileEntity(world, meta); }
    public TileEntity createBlockEntity(World world, int meta) { return createTileEntity(world, meta); }
    public TileEntity createTileEntity(BaseLevel world, int meta) { return createTreeGenerator(world, meta); }
    protected TileEntity createTileEntity(BlockState state) { return null; }
    public TileEntity createTreeGenerator(BaseLevel world, int meta) { return world instanceof World ? getPlantTileForType((World) world, meta) : null; }

    // ---- more hooks that subclasses fill in (plain defaults here) ----

    // A use hands on to canBeCrossedBy, the form the first-commit crafting table
    // (ActionBehavior) writes it under; the interaction it collects has no window here to open.
    public boolean onBlockActivated(World world, BlockPos pos, BlockState state, Player player, Facing side, float hitX, float hitY, float hitZ) { return canBeCrossedBy(world, pos, state, new Collector(), Direction.valueOf(side.name()), hitX, hitY, hitZ); }
    public void getStateFromMeta2(BlockAccess world, BlockPos pos) { }
    public void onFallenUpon(World world, BlockPos pos, BlockState state, float fallDistance, int unused) { }
    public void onNeighborChange(World world, BlockPos pos, BlockState state, Block neighbor) { }
    public void onBlockHarvested(World world, BlockPos pos, BlockState state, Player player) { if (player instanceof PlayerEntity) onBlockHarvested((BaseLevel) world, pos, state, (PlayerEntity) player); }
    public void harvestBlock(World world, BlockPos pos, BlockState state) { }
    public void harvestBlock(World world, BlockPos pos, IBlockState state, Player player) { }
    // Hands on to the BaseLevel form (see createNewTileEntity).
    public TileEntity createTileEntity(World world, int meta) { return createTileEntity((BaseLevel) world, meta); }
    public BlockState onBlockPlaced(World world, BlockPos pos, Direction facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) { return onBlockPlaced((BaseLevel) world, new BlockPosition(pos), facing, hitX, hitY, hitZ, meta, (EntityLiving) placer); }
    public ActionResult onBlockPlaced(BaseLevel world, BlockPos pos, PlacementInfo first, PlacementInfo second) { return null; }
    public ActionResult collisionRayTrace(BaseLevel world, BlockPos pos, Vector3d2 start, Vector3d2 end) { return null; }
    public boolean canConnectTo(World world, BlockPos pos, BlockState state, PlayerEntity player, Direction side, float hitX, float hitY, float hitZ) { return onBlockActivated(world, pos, state, (EntityPlayer) player, side, hitX, hitY, hitZ); }
    public void randomTick(World world, BlockPos pos, BlockState state, Random random) { randomTick((BaseLevel) world, pos, state, random); }
    public void onBlockBroken(World world, BlockPos pos, BlockState state, EntityLivingBase placer, ItemStack stack) { }
    public int getSignalStrength(World world, BlockPos pos) { return 0; }
    public Item getItem(World world, BlockPos pos) { return getPickedItem((BaseLevel) world, pos); }
    public boolean eventReceived(World world, BlockPos pos, BlockState state, int eventId, int eventParam) { return false; }
    public int getMetadata(BaseLevel world, BlockPos pos) { return getMetaFromState(world.getBlockState(pos)); }
    public boolean canBlockStay(World world, BlockPos pos) { return canBlockStay((BaseLevel) world, pos); }
    public Item getDroppedItem(World world, BlockPos pos) { return getItem(world, pos); }
    public Item getItemDropped(IBlockState state, Random random, int fortune) { return getItemDropped((BlockState) state, random, fortune); }
    protected ItemStack getItemDropped(IBlockState state) { return null; }
    public TileEntity getPlantTileForType(World world, int plant) { return null; }
    public boolean useBonemeal(World world, BlockPos pos, IBlockState state, Player player, Facing side, float hitX, float hitY, float hitZ) { return false; }
    public void checkAndDropBlock(World world, BlockPos pos, IBlockState state, Block neighbor) { }
    public void breakBlock(World world, BlockPos pos, IBlockState state) { breakBlock(world, new BlockPosition(pos), (BlockState) state); }
    // The damage of the item the pick-block key gives: the damage the block's drop takes (damageDropped).
    public int getDroppedMeta(World world, BlockPos pos) { return damageDropped(world.getBlockState(pos)); }
    // The tint hands on to getQuantityDropped of a WorldAccessor, the name the crop block writes its grass colour under.
    public int colorMultiplier(BlockAccess world, BlockPos pos, int pass) { return getQuantityDropped(world, pos, pass); }
    public int getQuantityDropped(WorldAccessor world, BlockPos pos, int pass) { return 0xFFFFFF; }
    public IBlockState getActualState(IBlockState state, BlockAccess world, BlockPos pos) { return state; }
    public Item getRandomFeature(WorldView world, Random random, int index) { return null; }
    public Item getSnowFeature(BaseLevel world, BlockPos pos) { return getItemDropped(world, pos); }
    public int getTreeCount(Random random) { return 1; }
    public int getSpawnWeight() { return 3; }
    public void decorate(BaseLevel world, BlockPos pos, WorldView view, float chunkX, int chunkZ) { }
    public int getBaseWeight() { return 0; }
    public int getStateWeight(BlockState state) { return getBaseWeight(); }
    public Item createTileEntity(ItemInstance state, Random random, int fortune) { return null; }
    public boolean isSourceWithoutFlow(ItemInstance state, boolean flag) { return false; }
    // The comparator reads the block behind it by this name; blocks give it as getComparatorInputOverride.
    public int getWeakPower(World world, BlockPos pos) { return getComparatorInputOverride(world, pos); }
    public boolean isSideSolid(IBlockAccess world, BlockPos pos, Direction side) { return isOpaqueCube(); }
    // The trap door asks its shape of a world under this form and writes it with a WorldAccessor.
    public void updateShape(IBlockAccess world, BlockPos pos) { updateShape((WorldAccessor) world, pos); }
    /** Its one caller (a door half found broken, already cleared) drops the block here, with the number as fortune. */
    public boolean updateState(BaseLevel world, BlockPos pos, BlockState state, int flags) { dropBlockAsItem(world, pos, state, flags); return true; }
    // Dropping a given stack puts it in a server world as an item entity.
    public void dropBlockAsItem(BaseLevel world, BlockPos pos, ItemStack stack) { if (world instanceof World && !world.isRemote) spawnAsEntity((World) world, pos, stack); }
    public void dropBlockAsItem(BaseLevel world, BlockPos pos, BlockState state, int fortune) { dropBlockAsItemWithChance(world, pos, state, 1.0F, fortune); }
    public void dropBlock(BaseLevel world, BlockPos pos, BlockState state, int fortune) { dropBlockAsItem(world, pos, state, fortune); }
    /** Stores the state at the position in the world. */
    public boolean setBlockState(BaseLevel world, BlockPos pos, BlockState state) { return world.setBlockState(pos, state); }
    public int getBlockColor(WorldAccessor world, BlockPos pos, int tintIndex) { return colorMultiplier(world, pos, tintIndex); }
    // On a server world the experience a broken block gives lies at its centre as orbs,
    // split as the first-commit dragon splits its experience (ExperienceOrb.getXPSplit).
    public void dropXpOnBlockBreak(BaseLevel world, BlockPos pos, int amount) {
        while (!world.isRemote && amount > 0) {
            int split = ExperienceOrb.getXPSplit(amount);
            amount -= split;
            world.spawnEntityInWorld(new ExperienceOrb(world, pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D, split));
        }
    }
    // The count by fortune hands on to getQuantityDropped, a name first-commit blocks override.
    public int quantityDropped(int fortune, Random random) { return getQuantityDropped(random); }
    public int quantityDroppedWithBonus(Random random) { return quantityDropped(random); }
    // The quartz block (LogBlock) writes the stack of a state as getItemDropped of an IBlockState.
    protected ItemStack createStackedBlock(BlockState state) { ItemStack stack = state instanceof IBlockState ? getItemDropped((IBlockState) state) : null; return stack != null ? stack : new ItemStack(this, 1, getMetaFromState(state)); }
    public Block2 setCreativeTab(CreativeTabs tab) { this.creativeTab = tab; return this; }
    public CreativeTabs getCreativeTab() { return creativeTab; }
    /** A tab given under its base type is kept when it is a CreativeTabs; any other (or none) clears it. */
    public Block2 setCreativeTab(CreativeTab tab) { this.creativeTab = tab instanceof CreativeTabs ? (CreativeTabs) tab : null; return this; }
    public Block2 setCategory(CreativeTabs tab) { return setCreativeTab(tab); }
    /** Full light (15) when on, none when off. */
    protected Block2 setLightLevelHigh(boolean high) { this.lightValue = high ? 15 : 0; return this; }

    // The sound a block is given, using it (the caller collects what
    // happens), whether it may be put at a position, and growing trees around it (the game's work, so nothing here).
    protected SoundType soundType = stepSound;

    protected Block2 setSoundType(SoundType soundType) { this.soundType = this.stepSound = soundType; return this; }
    public boolean canBeCrossedBy(World world, BlockPos pos, BlockState state, Collector collector, Direction side, float hitX, float hitY, float hitZ) { return false; }
    public boolean canUse(BaseLevel world, BlockPos pos) { return canPlaceBlockAt(world, pos); }
    // The experience the spawner block (ForestBiome) drops as it breaks, under the name generateTrees.
    protected void generateTrees(BaseLevel world, BlockPos pos, int amount) { dropXpOnBlockBreak(world, pos, amount); }

    @Override
    public String toString() {
        return "Block{" + getName() + "}";
    }

    /** A block's step sound: a name, volume and pitch. */
    public static class SoundType {
        private final String name;
        private final float volume;
        private final float pitch;

        public SoundType(String name, float volume, float pitch) {
            this.name = name;
            this.volume = volume;
            this.pitch = pitch;
        }

        public String getSoundName() { return "step." + name; }
        public String getBreakSound() { return "dig." + name; }
        public String getPlaceSound() { return getBreakSound(); }
        public float getVolume() { return volume; }
        public float getPitch() { return pitch; }
    }

    /** Objects by id and by name. */
    public static class Registry implements Iterable {
        private final Map<Integer, Object> byId = new HashMap<Integer, Object>();
        private final Map<Object, Object> byName = new HashMap<Object, Object>();
        private final Map<Object, Integer> idOf = new IdentityHashMap<Object, Integer>();
        private final Map<Object, String> nameOf = new IdentityHashMap<Object, String>();

        public void register(int id, String name, Object value) {
            byId.put(id, value);
            byName.put(name, value);
            idOf.put(value, id);
            nameOf.put(value, name);
        }

        /** The registry entry for a value: its id (-1 when unregistered) paired with the value. */
        public <T> Map.Entry<Integer, T> getIdFor(T value) {
            Integer id = idOf.get(value);
            return new java.util.AbstractMap.SimpleEntry<Integer, T>(id == null ? -1 : id, value);
        }

        /** The value under a name, given plain or as the key getKey gives for it ("minecraft:" and the name). */
        public Object getObject(Object name) {
            if (name == null || byName.containsKey(name.toString())) return byName.get(name == null ? null : name.toString());
            ResourceLocation key = new ResourceLocation(name.toString());
            return key.getResourceDomain().equals("minecraft") ? byName.get(key.getResourcePath()) : null;
        }
        public String getNameForObject(Object value) { return nameOf.get(value); }
        public Object getKey(Object value) { String name = nameOf.get(value); return name == null ? null : new ResourceLocation(name); }
        public int getIDForObject(Object value) { Integer id = idOf.get(value); return id == null ? -1 : id; }
        public String get(Object value) {
            // A block state gets a name the first time it is asked for,
            // so the packet's read finds the state again under the name its write sent.
            if (value instanceof BlockState && !nameOf.containsKey(value)) {
                String name = "state_" + nameOf.size();
                byName.put(name, value);
                nameOf.put(value, name);
            }
            return nameOf.get(value);
        }

        @Override
        public Iterator iterator() { return byId.values().iterator(); }
    }

    /** Gives each block state an id the first time it is asked for. */
    public static class StateIds {
        private final List<BlockState> states = new ArrayList<BlockState>();

        // Id 0 is the state of air (under the name a block storage reads), as a storage's empty (zero) entries read it.
        public int getId(BlockState state) {
            getStates();
            int id = states.indexOf(state);
            if (id < 0) {
                states.add(state);
                id = states.size() - 1;
            }
            return id;
        }

        public Object getByIndex(int id) { return id >= 0 && id < getStates().size() ? states.get(id) : null; }
        public List getStates() { if (states.isEmpty()) states.add(Blocks.air.getDefaultState()); return states; }
    }

    // Its bounds setter and its power setter under the names it
    // uses.
    public void checkLight(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        setBlockBounds(minX, minY, minZ, maxX, maxY, maxZ);
    }

    // The button writes its drop as an unsupported block (before the position is set to air,
    // as the hook's dropBlock(world, pos, state, 0)) under this name, so it drops the block as an item.
    protected void setPowerState(BaseLevel world, BlockPos pos, BlockState state, int power) {
        dropBlockAsItem(world, pos, state, power);
    }
}
