/*
 * A flower-pot block whose planted item and damage value live in a PotTileEntity at its position,
 * not in block metadata. useBonemeal takes the player's held item and, if it is accepted, plants
 * it in an empty pot and uses one item unless the player has instabuild. Breaking drops the plant
 * as well as the pot. getActualState reads the tile to choose the CONTENTS value, and
 * colorMultiplier borrows the planted block's tint. Staying in place depends on a solid top
 * surface directly below.
 */
package unnamed;

import java.util.Random;

public class PlantBlock2 extends ContainerBlock
{
    /**
     * Stored in state and returned by getMetaFromState; nothing here sets it beyond the default 0.
     */
    public static final IntProperty LEGACY_DATA = IntProperty.create("legacy_data", 0, 15);
    /**
     * Not kept as metadata: getActualState recomputes it from the tile entity on each lookup, and
     * the default is EMPTY.
     */
    public static final EnumProperty CONTENTS = EnumProperty.create("contents", PotContents.class);
    private static final String __OBFID = "CL_00000247";

    public PlantBlock2()
    {
        super(BlockProperties.flagsNoCollisionFull);
        this.setDefaultState(this.stateBuilder.getBaseState().withProperty(CONTENTS, PotContents.EMPTY).withProperty(LEGACY_DATA, 0));
        this.updateBounds();
    }
    
    @Override
    public void updateBounds()
    {
        float size = 0.375f;
        float half = size/2f;
        // Centres a box 0.375 wide on the block: x and z run from 0.3125 to 0.6875, and y from 0
        // to 0.375.
        this.setBlockBounds(0.5f-half,0f,0.5f-half, 0.5f+half,size,0.5f+half);
    }
    
    /**
     * Whether this block is a full cube.
     */
    @Override
    public boolean isFullCube()
    {
        return false;
    }

    /**
     * The type of render function called.
     */
    @Override
    public int getRenderType()
    {
        return 3;
    }

    /**
     * Whether this block is an opaque cube.
     */
    @Override
    public boolean isOpaqueCube()
    {
        return false;
    }

    /**
     * Get the Color Multiplier for rendering based on the position
     */
    @Override
    public int colorMultiplier(BlockAccess worldIn, BlockPos pos, int renderPass)
    {
        // With no pot tile, or a planted item that is not an ItemBlock, the result is 16777215
        // (0xFFFFFF, all channels full); otherwise the planted block's own multiplier at this
        // position is used.
        TileEntity container = worldIn.getBlock(pos);
        if (!(container instanceof PotTileEntity))
        {
            return 16777215;
        }
        else
        {
            PotTileEntity plant = (PotTileEntity)container;
            Item item = plant.getPlantBlock();
            if (item instanceof ItemBlock)
            {
                return Block.getBlockFromItem(item).colorMultiplier(worldIn, pos, renderPass);
            }
            else
            {
                return 16777215;
            }
        }
    }
    
    @Override
    public boolean useBonemeal(World world, BlockPos pos, IBlockState state, Player player, Facing side, float HP1, float HP2, float HP3)
    {
        // Only a non-null held stack whose item is an ItemBlock can be planted; anything else
        // leaves the pot unchanged and returns false.
        final ItemStack held = player.inventory.getCurrentItem();
        if    (held == null
            || !(held.getItem() instanceof ItemBlock))
        {
            return false;
        }
        final PotTileEntity tile = this.getTileEntity(world,pos);
        if (tile == null)
            return false;
        // An occupied pot refuses a second plant.
        if (tile.getPlantBlock() != null)
        {
            return false;
        }
        // The block comes from the held item, and the stack's damage value is checked as its meta.
        if (!this.canPlantOn(Block.getBlockFromItem(held.getItem()),held.getDamage()))
        {
            return false;
        }
        // Stores the item and damage, flags the tile as changed and notifies the neighbours so the
        // new contents take effect.
        tile.setPlant(held.getItem(),held.getDamage());
        tile.markDirty();
        world.updateNeighbourBlocks(pos);
        // Outside instabuild one item is used; when the count reaches zero the selected inventory
        // slot is set to null.
        if (!player.abilities.instabuild)
        {
            if (--held.stackSize <= 0)
            {
                player.inventory.setInventorySlotContents(player.inventory.currentItem, (ItemStack)null);
            }
        }
        return true;
    }
    private boolean canPlantOn(Block block,int meta)
    {
        // The seven listed blocks are accepted with any meta; every other block is accepted only
        // if it is tallgrass with the fern meta, so stone or tallgrass of any other meta returns
        // false.
        return block != Blocks.yellowFlower   // yellow flower
            && block != Blocks.redFlower      // red flower
            && block != Blocks.cactus           // cactus
            && block != Blocks.brownMushroom     // brown mushroom
            && block != Blocks.redMushroom      // red mushroom
            && block != Blocks.sapling         // sapling
            && block != Blocks.deadbush        // deadbush
            ? block == Blocks.tallgrass         // longgrass
               && meta == TallGrassType.FERN.getMeta()
            : true;
    }
    
    @Override
    public Item getDroppedItem(World world, BlockPos pos)
    {
        PotTileEntity tile = this.getTileEntity(world,pos);
        // A missing tile or an empty pot gives the pot item; a planted pot gives the plant's item,
        // and getDroppedMeta supplies its damage by the same rule.
        return (tile == null || tile.getPlantBlock() == null)
            ? Items.flowerPot 
            : tile.getPlantBlock();
    }
    @Override
    public int getDroppedMeta(World world,BlockPos pos)
    {
        PotTileEntity tile = this.getTileEntity(world,pos);
        return tile == null || tile.getPlantBlock() == null
            ? 0
            : tile.getPlantMeta();
    }
    
    @Override
    public boolean canBeReplaced()
    {
        return true;
    }
    
    @Override
    public boolean canBlockStay(World world,BlockPos pos)
    {
        // Both the base check and a solid top surface on the block below must hold.
        return    super.canBlockStay(world,pos)
               && World.hasSolidTopSurface(world, pos.down());
    }
    @Override
    public void checkAndDropBlock(World world, BlockPos pos, IBlockState state, Block blk)
    {
        // Once the support below is gone, the pot drops as an item and its space becomes air; the
        // blk argument is not consulted.
        if (!World.hasSolidTopSurface(world, pos.down()))
        {
            this.dropBlockAsItem(world, pos, state, 0);
            world.setBlockToAir(pos);
        }
    }
    
    @Override
    public void breakBlock(World world, BlockPos pos, IBlockState state)
    {
        PotTileEntity tile = this.getTileEntity(world,pos);
        if  (  tile != null 
            && tile.getPlantBlock() != null)
        {
            // The plant is read from the tile and dropped as one item with its meta before
            // super.breakBlock runs.
            this.dropItem(world,pos,new ItemStack(tile.getPlantBlock(),1,tile.getPlantMeta()));
        }
        super.breakBlock(world,pos,state);
    }
    @Override
    public void harvestBlock(World world, BlockPos pos, IBlockState state, Player player)
    {
        super.harvestBlock(world,pos,state,player);
        
        // For instabuild players the plant is cleared after the base harvest, with the item set to
        // null and the meta to 0.
        if (player.abilities.instabuild)
        {
            PotTileEntity tile = this.getTileEntity(world,pos);
            if (tile != null)
            {
                tile.setPlant((Item)null,0);
            }
        }
    }
    /**
     * Returns the item dropped when the block is destroyed.
     */
    @Override
    public Item getItemDropped(IBlockState state, Random rand, int fortune)
    {
        return Items.flowerPot;
    }
    private PotTileEntity getTileEntity(World world, BlockPos pos)
    {
        TileEntity ent = world.getBlock(pos);
        // Returns null both when no tile exists and when the tile is of another type, so callers
        // need only one null check.
        return !(ent instanceof PotTileEntity)
            ? null
            : (PotTileEntity)ent;
    }
    /**
     * @param plant 0=air,<br>
     *              1=red flower,<br>
     *              2=yellow flower,<br>
     *              3=oak sapling,<br>
     *              4=spruce sapling,<br>
     *              5=birch sapling,<br>
     *              6=jungle sapling,<br>
     *              7=red mushroom,<br>
     *              8=brown mushroom,<br>
     *              9=cactus,<br>
     *              10=deadbush,<br>
     *              11=fern,<br>
     *              12=acacia sapling,<br>
     *              13=darkoak sapling
     */
    @Override
    public TileEntity getPlantTileForType(World world, int plant)
    {
        // Codes outside 1..13, including 0, leave block null and meta 0; cases with no meta
        // assignment (2 and 7 to 10) also keep meta 0.
        Block block = null;
        int meta = 0;
        switch (plant)
        {
            case 1: block = Blocks.redFlower;
                    meta  = FlowerType.POPPY.getMeta();
                    break;
            case 2: block = Blocks.yellowFlower;
                    break;
            case 3: block = Blocks.sapling;
                    meta  = WoodType.OAK.getMetadata();
                    break;
            case 4: block = Blocks.sapling;
                    meta  = WoodType.SPRUCE.getMetadata();
                    break;
            case 5: block = Blocks.sapling;
                    meta  = WoodType.BIRCH.getMetadata();
                    break;
            case 6: block = Blocks.sapling;
                    meta  = WoodType.JUNGLE.getMetadata();
                    break;
            case 7: block = Blocks.redMushroom;
                    break;
            case 8: block = Blocks.brownMushroom;
                    break;
            case 9: block = Blocks.cactus;
                    break;
            case 10:block = Blocks.deadbush;
                    break;
            case 11:block = Blocks.tallgrass;
                    meta  = TallGrassType.FERN.getMeta();
                    break;
            case 12:block = Blocks.sapling;
                    meta  = WoodType.ACACIA.getMetadata();
                    break;
            case 13:block = Blocks.sapling;
                    meta  = WoodType.DARK_OAK.getMetadata();
                    break;
        }
        // The tile is built from the block's item form; code 11, for example, gives the tallgrass
        // item with the fern meta.
        return new PotTileEntity(Item.getItemFromBlock(block),meta);
    }
    @Override
    protected BlockStateContainer createBlockState()
    {
        // The state container holds exactly CONTENTS and LEGACY_DATA.
        return new BlockStateContainer(this,CONTENTS,LEGACY_DATA);
    }
    @Override
    public int getMetaFromState(IBlockState state)
    {
        // Only LEGACY_DATA becomes metadata; CONTENTS is always derived from the tile.
        return (Integer)state.getValue(LEGACY_DATA);
    }
    @Override
    public IBlockState getActualState(IBlockState state, BlockAccess world, BlockPos pos)
    {
        // Starts as EMPTY and changes only when the tile holds an ItemBlock whose block matches
        // one of the branches below; any other block leaves it EMPTY.
        PotContents content = PotContents.EMPTY;
        TileEntity container = world.getBlock(pos);
        if (container instanceof PotTileEntity)
        {
            PotTileEntity plant = (PotTileEntity)container;
            Item item = plant.getPlantBlock();
            if (item instanceof ItemBlock)
            {
                int meta = plant.getPlantMeta();
                Block block = Block.getBlockFromItem(item);
                if (block == Blocks.sapling)
                {
                	// Sapling meta is decoded through WoodType, and a type with no case here gives
                	// EMPTY.
                	switch (WoodType.byMetadata(meta))
                	{
                		case OAK:       content = PotContents.OAK_SAPLING; break;
                		case SPRUCE:    content = PotContents.SPRUCE_SAPLING; break;
                		case BIRCH:     content = PotContents.BIRCH_SAPLING; break;
                		case JUNGLE:    content = PotContents.JUNGLE_SAPLING; break;
                		case ACACIA:    content = PotContents.ACACIA_SAPLING; break;
                		case DARK_OAK:  content = PotContents.DARK_OAK_SAPLING; break;
                		default:        content = PotContents.EMPTY;
                	}
                }
                else if (block == Blocks.tallgrass)
                {
                	// Tallgrass meta maps directly: 2 gives FERN, 0 gives DEAD_BUSH, and 1, 3 or
                	// any other value gives EMPTY.
                	switch (meta)
                	{
                		case 2:  content = PotContents.FERN; break;
                		case 0:  content = PotContents.DEAD_BUSH; break;
                		
                		case 1:  case 3: default:
                			content = PotContents.EMPTY; break;
                	}
                }
                else if (block == Blocks.yellowFlower)
                {
                	content = PotContents.DANDELION;
                }
                else if (block == Blocks.redFlower)
                {
                	// Red flower meta is resolved to a FlowerType within the red colour group;
                	// each listed type maps to its namesake and anything else to EMPTY.
                	switch (FlowerType.getType(FlowerColor.RED, meta))
                	{
                		case POPPY:        content = PotContents.POPPY; break;
                		case BLUE_ORCHID:  content = PotContents.BLUE_ORCHID; break;
                		case ALLIUM:       content = PotContents.ALLIUM; break;
                		case HOUSTONIA:    content = PotContents.HOUSTONIA; break;
                		case RED_TULIP:    content = PotContents.RED_TULIP; break;
                		case ORANGE_TULIP: content = PotContents.ORANGE_TULIP; break;
                		case WHITE_TULIP:  content = PotContents.WHITE_TULIP; break;
                		case PINK_TULIP:   content = PotContents.PINK_TULIP; break;
                		case OXEYE_DAISY:  content = PotContents.OXEYE_DAISY; break;
                		default: content = PotContents.EMPTY;
                	}
                }
                else if (block == Blocks.redMushroom)
                {
                	content = PotContents.MUSHROOM_RED;
                }
                else if (block == Blocks.brownMushroom)
                {
                	content = PotContents.MUSHROOM_BROWN;
                }
                else if (block == Blocks.deadbush)
                {
                	content = PotContents.DEAD_BUSH;
                }
                else if (block == Blocks.cactus)
                {
                	content = PotContents.CACTUS;
                }
            }
        }
        // Only CONTENTS is replaced; LEGACY_DATA keeps its incoming value.
        return state.withProperty(CONTENTS,content);
    }
    
    @Override
    public RenderLayer getRenderLayer()
    {
        return RenderLayer.CUTOUT;
    }
}
