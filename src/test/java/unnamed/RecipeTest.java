package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RecipeTest {
    private static BreedingInventory grid(int width, int height, ItemStack... cells) {
        BreedingInventory grid = new BreedingInventory(new OwnedComponent(null), width, height);
        for (int i = 0; i < cells.length; i++) {
            grid.setInventorySlotContents(i, cells[i]);
        }
        return grid;
    }

    private static ItemStack find(BreedingInventory grid) {
        return CraftingRegistry.getInstance().findMatchingResult(grid, new World());
    }

    @Test
    public void theRegistrarsAddTheirRecipes() {
        RecipeRegistry blocks = new RecipeRegistry();
        new BlockRecipes().register(blocks);
        assertEquals(33, blocks.getRecipeCount());
        RecipeRegistry colours = new RecipeRegistry();
        new RecipeRegistrar().registerRecipes(colours);
        // 16 colours x (cactus, glass, pane, carpet), 3 + 12 dye recipes, 8 + 4 flowers, 16 wool
        assertEquals(107, colours.getRecipeCount());
    }

    @Test
    public void aGridOfItemsFindsTheResultOfTheRecipeItMatches() {
        ItemStack p = new ItemStack(Blocks.planks);
        ItemStack chest = find(grid(3, 3, p, p, p, p, null, p, p, p, p));
        assertSame(Item.getItemFromBlock(Blocks.chest), chest.getItem());
        assertEquals(1, chest.stackSize);
        // a ring with a hole in it is no chest
        assertNull(find(grid(3, 3, p, p, p, p, null, p, p, p, null)));

        // a 2x2 shape fits anywhere in the grid; the sand's metadata picks the sandstone
        ItemStack sand = new ItemStack(Blocks.sand, 1, SandType.SAND.getMetadata());
        ItemStack red = new ItemStack(Blocks.sand, 1, SandType.RED_SAND.getMetadata());
        assertSame(Item.getItemFromBlock(Blocks.sandstone), find(grid(3, 3, null, null, null, null, sand, sand, null, sand, sand)).getItem());
        assertSame(Item.getItemFromBlock(Blocks.redSandstone), find(grid(2, 2, red, red, red, red)).getItem());

        // shapeless: red and white dye in either order give two pink
        ItemStack redDye = new ItemStack(Items.DYE, 1, DyeColor2.RED.getDyeDamage());
        ItemStack whiteDye = new ItemStack(Items.DYE, 1, DyeColor2.WHITE.getDyeDamage());
        ItemStack pink = find(grid(2, 1, whiteDye, redDye));
        assertSame(Items.DYE, pink.getItem());
        assertEquals(DyeColor2.PINK.getDyeDamage(), pink.getMetadata());
        assertEquals(2, pink.stackSize);
        assertNull(find(grid(2, 1, whiteDye, whiteDye)));
    }

    @Test
    public void theWorldsSandGravelAndRedSandstoneGoIntoTheBlockRecipes() {
        ItemStack s = new ItemStack(Blocks.SAND, 1, SandType.SAND.getMetadata());
        assertSame(Item.getItemFromBlock(Blocks.sandstone), find(grid(2, 2, s, s, s, s)).getItem());
        // the dirt a grass block drops
        ItemStack d = new ItemStack(Blocks.GRASS.getItemDropped(Blocks.GRASS.getDefaultState(), new java.util.Random(), 0));
        ItemStack g = new ItemStack(Blocks.gravel);
        assertEquals(DirtType.COARSE_DIRT.getMetadata(), find(grid(2, 2, d, g, g, d)).getMetadata());
        ItemStack r = new ItemStack(Blocks.RED_SANDSTONE);
        assertEquals(RedSandstoneType.SMOOTH.getMetadata(), find(grid(2, 2, r, r, r, r)).getMetadata());
    }

    @Test
    public void theLogTheHousesAreBuiltOfSmeltsToCharcoal() {
        ItemStack charcoal = ChanceRegistry.getInstance().findValue(new ItemStack(Blocks.log));
        assertSame(Items.COAL, charcoal.getItem());
        assertEquals(1, charcoal.getMetadata());
    }

    @Test
    public void twoQuartzBlocksStackedMakeThePillarTheQuartzBlockPlacesFromItsMetadata() {
        ItemStack q = new ItemStack(Blocks.quartzBlock, 1, QuartzType.DEFAULT.getMetadata());
        ItemStack pillar = find(grid(1, 2, q, q));
        assertEquals(2, pillar.stackSize);
        BlockState placed = Blocks.quartzBlock.getStateFromMeta(pillar.getMetadata());
        assertEquals(LogType.LINES_Y, placed.getValue(LogBlock.VARIANT));
    }

    @Test
    public void aFlowersDyeGivesItsColourToCactusAndWoolAndSmeltedDyeMixesWithTheOthers() {
        ItemStack yellow = find(grid(1, 1, new ItemStack(Blocks.YELLOW_FLOWER, 1, FlowerType.DANDELION.getMeta())));
        ItemStack cactus = find(grid(2, 1, yellow, new ItemStack(Blocks.CACTUS)));
        assertEquals(DyeColor2.YELLOW.getMetadata(), find(grid(2, 1, cactus, cactus)).getMetadata());
        ItemStack green = ChanceRegistry.getInstance().findValue(new ItemStack(Blocks.CACTUS));
        ItemStack white = find(grid(1, 1, new ItemStack(Items.BONE)));
        assertEquals(DyeColor2.LIME.getDyeDamage(), find(grid(2, 1, green, white)).getMetadata());
    }

    @Test
    public void aRedAndAWhiteSheepHaveAPinkLambAsTheDyeRecipesMixTheirDyesElseALambOfOneParentsColour() {
        World world = new World();
        Sheep red = new Sheep(world);
        red.setColor(DyeColor2.RED);
        Sheep white = new Sheep(world);
        white.setColor(DyeColor2.WHITE);
        assertSame(DyeColor2.PINK, ((Sheep) red.createChild(white)).getColor());
        // no recipe mixes red and green: each lamb takes one parent's colour, and both come up
        white.setColor(DyeColor2.GREEN);
        java.util.Set<DyeColor2> colours = new java.util.HashSet<DyeColor2>();
        for (int i = 0; i < 50; i++) {
            colours.add(((Sheep) red.createChild(white)).getColor());
        }
        assertEquals(java.util.EnumSet.of(DyeColor2.RED, DyeColor2.GREEN), colours);
    }

    @Test
    public void eightCobblestoneStoneDropsMakeAFurnace() {
        ItemStack c = new ItemStack(Blocks.STONE.getDrops(Blocks.STONE.getDefaultState(), new java.util.Random(), 0));
        assertSame(Item.getItemFromBlock(Blocks.furnace), find(grid(3, 3, c, c, c, c, null, c, c, c, c)).getItem());
    }

    @Test
    public void theCoalQuartzAndRedstoneTheFurnaceGivesMakeTorchesDioriteAndAComparator() {
        ChanceRegistry furnace = ChanceRegistry.getInstance();
        ItemStack s = new ItemStack(Items.stick);
        ItemStack c = furnace.findValue(new ItemStack(Blocks.COAL_ORE));
        assertSame(Item.getItemFromBlock(Blocks.torch), find(grid(3, 3, s, c, s, c, c, c, s, c, s)).getItem());
        ItemStack q = furnace.findValue(new ItemStack(Blocks.QUARTZ_ORE));
        ItemStack cobble = new ItemStack(Blocks.cobblestone);
        assertSame(Item.getItemFromBlock(Blocks.stone), find(grid(2, 2, cobble, q, q, cobble)).getItem());
        ItemStack r = furnace.findValue(new ItemStack(Blocks.REDSTONE_ORE));
        ItemStack g = new ItemStack(Blocks.netherQuartz);
        assertSame(Item.getItemFromBlock(Blocks.comparator), find(grid(3, 3, null, r, null, r, g, r, null, r, null)).getItem());
    }

    @Test
    public void eightObsidianLavaMeetingWaterMakesAroundAnEnderEyeMakeAnEnderChest() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.FIRE_SECONDARY.getDefaultState().withProperty(LiquidBlock.LEVEL, 0));
        world.setBlockState(pos.east(), Blocks.FIRE_PRIMARY.getDefaultState());
        world.notifyNeighborsOfStateChange(pos.east(), Blocks.AIR);
        ItemStack o = new ItemStack(world.getBlockState(pos).getBlock());
        ItemStack e = new ItemStack(Items.enderEye);
        assertSame(Item.getItemFromBlock(Blocks.enderChest), find(grid(3, 3, o, o, o, o, e, o, o, o, o)).getItem());
    }

    @Test
    public void theMeatAKilledPigCowOrSheepDropsCooksInTheFurnace() {
        World world = new World();
        RenderEntity[] animals = {new PigEntity(world), new Cow(world), new Sheep(world)};
        Item[] cooked = {Items.COOKED_PORKCHOP, Items.COOKED_BEEF, Items.COOKED_MUTTON};
        for (int i = 0; i < animals.length; i++) {
            ((LivingEntity) animals[i]).attackEntityFrom(DamageSource.GENERIC, 100.0F);
            ItemStack meat = ((EntityItem) world.entities.get(world.entities.size() - 1)).getEntityItem();
            assertSame(cooked[i], ChanceRegistry.getInstance().findValue(meat).getItem());
        }
    }

    @Test
    public void theBoneFishingReelsInMakesBoneMeal() throws Exception {
        java.lang.reflect.Field bite = FishHook.class.getDeclaredField("fishWaitTime");
        bite.setAccessible(true);
        World world = new World();
        EntryHolder player = new EntryHolder(world, null);
        ItemStack dye = null;
        for (int i = 0; i < 3000 && (dye == null || dye.getItem() != Items.DYE); i++) {
            world.entities.clear();
            FishHook hook = new FishHook(world, player);
            bite.setInt(hook, 1);
            hook.reelIn();
            dye = find(grid(1, 1, ((ItemEntity) world.entities.get(0)).getEntityItem()));
        }
        assertEquals(DyeColor2.WHITE.getDyeDamage(), dye.getMetadata());
    }

    @Test
    public void theFishFishingReelsInCooksInTheFurnace() throws Exception {
        java.lang.reflect.Field bite = FishHook.class.getDeclaredField("fishWaitTime");
        bite.setAccessible(true);
        World world = new World();
        EntryHolder player = new EntryHolder(world, null);
        ItemStack cooked = null;
        ItemStack fish = null;
        for (int i = 0; i < 200 && cooked == null; i++) {
            world.entities.clear();
            FishHook hook = new FishHook(world, player);
            bite.setInt(hook, 1);
            hook.reelIn();
            fish = ((ItemEntity) world.entities.get(0)).getEntityItem();
            cooked = ChanceRegistry.getInstance().findValue(fish);
        }
        assertSame(Items.COOKED_FISH, cooked.getItem());
        // each kind of fish cooks to its own kind
        assertEquals(fish.getMetadata(), cooked.getMetadata());
    }

    @Test
    public void theVineGrownOnAWallMakesMossyCobblestone() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        new VineGenerator().canUseGoal(world, new java.util.Random(1L), pos);
        ItemStack v = new ItemStack(world.getBlockState(pos).getBlock());
        assertSame(Item.getItemFromBlock(Blocks.mossyCobble), find(grid(2, 1, new ItemStack(Blocks.cobblestone), v)).getItem());
    }

    @Test
    public void thePlanksAWitchHutIsBuiltOfMakeAChest() {
        World world = new World();
        world.dimension = new WorldProvider(0);
        WitchHutPiece hut = WitchHutPiece.create(new java.util.ArrayList(), new java.util.Random(1L), 10, 64, 10, Direction.NORTH, 1);
        BoundingBox2 box = hut.getBoundingBox();
        hut.buildStructure(world, new java.util.Random(1L), (StructureBoundingBox) box);
        ItemStack p = new ItemStack(world.getBlockState(new BlockPos(box.minX, box.minY, box.minZ)).getBlock());
        assertSame(Item.getItemFromBlock(Blocks.chest), find(grid(3, 3, p, p, p, p, null, p, p, p, p)).getItem());
    }

    @Test
    public void theGlassTheFurnaceGivesShowsItsFaceAgainstIce() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        Block2 glass = ChanceRegistry.getInstance().findValue(new ItemStack(Blocks.SAND)).getItem().getBlock();
        world.setBlockState(pos, glass.getDefaultState());
        world.setBlockState(pos.east(), Blocks.ice.getDefaultState());
        assertTrue(glass.isSideOpen(world, pos.east(), Direction.EAST));
    }

    @Test
    public void theSandstoneCavesLeaveUnderBeachSandMakesSmoothSandstone() {
        String settings = "{coordinateScale:684.412,heightScale:684.412,lowerLimitScale:512,upperLimitScale:512,selectorNoiseScaleX:80,"
            + "selectorNoiseScaleY:160,selectorNoiseScaleZ:80,baseSize:8.5,stretchY:12,biomeDepthWeight:1,biomeScaleWeight:1,"
            + "temperatureNoiseScaleX:200,temperatureNoiseScaleZ:200,temperatureNoiseScaleExponent:0.5,seaLevel:63,useCaves:true}";
        ItemStack s = null;
        for (int cx = 0; cx < 64 && s == null; ++cx) {
            World world = new World();
            world.setBiome(LootTable.keptShoreBiome);
            ChunkPrimer primer = new OverworldChunkGenerator(world, 1L, false, settings).provideChunk(cx, 0).getPrimer();
            for (int i = 0; i < 65536 && s == null; ++i)
                if (primer.getBlockState(i >> 12, i & 255, i >> 8 & 15).getBlock() == Blocks.SANDSTONE) s = new ItemStack(Blocks.SANDSTONE);
        }
        ItemStack smooth = find(grid(2, 2, s, s, s, s));
        assertEquals(SandstoneType.SMOOTH.getMetadata(), smooth.getMetadata());
    }

    @Test
    public void theCraftedComparatorIsTheItemABrokenComparatorDropsAndPlacesTheComparator() {
        ItemStack r = new ItemStack(Items.redstone);
        ItemStack g = new ItemStack(Blocks.netherQuartz);
        Item made = find(grid(3, 3, null, r, null, r, g, r, null, r, null)).getItem();
        Block comparator = Blocks.UNPOWERED_COMPARATOR;
        assertSame(comparator.getItemDropped(comparator.getDefaultState(), new java.util.Random(), 0), made);
        assertSame(comparator, made.getBlock());
    }

    @Test
    public void twoSandSlabsBrokenByAPlayerMakeChiseledSandstone() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, null);
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Items.stick);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.StoneSlab.getStateFromMeta(StoneSlabType.SAND.getMetadata()));
        assertTrue(player.gameMode.finishBreak(pos));
        ItemStack slab = ((EntityItem) world.entities.get(world.entities.size() - 1)).getEntityItem();
        ItemStack chiseled = find(grid(1, 2, slab, slab.copy()));
        assertSame(Item.getItemFromBlock(Blocks.sandstone), chiseled.getItem());
        assertEquals(SandstoneType.CHISELED.getMetadata(), chiseled.getMetadata());

        // a double sand slab gives back its two halves
        world.entities.clear();
        world.setBlockState(pos, Blocks.doubleStoneSlab.getStateFromMeta(StoneSlabType.SAND.getMetadata()));
        assertTrue(player.gameMode.finishBreak(pos));
        assertEquals(2, world.entities.size());
        assertTrue(ItemStack.areItemStacksEqual(slab, ((EntityItem) world.entities.get(1)).getEntityItem()));
    }

    @Test
    public void redSandBrokenByAPlayerMakesRedSandstone() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, null);
        player.gameMode.player = player;
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Items.stick);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.SAND.getDefaultState().withProperty(SandBlock.VARIANT, SandType.RED_SAND));
        assertTrue(player.gameMode.finishBreak(pos));
        ItemStack sand = ((EntityItem) world.entities.get(world.entities.size() - 1)).getEntityItem();
        assertSame(Item.getItemFromBlock(Blocks.redSandstone), find(grid(2, 2, sand, sand.copy(), sand.copy(), sand.copy())).getItem());
    }
}
