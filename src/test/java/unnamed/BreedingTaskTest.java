package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.Test;

import com.mojang.authlib.GameProfile;

public class BreedingTaskTest {
    private static Cow cow(World world, double x) {
        Cow cow = new Cow(world);
        cow.setPosition(x, 64.0D, 0.5D);
        world.spawnEntityInWorld(cow);
        return cow;
    }

    @Test
    public void twoFedCowsBreedACalfAfterSixtyTicks() {
        World world = new World();
        world.profiler = new Profiler();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "farmer"));
        player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Items.wheat, 1));
        PlayerEntity other = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "neighbour"));
        other.inventory.setInventorySlotContents(other.inventory.currentItem, new ItemStack(Items.wheat, 1));
        Cow a = cow(world, 0.5D);
        Cow b = cow(world, 2.5D);

        // not fed: the goal does not start
        a.updateAITasks();
        assertFalse(a.isInLove());
        assertEquals(2, world.loadedEntityList.size());

        assertTrue(a.processAttack(player));
        assertTrue(b.processAttack(other));
        assertTrue(a.isInLove());
        // its players see its hearts
        Packet hearts = world.getTracker().packets.get(world.getTracker().packets.size() - 1);
        assertEquals(18, ((EntityStatusPacket) hearts).getOpCode());
        // the wheat is eaten and the emptied stack is taken from the hand
        assertNull(player.inventory.getCurrentItem());

        for (int i = 0; i < 59; i++) {
            a.updateAITasks();
        }
        // no calf before the sixtieth tick
        assertEquals(2, world.loadedEntityList.size());
        a.updateAITasks();
        // the calf, and the experience the pair gives
        assertEquals(4, world.loadedEntityList.size());
        Cow calf = (Cow) world.loadedEntityList.get(2);
        assertTrue(world.loadedEntityList.get(3) instanceof ExperienceOrb);
        assertTrue(calf.isChild());
        // a calf is half its parent's size
        assertEquals(a.width / 2.0F, calf.width, 0.0F);
        assertEquals(a.posX, calf.posX, 0.0D);
        assertEquals(6000, a.getAge());
        assertEquals(6000, b.getAge());
        assertFalse(a.isInLove());
        assertFalse(b.isInLove());
        // the breeding is counted for the player who fed the cow whose goal bred, not its partner's
        assertEquals(1, player.getStatFileWriter().readStat(Items.ADD_ACHIEVEMENT));
        assertEquals(0, other.getStatFileWriter().readStat(Items.ADD_ACHIEVEMENT));
    }

    @Test
    public void feedingACalfAgesItAndACreativePlayerKeepsTheFood() {
        World world = new World();
        world.profiler = new Profiler();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "farmer"));
        player.abilities.instabuild = true;
        ItemStack wheat = new ItemStack(Items.wheat, 1);
        player.inventory.setInventorySlotContents(player.inventory.currentItem, wheat);
        Cow calf = cow(world, 0.5D);
        calf.setGrowingAge(-24000);

        // a tenth of the time left: 24000 / 20 * 0.1 = 120 seconds, 2400 ticks
        assertTrue(calf.processAttack(player));
        assertEquals(-21600, calf.getAge());
        assertFalse(calf.isInLove());
        assertEquals(1, wheat.stackSize);
        // a survival player's wheat is eaten
        player.abilities.instabuild = false;
        assertTrue(calf.processAttack(player));
        assertEquals(0, wheat.stackSize);

        // an adult is not fed anything but wheat
        Cow adult = cow(world, 2.5D);
        player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Items.carrot, 1));
        adult.processAttack(player);
        assertFalse(adult.isInLove());
    }

    @Test
    public void aCalfTemptedByWheatWalksToThePlayerNotItsMother() {
        World world = new World();
        world.profiler = new Profiler();
        for (int x = -8; x <= 8; x++) for (int z = -1; z <= 1; z++) world.setBlockState(new BlockPos(x, 63, z), Blocks.GRASS.getDefaultState());
        Cow calf = cow(world, 0.5D);
        calf.setGrowingAge(-24000);
        cow(world, -6.5D);
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "farmer"));
        player.setPosition(7.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(player);
        player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Items.wheat, 1));
        for (int i = 0; i < 20; i++) {
            calf.onGround = true;
            calf.onUpdate();
        }
        // its tempt goal keeps its goal of following its mother from starting beside it
        assertTrue(calf.posX > 4.5D);
    }

    @Test
    public void aSpawnEggUsedOnAHorseSpawnsAFoalOfTheClassTheEggNames() {
        World world = new World();
        world.profiler = new Profiler();
        EntityList.register(EntityHorse.class, 100);
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "rider"));
        ItemStack egg = new ItemStack(Items.spawnEgg, 1, 100);
        NBTTagCompound display = new NBTTagCompound();
        display.setString("Name", "Spirit");
        egg.setTagCompound(new NBTTagCompound());
        egg.getTagCompound().setTag("display", display);
        player.inventory.setInventorySlotContents(player.inventory.currentItem, egg);
        EntityHorse horse = new EntityHorse(world);
        horse.setPosition(3.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(horse);
        assertTrue(horse.processAttack(player));
        // the foal is the horse the registry and the network know (the open-window packet asks for it)
        assertEquals(EntityHorse.class, world.loadedEntityList.get(1).getClass());
        // a young foal beside the horse, and the one egg is used up
        assertTrue(((EntityHorse) world.loadedEntityList.get(1)).isChild());
        assertEquals(3.5D, ((EntityHorse) world.loadedEntityList.get(1)).posX, 0.0D);
        assertNull(player.inventory.getCurrentItem());
        // a named egg names the foal
        assertEquals("Spirit", ((EntityHorse) world.loadedEntityList.get(1)).getCustomNameTag());
    }

    @Test
    public void aFedPairStillApartOnTheSixtiethTickGivesUpAndDoesNotBreedWhenItComesCloseAfter() {
        World world = new World();
        world.profiler = new Profiler();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "farmer"));
        player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Items.wheat, 2));
        Cow a = cow(world, 0.5D);
        Cow b = cow(world, 5.5D);
        assertTrue(a.processAttack(player));
        assertTrue(b.processAttack(player));
        for (int i = 0; i < 60; i++) {
            a.updateAITasks();
        }
        // five blocks apart on the sixtieth tick: the goal ends, and coming close next tick breeds nothing
        b.setPosition(2.5D, 64.0D, 0.5D);
        a.updateAITasks();
        assertEquals(2, world.loadedEntityList.size());
    }

    @Test
    public void aCowFarFromThePlayerIsKeptWhileAZombieThereDespawns() {
        World world = new World();
        world.profiler = new Profiler();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "farmer"));
        player.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(player);
        Cow cow = cow(world, 200.5D);
        Zombie zombie = new Zombie(world);
        zombie.setPosition(200.5D, 64.0D, 2.5D);
        world.spawnEntityInWorld(zombie);
        world.tick();
        assertFalse(cow.isDead);
        assertTrue(zombie.isDead);
    }

    @Test
    public void aPigletWalksUpToTheGrownPigNearIt() {
        World world = new World();
        world.profiler = new Profiler();
        for (int x = -2; x <= 10; x++) for (int z = -1; z <= 1; z++) world.setBlockState(new BlockPos(x, 63, z), Blocks.GRASS.getDefaultState());
        PigEntity piglet = new PigEntity(world);
        piglet.setPosition(0.5D, 64.0D, 0.5D);
        piglet.setGrowingAge(-24000);
        world.spawnEntityInWorld(piglet);
        PigEntity pig = new PigEntity(world);
        pig.setPosition(7.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(pig);
        for (int i = 0; i < 200 && piglet.getDistanceSqToEntity(pig) >= 16.0D; i++) {
            piglet.onGround = true;
            world.tick();
        }
        assertTrue(piglet.getDistanceSqToEntity(pig) < 16.0D);
    }

    @Test
    public void aFedCowWithNoMateFallsOutOfLoveAfterSixHundredTicks() {
        World world = new World();
        world.profiler = new Profiler();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "farmer"));
        player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Items.wheat, 1));
        Cow cow = cow(world, 0.5D);
        player.interactWith(cow);
        for (int i = 0; i < 599; i++) world.tick();
        assertTrue(cow.isInLove());
        world.tick();
        assertFalse(cow.isInLove());
    }

    @Test
    public void aParentJustBredTakesNoWheatUntilItsAgeHasCountedDown() {
        World world = new World();
        world.profiler = new Profiler();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "farmer"));
        player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Items.wheat, 1));
        Cow cow = cow(world, 0.5D);
        // the age breeding leaves, two ticks before its end
        cow.setGrowingAge(2);
        assertFalse(cow.processAttack(player));
        // each tick counts it down one, and at 0 the cow takes the wheat again
        cow.onLivingUpdate();
        cow.onLivingUpdate();
        assertEquals(0, cow.getAge());
        assertTrue(cow.processAttack(player));
        assertTrue(cow.isInLove());
    }

    @Test
    public void aFedTamedCatBreedsWithAFedOnePastATamedCatNotFed() {
        World world = new World();
        world.profiler = new Profiler();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "owner"));
        player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Items.fish, 2));
        EntityCat[] cats = new EntityCat[3];
        for (int i = 0; i < 3; i++) {
            cats[i] = new EntityCat(world);
            cats[i].setPosition(0.5D + i, 64.0D, 0.5D);
            world.spawnEntityInWorld(cats[i]);
            // the flag a cat is tamed by
            cats[i].setTamed(true);
            cats[i].setOwnerId(player.getUniqueID().toString());
            cats[i].setCatType(2);
        }
        assertTrue(cats[0].processAttack(player));
        assertTrue(cats[2].processAttack(player));
        for (int i = 0; i < 200; i++) {
            cats[0].updateAITasks();
        }
        // the nearer cat not in love is no mate, and the two fed cats have a kitten (and give experience)
        assertEquals(5, world.loadedEntityList.size());
        assertTrue(((EntityCat) world.loadedEntityList.get(3)).isChild());
        // its other parent is the fed cat, whose love is spent
        assertFalse(cats[2].isInLove());
        // a kitten of tamed parents is tamed too
        assertTrue(((EntityCat) world.loadedEntityList.get(3)).isTamed());
        // of its parents' owner and type
        assertEquals(player.getUniqueID().toString(), ((EntityCat) world.loadedEntityList.get(3)).getOwnerId());
        assertEquals(2, ((EntityCat) world.loadedEntityList.get(3)).getCatType());
        // a wild cat in love is no mate for a tamed one in love, either way round
        EntityCat wild = new EntityCat(world);
        wild.setInLove(player);
        cats[1].setInLove(player);
        assertFalse(cats[1].canMateWith(wild));
        assertFalse(wild.canMateWith(cats[1]));
    }

    @Test
    public void twoRabbitsFedCarrotsBreedABabyOfOneParentsKindAndTakeNoWheat() {
        World world = new World();
        world.profiler = new Profiler();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "farmer"));
        player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Items.wheat, 1));
        KillerBunny[] rabbits = new KillerBunny[2];
        for (int i = 0; i < 2; i++) {
            rabbits[i] = new KillerBunny(world);
            rabbits[i].setPosition(0.5D + 2 * i, 64.0D, 0.5D);
            rabbits[i].setRabbitType(1 + i);
            world.spawnEntityInWorld(rabbits[i]);
        }
        assertFalse(rabbits[0].processAttack(player));
        player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Items.CARROT, 2));
        assertTrue(rabbits[0].processAttack(player));
        assertTrue(rabbits[1].processAttack(player));
        for (int i = 0; i < 60; i++) {
            rabbits[0].updateAITasks();
        }
        KillerBunny baby = (KillerBunny) world.loadedEntityList.get(2);
        assertTrue(baby.isChild());
        assertTrue(baby.getRabbitType() == 1 || baby.getRabbitType() == 2);
    }
}
