// Stand-in for the game's list of block instances: one block per name callers use, of the first-commit class where
// callers need that class's own members.
package unnamed;

import java.util.Random;

public class Blocks {
    /** A random source that callers draw numbers from under this name. */
    public static final Random registry = new Random();
    public static final Block AIR = new AirBlock();

    /** A fence: a wooden block that carries the fence marker. */
    private static class Fence extends Block implements BlockFence {
        Fence() { super(Material.WOOD); }
    }

    public static final Block BARRIER = new Block(Material.DEFAULT);
    public static final Block BED = new BlockBed();
    public static final Block BLOCK_LIGHT_E = new Block(Material.DEFAULT);
    public static final Block BLOCK_PRIMARY = new Block(Material.DEFAULT);
    public static final ConnectedBlock BROWN_MUSHROOM = new MushroomBlock();
    // The first-commit cactus (CropBlock2: grows three high, pricks what touches it).
    public static final Block2 CACTUS = new CropBlock2();
    public static final Block CARPET = new CarpetBlock();
    // The chest block (the one under the names below).
    public static final Block CHEST = new BlockChest(Material.WOOD);
    public static final Block CLAY = new Block(Material.STONE);
    public static final Block COAL_ORE = new Block(Material.STONE);
    public static final Block COBBLESTONE = new Block(Material.STONE);
    // The first-commit bush block (DeadBushBlock), whose shears drop names this field.
    public static final Block DEAD_BUSH = new DeadBushBlock();
    public static final Block DIAMOND_ORE = new Block(Material.STONE);
    // The dirt has its variant (plain dirt first), as the grass spreads only onto plain dirt.
    // ... and its state for a metadata is the variant of that metadata, and back (coarse dirt 1).
    public static final Block DIRT = new Block(Material.DEFAULT) {
        protected BlockStateContainer createBlockState() { return new BlockStateContainer(this, WoolBlocks.VARIANT); }
        public BlockState getStateFromMeta(int meta) { return getDefaultState().withProperty(WoolBlocks.VARIANT, DirtType.values()[meta > 0 && meta < 3 ? meta : 0]); }
        public int getMetaFromState(BlockState state) { return ((DirtType) state.getValue(WoolBlocks.VARIANT)).getMetadata(); }
    };
    public static final Block DOUBLE_PLANT = new Block(Material.PLANTS);
    public static final Block DUST_BLOCK = new Block(Material.DEFAULT);
    public static final Block EMERALD_ORE = new Block(Material.STONE);
    // An ender chest set in a world makes its own ender chest block entity.
    public static final Block ENDER_CHEST = new Block(Material.WOOD) {
        @Override
        public TileEntity createTileEntity(BaseLevel world, int meta) { return new TileEntityEnderChest(); }
        // The ender chest takes a use on both sides, as the chest does, so a held block is not placed against it.
        @Override
        public boolean onBlockActivated(World worldIn, BlockPos pos, BlockState state, EntityPlayer playerIn, Direction side, float hitX, float hitY, float hitZ) { return true; }
    };
    public static final Block FARMLAND = new Block(Material.DEFAULT);
    // The fire a flaming blast sets is the first-commit fire (the one under the name fire below).
    public static final FireBlock2 FIRE = new FireBlock2();
    public static final FireBlock FIRE_PRIMARY = new FireBlock(BlockProperties.flagsLitCollidable);
    public static final FireBlock FIRE_SECONDARY = new FireBlock(BlockProperties.flagsLitSolid);
    // The liquid blocks are the first-commit still liquid (FireBlock) and the flowing one its code
    // turns to, of each liquid's material, so lava placed beside water mixes.
    public static final FlowHelper FLOWING_LAVA = new FlowHelper(BlockProperties.flagsLitSolid);
    public static final FlowHelper FLOWING_WATER = new FlowHelper(Material.WATER);
    public static final Block FenceBlock = new Block(Material.WOOD);
    public static final Block GLASS_PANE = new Block(Material.DEFAULT);
    public static final Block GOLD_ORE = new Block(Material.STONE);
    public static final Block GOLD_PLATE = new PressurePlate(false);
    // The grass block is the first-commit SnowyBiome (bone meal grows plants round it).
    public static final Block GRASS = new SnowyBiome();
    public static final Block GRAVEL = new Block(Material.STONE);
    public static final Block HARDENED_CLAY = new Block(Material.STONE);
    public static final Block ICE = new Block(Material.DEFAULT);
    public static final Block IRON_ORE = new Block(Material.STONE);
    public static final Block LAPIS_ORE = new Block(Material.STONE);
    public static final Block LAVA = FIRE_SECONDARY;
    public static final FlowHelper LAVA_FLOW = FLOWING_LAVA;
    // The leaves are the leaves block, whose item damage picks the tree kind.
    public static final Block LEAVES = new BlockLeaves(Material.LEAVES);
    // A burning furnace makes its furnace block entity, as the furnace below does.
    public static final Block LIT_FURNACE = new Block(Material.DEFAULT) {
        @Override
        public TileEntity createTileEntity(BaseLevel world, int meta) { return new TileEntityFurnace(); }
        // The furnace takes a use on both sides, as the chest does, so a held block is not placed against it.
        @Override
        public boolean onBlockActivated(World worldIn, BlockPos pos, BlockState state, EntityPlayer playerIn, Direction side, float hitX, float hitY, float hitZ) { return true; }
    };
    public static final GlowingRedstoneOre LIT_REDSTONE_ORE = new GlowingRedstoneOre(true);
    public static final Block LOG = new Block(Material.WOOD);
    // The big tree stands on the soil the other trees stand on (grass, dirt, or a third
    // kind), and grows the logs and leaves they grow.
    public static final Block BLOCK_A = GRASS;
    public static final Block BLOCK_B = DIRT;
    // The big tree's third soil is the farmland the plant base (and so a sapling)
    // also stays on.
    public static final Block BLOCK_C = FARMLAND;
    public static final Block LEAF_BLOCK = LEAVES;
    public static final Block LOG2 = new Block(Material.WOOD);
    public static final Block MELON_BLOCK = new Block(Material.DEFAULT);
    // The spawner structures place is the first-commit ForestBiome (a spawner block).
    public static final Block MOB_SPAWNER = new ForestBiome();
    // The first-commit wooden button (ButtonBlock made with wooden = true).
    public static final Block WOODEN_BUTTON = new ConfigurableBase();
    // The first-commit flower pot (PlantBlock2, which drops Items.flowerPot).
    public static final Block FLOWER_POT = new PlantBlock2();
    // The first-commit block that drops Items.DROP (the name is after that item).
    public static final Block DROP_BLOCK = new DropBlock();
    public static final Block MYCELIUM = new Block(Material.DEFAULT);
    public static final Block NETHERRACK = new Block(Material.STONE);
    public static final Block NETHER_BRICK = new Block(Material.STONE);
    public static final Block NETHER_BRICK_FENCE = new Fence();
    // The wooden door is the first-commit door, one block under both its names (doorBlock).
    public static final Block OAK_DOOR = new BlockTrapDoor(Material.WOOD);
    public static final Block OAK_FENCE = new Fence();
    public static final Block OBSIDIAN = new Block(Material.STONE);
    public static final Block PISTON_HEAD = new Block(Material.DEFAULT);
    public static final Block PLANKS = new Block(Material.WOOD);
    // The end portal the eyes open is the first-commit end portal block (SmokeFloorBlock).
    public static final Block PORTAL = new SmokeFloorBlock(Material.DEFAULT);
    public static final Block PORTAL_FRAME = new PortalFrameBlock();
    public static final Block POWERED_COMPARATOR = new RedstoneComparator(true);
    public static final Block PUMPKIN = new Block(Material.DEFAULT);
    // The first-commit stems, one for each fruit StemBlock gives seeds for.
    public static final Block PUMPKIN_STEM = new StemBlock(PUMPKIN);
    public static final Block MELON_STEM = new StemBlock(MELON_BLOCK);
    public static final Block QUARTZ_ORE = new Block(Material.STONE);
    public static final GlowingRedstoneOre REDSTONE_ORE = new GlowingRedstoneOre(false);
    // The two flower blocks are the first-commit flower block base (FlowerTypeBase), one per colour.
    public static final Block RED_FLOWER = new FlowerTypeBase() { public DyeColor getColor() { return DyeColor.RED; } };
    public static final ConnectedBlock RED_MUSHROOM = new MushroomBlock();
    public static final Block RED_SANDSTONE = new Block(Material.STONE);
    public static final Block REEDS = new Block(Material.PLANTS);
    // The world's sand has the variant the recipes' sand has, being one block (sand below).
    // ... and its state for a metadata is the variant of that metadata, and back (red sand 1),
    // which is also the damage of its drop.
    public static final Block SAND = new Block(Material.STONE) {
        protected BlockStateContainer createBlockState() { return new BlockStateContainer(this, SandBlock.VARIANT); }
        public BlockState getStateFromMeta(int meta) { return getDefaultState().withProperty(SandBlock.VARIANT, meta == 1 ? SandType.RED_SAND : SandType.SAND); }
        public int getMetaFromState(BlockState state) { return ((SandType) state.getValue(SandBlock.VARIANT)).getMetadata(); }
        public int damageDropped(BlockState state) { return getMetaFromState(state); }
    };
    public static final Block SANDSTONE = new Block(Material.STONE);
    public static final SkullBlock SKULL = new SkullBlock(Material.DEFAULT);
    public static final Block SNOW = new Block(Material.DEFAULT);
    public static final Block SNOW_BLOCK = new Block(Material.DEFAULT);
    public static final Block SNOW_LAYER = new Block(Material.DEFAULT);
    public static final Block SPONGE = new Block(Material.DEFAULT);
    public static final Block STAINED_GLASS = new Block(Material.DEFAULT);
    public static final Block STAINED_GLASS_PANE = new Block(Material.DEFAULT);
    public static final Block STAINED_HARDENED_CLAY = new Block(Material.STONE);
    public static final Block STICKY_PISTON = new Block(Material.DEFAULT);
    // The first-commit stone block (StoneBlock), whose VARIANT callers set on this field.
    public static final Block STONE = new StoneBlock();
    // The first-commit stone brick block, whose variants callers ask by StoneBrickBlock's metas
    // (stoneBrick and stoneBricks below are the same block).
    public static final Block STONEBRICK = new StoneBrickBlock();
    public static final Block STONE_PLATE = new PressurePlate(true);
    public static final Block STONE_STAIRS = new Block(Material.STONE);
    // The brick the fortress's stair room is built of (its only caller), the nether brick; the
    // first-commit block of this name is the end portal, PORTAL.
    public static final Block SmokeFloorBlock = NETHER_BRICK;
    public static final Block StairsBlock = new Block(Material.DEFAULT);
    // The stone slab and its double slab are slabs.
    public static final Block StoneSlab = new BlockStoneSlab();
    public static final Block doubleStoneSlab = new BlockStoneSlab();
    public static final Block TALL_GRASS = new Block(Material.PLANTS);
    public static final Block TNT = new Block(Material.DEFAULT);
    /** The string between two hooks: the first-commit wire block (the hook code looks for it under this name). */
    public static final Block TRIPWIRE = new RedstoneWire();
    /** The hook at each end of a string: the first-commit hook block, also known as redstone_wire. */
    public static final Block TRIPWIRE_HOOK = new TripwireBlock();
    public static final Block TRUNK_BLOCK = LOG;
    public static final Block UNPOWERED_COMPARATOR = new RedstoneComparator(false);
    public static final Block VINE = new Block(Material.PLANTS);
    public static final Block WATER = FIRE_PRIMARY;
    public static final FlowHelper WATER_FLOW = FLOWING_WATER;
    // The first-commit pressure plate (AbstractPressurePlate), made concrete by its stand-in.
    public static final Block WOODEN_PRESSURE_PLATE = new WoodenPressurePlate();
    public static final Block WoodTypes = new Block(Material.WOOD);
    public static final Block WOOL = new Block(Material.DEFAULT);
    public static final Block YELLOW_FLOWER = new FlowerTypeBase() { public DyeColor getColor() { return DyeColor.YELLOW; } };
    public static final Block acacia_trapdoor = new BlockTrapDoor(Material.WOOD);
    public static final Block accentBlock = new Block(Material.DEFAULT);
    // Air is one block, the AIR above, under the lower-case name chunk sections and the potion cloud check.
    public static final Block air = AIR;
    // The anvil opens its window when used.
    public static final Block anvil = new AnvilBlock(Material.DEFAULT);
    public static final Block axisBlock = new Block(Material.DEFAULT);
    // The barrier the dragon does not break is the one a player places, BARRIER.
    public static final Block barrier = BARRIER;
    public static final Block baseBlock = new Block(Material.DEFAULT);
    public static final Block beam = new Block(Material.DEFAULT);
    public static final Block bedrock = new Block(Material.STONE);
    public static final Block birch_trapdoor = new BlockTrapDoor(Material.WOOD);
    public static final Block block1 = new Block(Material.DEFAULT);
    public static final Block block10 = new Block(Material.DEFAULT);
    public static final Block block11 = new Block(Material.DEFAULT);
    public static final Block block12 = new Block(Material.DEFAULT);
    public static final Block block13 = new Block(Material.DEFAULT);
    public static final Block block14 = new Block(Material.DEFAULT);
    public static final Block block15 = new Block(Material.DEFAULT);
    public static final Block block16 = new Block(Material.DEFAULT);
    public static final Block block17 = new Block(Material.DEFAULT);
    public static final Block block18 = new Block(Material.DEFAULT);
    public static final Block block19 = new Block(Material.DEFAULT);
    public static final Block block2 = new Block(Material.DEFAULT);
    public static final Block block20 = new Block(Material.DEFAULT);
    public static final Block block21 = new Block(Material.DEFAULT);
    public static final Block block22 = new Block(Material.DEFAULT);
    public static final Block block23 = new Block(Material.DEFAULT);
    public static final Block block24 = new Block(Material.DEFAULT);
    // The block the fire's table lets burn easily and sets off as it catches is TNT.
    public static final Block block25 = TNT;
    public static final Block block26 = new Block(Material.DEFAULT);
    public static final Block block27 = new Block(Material.DEFAULT);
    public static final Block block28 = new Block(Material.DEFAULT);
    public static final Block block29 = new Block(Material.DEFAULT);
    public static final Block block3 = new Block(Material.DEFAULT);
    public static final Block block30 = new Block(Material.DEFAULT);
    public static final Block block31 = new Block(Material.DEFAULT);
    public static final Block block32 = new Block(Material.DEFAULT);
    public static final Block block33 = new Block(Material.DEFAULT);
    public static final Block block34 = new Block(Material.DEFAULT);
    public static final Block block35 = new Block(Material.DEFAULT);
    public static final Block block36 = new Block(Material.DEFAULT);
    public static final Block block37 = new Block(Material.DEFAULT);
    public static final Block block38 = new Block(Material.DEFAULT);
    public static final Block block4 = new Block(Material.DEFAULT);
    public static final Block block5 = new Block(Material.DEFAULT);
    public static final Block block6 = new Block(Material.DEFAULT);
    public static final Block block7 = new Block(Material.DEFAULT);
    public static final Block block8 = new Block(Material.DEFAULT);
    public static final Block block9 = new Block(Material.DEFAULT);
    public static final Block blockA = new Block(Material.DEFAULT);
    public static final Block blockB = new Block(Material.DEFAULT);
    public static final Block blockC = new Block(Material.DEFAULT);
    public static final Block blockD = new Block(Material.DEFAULT);
    public static final Block blockForEight = new Block(Material.DEFAULT);
    public static final Block blockForHigh = new Block(Material.DEFAULT);
    public static final Block blockForLow = new Block(Material.DEFAULT);
    public static final Block blockForTen = new Block(Material.DEFAULT);
    public static final Block blockVariantA = new Block(Material.DEFAULT);
    public static final Block blockVariantB = new Block(Material.DEFAULT);
    public static final Block bookshelf = new Block(Material.WOOD);
    // The brown mushroom the flower pot takes is the world's, BROWN_MUSHROOM.
    public static final Block brownMushroom = BROWN_MUSHROOM;
    public static final Block buildingBlock = new Block(Material.DEFAULT);
    // The cactus the flower pot takes is the world's, CACTUS.
    public static final Block cactus = (Block) CACTUS;
    // The same chest block as CHEST, also under the name chestBlock.
    public static final Block chest = CHEST;
    public static final Block chestBlock = chest;
    // The cobblestone the recipes take is the cobblestone stone drops and lava and water make.
    public static final Block cobblestone = COBBLESTONE;
    // The first-commit block of this name (its colour is its metadata).
    public static final Block coloredBlock = new ColoredBlock(Material.DEFAULT);
    // The first-commit command block (TripWire: a TileEntityTripWire, TRIGGERED when powered).
    public static final Block commandBlock = new TripWire();
    // The comparator the recipe makes is the first-commit comparator (the unpowered one, as placed).
    public static final Block comparator = UNPOWERED_COMPARATOR;
    public static final Block cornerBlock = new Block(Material.DEFAULT);
    // First-commit blocks no field named; each name is the class's own, as the game's cannot be
    // told from the code.
    public static final Block cropBlock = new CropBlock();
    public static final Block defaultStateBlock = new DefaultStateBlock();
    public static final Block breedingAnimal = new BreedingAnimal();
    public static final Block2 actionBehavior = new ActionBehavior();
    public static final Block brewingStandBlock = new BrewingStandBlock();
    public static final Block dark_oak_trapdoor = new BlockTrapDoor(Material.WOOD);
    // The same block as DEAD_BUSH.
    public static final Block deadbush = DEAD_BUSH;
    public static final Block defaultBlock = new Block(Material.DEFAULT);
    public static final Block defaultChoice = new Block(Material.DEFAULT);
    // The dirt the coarse-dirt recipe takes is the dirt the world is made of.
    public static final Block dirt = DIRT;
    // The dispenser block stand-in, which fires its tile entity's stacks.
    public static final Block dispenserBlock = new DispenserBlock(Material.DEFAULT);
    // The dropper block, whose tile entity is the first-commit dropper's.
    public static final Block dropper = new BlockDropper();
    public static final Block doorBlock = OAK_DOOR;
    public static final Block dragonEgg = new Block(Material.DEFAULT);
    // An enchanting table set in a world makes its own first-commit table block entity, and
    // its use hands that to the player (whose window it opens), as the anvil's use does its own, on the server only.
    public static final Block enchantingTable = new Block(Material.DEFAULT) {
        @Override
        public TileEntity createTileEntity(BaseLevel world, int meta) { return new EnchantingTableEntity(); }
        @Override
        public boolean onBlockActivated(BaseLevel world, BlockPos pos, BlockState state, PlayerEntity player, Direction side, float hitX, float hitY, float hitZ) {
            if (!world.isRemote) player.displayGui(world.getBlockEntity(pos));
            return true;
        }
    };
    // The dragon's exit portal is the same end portal block as PORTAL.
    public static final Block endPortal = PORTAL;
    // The end portal frame the wither and dragon spare is the frame the eyes fill, PORTAL_FRAME.
    public static final Block endPortalFrame = PORTAL_FRAME;
    // The same ender chest block as ENDER_CHEST, also under this name.
    public static final Block enderChest = ENDER_CHEST;
    public static final Block fence = new Fence();
    public static final Block fenceBlock = new Block(Material.WOOD);
    public static final FireBlock2 fire = FIRE;
    public static final Block firstChoice = new Block(Material.DEFAULT);
    public static final Block fixedBlockA = new Block(Material.DEFAULT);
    public static final Block fixedBlockB = new Block(Material.DEFAULT);
    public static final Block fixedBlockC = new Block(Material.DEFAULT);
    public static final Block fixedBlockD = new Block(Material.DEFAULT);
    public static final Block fixedBlockE = new Block(Material.DEFAULT);
    public static final Block floorBlock = new Block(Material.DEFAULT);
    public static final Block flowingLava = FLOWING_LAVA;
    public static final Block flowingWater = FLOWING_WATER;
    // A furnace set in a world makes its own furnace block entity, which the world's tick updates.
    public static final Block furnace = new Block(Material.DEFAULT) {
        @Override
        public TileEntity createTileEntity(BaseLevel world, int meta) { return new TileEntityFurnace(); }
        // The furnace takes a use on both sides, as the chest does, so a held block is not placed against it.
        @Override
        public boolean onBlockActivated(World worldIn, BlockPos pos, BlockState state, EntityPlayer playerIn, Direction side, float hitX, float hitY, float hitZ) { return true; }
    };
    public static final Block gardenBlock = new Block(Material.DEFAULT);
    // The first-commit see-through block, whose face rule names glass and ice (not passable:
    // a plain choice, the game's cannot be told here).
    public static final Block2 glass = new ConditionalBlockFlag(Material.DEFAULT, false);
    // The glass the furnace gives and the stained-glass recipe takes is the world's glass above.
    public static final Block2 GLASS = glass;
    public static final Block goldBlock = new Block(Material.DEFAULT);
    public static final Block grass = new Block(Material.PLANTS);
    // The gravel the recipes take is the world's, GRAVEL.
    public static final Block gravel = GRAVEL;
    // The mesa lays the stained hardened clay and the hardened clay (terracotta) the cave
    // carver cuts through and the furnace bakes, and its red sand is the sand.
    public static final Block hardenedClay = STAINED_HARDENED_CLAY;
    // The first-commit lever (TripwireHookBlock, whose metas the jungle temple places here).
    public static final Block hookBlock = new TripwireHookBlock();
    // The first-commit hopper block (facing, enabled while unpowered, a hopper tile entity).
    public static final Block hopper = new TrapDoor2();
    // The same first-commit block class as glass (its face rule names ice too).
    public static final Block2 ice = new ConditionalBlockFlag(Material.DEFAULT, false);
    public static final Block ironBars = new Block(Material.DEFAULT);
    public static final Block ironBlock = new Block(Material.DEFAULT);
    public static final Block iron_trapdoor = new BlockTrapDoor(BlockProperties.flagsLightHigh);
    public static final Block jungle_trapdoor = new BlockTrapDoor(Material.WOOD);
    // The first-commit ladder (a thin facing panel that drops when the block behind it goes).
    public static final Block ladder = new FacingHorizontalBlock();
    public static final Block ladderBlock = new Block(Material.DEFAULT);
    public static final Block lampBlock = new Block(Material.DEFAULT);
    /** The first-commit rail, the block the rail tests lay under this name (the rail check, RailBase.isReplaceable, takes any rail). */
    public static final Block2 lava = new PoweredRail();
    // The log the houses and trees are built of is the world's, LOG.
    public static final Block log = LOG;
    public static final Block mainBlock = new Block(Material.DEFAULT);
    public static final Block mossyCobble = new Block(Material.STONE);
    // The chest room is built of the nether brick and fence the fortress's other rooms are.
    public static final Block netherBrick = NETHER_BRICK;
    public static final Block netherBrickFence = NETHER_BRICK_FENCE;
    public static final Block netherQuartz = new Block(Material.STONE);
    public static final Block oakStairs = new Block(Material.DEFAULT);
    // The obsidian the recipes take is the obsidian lava meeting water turns to.
    public static final Block obsidian = OBSIDIAN;
    public static final Block pillarBlock = new Block(Material.DEFAULT);
    public static final Block pistonBase = new Block(Material.DEFAULT);
    // The planks the recipes take and villages are built of are the planks witch huts are built of.
    public static final Block planks = PLANKS;
    public static final Block plantBlock = new BlockSign(Material.PLANTS);
    public static final Block platformBlock = new Block(Material.DEFAULT);
    // The portal the dragon leaves standing is the end portal (PORTAL), as the wither leaves it.
    public static final Block portal = PORTAL;
    // The first-commit quartz block (LogBlock: plain, chiseled and pillar variants, quartz map
    // colour), whose metas the recipes ask for.
    public static final Block quartzBlock = new LogBlock();
    // The red flower the flower pot takes is the world's, RED_FLOWER.
    public static final Block redFlower = RED_FLOWER;
    // The red mushroom the flower pot takes is the world's, RED_MUSHROOM.
    public static final Block redMushroom = RED_MUSHROOM;
    // The red sandstone the recipes take is the world's, RED_SANDSTONE.
    public static final Block redSandstone = RED_SANDSTONE;
    public static final Block redSlab = new Block(Material.DEFAULT);
    // The block a flint-and-steel dispenser sets off (its primed state) and takes away is TNT.
    public static final Block redstoneTorch = TNT;
    // The block a flint-and-steel dispenser sets on air is the first-commit fire.
    public static final Block redstoneWire = fire;
    /** The wire code (RedstoneWire) passes along strings under this name and reads their wire properties. */
    public static final Block redstone_block = TRIPWIRE;
    /** The wire code looks for hooks under this name. */
    public static final TripwireBlock redstone_wire = (TripwireBlock) TRIPWIRE_HOOK;
    public static final Block roof = new Block(Material.DEFAULT);
    // The wall block a piece turns by its direction index is the lever (hookBlock), one block under both names.
    public static final Block rotatingBlockA = hookBlock;
    public static final Block rotatingBlockB = new Block(Material.DEFAULT);
    // The ladder, whose metadata is a direction index, is turned by its direction index as well.
    public static final Block rotatingBlockC = ladder;
    public static final Block rotatingBlockD = new Block(Material.DEFAULT);
    public static final Block rotatingBlockE = new Block(Material.DEFAULT);
    // The sand has its variant (first sand), as the desert's well looks for sand of that variant.
    // The sand the recipes take is the world's, SAND.
    public static final Block sand = SAND;
    // The sandstone the recipes take is the sandstone caves leave under sand.
    public static final Block sandstone = SANDSTONE;
    public static final Block sapling = new SaplingBlock();
    public static final Block secondChoice = new Block(Material.DEFAULT);
    public static final Block secondaryBlock = new Block(Material.DEFAULT);
    public static final Block skull = SKULL;
    public static final Block snowLayer = new Block(Material.DEFAULT);
    public static final Block sourceBlockA = new Block(Material.DEFAULT);
    public static final Block sourceBlockB = new Block(Material.DEFAULT);
    // The block a piece turns by its horizontal index is the tripwire hook, one block under both names.
    public static final Block specialBlock = TRIPWIRE_HOOK;
    // The sponge the guardian drops is the one the furnace dries (SPONGE).
    public static final Block sponge = SPONGE;
    public static final Block spruce_trapdoor = new BlockTrapDoor(Material.WOOD);
    public static final Block stainedHardenedClay = SAND;
    public static final Block stairBlock = new Block(Material.DEFAULT);
    public static final Block stairs = new Block(Material.DEFAULT);
    /** The same block as STONE, under the name some callers use. */
    public static final Block stone = STONE;
    public static final Block stoneBlock = new Block(Material.STONE);
    public static final Block stoneBlocks = new Block(Material.STONE);
    public static final Block stoneBrick = STONEBRICK;
    public static final Block stoneBricks = STONEBRICK;
    // The slab whose kinds the recipes and the generator on sand read (StoneSlabBlock.VARIANT) is the
    // stone slab block, so a broken slab of a kind is the slab the recipe takes.
    public static final Block stoneSlab = StoneSlab;
    public static final Block stoneVariant = new Block(Material.STONE);
    // The tall grass the flower pot takes as a fern (meta 2) or dead bush (meta 0) is the
    // first-commit grass plant of those kinds, DEAD_BUSH.
    public static final Block tallgrass = DEAD_BUSH;
    // The block under the crop a rabbit goes for is the farmland, under another name.
    public static final Block targetBlock = FARMLAND;
    public static final Block terracotta = HARDENED_CLAY;
    public static final Block torch = new Block(Material.DEFAULT);
    public static final Block torchBlock = new Block(Material.DEFAULT);
    // The first-commit trapdoor (opens when used or powered, hangs on the block behind it).
    public static final Block2 trapDoor = new TrapDoor(Material.WOOD);
    // The trapped chest is a chest (which takes a use).
    public static final Block trappedChest = new BlockChest(Material.WOOD);
    public static final Block trimBlock = new Block(Material.DEFAULT);
    // The same blocks as TRIPWIRE and TRIPWIRE_HOOK (callers set RedstoneWire's and
    // TripwireBlock's properties on them).
    public static final Block tripwire = TRIPWIRE;
    public static final Block tripwireHook = TRIPWIRE_HOOK;
    public static final Block unknownBlock = new Block(Material.DEFAULT);
    // The vines the mossy-stone recipes take are the vines trees grow.
    public static final Block vine = VINE;
    public static final Block wall = new Block(Material.DEFAULT);
    public static final Block wallBlock = new Block(Material.DEFAULT);
    // The sign blocks make the sign block entity the handler writes the text to.
    public static final Block wallSign = new BlockSign(Material.DEFAULT);
    // The same block as WATER (the chunk generator's sea), under the name the swamp reads.
    public static final Block water = WATER;
    // The lily pad is a plant (of the plants material), not a block of water.
    public static final Block waterlily = new Block(Material.PLANTS);
    public static final Block windowBlock = new Block(Material.DEFAULT);
    public static final Block woodBlock = new Block(Material.WOOD);
    // The white wool a village lamp is topped with is the wool sheep drop and the recipes make, WOOL.
    public static final Block wool = WOOL;
    // The yellow flower the flower pot takes is the world's, YELLOW_FLOWER.
    public static final Block yellowFlower = YELLOW_FLOWER;

    // The states of air and leaves under the names a leaf cluster checks.
    static {
        BlockState.STATE_A = AIR.getDefaultState();
        BlockState.STATE_B = LEAVES.getDefaultState();
    }

    /** Nothing to update in a stand-in world. */
    public static void updateBeaconColor(BaseLevel world, BlockPos pos) {
    }
}
