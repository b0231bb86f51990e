package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import org.junit.Test;

public class AntiNpcTeamTest extends ModuleTestBase {
    @Test
    public void inWatchdogModeOnlyAPlayerWhoseTeamShowsTheNameRedIsReal() {
        main.type(".t AntiNPC");
        Settings.antiNpcMode = "Watchdog";
        AntiNpcModule antiNpc = (AntiNpcModule) modules.getModule(AntiNpcModule.class);
        UUID id = UUID.randomUUID();
        PlayerListData entry = new PlayerListData(new GameProfile(id, "Bob"), 0, GameMode.SURVIVAL, null);
        main.connection.receivePacket(new PlayerListItemPacket(PlayerListAction.ADD_PLAYER, Collections.singletonList(entry)));
        main.connection.receivePacket(new SpawnPlayerPacket(31, id, 0, 64, 0, 0, 0, 0, new ArrayList()));
        LivingEntity bob = (LivingEntity) game.world.getEntityById(31);
        assertTrue(antiNpc.isNpc(bob));
        main.connection.receivePacket(new TeamsPacket("red", "\u00a7c", "", "always", 0, Arrays.asList("Bob"), 0));
        assertFalse(antiNpc.isNpc(bob));
        // the local player, listed and in the red team too, is never a target
        PlayerListData self = new PlayerListData(player.getGameProfile(), 0, GameMode.SURVIVAL, null);
        main.connection.receivePacket(new PlayerListItemPacket(PlayerListAction.ADD_PLAYER, Collections.singletonList(self)));
        main.connection.receivePacket(new TeamsPacket("red", null, null, null, 0, Arrays.asList(player.getName()), 3));
        assertTrue(antiNpc.isNpc(player));
        // the team's update to another colour and then its removal each leave him counted as an NPC
        main.connection.receivePacket(new TeamsPacket("red", "\u00a7a", "", "always", 0, Arrays.asList(), 2));
        assertTrue(antiNpc.isNpc(bob));
        main.connection.receivePacket(new TeamsPacket("red", "\u00a7c", "", "always", 0, Arrays.asList(), 2));
        assertFalse(antiNpc.isNpc(bob));
        main.connection.receivePacket(new TeamsPacket("red", null, null, null, 0, Arrays.asList(), 1));
        assertTrue(antiNpc.isNpc(bob));
    }
}
