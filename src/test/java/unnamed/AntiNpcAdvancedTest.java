package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import org.junit.Test;

public class AntiNpcAdvancedTest extends ModuleTestBase {
    @Test
    public void inAdvancedModeOnlyAPlayerTheServerMarkedIsRealUntilTheWorldChanges() {
        main.type(".t AntiNPC");
        Settings.antiNpcMode = "Advanced";
        AntiNpcModule antiNpc = (AntiNpcModule) modules.getModule(AntiNpcModule.class);
        UUID id = UUID.randomUUID();
        UUID otherId = UUID.randomUUID();
        PlayerListData entry = new PlayerListData(new GameProfile(id, "Marked"), 0, GameMode.SURVIVAL, null);
        PlayerListData other = new PlayerListData(new GameProfile(otherId, "Unmarked"), 0, GameMode.SURVIVAL, null);
        main.connection.receivePacket(new PlayerListItemPacket(PlayerListAction.ADD_PLAYER, Arrays.asList(entry, other)));
        main.connection.receivePacket(new SpawnPlayerPacket(31, id, 0, 64, 0, 0, 0, 0, new ArrayList()));
        main.connection.receivePacket(new SpawnPlayerPacket(32, otherId, 0, 64, 0, 0, 0, 0, new ArrayList()));
        LivingEntity marked = (LivingEntity) game.world.getEntityById(31);
        LivingEntity unmarked = (LivingEntity) game.world.getEntityById(32);
        assertTrue(antiNpc.isNpc(marked));
        // a use packet on an entity the server flags marks its id; one on an unflagged entity marks nothing
        main.connection.receivePacket(new UseEntityPacket(unmarked, UseAction.ATTACK));
        marked.isNpc = true;
        main.connection.receivePacket(new UseEntityPacket(marked, UseAction.ATTACK));
        assertFalse(antiNpc.isNpc(marked));
        assertTrue(antiNpc.isNpc(unmarked));
        // changing world forgets the marks
        main.connection.receivePacket(new RespawnPacket(-1, Difficulty.NORMAL, WorldType.DEFAULT, GameMode.SURVIVAL));
        assertTrue(antiNpc.isNpc(marked));
    }
}
