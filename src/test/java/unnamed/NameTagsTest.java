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
        other.deathTime = 5;
        game.world.spawnEntityInWorld(other);
        game.renderFrame(1.0F);

        other.deathTime = 0;
        try {
            game.renderFrame(1.0F);
            fail("a living player gets a tag");
        } catch (UnsatisfiedLinkError expected) {
            // the tag is drawn with GL, which is not here
        }
    }
}
