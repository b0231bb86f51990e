/*
 * Checks that the module switched on by the typed command draws nothing for a mob but does draw
 * once another player is in the world.
 */
package unnamed;

import static org.junit.Assert.fail;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import org.junit.Test;

public class PlayerEspTest extends ModuleTestBase {
    @Test
    public void drawsOtherPlayersOnly() {
        main.type(".t PlayerESP");
        mob(71, 0.5D, 5.5D);
        game.renderFrame(1.0F);

        AbstractPlayer other = new AbstractPlayer(game.world, new GameProfile(UUID.randomUUID(), "Other")) { };
        other.setEntityId(72);
        other.setPosition(0.5D, 70.0D, 5.5D);
        game.world.spawnEntityInWorld(other);
        // Drawing a player reaches native GL code, so the link error proves the draw happened, and
        // a frame that returns normally fails the test.
        try {
            game.renderFrame(1.0F);
            fail("another player is drawn");
        } catch (UnsatisfiedLinkError expected) {
            // the cylinder is drawn with GL, which is not here
        }
    }
}
