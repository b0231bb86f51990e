package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class NoSlowdownSneakTest extends ModuleTestBase {
    @Test
    public void whileSneakingAndMovingStopsSneakingAroundTheUpdateAndUsingAnItemKeepsFullInput() {
        main.type(".t NoSlowdown");
        game.pressKey(42);
        game.pressKey(17);
        game.runTick();
        main.connection.sentPackets.clear();
        game.runTick();
        // the sneak action goes out before the move and again after it
        List<Packet> packets = main.connection.sentPackets;
        List<Packet> actions = sent(EntityActionPacket.class);
        assertEquals(2, actions.size());
        int move = packets.indexOf(last(sent(PositionPacket.class)));
        assertTrue(packets.toString(), packets.indexOf(actions.get(0)) < move && move < packets.indexOf(actions.get(1)));

        // an item in use no longer slows the input
        player.setItemInUse(new ItemStack(Items.arrow));
        game.runTick();
        assertEquals(1.0F, player.moveForward, 0.0F);

        // sneaking while standing still keeps sneaking: no action goes out
        game.releaseKey(17);
        main.connection.sentPackets.clear();
        game.runTick();
        assertTrue(sent(EntityActionPacket.class).isEmpty());
    }
}
