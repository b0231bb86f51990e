package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class AuraTest extends ModuleTestBase {
    @Test
    public void attacksLivingTargetsInItsRangeOnItsTick() throws Exception {
        LivingEntity near = mob(11, 2.5D, 2.5D);
        LivingEntity near2 = mob(12, 0.5D, 3.5D);
        LivingEntity far = mob(13, 10.5D, 0.5D);
        main.type(".t Aura");
        Thread.sleep(80L);
        long firstTick = System.currentTimeMillis();
        game.runTick();
        game.runTick();

        Set<Integer> attacked = new HashSet<Integer>();
        for (Packet packet : sent(UseEntityPacket.class)) {
            attacked.add(((UseEntityPacket) packet).getEntityId());
        }
        assertFalse(attacked.isEmpty());
        assertFalse(attacked.contains(far.getEntityId()));
        assertTrue(attacked.contains(near.getEntityId()) || attacked.contains(near2.getEntityId()));
        // the next attack waits 66 ms after the last one, however many ticks pass before (checked when the ticks
        // since the first attack took less, as they do unless the machine is very slow)
        int attacks = sent(UseEntityPacket.class).size();
        game.runTick();
        game.runTick();
        if (System.currentTimeMillis() - firstTick < 66L) {
            assertEquals(attacks, sent(UseEntityPacket.class).size());
        }
        // The look sent aims at the target's eyes, level with the player's own.
        assertEquals(0.0F, ((PacketPlayerPosLook) last(sent(PacketPlayerPosLook.class))).pitch, 0.01F);
        // and turns to the target it attacks: toward +z is yaw 0, toward +x -90
        Entity2 target = ((UseEntityPacket) last(sent(UseEntityPacket.class))).getEntityId() == 11 ? near : near2;
        float yaw = (float) Math.toDegrees(Math.atan2(target.posZ - player.posZ, target.posX - player.posX)) - 90.0F;
        assertEquals(yaw, ((PacketPlayerPosLook) last(sent(PacketPlayerPosLook.class))).yaw, 0.01F);
        // after 1.5 s it switches to the other target in range
        Thread.sleep(1500L);
        for (int i = 0; i < 4; i++) {
            game.runTick();
        }
        Thread.sleep(80L);
        game.runTick();
        game.runTick();
        assertEquals(target == near ? near2.getEntityId() : near.getEntityId(), ((UseEntityPacket) last(sent(UseEntityPacket.class))).getEntityId());

        Module aura = modules.getModule(AuraModule2.class);
        assertTrue(aura.getDisplayName(), aura.getDisplayName().contains("Safe"));
        AuraSettings.autoBlock = true;
        game.runTick();
        assertTrue(aura.getDisplayName(), aura.getDisplayName().contains("AutoBlock"));

        // with Criticals on it still attacks
        main.type(".t Criticals");
        attacks = sent(UseEntityPacket.class).size();
        Thread.sleep(80L);
        game.runTick();
        game.runTick();
        assertEquals(attacks + 1, sent(UseEntityPacket.class).size());

        // switched off, it attacks no more
        main.type(".t Aura");
        attacks = sent(UseEntityPacket.class).size();
        Thread.sleep(80L);
        game.runTick();
        game.runTick();
        assertEquals(attacks, sent(UseEntityPacket.class).size());
    }
}
