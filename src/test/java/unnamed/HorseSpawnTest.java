package unnamed;

import static org.junit.Assert.assertTrue;

import io.netty.buffer.Unpooled;

import org.junit.Test;

/** A horse the server spawns by the mob spawn packet read off the wire goes through the whole spawn handler. */
public class HorseSpawnTest extends ModuleTestBase {
    @Test
    public void aHorseSpawnPacketReadOffTheWireIsHandledToTheEnd() {
        EntityList.register(EntityHorse.class, 100);
        EntityHorse source = new EntityHorse(game.world);
        source.setEntityId(60);
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        new ChunkStateData(source).write(buf);
        SpawnMobPacket spawn = new SpawnMobPacket();
        spawn.read(buf);
        // the receiving side has the watched entries read off the wire (none are written here), not the sender's table
        player.connection.handleSpawnMob(spawn);
        assertTrue(game.world.getEntityById(60) instanceof EntityHorse);
    }
}
