package unnamed;

import static org.junit.Assert.fail;

import org.junit.Test;

public class StorageEspTest extends ModuleTestBase {
    @Test
    public void drawsChestsButNotMobs() {
        main.type(".t StorageESP");
        mob(91, 0.5D, 5.5D);
        game.renderFrame(1.0F);

        // the server places a chest: its block entity is drawn
        World server = new World();
        BlockPos pos = new BlockPos(2, 70, 2);
        server.setBlockState(pos, Blocks.CHEST.getDefaultState());
        main.connection.receivePacket(new BlockChangePacket(server, pos));
        try {
            game.renderFrame(1.0F);
            fail("a chest is drawn");
        } catch (UnsatisfiedLinkError expected) {
            // the box is drawn with GL, which is not here
        }

        // switched off, the chest is no longer drawn
        main.type(".t StorageESP");
        game.renderFrame(1.0F);
    }
}
