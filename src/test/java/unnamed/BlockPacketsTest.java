package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.Test;

import com.mojang.authlib.GameProfile;

/** What a server world does to blocks reaches the client's world through the packets its player is sent. */
public class BlockPacketsTest extends ModuleTestBase {
    private EntryHolder serverPlayer(World world) {
        EntryHolder player = new EntryHolder(world, new GameProfile(UUID.randomUUID(), "player"));
        world.spawnEntityInWorld(player);
        player.gameMode.player = player;
        return player;
    }

    private void feed(EntryHolder player) {
        for (Packet packet : player.playerConnection.sentPackets) {
            main.connection.receivePacket(packet);
        }
    }

    @Test
    public void aBlockACreativePlayerBreaksInAServerWorldIsGoneFromTheClientsWorld() {
        World world = new World();
        EntryHolder player = serverPlayer(world);
        player.gameMode.setGameMode(GameMode.CREATIVE);
        BlockPos pos = new BlockPos(0, 63, 3);
        world.setBlockState(pos, Blocks.STONE.getDefaultState());
        game.world.setBlockState(pos, Blocks.STONE.getDefaultState());
        player.gameMode.finishBreak(pos);
        feed(player);
        assertTrue(game.world.isAirBlock(pos));
    }
}
