package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class CropBlock extends Block {
    public static final PropertyInteger LEVEL = PropertyInteger.create("level", 0, 3);
    public static final PropertyInteger AGE = PropertyInteger.create("age", 0, 15);
    private static final String CLASS_ID = "CL_00000213";

    public CropBlock() {
        super(BlockProperties.flagsLightHigh);
        this.setDefaultState(this.blockState.getBaseState().withProperty(LEVEL, 0));
    }

    @Override
    public void addCollisionBoxes(BaseLevel level, BlockPos blockPos, BlockState blockState, BoundingBox boundingBox, List list, Entity2 entity) {
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.3125F, 1.0F);
        super.addCollisionBoxes(level, blockPos, blockState, boundingBox, list, entity);
        float f = 0.125F;
        this.setBlockBounds(0.0F, 0.0F, 0.0F, f, 1.0F, 1.0F);
        super.addCollisionBoxes(level, blockPos, blockState, boundingBox, list, entity);
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, f);
        super.addCollisionBoxes(level, blockPos, blockState, boundingBox, list, entity);
        this.setBlockBounds(1.0F - f, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        super.addCollisionBoxes(level, blockPos, blockState, boundingBox, list, entity);
        this.setBlockBounds(0.0F, 0.0F, 1.0F - f, 1.0F, 1.0F, 1.0F);
        super.addCollisionBoxes(level, blockPos, blockState, boundingBox, list, entity);
        this.setDefaultBounds();
    }

    @Override
    public void setDefaultBounds() {
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }

    @Override
    public boolean canProvidePower() {
        return false;
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public void updateTick(BaseLevel level, BlockPos blockPos, BlockState blockState, Entity2 entity) {
        int i = (Integer) blockState.getValue(LEVEL);
        float f = (float) blockPos.getY() + (float) (6 + 3 * i) / 16.0f;
        if (!level.isRemote && entity.isLiving() && i > 0) {
            if (entity.getEntityBoundingBox().minY <= (double) f) {
                entity.trample();
                this.setLevel(level, blockPos, blockState, i - 1);
            }
        }
    }

    @Override
    public boolean onBlockActivated(BaseLevel level, BlockPos blockPos, BlockState blockState, PlayerEntity player, Direction side, float f, float f2, float f3) {
        if (level.isRemote) {
            return true;
        }
        ItemStack itemStack = player.inventory.getCurrentItem();
        if (itemStack == null) {
            return true;
        }
        int i = (Integer) blockState.getValue(LEVEL);
        Item item = itemStack.getItem();
        if (item == Items.seeds) {
            if (i < 3) {
                if (!player.abilities.instabuild) {
                    player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Items.seedsRemainder));
                }
                this.setLevel(level, blockPos, blockState, 3);
            }
            return true;
        }
        if (item == Items.bonemeal) {
            if (i > 0) {
                if (!player.abilities.instabuild) {
                    ItemStack itemStack2 = new ItemStack(Items.crop, 1, 0);
                    if (!player.inventory.addItemStackToInventory(itemStack2)) {
                        level.spawnEntity(new EntityItem(level, (double) blockPos.getX() + 0.5, (double) blockPos.getY() + 1.5, (double) blockPos.getZ() + 0.5, itemStack2));
                    } else if (player instanceof EntityPlayerMP) {
                        ((EntityPlayerMP) player).syncMovement(player.movementHelper);
                    }

                    itemStack.stackSize--;
                    if (itemStack.stackSize <= 0) {
                        player.inventory.setInventorySlotContents(player.inventory.currentItem, null);
                    }
                }

                this.setLevel(level, blockPos, blockState, i - 1);
            }
            return true;
        }
        if (i > 0 && item instanceof ArmorItem) {
            ArmorItem armorItem = (ArmorItem) item;
            if (armorItem.getMaterial() == ItemMaterial.LEATHER && armorItem.isValidFor(itemStack)) {
                armorItem.consume(itemStack);
                this.setLevel(level, blockPos, blockState, i - 1);
                return true;
            }
        }
        if (i > 0 && item instanceof BannerItem && BannerPatterns.getPatternCountOf(itemStack) > 0) {
            ItemStack itemStack3 = itemStack.copy();
            itemStack3.stackSize = 1;
            BannerPatterns.consumeTopLayer(itemStack3);
            if (itemStack.stackSize <= 1 && !player.abilities.instabuild) {
                player.inventory.setInventorySlotContents(player.inventory.currentItem, itemStack3);
            } else {
                if (!player.inventory.addItemStackToInventory(itemStack3)) {
                    level.spawnEntity(new EntityItem(level, (double) blockPos.getX() + 0.5, (double) blockPos.getY() + 1.5, (double) blockPos.getZ() + 0.5, itemStack3));
                } else if (player instanceof EntityPlayerMP) {
                    ((EntityPlayerMP) player).syncMovement(player.movementHelper);
                }

                if (!player.abilities.instabuild) {
                    itemStack.stackSize--;
                }
            }
            if (!player.abilities.instabuild) {
                this.setLevel(level, blockPos, blockState, i - 1);
            }
            return true;
        }
        return false;
    }

    public void setLevel(BaseLevel level, BlockPos blockPos, BlockState blockState, int i) {
        level.setBlockState(blockPos, blockState.withProperty(LEVEL, MathHelper3.clamp(i, 0, 3)), 2);
        level.markBlockForUpdate(blockPos, this);
    }

    @Override
    public void randomTick(BaseLevel level, BlockPos blockPos) {
        if (level.random.nextInt(20) == 1) {
            BlockState state = level.getBlockState(blockPos);
            if ((Integer) state.getValue(LEVEL) < 3) {
                level.setBlockState(blockPos, state.cycleProperty(LEVEL), 2);
            }
        }
    }

    @Override
    public Item getItemDropped(BlockState blockState, Random random, int i) {
        return Items.wheat;
    }

    @Override
    public Item getPickBlock(BaseLevel level, BlockPos blockPos) {
        return Items.wheat;
    }

    @Override
    public boolean isFullCube() {
        return true;
    }

    @Override
    public int getMetadata(BaseLevel level, BlockPos blockPos) {
        return (Integer) level.getBlockState(blockPos).getValue(LEVEL);
    }

    @Override
    public BlockState getStateFromMeta(int i) {
        return this.getDefaultState().withProperty(LEVEL, i);
    }

    @Override
    public int getMetaFromState(BlockState blockState) {
        return (Integer) blockState.getValue(LEVEL);
    }

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, LEVEL);
    }

    public void updateTick(BaseLevel world, BlockPos pos, BlockState state, Random rand)
    {
        if ((world.getBlockState(pos.down()).getBlock() == Blocks.REEDS || CropBlock.this.checkAndDrop(world, pos, state)) && world.isAirBlock(pos.up()))
        {
            int i = 1;

            while (world.getBlockState(pos.down(i)).getBlock() == CropBlock.this)
            {
                ++i;
            }

            if (i < 3)
            {
                int j = (Integer)state.getValue(AGE);

                if (j == 15)
                {
                    world.setBlockState(pos.up(), CropBlock.this.getDefaultState());
                    world.setBlockState(pos, state.withProperty(AGE, 0), 4);
                }
                else
                {
                    world.setBlockState(pos, state.withProperty(AGE, j + 1), 4);
                }
            }
        }
    }

    public boolean canPlaceBlockAt(BaseLevel world, BlockPos pos)
    {
        Block block = world.getBlockState(pos.down()).getBlock();

        if (block == this)
        {
            return true;
        }
        else if (block != Blocks.FARMLAND && block != Blocks.GRASS && block != Blocks.DIRT)
        {
            return false;
        }
        else
        {
            Iterator iterator = DirectionPlane.HORIZONTAL.iterator();
            Direction enumfacing;

            do
            {
                if (!iterator.hasNext())
                {
                    return false;
                }

                enumfacing = (Direction)iterator.next();
            }
            while (world.getBlockState(pos.offset(enumfacing).down()).getBlock().getMaterial() != BlockProperties.flagsLitCollidable);

            return true;
        }
    }

    public void neighborChanged(BaseLevel world, BlockPos pos, BlockState state, Block neighborBlock)
    {
        this.checkAndDrop(world, pos, state);
    }

    protected final boolean checkAndDrop(BaseLevel world, BlockPos pos, BlockState state)
    {
        if (this.canGrowAt(world, pos))
        {
            return true;
        }
        else
        {
            this.dropBlockAsItem(world, pos, state, 0);
            world.setBlockToAir(pos);
            return false;
        }
    }

    public boolean canGrowAt(BaseLevel world, BlockPos pos)
    {
        return this.canPlaceBlockAt(world, pos);
    }

    public BoundingBox getCollisionBoundingBox(BaseLevel world, BlockPos pos, BlockState state) {
        return null;
    }
    
    /**
     * Gets an item for the block being called on.
     */
    public Item getPickedItem(BaseLevel world, BlockPos pos)
    {
        return Items.SEEDS;
    }

    /**
     * Returns the biome's grass color at the given position.
     */
    public int getQuantityDropped(WorldAccessor worldIn, BlockPos pos, int blackModelID)
    {
        return worldIn.getBiome(pos).getGrassColorAt(pos);
    }

    public RenderLayer getRenderLayer()
    {
        return RenderLayer.CUTOUT;
    }
}
