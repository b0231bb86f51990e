package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** With dynamic lights on, a drawn frame tracks the entities that give off light and the chunk light cache adds it. */
public class DynamicLightTest extends ModuleTestBase {
    @Test
    public void anArrowLightsItsBlockButNotOnesOutOfReach() {
        Config.dynamicLights = true;
        game.world.spawnEntityInWorld(new AbstractArrow(game.world, 10.5D, 70.5D, 0.5D));
        game.renderFrame(1.0F);
        assertEquals(1, EffectRegistry.getCount());

        ChunkLightCache cache = new ChunkLightCache(game.world, new BlockPos(2, 62, -8), new BlockPos(18, 78, 10), 1);
        // level 15 at the arrow's own block, in the low byte over the block light 2 << 4
        assertEquals(240, cache.getCombinedLight(new BlockPos(10, 70, 0), 2));
        // 8 blocks away is past the reach of 7.5
        assertEquals(2 << 4, cache.getCombinedLight(new BlockPos(10, 70, 8), 2));
    }

    @Test
    public void aMobHoldingALightLightsItsBlock() throws Exception {
        Config.dynamicLights = true;
        Zombie zombie = new Zombie(game.world);
        // its light sits at its position less half a block, plus its y offset: here the block (40, 70, 40)
        zombie.setPosition(40.5D, 70.5D - zombie.getYOffset(), 40.5D);
        zombie.setCurrentItemOrArmor(0, new ItemStack(Items.ITEM_SECONDARY));
        game.world.spawnEntityInWorld(zombie);
        // the lights are updated at most every 50 ms
        Thread.sleep(60L);
        game.renderFrame(1.0F);
        ChunkLightCache cache = new ChunkLightCache(game.world, new BlockPos(32, 62, 32), new BlockPos(48, 78, 48), 1);
        // the held item's level 10, in the low byte over the block light 2 << 4
        assertEquals(160, cache.getCombinedLight(new BlockPos(40, 70, 40), 2));
    }

    @Test
    public void theLocalPlayersLightDoesNotStayWhereItRespawnedFrom() throws Exception {
        Config.dynamicLights = true;
        Config.ownLight = true;
        player.setPosition(40.5D, 70.5D - player.getYOffset(), 40.5D);
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Items.ITEM_SECONDARY);
        // the lights are updated at most every 50 ms
        Thread.sleep(60L);
        game.renderFrame(1.0F);
        assertEquals(10.0D, EffectRegistry.sumEffectAt(new BlockPos(40, 70, 40)), 0.0D);
        main.connection.receivePacket(new RespawnPacket(0, Difficulty.NORMAL, WorldType.DEFAULT, GameMode.SURVIVAL));
        assertEquals(0.0D, EffectRegistry.sumEffectAt(new BlockPos(40, 70, 40)), 0.0D);
    }

    @Test
    public void aSpectatorHoldingALightGivesNone() {
        com.mojang.authlib.GameProfile bob = new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Bob");
        main.connection.receivePacket(new PlayerListItemPacket(PlayerListAction.ADD_PLAYER, java.util.Collections.singletonList(new PlayerListData(bob, 0, GameMode.SPECTATOR, null))));
        EntityOtherPlayerMP other = new EntityOtherPlayerMP(game.world, bob);
        other.inventory.mainInventory[other.inventory.currentItem] = new ItemStack(Items.ITEM_SECONDARY);
        assertEquals(0, EffectRegistry.getEffectLevel(other));
    }

    @Test
    public void anArrowsLightGoesWhenTheServerDestroysItOrItsWorldIsLeft() throws Exception {
        Config.dynamicLights = true;
        game.world.spawnEntityWithId(500, new AbstractArrow(game.world, -20.5D, 70.5D, 0.5D));
        // an id past the 4096 small ones the id cache holds keys its light as well
        game.world.spawnEntityWithId(4096, new AbstractArrow(game.world, -40.5D, 70.5D, 0.5D));
        // the lights are updated at most every 50 ms
        Thread.sleep(60L);
        game.renderFrame(1.0F);
        assertEquals(15.0D, EffectRegistry.sumEffectAt(new BlockPos(-21, 70, 0)), 0.0D);
        main.connection.receivePacket(new DestroyEntitiesPacket(new int[] {500}));
        assertEquals(0.0D, EffectRegistry.sumEffectAt(new BlockPos(-21, 70, 0)), 0.0D);
        // nor is it left behind by a frame drawn before the world's tick takes the dead arrow out of its list
        Thread.sleep(60L);
        game.renderFrame(1.0F);
        game.runTick();
        assertEquals(0.0D, EffectRegistry.sumEffectAt(new BlockPos(-21, 70, 0)), 0.0D);
        assertEquals(15.0D, EffectRegistry.sumEffectAt(new BlockPos(-41, 70, 0)), 0.0D);
        main.connection.receivePacket(new RespawnPacket(-1, Difficulty.NORMAL, WorldType.DEFAULT, GameMode.SURVIVAL));
        assertEquals(0.0D, EffectRegistry.sumEffectAt(new BlockPos(-41, 70, 0)), 0.0D);
    }

    @Test
    public void anArrowUnderWaterGivesLessLightAtNight() throws Exception {
        Config.dynamicLights = true;
        game.world.setBlockState(new BlockPos(-21, 70, 0), Blocks.FLOWING_WATER.getDefaultState());
        game.world.spawnEntityInWorld(new AbstractArrow(game.world, -20.5D, 70.5D, 0.5D));
        player.connection.handleTimeUpdate(new TimeUpdatePacket(100L, 18000L));
        // the lights are updated at most every 50 ms
        Thread.sleep(60L);
        game.renderFrame(1.0F);
        // level 15 less 2 in water outside the day
        assertEquals(13.0D, EffectRegistry.sumEffectAt(new BlockPos(-21, 70, 0)), 0.0D);
    }
}
