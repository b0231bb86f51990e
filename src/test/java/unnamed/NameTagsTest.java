package unnamed;

import static org.junit.Assert.fail;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import org.junit.Test;

public class NameTagsTest extends ModuleTestBase {
    @Test
    public void labelsOtherLivingPlayersOnly() {
        main.type(".t NameTags");
        AbstractPlayer other = new AbstractPlayer(game.world, new GameProfile(UUID.randomUUID(), "Other")) { };
        other.setEntityId(81);
        other.setPosition(0.5D, 70.0D, 5.5D);
        game.world.spawnEntityInWorld(other);
        try {
            game.renderFrame(1.0F);
            fail("a living player gets a tag");
        } catch (UnsatisfiedLinkError expected) {
            // the tag is drawn with GL, which is not here
        }

        // once its health is gone, the tick counts its time dying and the tag goes
        other.setHealth(0.0F);
        game.runTick();
        game.renderFrame(1.0F);
    }
}
