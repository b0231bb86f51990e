package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A player in bed does not sneak: holding the sneak input, its tick tells the server no sneaking. */
public class SleepingSneakTest extends ModuleTestBase {
    @Test
    public void aSleepingPlayerHoldingSneakSendsNoSneaking() {
        player.movementInput.sneak = true;
        player.trySleep(new BlockPos(0, 70, 0));
        game.runTick();
        assertEquals(0, sent(EntityActionPacket.class).size());
    }
}
