package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Aura's move update changes the sprinting and sneaking sent with it: a sprinting player turning to
 * a target stops sprinting and sneaks for that update and starts sprinting again in the next.
 */
public class AuraSprintTest extends ModuleTestBase {
    @Test
    public void theSprintAndSneakAuraSetsOnTheMoveEventAreSent() {
        mob(21, 2.5D, 0.5D);
        player.getFoodStats().setFoodLevel(20);
        game.pressKey(17);
        player.setSprinting(true);
        main.type(".t Aura");
        main.connection.sentPackets.clear();
        game.runTick();
        // stop sprinting, start sneaking
        assertEquals(2, sent(EntityActionPacket.class).size());
        game.runTick();
        // start sprinting, stop sneaking
        assertEquals(4, sent(EntityActionPacket.class).size());
    }
}
