package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

/** Aura keeps to one target for a second and a half, then moves on to the next, skipping that tick's attack. */
public class AuraTargetSwitchTest extends ModuleTestBase {
    @Test
    public void afterASecondAndAHalfTheNextTargetIsAttacked() throws Exception {
        LivingEntity strong = mob(31, 2.5D, 0.5D);
        strong.setHealth(18.0F);
        LivingEntity weak = mob(32, 0.5D, 3.5D);
        weak.setHealth(10.0F);
        main.type(".t Aura");
        long start = System.currentTimeMillis();
        while (System.currentTimeMillis() - start < 1000L) {
            game.runTick();
            Thread.sleep(40L);
        }
        List<Packet> attacks = sent(UseEntityPacket.class);
        assertEquals(strong.getEntityId(), ((UseEntityPacket) attacks.get(0)).getEntityId());
        assertEquals(strong.getEntityId(), ((UseEntityPacket) last(attacks)).getEntityId());

        while (System.currentTimeMillis() - start < 2300L) {
            game.runTick();
            Thread.sleep(40L);
        }
        assertEquals(weak.getEntityId(), ((UseEntityPacket) last(sent(UseEntityPacket.class))).getEntityId());
        // and the look sent last turns to it, straight along +z
        float yaw = 1.0F;
        for (Packet packet : main.connection.sentPackets) {
            if (packet instanceof RotationState) yaw = ((RotationState) packet).getYaw();
            if (packet instanceof PacketPlayerPosLook) yaw = ((PacketPlayerPosLook) packet).yaw;
        }
        assertEquals(0.0F, yaw, 0.01F);
    }
}
