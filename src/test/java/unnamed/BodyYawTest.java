package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A mob's body turns after its head through the mob's rotation hook: at most 75 degrees apart, closing while it stands. */
public class BodyYawTest {
    @Test
    public void theBodyLagsTheHeadByAtMost75DegreesAndCatchesUpWhileStill() {
        HostileMob mob = new HostileMob(new World());
        mob.headYaw = 90.0F;
        mob.updateRotation(0.0F, 0.0F);
        assertEquals(15.0F, mob.renderYawOffset, 1.0E-4F);
        // standing still, the allowed gap shrinks to nothing after 20 ticks
        for (int i = 0; i < 20; i++) {
            mob.updateRotation(0.0F, 0.0F);
        }
        assertEquals(90.0F, mob.renderYawOffset, 1.0E-4F);

        // moving, the body takes the facing and the head is held within 75 degrees of it
        mob.posX += 1.0D;
        mob.rotationYaw = -10.0F;
        mob.updateRotation(0.0F, 0.0F);
        assertEquals(-10.0F, mob.renderYawOffset, 1.0E-4F);
        assertEquals(65.0F, mob.headYaw, 1.0E-4F);
    }
}
