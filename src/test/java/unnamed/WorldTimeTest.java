package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WorldTimeTest extends ModuleTestBase {
    @Test
    public void aNegativeTimeFromTheServerStopsTheTimeOfDayUntilAPositiveOne() {
        NetHandlerPlayClient handler = player.connection;
        handler.handleTimeUpdate(new TimeUpdatePacket(100L, -6000L));
        game.runTick();
        assertEquals(101L, game.world.getTotalWorldTime());
        assertEquals(6000L, game.world.getWorldTime());

        handler.handleTimeUpdate(new TimeUpdatePacket(200L, 6000L));
        game.runTick();
        assertEquals(201L, game.world.getTotalWorldTime());
        assertEquals(6001L, game.world.getWorldTime());
    }
}
