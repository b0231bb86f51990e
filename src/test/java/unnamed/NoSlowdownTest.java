package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class NoSlowdownTest extends ModuleTestBase {
    @Test
    public void whileBlockingAndMovingReleasesBeforeTheUpdateAndResendsTheHeldItemAfter() {
        ItemStack sword = new ItemStack(new Item() {
            @Override
            public EnumAction getItemUseAction(ItemStack stack) {
                return EnumAction.BLOCK;
            }
        });
        player.inventory.currentItem = 2;
        player.inventory.mainInventory[2] = sword;
        player.setItemInUse(sword);
        // blocking lasts while the use key is held
        Minecraft.gameSettings.keyBindUseItem.setPressed(true);
        Minecraft.gameSettings.keyBindForward.setPressed(true);
        main.type(".t NoSlowdown");
        main.connection.sentPackets.clear();
        game.runTick();

        List<Packet> packets = main.connection.sentPackets;
        int release = packets.indexOf(last(sent(PlayerDiggingPacket.class)));
        int move = packets.indexOf(last(sent(PlayerFlyingPacket.class)));
        int held = packets.indexOf(last(sent(HeldItemChangePacket.class)));
        assertTrue(packets.toString(), release >= 0 && release < move && move < held);
        assertTrue(((PlayerDiggingPacket) packets.get(release)).getAction() == EntityActionType.RELEASE_USE_ITEM);
        assertTrue(((HeldItemChangePacket) packets.get(held)).getHeldItemHotbarIndex() == 2);

        player.setItemInUse(null);
        main.connection.sentPackets.clear();
        game.runTick();
        assertTrue(sent(PlayerDiggingPacket.class).isEmpty() && sent(HeldItemChangePacket.class).isEmpty());

        // blocking while standing still is left alone too
        player.setItemInUse(sword);
        Minecraft.gameSettings.keyBindForward.setPressed(false);
        main.connection.sentPackets.clear();
        game.runTick();
        assertTrue(sent(PlayerDiggingPacket.class).isEmpty() && sent(HeldItemChangePacket.class).isEmpty());

        // switched off, blocking while moving is left alone
        main.type(".t NoSlowdown");
        Minecraft.gameSettings.keyBindForward.setPressed(true);
        main.connection.sentPackets.clear();
        game.runTick();
        assertTrue(sent(PlayerDiggingPacket.class).isEmpty() && sent(HeldItemChangePacket.class).isEmpty());
    }
}
