package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The use key through the client: on an entity, on a block, in the air, and let go while an item is in use. */
public class UseKeyTest extends ModuleTestBase {
    @Test
    public void theUseKeyInteractsUsesTheHeldItemAndLettingGoStopsTheUse() {
        int use = Minecraft.gameSettings.keyBindUseItem.getKeyCode();
        LivingEntity target = mob(41, 2.5D, 0.5D);
        game.objectMouseOver = new MovingObjectPosition(target);
        player.inventory.currentItem = 1;
        game.pressKey(use);
        // the slot chosen since the last tick reaches the server just before the point hit
        Packet at = sent(UseEntityPacket.class).get(0);
        assertTrue(main.connection.sentPackets.get(main.connection.sentPackets.indexOf(at) - 1) instanceof SyncProgressPacket);
        // the entity takes neither, so the point hit and then the plain interaction are sent
        assertEquals(UseAction.INTERACT_AT, ((UseEntityPacket) sent(UseEntityPacket.class).get(0)).getAction());
        assertEquals(UseAction.INTERACT, ((UseEntityPacket) last(sent(UseEntityPacket.class))).getAction());

        BlockPos pos = new BlockPos(2, 69, 0);
        game.world.setBlockState(pos, Blocks.STONE.getDefaultState());
        game.objectMouseOver = new MovingObjectPosition(MovingObjectType.BLOCK, new Vector3d2(2.5D, 70.0D, 0.5D), Direction.UP, pos);
        player.inventory.currentItem = 3;
        game.pressKey(use);
        Packet placed = last(sent(BlockPlacementPacket.class));
        assertEquals(pos, ((BlockPlacementPacket) placed).getPosition());
        // the slot chosen since the last tick reaches the server just before the use
        assertTrue(main.connection.sentPackets.get(main.connection.sentPackets.indexOf(placed) - 1) instanceof SyncProgressPacket);

        // over nothing, the held bow is used (on the client only its stack changes)
        ItemStack bow = new ItemStack(Items.itemBow, 2);
        player.inventory.currentItem = 4;
        player.inventory.mainInventory[player.inventory.currentItem] = bow;
        game.objectMouseOver = null;
        game.pressKey(use);
        assertEquals(1, bow.stackSize);
        // and just before the use in the air
        Packet used = last(sent(BlockPlacementPacket.class));
        assertTrue(main.connection.sentPackets.get(main.connection.sentPackets.indexOf(used) - 1) instanceof SyncProgressPacket);

        player.setItemInUse(bow);
        game.runTick();
        assertTrue(player.isUsingItem());
        game.releaseKey(use);
        game.runTick();
        assertFalse(player.isUsingItem());
        assertEquals(SyncData.RELEASE_USE_ITEM, ((BlockTargetPacket) last(sent(PlayerActionPacket.class))).getData());
    }
}
