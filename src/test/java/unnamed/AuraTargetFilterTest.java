package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** Aura leaves alone a mob that has not been in the world 140 ticks, and, with AntiNPC on, one no player list names. */
public class AuraTargetFilterTest extends ModuleTestBase {
    @Test
    public void aYoungMobAndWithAntiNpcAnUnlistedOneAreNotAttacked() throws Exception {
        LivingEntity old = mob(11, 2.5D, 0.5D);
        old.setHealth(5.0F);
        LivingEntity young = mob(12, 0.5D, 2.5D);
        young.setHealth(19.0F);
        young.ticksExisted = 100;
        main.type(".t Aura");
        Thread.sleep(80L);
        game.runTick();
        game.runTick();
        List<Packet> attacks = sent(UseEntityPacket.class);
        assertEquals(old.getEntityId(), ((UseEntityPacket) last(attacks)).getEntityId());

        main.type(".t AntiNPC");
        main.connection.sentPackets.clear();
        Thread.sleep(80L);
        game.runTick();
        game.runTick();
        assertTrue(sent(UseEntityPacket.class).isEmpty());
    }
}
