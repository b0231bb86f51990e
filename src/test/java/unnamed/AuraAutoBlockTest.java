package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** With AutoBlock, Aura blocks with a held sword at its target, releasing at once unless NoSlowdown is on. */
public class AuraAutoBlockTest extends ModuleTestBase {
    @Test
    public void aHeldSwordBlocksAndIsReleasedUnlessNoSlowdownIsOn() throws Exception {
        mob(11, 2.5D, 0.5D);
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(new ItemSword());
        AuraSettings.autoBlock = true;
        main.type(".t Aura");
        main.connection.sentPackets.clear();
        game.runTick();
        assertEquals(1, sent(BlockPlacementPacket.class).size());
        assertEquals(new BlockPos(player), ((BlockPlacementPacket) last(sent(BlockPlacementPacket.class))).getPosition());
        assertEquals(1, sent(PlayerDiggingPacket.class).size());

        main.type(".t NoSlowdown");
        main.connection.sentPackets.clear();
        game.runTick();
        assertEquals(1, sent(BlockPlacementPacket.class).size());
        assertTrue(sent(PlayerDiggingPacket.class).isEmpty());

        // with KeepBlocking it blocks only at a target it cannot see
        AuraSettings.keepBlocking = true;
        main.connection.sentPackets.clear();
        game.runTick();
        assertTrue(sent(BlockPlacementPacket.class).isEmpty());
        game.world.setBlockState(new BlockPos(1, 71, 0), Blocks.STONE.getDefaultState());
        main.connection.sentPackets.clear();
        game.runTick();
        assertEquals(1, sent(BlockPlacementPacket.class).size());

        // already blocking when it attacks, it releases just before the hit (with NoSlowdown on, that is the only release)
        ItemStack blocking = new ItemStack(new ItemSword() {
            public EnumAction getItemUseAction(ItemStack stack) { return EnumAction.BLOCK; }
        });
        player.inventory.mainInventory[player.inventory.currentItem] = blocking;
        player.setItemInUse(blocking);
        Thread.sleep(80L);
        main.connection.sentPackets.clear();
        game.runTick();
        game.runTick();
        assertEquals(1, sent(PlayerDiggingPacket.class).size());
        int release = main.connection.sentPackets.indexOf(sent(PlayerDiggingPacket.class).get(0));
        assertTrue(main.connection.sentPackets.get(release + 1) instanceof UseEntityPacket);
    }
}
