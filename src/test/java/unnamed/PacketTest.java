package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.netty.buffer.Unpooled;

import java.util.EnumSet;

import org.junit.Test;

/** Packets written to a netty buffer and read back into an empty packet, as the connection does. */
public class PacketTest {
    private static PacketBuffer buffer() {
        return new PacketBuffer(Unpooled.buffer());
    }

    private static Entity2 entity(double x, double y, double z) {
        Entity2 entity = new Entity2(new World());
        entity.setEntityId(300);
        entity.posX = x;
        entity.posY = y;
        entity.posZ = z;
        entity.rotationYaw = 90.0F;
        entity.rotationPitch = 45.0F;
        return entity;
    }

    @Test
    public void aMovementPacketReadsBackTheFieldsItWrote() {
        Entity2 entity = entity(10.5D, 64.0D, -3.25D);
        entity.motionX = 0.5D;
        entity.motionY = -9.0D;
        entity.motionZ = 0.0D;
        EntityMovementPacket sent = new EntityMovementPacket(entity, 60, 1);
        // this packet reads and writes a plain data stream
        DataStream buf = new DataStream(Unpooled.buffer());
        sent.writeTo(buf);

        EntityMovementPacket read = new EntityMovementPacket();
        read.readFrom(buf);
        assertEquals(0, buf.readableBytes());
        assertEquals(300, read.getEntityId());
        assertEquals(60, read.getType());
        assertEquals(336, read.getPosX());
        assertEquals(2048, read.getPosY());
        assertEquals(-104, read.getPosZ());
        assertEquals(64, read.getYaw());
        assertEquals(32, read.getPitch());
        assertEquals(1, read.getVelocityCount());
        assertEquals(4000, read.getVelocityX());
        // clamped to -3.9 before scaling by 8000
        assertEquals(-31200, read.getVelocityY());
        assertEquals(0, read.getVelocityZ());
    }

    @Test
    public void optionalPartsAreSentOnlyWhenPresent() {
        // no velocity count: the velocity shorts are left out (id 2 + type 1 + 3 ints + 2 angles + count 4)
        Entity2 entity = entity(1.0D, 2.0D, 3.0D);
        entity.motionX = 1.0D;
        DataStream stream = new DataStream(Unpooled.buffer());
        new EntityMovementPacket(entity, 2).writeTo(stream);
        assertEquals(2 + 1 + 12 + 2 + 4, stream.readableBytes());
        EntityMovementPacket movement = new EntityMovementPacket();
        movement.readFrom(stream);
        assertEquals(0, movement.getVelocityX());

        // an attack carries no hit vector; an interaction at a point carries it as floats
        PacketBuffer buf = buffer();
        new UseEntityPacket(entity, UseAction.ATTACK).writePacketData(buf);
        assertEquals(3, buf.readableBytes());
        UseEntityPacket use = new UseEntityPacket();
        use.readPacketData(buf);
        assertEquals(UseAction.ATTACK, use.getAction());
        assertNull(use.getHitVec());

        buf = buffer();
        new UseEntityPacket(entity, new Vector3d2(0.5D, 1.25D, -2.0D)).writePacketData(buf);
        use = new UseEntityPacket();
        use.readPacketData(buf);
        assertEquals(0, buf.readableBytes());
        assertEquals(300, use.getEntityId());
        assertEquals(UseAction.INTERACT_AT, use.getAction());
        assertEquals(1.25D, use.getHitVec().yCoord, 0.0D);

        // a chat message with and without its position (on a plain data stream)
        stream = new DataStream(Unpooled.buffer());
        new MessagePacket("hello", new BlockPos(5, 70, -8)).writePacketData(stream);
        new MessagePacket("bye").writePacketData(stream);
        MessagePacket first = new MessagePacket();
        first.readPacketData(stream);
        MessagePacket second = new MessagePacket();
        second.readPacketData(stream);
        assertEquals("hello", first.getMessage());
        assertEquals(-8, first.getExtraData().getZ());
        assertEquals(70, first.getExtraData().getY());
        assertEquals("bye", second.getMessage());
        assertNull(second.getExtraData());
    }

    @Test
    public void positionAndLookKeepsItsRelativeFlags() {
        PacketBuffer buf = buffer();
        new PlayerPosLookPacket(1.5D, 65.0D, -7.25D, 180.0F, -30.0F, EnumSet.of(PosLookFlag.Y, PosLookFlag.X_ROT)).write(buf);
        assertEquals(33, buf.readableBytes());
        PlayerPosLookPacket read = new PlayerPosLookPacket();
        read.read(buf);
        assertEquals(-7.25D, read.getZCoord(), 0.0D);
        assertEquals(-30.0F, read.getPitchAngle(), 0.0F);
        assertEquals(EnumSet.of(PosLookFlag.Y, PosLookFlag.X_ROT), read.getRelativeFlags());
    }
}
