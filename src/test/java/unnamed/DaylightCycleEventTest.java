package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DaylightCycleEventTest {
    @Test
    public void forcedMorningMovesTheClockInTheOverworld() {
        DaylightCycleEvent event = new DaylightCycleEvent(new ServerPlayerHandle(), new Settings(), new Phase(), 0, new Location());
        event.worldInfo.setGameRule("doDaylightCycle", false);
        event.worldInfo.setGameRule("forceMorning", true);
        event.setWorldTime(24500L);
        event.tick();
        assertEquals(25001L, event.getWorldTime());
    }
}
