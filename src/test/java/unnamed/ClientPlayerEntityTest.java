package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class ClientPlayerEntityTest extends ModuleTestBase {
    @Test
    public void healthFromTheServerIsTakenAsDamageOrHealing() {
        player.maxInvulnerableTime = 20;
        // the first value only sets the health
        player.applyDamage(20.0F);
        assertEquals(20.0F, player.getHealth(), 0.0F);
        assertEquals(0, player.hurtTime);
        assertEquals(0, player.invulnerableTime);

        // lower health is damage: it hurts and makes the player invulnerable for a while
        player.applyDamage(14.0F);
        assertEquals(14.0F, player.getHealth(), 0.0F);
        assertEquals(6.0F, player.lastDamage, 0.0F);
        assertEquals(10, player.hurtTime);
        assertEquals(20, player.invulnerableTime);

        // higher health is healing: half the invulnerable time
        player.hurtTime = 0;
        player.applyDamage(16.0F);
        assertEquals(16.0F, player.getHealth(), 0.0F);
        assertEquals(0, player.hurtTime);
        assertEquals(10, player.invulnerableTime);

        // the same health again is neither
        player.invulnerableTime = 0;
        player.applyDamage(16.0F);
        assertEquals(0, player.hurtTime);
        assertEquals(0, player.invulnerableTime);

        // damage from a source on the client is never taken
        assertFalse(player.attackEntityFrom(DamageSource.FALL, 5.0F));
        assertEquals(16.0F, player.getHealth(), 0.0F);
        player.heal(4.0F);
        assertEquals(16.0F, player.getHealth(), 0.0F);
    }
}
