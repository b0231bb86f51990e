package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import org.junit.Test;

public class EnchantmentUseTest {
    private static PlayerEntity holding(World world, Enchantment enchantment, int level) {
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
        ItemStack stack = new ItemStack(new Item());
        stack.addEnchantment(enchantment, level);
        player.inventory.mainInventory[player.inventory.currentItem] = stack;
        return player;
    }

    @Test
    public void aPigKilledWithALootingWeaponDropsMoreMeat() {
        World world = new World();
        PigEntity pig = new PigEntity(world);
        // every roll comes out highest: three porkchops, plus the looting level
        pig.rand = new Random() {
            @Override
            public int nextInt(int bound) {
                return bound - 1;
            }
        };
        pig.setHealth(1.0F);
        pig.attackEntityFrom(DamageSource.causePlayerDamage(holding(world, Enchantment.LOOTING, 3)), 2.0F);
        int meat = 0;
        for (Object entity : world.entities) {
            meat += entity instanceof EntityItem && ((EntityItem) entity).getEntityItem().getItem() == ItemType2.porkchop ? 1 : 0;
        }
        assertEquals(6, meat);
    }

    @Test
    public void aBrokenOreOrFlowerDropsItselfWithSilkTouchAndTheOreMoreDustWithFortune() {
        World world = new World();
        world.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return bound - 1;
            }
        };
        BlockPos pos = new BlockPos(0, 64, 0);
        EntryHolder player = new EntryHolder(world, null);
        player.gameMode.setGameMode(GameMode.SURVIVAL);
        ItemStack pick = new ItemStack(new Item());
        pick.addEnchantment(Enchantment.SILK_TOUCH, 1);
        player.inventory.mainInventory[player.inventory.currentItem] = pick;
        world.setBlockState(pos, Blocks.LIT_REDSTONE_ORE.getDefaultState());
        player.gameMode.finishBreak(pos);
        assertEquals(1, world.entities.size());
        assertEquals(Item.getItemFromBlock(Blocks.REDSTONE_ORE), ((EntityItem) world.entities.get(0)).getEntityItem().getItem());
        // a flower keeps its kind (an allium, not the poppy)
        world.entities.clear();
        world.setBlockState(pos, ((FlowerTypeBase) Blocks.RED_FLOWER).getVariant(FlowerType.ALLIUM.getMeta()));
        player.gameMode.finishBreak(pos);
        assertEquals(FlowerType.ALLIUM.getMeta(), ((EntityItem) world.entities.get(0)).getEntityItem().getMetadata());
        // a top sandstone slab gives a sandstone slab, its kind without its half
        world.entities.clear();
        world.setBlockState(pos, Blocks.StoneSlab.getStateFromMeta(8 | StoneSlabType.SAND.getMetadata()));
        player.gameMode.finishBreak(pos);
        assertEquals(StoneSlabType.SAND.getMetadata(), ((EntityItem) world.entities.get(0)).getEntityItem().getMetadata());

        // fortune 3: the ore's highest five dust, plus three
        world.entities.clear();
        pick = new ItemStack(new Item());
        pick.addEnchantment(Enchantment.FORTUNE, 3);
        player.inventory.mainInventory[player.inventory.currentItem] = pick;
        world.setBlockState(pos, Blocks.REDSTONE_ORE.getDefaultState());
        player.gameMode.finishBreak(pos);
        int dust = 0;
        for (Object entity : world.entities) {
            dust += entity instanceof EntityItem && ((EntityItem) entity).getEntityItem().getItem() == Items.REDSTONE ? 1 : 0;
        }
        assertEquals(8, dust);
    }

    @Test
    public void theRodsUseCastsAHookAndTheNextUseReelsInWhatItCaught() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, null);
        player.setPosition(1.0D, 64.0D, 1.0D);
        ItemStack rod = new ItemStack(Items.fishingRod);
        player.inventory.mainInventory[player.inventory.currentItem] = rod;
        player.gameMode.interactWith(player, world, rod);
        FishHook hook = player.fishHook;
        assertSame(hook, world.entities.get(0));

        // the caught pig, on the hook 2 blocks west, 1 below and 4 north of the player, is pulled a tenth of the way
        PigEntity pig = new PigEntity(world);
        hook.setPosition(player.posX - 2.0D, player.posY - 1.0D, player.posZ - 4.0D);
        hook.caughtEntity = pig;
        player.gameMode.interactWith(player, world, rod);
        assertEquals(0.2D, pig.motionX, 1.0E-9D);
        assertEquals(0.4D, pig.motionZ, 1.0E-9D);
        // and lifted by 0.08 times the root of the root(21) blocks between them
        assertEquals(0.1D + Math.sqrt(Math.sqrt(21.0D)) * 0.08D, pig.motionY, 1.0E-6D);
        assertTrue(hook.isDead);
        assertNull(player.fishHook);
    }

    @Test
    public void luckOfTheSeaAndLureOnTheRodShiftTheCatch() throws Exception {
        // a roll of 0.05 is junk below 0.1, but luck of the sea 3 leaves junk below 0.025 and treasure the next 0.08;
        // a roll of 0.1 is treasure just past the 0.1 of junk, but lure 3 leaves junk below 0.07 and treasure the next 0.02
        assertEquals(1, catchWith(Enchantment.LUCK_OF_THE_SEA, 0.05F).readStat(StatList.treasureCaught));
        assertEquals(1, catchWith(Enchantment.LURE, 0.1F).readStat(StatList.fishCaught));
    }

    private static StatFileWriter catchWith(Enchantment enchantment, final float roll) throws Exception {
        World world = new World();
        world.rand = new Random() {
            @Override
            public float nextFloat() {
                return roll;
            }
        };
        EntryHolder player = new EntryHolder(world, null);
        ItemStack rod = new ItemStack(Items.fishingRod);
        rod.addEnchantment(enchantment, 3);
        player.inventory.mainInventory[player.inventory.currentItem] = rod;
        player.gameMode.interactWith(player, world, rod);
        java.lang.reflect.Field bite = FishHook.class.getDeclaredField("fishWaitTime");
        bite.setAccessible(true);
        bite.setInt(player.fishHook, 1);
        player.gameMode.interactWith(player, world, rod);
        return player.getStatFileWriter();
    }

    @Test
    public void protectionOnWhatAMobWearsLessensTheDamageItTakes() {
        PigEntity pig = new PigEntity(new World());
        ItemStack boots = new ItemStack(new Item());
        boots.addEnchantment(Enchantment.PROTECTION, 4);
        pig.setEquipmentInSlot(1, boots);
        pig.setHealth(30.0F);
        // protection 4 gives 5 points, of which 3 to 5 are taken: 25 damage becomes 20 to 22
        pig.attackEntityFrom(DamageSource.GENERIC, 25.0F);
        assertTrue(pig.getHealth() >= 8.0F && pig.getHealth() <= 10.0F);
    }

    @Test
    public void protectionOnAPlayersArmourLessensTheDamageItTakes() {
        PlayerEntity player = new PlayerEntity(new World(), new GameProfile(UUID.randomUUID(), "player"));
        ItemStack boots = new ItemStack(new Item());
        boots.addEnchantment(Enchantment.PROTECTION, 4);
        player.inventory.armorInventory[0] = boots;
        player.setHealth(30.0F);
        // as for the pig: 25 damage becomes 20 to 22
        player.attackEntityFrom(DamageSource.GENERIC, 25.0F);
        assertTrue(player.getHealth() >= 8.0F && player.getHealth() <= 10.0F);
    }

    @Test
    public void aProtectedHelmetOnlyHeldInThePlayersHandProtectsNothing() {
        PlayerEntity player = new PlayerEntity(new World(), new GameProfile(UUID.randomUUID(), "player"));
        ItemStack helmet = new ItemStack(Items.helmet0);
        helmet.addEnchantment(Enchantment.PROTECTION, 4);
        player.inventory.mainInventory[player.inventory.currentItem] = helmet;
        player.setHealth(30.0F);
        player.attackEntityFrom(DamageSource.GENERIC, 25.0F);
        assertEquals(5.0F, player.getHealth(), 1.0E-6F);
    }

    @Test
    public void theClientsTableKeepsTheOffersForAThrowableItem() {
        World world = new World();
        world.isRemote = true;
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
        EnchantContainer table = new EnchantContainer(player.inventory, world, BlockPos.ORIGIN);
        table.updateProgressBar(0, 5);
        table.updateProgressBar(2, 9);
        table.putStackInSlot(0, new ItemStack(Items.throwableItem));
        assertEquals(5, table.enchantLevels[0]);
        assertEquals(9, table.enchantLevels[2]);
        // with the item taken out, the table shows no offers
        table.putStackInSlot(0, null);
        assertEquals(0, table.enchantLevels[2]);
        // closing it leaves the table's stacks to the server
        table.putStackInSlot(1, new ItemStack(Items.DYE, 2, 4));
        table.onContainerClosed(player);
        assertEquals(2, table.getLapisCount());
    }

    @Test
    public void theTablesFreeStandingShelvesRaiseItsOffersAndEnchantingTakesLevelsAndLapis() {
        World world = new World();
        world.setBlockState(BlockPos.ORIGIN, Blocks.enchantingTable.getDefaultState());
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
        EnchantContainer table = new EnchantContainer(player.inventory, world, BlockPos.ORIGIN);
        Item bow = new BowItem() {
            @Override
            public int getItemEnchantability() {
                return 10;
            }
        }.setMaxStackSize(1).setMaxDamage(384);
        // with the player's seed (0) and no shelves the second offer is 2, just enough to be kept; 2 levels are enough
        // to take it, and as nothing fits a bow at 2 it is let through but costs nothing
        table.putStackInSlot(0, new ItemStack(bow));
        assertEquals(2, table.enchantLevels[1]);
        player.experienceLevel = 2;
        table.putStackInSlot(1, new ItemStack(Items.DYE, 2, 4));
        assertTrue(table.canDragTo(player, 1));
        assertEquals(2, player.experienceLevel);

        // seven shelves each counted by another of the table's checks (the ring at both heights and across both axes,
        // the corners' sides at both heights); two more stand behind a block on their path, one low and one high
        for (int[] at : new int[][] {{2, 0, 0}, {0, 1, 2}, {-2, 1, -2}, {-2, 0, 1}, {2, 1, 1}, {1, 0, 2}, {1, 1, -2}, {0, 0, -2}, {-2, 0, 0}}) {
            world.setBlockState(new BlockPos(at[0], at[1], at[2]), Blocks.bookshelf.getDefaultState());
        }
        world.setBlockState(new BlockPos(0, 1, -1), Blocks.stone.getDefaultState());
        world.setBlockState(new BlockPos(-1, 0, 0), Blocks.stone.getDefaultState());
        table.putStackInSlot(0, new ItemStack(bow));
        // the third offer would be 13 with 5 shelves, 12 with 6, 16 with 8
        assertEquals(14, table.enchantLevels[2]);
        assertEquals(-1, table.enchantClues[2]);

        // with a row more, and the high shelf freed, 15 or more count: the third offer tops out at 30, shown with its
        // clue: infinity (19) at level 1
        world.setBlockState(new BlockPos(0, 1, -1), Blocks.air.getDefaultState());
        for (int x = -2; x <= 2; x++) {
            world.setBlockState(new BlockPos(x, 0, 2), Blocks.bookshelf.getDefaultState());
            world.setBlockState(new BlockPos(x, 1, 2), Blocks.bookshelf.getDefaultState());
        }
        table.putStackInSlot(0, new ItemStack(bow));
        assertEquals(30, table.enchantLevels[2]);
        assertEquals(19 | 1 << 8, table.enchantClues[2]);

        // it costs 3 lapis and 3 levels, and needs 30 levels: two lapis or 29 levels are refused
        player.experienceLevel = 30;
        assertFalse(table.canDragTo(player, 2));
        table.putStackInSlot(1, new ItemStack(Items.DYE, 4, 4));
        player.experienceLevel = 29;
        assertFalse(table.canDragTo(player, 2));
        player.experienceLevel = 30;
        assertTrue(table.canDragTo(player, 2));
        assertEquals(27, player.experienceLevel);
        assertEquals(1, table.getLapisCount());
        assertEquals(1, EnchantmentHelper.getLevel(19, table.getSlot(0).getStack()));
        // the bow, now enchanted, is offered nothing more, and its empty first offer is refused
        assertEquals(0, table.enchantLevels[2]);
        assertEquals(-1, table.enchantClues[2]);
        assertFalse(table.canDragTo(player, 0));

        // the last lapis taken empties the slot
        player.experienceLevel = 30;
        table.putStackInSlot(0, new ItemStack(bow));
        table.putStackInSlot(1, new ItemStack(Items.DYE, 3, 4));
        assertTrue(table.canDragTo(player, 2));
        assertNull(table.getSlot(1).getStack());
        // in creative mode neither lapis nor the levels are needed
        player.abilities.instabuild = true;
        player.experienceLevel = 0;
        table.putStackInSlot(0, new ItemStack(bow));
        assertTrue(table.canDragTo(player, 2));
        assertEquals(1, EnchantmentHelper.getLevel(19, table.getSlot(0).getStack()));
    }

    @Test
    public void shiftClicksFillTheTablesSlotsAndClosingItDropsWhatTheyHold() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
        EnchantContainer table = new EnchantContainer(player.inventory, world, BlockPos.ORIGIN);
        // window slots 2 to 28 are the player's main rows (9 to 35), 29 to 37 the hotbar
        player.inventory.setInventorySlotContents(9, new ItemStack(Items.DYE, 5, 4));
        player.inventory.setInventorySlotContents(10, new ItemStack(Items.DYE, 5, 1));
        player.inventory.setInventorySlotContents(0, new ItemStack(Items.bow, 2));
        // lapis goes whole to the lapis slot; of a red dye or of two bows one item goes to the item slot, if empty
        assertEquals(5, table.slotClick(2, 0, 1, player).stackSize);
        assertEquals(5, table.getLapisCount());
        assertNull(player.inventory.getStackInSlot(9));
        table.slotClick(3, 0, 1, player);
        assertEquals(1, table.getSlot(0).getStack().getItemDamage());
        assertEquals(4, player.inventory.getStackInSlot(10).stackSize);
        assertNull(table.slotClick(29, 0, 1, player));
        assertEquals(2, player.inventory.getStackInSlot(0).stackSize);
        table.putStackInSlot(0, null);
        table.slotClick(29, 0, 1, player);
        assertSame(Items.bow, table.getSlot(0).getStack().getItem());
        assertEquals(1, player.inventory.getStackInSlot(0).stackSize);
        // back from the item slot it joins the like stack in the hotbar
        table.slotClick(0, 0, 1, player);
        assertNull(table.getSlot(0).getStack());
        assertEquals(2, player.inventory.getStackInSlot(0).stackSize);
        // a single named bow goes over whole, keeping its tag
        ItemStack named = new ItemStack(Items.bow);
        named.getSubCompound("display", true).setString("Name", "Named");
        player.inventory.setInventorySlotContents(0, named);
        table.slotClick(29, 0, 1, player);
        assertEquals("Named", table.getSlot(0).getStack().getDisplayName());
        assertNull(player.inventory.getStackInSlot(0));

        // the table's inventory holds at most 64 in a slot
        table.putStackInSlot(1, new ItemStack(Items.DYE, 70, 4));
        assertEquals(64, table.getLapisCount());
        // closing the table drops both its stacks, and the held one
        player.inventory.setItemStack(new ItemStack(Items.bow));
        table.onContainerClosed(player);
        assertNull(table.getSlot(0).getStack());
        assertNull(table.getSlot(1).getStack());
        assertEquals(3, world.loadedEntityList.size());
    }

    @Test
    public void anEnchantingTableInAWorldTurnsItsBookOpenToAPlayerNearIt() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.enchantingTable.getDefaultState());
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
        player.setPosition(2.5D, 64.5D, 0.5D);
        world.spawnEntityInWorld(player);
        world.tick();
        // the table's own block entity, updated by the world's tick: its book opens a step and aims at the player (east, angle 0)
        EnchantingTableEntity table = (EnchantingTableEntity) world.getBlockEntity(pos);
        assertEquals(0.1F, table.pageTurn, 1.0E-6F);
        assertEquals(0.0F, table.targetAngle, 1.0E-6F);
    }
}
