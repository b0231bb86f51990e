package unnamed;

import static org.junit.Assert.assertEquals;

import io.netty.buffer.Unpooled;

import org.junit.Test;

/** A mob spawn message read off the wire is the first-commit mob spawn packet, and the handler spawns the mob. */
public class NetHandlerSpawnMobTest extends ModuleTestBase {
    @Test
    public void aSpawnMobPacketSpawnsTheMobWhereTheServerSays() {
        main.connection.receivePacket(new JoinGamePacket(1, GameMode.SURVIVAL, false, 0, Difficulty.NORMAL, 20, WorldType.DEFAULT, false));
        EntityList.register(LivingEntity.class, 54);
        LivingEntity source = new LivingEntity(game.world);
        source.setEntityId(60);
        source.setPosition(10.5D, 70.0D, -3.25D);
        source.rotationYaw = 90.0F;
        source.setRotationYawHead(45.0F);
        source.rotationPitch = 45.0F;
        source.motionX = 5.0D;
        source.motionY = -5.0D;
        source.motionZ = -0.25D;
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        new ChunkStateData(source).write(buf);
        SpawnMobPacket spawn = new SpawnMobPacket();
        spawn.read(buf);
        // dispatched to the handler as the connection does, without the connection's logging of a failure
        spawn.acceptVisitor(player.connection);

        LivingEntity mob = (LivingEntity) game.world.getEntityById(60);
        assertEquals(70.0D, mob.posY, 0.0D);
        assertEquals(-3.25D, mob.posZ, 0.0D);
        assertEquals(90.0F, mob.rotationYaw, 0.0F);
        assertEquals(45.0F, mob.rotationPitch, 0.0F);
        // the head's turn goes as the roll; motion is capped at 3.9 a tick either way
        assertEquals(45.0F, mob.headYaw, 0.0F);
        assertEquals(3.9D, mob.motionX, 1.0E-6D);
        assertEquals(-3.9D, mob.motionY, 1.0E-6D);
        assertEquals(-0.25D, mob.motionZ, 1.0E-6D);

        // motion within the cap is kept as it is; fast motion back along x and z is capped too
        source.setEntityId(61);
        source.motionX = -5.0D;
        source.motionY = 0.25D;
        source.motionZ = -5.0D;
        buf = new PacketBuffer(Unpooled.buffer());
        new ChunkStateData(source).write(buf);
        spawn = new SpawnMobPacket();
        spawn.read(buf);
        spawn.acceptVisitor(player.connection);
        LivingEntity slow = (LivingEntity) game.world.getEntityById(61);
        assertEquals(-3.9D, slow.motionX, 1.0E-6D);
        assertEquals(0.25D, slow.motionY, 1.0E-6D);
        assertEquals(-3.9D, slow.motionZ, 1.0E-6D);
    }
}
