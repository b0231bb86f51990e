package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.Test;

import com.mojang.authlib.GameProfile;

/** What a server world does to blocks reaches the client's world through the packets its player is sent. */
public class BlockPacketsTest extends ModuleTestBase {
    private EntryHolder serverPlayer(World world) {
        EntryHolder player = new EntryHolder(world, new GameProfile(UUID.randomUUID(), "player"));
        world.spawnEntityInWorld(player);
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

    @Test
    public void aButtonPressedInAServerWorldClicksInTheClientsWorld() {
        World world = new World();
        EntryHolder player = serverPlayer(world);
        BlockPos at = new BlockPos(1, 64, 0);
        world.setBlockState(at.west(), Blocks.STONE.getDefaultState());
        world.setBlockState(at, Blocks.WOODEN_BUTTON.getDefaultState().withProperty(ButtonBlock.FACING, Direction.EAST));
        Blocks.WOODEN_BUTTON.onBlockActivated((BaseLevel) world, at, world.getBlockState(at), player, Direction.EAST, 0.5F, 0.5F, 0.5F);
        feed(player);
        PositionedSoundRecord played = (PositionedSoundRecord) game.getSoundHandler().played.get(0);
        assertEquals("random.click 1.5 64.5 0.5", played.location.getResourcePath() + " " + played.xPosF + " " + played.yPosF + " " + played.zPosF);
    }
}
