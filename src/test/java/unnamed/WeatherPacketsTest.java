package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** What the server sends of the sky and its effects reaches the client's handler. */
public class WeatherPacketsTest {
    @Test
    public void anEldersCurseSentToAPlayerShowsOnTheirClient() {
        Main main = Main.start();
        World world = new World();
        Guardian elder = new Guardian(world);
        elder.setElder(true);
        elder.setPosition(0.5D, 64.0D, 0.5D);
        ServerPlayerEntity player = new ServerPlayerEntity(world, new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "p"));
        player.setPosition(4.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(player);
        elder.ticksExisted = 1200 - elder.getEntityId();
        elder.updateAITasks();
        for (Packet packet : player.netHandler.sentPackets) {
            main.connection.receivePacket(packet);
        }
        boolean glow = false;
        for (Object particle : main.game.effectRenderer.particles) {
            glow |= particle instanceof GlowRenderer;
        }
        assertTrue(glow);
    }

    @Test
    public void aBoltTheServerSpawnsStandsInTheClientsWorldAndIsDrawnAsLightning() {
        Main main = Main.start();
        main.connection.receivePacket(new SpawnGlobalEntityPacket(7, 3 * 32, 64 * 32, 5 * 32, 1));
        Entity2 bolt = (Entity2) main.game.world.entities.get(main.game.world.entities.size() - 1);
        assertEquals(7, bolt.getEntityId());
        assertEquals(3.0D, bolt.posX, 0.0D);
        assertEquals(64.0D, bolt.posY, 0.0D);
        assertEquals(5.0D, bolt.posZ, 0.0D);
        assertTrue(main.game.renderManager.getEntityRenderer(bolt) instanceof LightningRenderer);
    }

    @Test
    public void rainTheServerStartsAndStopsReachesTheClientsWorld() {
        Main main = Main.start();
        main.connection.receivePacket(new ChangeGameStatePacket(1, 0.0F));
        main.connection.receivePacket(new ChangeGameStatePacket(7, 1.0F));
        assertTrue(main.game.world.getWorldInfo().isRaining() && main.game.world.isRaining());
        main.connection.receivePacket(new ChangeGameStatePacket(2, 0.0F));
        main.connection.receivePacket(new ChangeGameStatePacket(7, 0.0F));
        assertFalse(main.game.world.getWorldInfo().isRaining() || main.game.world.isRaining());
    }
}
