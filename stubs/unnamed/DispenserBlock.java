// Stand-in for the game's dispenser block: keeps the table of dispense behaviours by item and reads the facing kept in
// the low three bits of the metadata. Powered by a neighbour change it asks for an update; the update fires a stack
// from its tile entity by the behaviour for the stack's item.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class DispenserBlock extends Block {
    /** Dispense behaviours by item. */
    public static final BehaviorRegistry behaviorRegistry = new BehaviorRegistry();

    // The state keeps the metadata it is made from (0 to 15), facing in the low bits.
    public static final PropertyInteger META = PropertyInteger.create("meta", 0, 15);

    public DispenserBlock(Material material) {
        super(material);
    }

    // The metadata is kept in the state, as the facing is read from it.
    @Override
    protected BlockStateContainer createBlockState() { return new BlockStateContainer(this, META); }

    @Override
    public BlockState getStateFromMeta(int meta) { return getDefaultState().withProperty(META, Integer.valueOf(meta)); }

    @Override
    public int getMetaFromState(BlockState state) { return ((Integer) state.getValue(META)).intValue(); }

    // A dispenser set in a world keeps its stacks in its own tile entity.
    @Override
    public TileEntity createTileEntity(BaseLevel world, int meta) { return new DispenserTileEntity(); }

    // The dispenser (and dropper) takes a use on both sides, as the chest does, so a held block is not
    // placed against it.
    @Override
    public boolean onBlockActivated(World worldIn, BlockPos pos, BlockState state, EntityPlayer playerIn, Direction side, float hitX, float hitY, float hitZ) { return true; }

    // A neighbour change that finds it newly powered asks the world for an update, and the
    // metadata's bit 8 (above the facing's three) keeps that it is powered until a change finds it unpowered, so a
    // dispenser told again during one press, its own shot's change in front included, fires once.
    @Override
    public void neighborChanged(BaseLevel world, BlockPos pos, BlockState state, Block2 neighbor) {
        int meta = getMetaFromState(state);
        boolean powered = world.isBlockPowered(pos);
        if (powered && (meta & 8) == 0) world.scheduleUpdate(pos, this, tickRate(world));
        if (powered != ((meta & 8) != 0)) world.setBlockState(pos, getStateFromMeta(meta ^ 8), 4);
    }

    // The update hands the stack in the tile entity's random slot to the behaviour
    // for its item, and puts back what the behaviour leaves (an emptied stack leaves the slot empty).
    @Override
    public void updateTick(World world, BlockPos pos, BlockState state, Random random) {
        TileEntity tileEntity = world.getBlockEntity(pos);
        int slot = tileEntity instanceof DispenserTileEntity ? ((DispenserTileEntity) tileEntity).getRandomSlot() : -1;
        if (slot < 0) return;
        DispenserTileEntity inventory = (DispenserTileEntity) tileEntity;
        ItemStack stack = inventory.getStackInSlot(slot);
        ItemStack left = dispense(new Source(world, pos, getMetaFromState(state), inventory), stack);
        inventory.setInventorySlotContents(slot, left != null && left.stackSize > 0 ? left : null);
    }

    // The stack is fired by the behaviour for its item (the dropper's block drops it instead).
    protected ItemStack dispense(BlockSource source, ItemStack stack) {
        return behaviorRegistry.getObject(stack.getItem()).dispense(source, stack);
    }

    /** The facing kept in the metadata's low three bits. */
    public static Direction getFacing(int meta) {
        return Direction.fromIndex(meta & 7);
    }

    /** A map from item to behaviour, with a default for items that have none. */
    public static class BehaviorRegistry {
        private final Map<Object, Object> entries = new HashMap<Object, Object>();

        public void putObject(Object key, Object value) { entries.put(key, value); }

        // The behaviour for an item; the default one (it throws one item out of the face) when none.
        private final DispenseBehavior defaultBehavior = new DispenseBehavior();
        public ItemThrowAction getObject(Object key) { return entries.containsKey(key) ? (ItemThrowAction) entries.get(key) : defaultBehavior; }
    }

    // The dispenser's world, position, metadata and tile entity as a behaviour sees them.
    // It also tells the side it faces, as the number of its facing.
    // It is also the use context the first-commit command block behaviour
    // (ItemUseAction) reads: the dispenser's position and the metadata that holds its facing.
    private static class Source implements ItemUseContext, UseContext {
        private final World world;
        private final BlockPos pos;
        private final int meta;
        private final TileEntity tileEntity;

        Source(World world, BlockPos pos, int meta, TileEntity tileEntity) {
            this.world = world;
            this.pos = pos;
            this.meta = meta;
            this.tileEntity = tileEntity;
        }

        public World getWorld() { return world; }
        public BlockPos getBlockPos() { return pos; }
        public BlockPos getPos() { return pos; }
        public BlockPos getPosition() { return pos; }
        public int getBlockMetadata() { return meta; }
        public int getBlockMeta() { return meta; }
        public int getMetadata() { return meta; }
        public TileEntity getBlockTileEntity() { return tileEntity; }
        public int getSide() { return getFacing(meta).ordinal(); }
        public BlockPosition getPlayer() { return pos instanceof BlockPosition ? (BlockPosition) pos : new BlockPosition(pos); }
        public int getHand() { return meta; }
    }
}
