package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

import org.junit.Test;

public class RespawnHooksTest extends ModuleTestBase {
    @Test
    public void aRespawnInAnotherWorldTurnsChestAuraOffAndAntiNpcForgetsTheIdsItSaw() {
        main.type(".t ChestAura");
        main.type(".t AntiNPC");
        AntiNpcModule antiNpc = (AntiNpcModule) modules.getModule(AntiNpcModule.class);
        UUID id = UUID.randomUUID();
        AbstractPlayer listed = new AbstractPlayer(game.world, new GameProfile(id, "Listed")) { };
        listed.setEntityId(31);
        main.connection.receivePacket(new PlayerListItemPacket(PlayerListAction.ADD_PLAYER, Collections.singletonList(new PlayerListData(listed.getGameProfile(), 0, GameMode.SURVIVAL, null))));
        main.connection.receivePacket(new SpawnPlayerPacket(31, id, 0, 64, 0, 0, 0, 0, new ArrayList()));
        assertFalse(antiNpc.isNpc(listed));

        main.connection.receivePacket(new RespawnPacket(-1, Difficulty.NORMAL, WorldType.DEFAULT, GameMode.SURVIVAL));
        assertFalse(modules.getModule(ChestAura.class).isEnabled());
        assertTrue(antiNpc.isNpc(listed));
    }
}
