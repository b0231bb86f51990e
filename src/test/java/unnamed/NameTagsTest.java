package unnamed;

import static org.junit.Assert.fail;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

import org.junit.Test;

public class NameTagsTest extends ModuleTestBase {
    @Test
    public void labelsOtherLivingPlayersOnly() {
        main.type(".t NameTags");
        // a mob in the world before the player gets no tag
        mob(80, 3.5D, 3.5D);
        // another player, as the server lists and spawns it
        UUID id = UUID.randomUUID();
        PlayerListData entry = new PlayerListData(new GameProfile(id, "Other"), 0, GameMode.SURVIVAL, null);
        main.connection.receivePacket(new PlayerListItemPacket(PlayerListAction.ADD_PLAYER, Collections.singletonList(entry)));
        main.connection.receivePacket(new SpawnPlayerPacket(81, id, 16, 70 * 32, 5 * 32 + 16, 0, 0, 0, new ArrayList()));
        LivingEntity other = (LivingEntity) game.world.getEntityById(81);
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
