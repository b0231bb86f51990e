package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

import org.junit.Test;

public class AntiNpcTest extends ModuleTestBase {
    @Test
    public void onlyListedPlayersWithTheirSpawnedIdsAreReal() {
        main.type(".t AntiNPC");
        AntiNpcModule antiNpc = (AntiNpcModule) modules.getModule(AntiNpcModule.class);
        UUID id = UUID.randomUUID();
        AbstractPlayer unlisted = new AbstractPlayer(game.world, new GameProfile(UUID.randomUUID(), "Ghost")) { };
        unlisted.setEntityId(32);

        // the server lists the player, then spawns it: the spawned player has the id it was spawned under
        PlayerListData entry = new PlayerListData(new GameProfile(id, "Listed"), 0, GameMode.SURVIVAL, null);
        main.connection.receivePacket(new PlayerListItemPacket(PlayerListAction.ADD_PLAYER, Collections.singletonList(entry)));
        main.connection.receivePacket(new SpawnPlayerPacket(31, id, 0, 64, 0, 0, 0, 0, new ArrayList()));
        LivingEntity listed = (LivingEntity) game.world.getEntityById(31);
        assertFalse(antiNpc.isNpc(listed));
        assertTrue(antiNpc.isNpc(unlisted));
        assertTrue(antiNpc.isNpc(player));

        // a later spawn under the same uuid with a higher id is the copy: the first id stays the real one
        main.connection.receivePacket(new SpawnPlayerPacket(40, id, 0, 64, 0, 0, 0, 0, new ArrayList()));
        assertTrue(antiNpc.isNpc((LivingEntity) game.world.getEntityById(40)));
        assertFalse(antiNpc.isNpc(listed));
        // a spawn under the same uuid with a lower id takes its place as the real one
        main.connection.receivePacket(new SpawnPlayerPacket(20, id, 0, 64, 0, 0, 0, 0, new ArrayList()));
        assertFalse(antiNpc.isNpc((LivingEntity) game.world.getEntityById(20)));
        assertTrue(antiNpc.isNpc(listed));
        listed = (LivingEntity) game.world.getEntityById(20);

        // a listed player the server never spawned has no spawned id, so is not real
        UUID otherId = UUID.randomUUID();
        PlayerListData other = new PlayerListData(new GameProfile(otherId, "Other"), 0, GameMode.SURVIVAL, null);
        main.connection.receivePacket(new PlayerListItemPacket(PlayerListAction.ADD_PLAYER, Collections.singletonList(other)));
        AbstractPlayer unspawned = new AbstractPlayer(game.world, new GameProfile(otherId, "Other")) { };
        unspawned.setEntityId(33);
        assertTrue(antiNpc.isNpc(unspawned));

        // a protected name, an invisible player and a dying one are not real players
        Main.getInstance().protectedNames.add("Listed");
        assertTrue(antiNpc.isNpc(listed));
        Main.getInstance().protectedNames.remove("Listed");
        listed.setInvisible(true);
        assertTrue(antiNpc.isNpc(listed));
        listed.setInvisible(false);
        assertFalse(antiNpc.isNpc(listed));

        // the server's hurt animation (1) starts the player's hurt time, which runs out as the world ticks
        main.connection.receivePacket(new AnimationPacket(20, 1));
        assertTrue(antiNpc.isNpc(listed));
        for (int i = 0; i < 10; i++) {
            game.runTick();
        }
        assertFalse(antiNpc.isNpc(listed));

        // a listed player at no health is not a live player
        float health = listed.getHealth();
        listed.setHealth(0.0F);
        assertTrue(antiNpc.isNpc(listed));
        listed.setHealth(health);

        // taken off the player list, the player counts as an NPC again
        main.connection.receivePacket(new PlayerListItemPacket(PlayerListAction.REMOVE_PLAYER, Collections.singletonList(entry)));
        assertTrue(antiNpc.isNpc(listed));

        // listed again, a player whose health ran out for a tick stays dying, so not real, when it comes back
        main.connection.receivePacket(new PlayerListItemPacket(PlayerListAction.ADD_PLAYER, Collections.singletonList(entry)));
        assertFalse(antiNpc.isNpc(listed));
        listed.setHealth(0.0F);
        game.runTick();
        listed.setHealth(health);
        assertTrue(antiNpc.isNpc(listed));
    }
}
