package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ThrowableItemTest {
    @Test
    public void aThrowableIsThrownFromThePlayerOnePerUse() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, null);
        player.setPosition(1.0D, 65.0D, 1.0D);
        Item item = Items.throwableItem;
        ItemStack stack = new ItemStack(item, 3);

        assertSame(stack, item.onItemRightClick(stack, world, player));
        assertEquals(2, stack.stackSize);
        assertEquals(1, world.entities.size());
        ArrowEntity thrown = (ArrowEntity) world.entities.get(0);
        assertSame(player, thrown.shooter);

        // with instant build the stack is kept, but the throw still happens
        player.abilities.instabuild = true;
        item.onItemRightClick(stack, world, player);
        assertEquals(2, stack.stackSize);
        assertEquals(2, world.entities.size());
    }

    @Test
    public void anEggBreakingInTheClientsWorldShowsEightCracksOfItsItem() {
        Main main = Main.start();
        CrackParticleEffect egg = new CrackParticleEffect(main.game.world, 2.0D, 65.0D, 2.0D);
        egg.onUpdate(new LivingEntity(main.game.world));
        // the cracks are of the item the egg is drawn as
        Item drawn = ((ThrownItemRenderer) main.game.renderManager.getEntityRenderer(egg)).item;
        int cracks = 0;
        for (Entity particle : main.game.effectRenderer.particles) {
            assertSame(drawn, ((posRotationIncrements) particle).item);
            assertEquals(65.0D, particle.posY, 0.0D);
            ++cracks;
        }
        assertEquals(8, cracks);
    }

    @Test
    public void aSplashPotionThrownAtAMobFliesUntilItHitsAndGivesTheMobItsEffect() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, null);
        player.setPosition(0.5D, 65.0D, 0.5D);
        LivingEntity mob = new LivingEntity(world);
        mob.setPosition(0.5D, 65.0D, 3.5D);
        world.spawnEntity(player);
        world.spawnEntity(mob);
        ItemType2.potion.setEffects(2, java.util.Arrays.asList(new PotionEffect(Potion.poison.getId(), 400, 1)));
        PotionCloud potion = new PotionCloud(world, player, 2);
        world.spawnEntity(potion);

        // the player looks along +z (yaw 0); the potion flies a step on each of the world's ticks until it meets the
        // mob's box
        int ticks = 0;
        while (!potion.isDead && ticks < 20) {
            world.tick();
            ++ticks;
        }
        assertEquals(true, potion.isDead);
        assertEquals(true, ticks > 1);
        // a direct hit gives the whole duration
        PotionEffect effect = mob.getActivePotionEffect(Potion.poison.getId());
        assertEquals(400, effect.getDuration());
        assertEquals(1, effect.getAmplifier());
        // the thrower, 2.85 from where it broke, gets it scaled by 1 - 2.85 / 4
        assertEquals(115, player.getActivePotionEffect(Potion.poison.getId()).getDuration());
    }

    @Test
    public void anEggFallingOntoStoneInAServerWorldBreaksThere() {
        World world = new World();
        world.setBlockState(new BlockPos(0, 64, 0), Blocks.STONE.getDefaultState());
        EntityEgg egg = new EntityEgg(world, 0.5D, 67.0D, 0.5D);
        egg.motionY = -1.0D;
        world.spawnEntity(egg);
        for (int i = 0; i < 4; ++i) world.tick();
        assertEquals(true, egg.isDead);
    }

    @Test
    public void anEggAPlayerThrowsAtAMobMakesThePlayerItsRevengeTarget() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, null);
        player.setPosition(0.5D, 65.0D, 0.5D);
        LivingEntity mob = new LivingEntity(world);
        mob.setPosition(0.5D, 65.0D, 3.5D);
        world.spawnEntity(mob);
        CrackParticleEffect egg = new CrackParticleEffect(world, player);
        egg.setVelocity(0.0D, 0.0D, 1.0D);
        world.spawnEntity(egg);
        for (int i = 0; i < 10 && !egg.isDead; ++i) world.tick();
        assertSame(player, mob.revengeTarget);
    }

    @Test
    public void anEggBreakingInAServerWorldNowAndThenHatchesAYoungChicken() {
        World world = new World();
        for (int i = 0; i < 200 && world.entities.isEmpty(); ++i) {
            new CrackParticleEffect(world, 2.0D, 65.0D, 2.0D).onUpdate(new LivingEntity(world));
        }
        ChickenEntity chick = (ChickenEntity) world.entities.get(0);
        assertEquals(true, chick.isChild());
    }
    @Test
    public void aCastHookCatchesTheMobItMeetsAsTheWorldTicksAndReelingInPullsIt() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, null);
        player.setPosition(0.5D, 65.0D, 0.5D);
        world.spawnEntityInWorld(player);
        PigEntity pig = new PigEntity(world);
        pig.setPosition(0.5D, 65.8D, 4.5D);
        world.spawnEntityInWorld(pig);
        ItemStack rod = new ItemStack(Items.fishingRod);
        player.inventory.mainInventory[player.inventory.currentItem] = rod;
        player.gameMode.interactWith(player, world, rod);
        FishHook hook = player.fishHook;
        for (int i = 0; i < 5; ++i) world.tick();
        assertSame(pig, hook.caughtEntity);
        // reeling in pulls the pig a tenth of the 4 blocks between the hook on it and the player
        player.gameMode.interactWith(player, world, rod);
        assertEquals(-0.4D, pig.motionZ, 1.0E-9D);
    }
    @Test
    public void aHookCatchesASnowGolemItMeets() {
        // in a server world (in the client's the catch is the server's), cast by a player holding the rod
        World world = new World();
        EntryHolder player = new EntryHolder(world, null);
        player.setPosition(0.5D, 65.0D, 0.5D);
        world.spawnEntityInWorld(player);
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Items.fishingRod);
        WanderingEntity golem = new WanderingEntity(world);
        golem.setPosition(0.5D, 64.0D, 4.5D);
        world.spawnEntityInWorld(golem);
        // flying at the golem's chest height, it meets the golem's box
        FishHook hook = new FishHook(world, 0.5D, 65.5D, 1.5D, player);
        hook.setVelocity(0.0D, 0.0D, 1.0D);
        world.spawnEntityInWorld(hook);
        for (int i = 0; i < 4; ++i) world.tick();
        assertSame(golem, hook.caughtEntity);
    }
}
