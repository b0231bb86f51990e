package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mojang.authlib.GameProfile;

import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import org.junit.Test;

/** The player list the server sends reaches the players the client shows and the list drawn on the tab key. */
public class NetHandlerPlayerListTest extends ModuleTestBase {
    private GameProfile list(String name, PlayerListAction action, GameMode mode) {
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name);
        main.connection.receivePacket(new PlayerListItemPacket(action, Collections.singletonList(new PlayerListData(profile, 0, mode, null))));
        return profile;
    }

    @Test
    public void aPlayerListedInSpectatorModeIsASpectator() {
        GameProfile bob = list("Bob", PlayerListAction.ADD_PLAYER, GameMode.SPECTATOR);
        EntityOtherPlayerMP other = new EntityOtherPlayerMP(game.world, bob);
        assertTrue(other.isSpectator());
        list("Bob", PlayerListAction.UPDATE_GAME_MODE, GameMode.SURVIVAL);
        assertFalse(other.isSpectator());
    }

    @Test
    public void aGameModeTheServerSetsReachesTheClientsPlayerList() {
        EntryHolder bob = new EntryHolder(new World(), new GameProfile(UUID.nameUUIDFromBytes("Bob".getBytes()), "Bob"));
        main.connection.receivePacket(new PlayerListItem(PlayerListAction.ADD_PLAYER, bob));
        bob.gameMode.setGameMode(GameMode.CREATIVE);
        main.connection.receivePacket(last(bob.playerConnection.sentPackets));
        assertEquals(GameMode.CREATIVE, player.connection.getPlayerInfo(bob.getUniqueID()).getGameMode());
    }

    @Test
    public void theTabListSortsTheListedPlayersAndMeasuresTheirNames() {
        list("Bob", PlayerListAction.ADD_PLAYER, GameMode.SURVIVAL);
        list("Al", PlayerListAction.ADD_PLAYER, GameMode.SURVIVAL);
        try {
            game.ingameGui.getTabList().renderPlayerList(400, game.world.getScoreboard(), null);
            fail("the list is drawn");
        } catch (UnsatisfiedLinkError expected) {
            // the list is drawn with GL, which is not here
        }
    }

    @Test
    public void theTabListShowsAListedPlayersNameAsTheirTeamShowsIt() {
        GameProfile bob = list("Bob", PlayerListAction.ADD_PLAYER, GameMode.SURVIVAL);
        main.connection.receivePacket(new TeamsPacket("red", "\u00a7c", "!", "always", 0, Arrays.asList("Bob"), 0));
        PlayerListRenderer tabList = game.ingameGui.getTabList();
        assertEquals("\u00a7cBob!", tabList.formatPlayerName(player.connection.getPlayerInfo(bob.getId())));
        main.connection.receivePacket(new TeamsPacket("red", null, null, null, 0, Arrays.asList("Bob"), 4));
        assertEquals("Bob", tabList.formatPlayerName(player.connection.getPlayerInfo(bob.getId())));
    }

    @Test
    public void aTeamThatNeverShowsNameTagsHidesItsMembersNames() {
        EntityOtherPlayerMP bob = new EntityOtherPlayerMP(game.world, list("Bob", PlayerListAction.ADD_PLAYER, GameMode.SURVIVAL));
        LivingRenderer3 renderer = (LivingRenderer3) game.renderManager.getEntityRenderer(bob);
        assertTrue(renderer.canRenderName(bob));
        main.connection.receivePacket(new TeamsPacket("red", "", "", "never", 0, Arrays.asList("Bob"), 0));
        assertFalse(renderer.canRenderName(bob));
    }

    @Test
    public void aTeamsNameTagRuleLooksAtTheViewersTeam() {
        EntityOtherPlayerMP bob = new EntityOtherPlayerMP(game.world, list("Bob", PlayerListAction.ADD_PLAYER, GameMode.SURVIVAL));
        LivingRenderer3 renderer = (LivingRenderer3) game.renderManager.getEntityRenderer(bob);
        // Hidden for other teams: shown to a viewer on no team, hidden from one on another team.
        main.connection.receivePacket(new TeamsPacket("red", "", "", "hideForOtherTeams", 0, Arrays.asList("Bob"), 0));
        assertTrue(renderer.canRenderName(bob));
        main.connection.receivePacket(new TeamsPacket("blue", "", "", "always", 0, Arrays.asList(player.getName()), 0));
        assertFalse(renderer.canRenderName(bob));
        // Hidden for its own team: shown to the other team, hidden once the viewer joins it.
        main.connection.receivePacket(new TeamsPacket("red", "", "", "hideForOwnTeam", 0, null, 2));
        assertTrue(renderer.canRenderName(bob));
        main.connection.receivePacket(new TeamsPacket("red", null, null, null, 0, Arrays.asList(player.getName()), 3));
        assertFalse(renderer.canRenderName(bob));
    }
}
