package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;

import org.junit.Test;

/** Aura sorts the targets it finds with its score comparator: the healthiest is attacked first. */
public class AuraTargetOrderTest extends ModuleTestBase {
    @Test
    public void theHealthiestTargetInRangeIsAttackedFirst() throws Exception {
        LivingEntity weak = mob(21, 2.5D, 0.5D);
        weak.setHealth(19.0F);
        LivingEntity middle = mob(23, -2.5D, 0.5D);
        middle.setHealth(19.5F);
        LivingEntity strong = mob(22, 0.5D, 3.5D);
        strong.setHealth(20.0F);
        main.type(".t Aura");
        Thread.sleep(80L);
        game.runTick();
        game.runTick();

        List<Packet> attacks = sent(UseEntityPacket.class);
        assertFalse(attacks.isEmpty());
        assertEquals(strong.getEntityId(), ((UseEntityPacket) attacks.get(0)).getEntityId());
    }
}
