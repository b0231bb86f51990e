package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.netty.buffer.Unpooled;

import org.junit.Test;

public class NoRenderTest extends ModuleTestBase {
    @Test
    public void projectilesAreTakenOutOfTheWorld() {
        ProjectileEntity arrow = new ProjectileEntity(game.world);
        game.world.spawnEntityInWorld(arrow);
        ProjectileEntity arrow2 = new ProjectileEntity(game.world);
        game.world.spawnEntityInWorld(arrow2);
        LivingEntity cow = mob(41, 3.5D, 0.5D);
        // a thrown egg (object 62) as the server spawns it
        Entity2 source = new Entity2(game.world);
        source.setEntityId(42);
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        new EntityMovementPacket(source, 62).writeTo(buf);
        SpawnObjectPacket spawn = new SpawnObjectPacket();
        spawn.readFrom(buf);
        main.connection.receivePacket(spawn);
        Entity2 egg = game.world.getEntityById(42);
        game.runTick();
        assertTrue(game.world.loadedEntityList.contains(arrow));

        // one tick takes out both projectiles (the module removes while it walks the world's list)
        main.type(".t NoRender");
        assertFalse(game.world.loadedEntityList.contains(arrow));
        assertFalse(game.world.loadedEntityList.contains(arrow2));
        assertFalse(game.world.loadedEntityList.contains(egg));
        assertTrue(game.world.loadedEntityList.contains(cow));
        assertTrue(game.world.loadedEntityList.contains(player));
    }
}
