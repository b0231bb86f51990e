package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import io.netty.buffer.Unpooled;

import java.util.EnumSet;
import java.util.UUID;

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
        entity.motionZ = -9.0D;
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
        assertEquals(-31200, read.getVelocityZ());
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

    @Test
    public void chunkDataWritesBackTheBytesItRead() {
        // one full chunk column section with sky light: 8192 block bytes, 2048 + 2048 light, 256 biomes
        byte[] section = new byte[12544];
        for (int i = 0; i < section.length; i++) {
            section[i] = (byte) (i * 31);
        }
        PacketBuffer in = buffer();
        in.writeBoolean(true);
        in.writeVarInt(2);
        in.writeInt(4);
        in.writeInt(-9);
        in.writeShort(0x8000);
        in.writeInt(5);
        in.writeInt(-9);
        in.writeShort(0x0001);
        in.writeBytes(section);
        in.writeBytes(section);
        byte[] wire = new byte[in.readableBytes()];
        in.getBuffer().getBytes(0, wire);

        MapSectionPacket sections = new MapSectionPacket();
        sections.read(in);
        assertEquals(0, in.readableBytes());
        assertEquals(2, sections.getSectionCount());
        assertEquals(5, sections.getSectionX(1));
        assertEquals(-9, sections.getSectionY(1));
        assertEquals(0x8000, sections.getSectionBitmask(0));
        assertEquals(section[12543], sections.getSectionData(1)[12543]);
        PacketBuffer out = buffer();
        sections.write(out);
        byte[] rewritten = new byte[out.readableBytes()];
        out.readBytes(rewritten);
        assertArrayEquals(wire, rewritten);

        // a single chunk: position, full flag, mask, then the data with its length
        in = buffer();
        in.writeInt(-3);
        in.writeInt(7);
        in.writeBoolean(false);
        in.writeShort(0x8003);
        in.writeByteArray(new byte[] {1, 2, 3});
        ChunkPacket chunk = new ChunkPacket();
        chunk.readPacketData(in);
        assertEquals(-3, chunk.getX());
        assertEquals(7, chunk.getZ());
        assertEquals(0x8003, chunk.getPrimaryBitMask()); // the mask is unsigned
        assertEquals(3, chunk.getChunkBytes().length);
        out = buffer();
        chunk.writePacketData(out);
        assertEquals(4 + 4 + 1 + 2 + 1 + 3, out.readableBytes());
    }

    @Test
    public void clientPacketsReadBackTheirFields() {
        // each packet through its own step on one packet buffer (the digging one is written against a data stream)
        PacketBuffer buf = buffer();
        new BlockTargetPacket(SyncData.DROP_ITEM, new BlockPosition(-5, 12, 300), Direction.WEST).write(buf);
        new ConnectionPacket(47, "localhost", 25565, EntityType.LOGIN).writeTo(buf);
        new PacketPlayerPosLook(1.5D, 64.0D, -2.5D, 90.0F, -10.0F, true).writeData(buf);
        new PositionPacket(3.0D, 65.5D, 4.0D, false).writePacketData(buf);

        BlockTargetPacket dig = new BlockTargetPacket();
        dig.read(buf);
        assertEquals(SyncData.DROP_ITEM, dig.getData());
        assertEquals(-5, dig.getTarget().getX());
        assertEquals(300, dig.getTarget().getZ());
        assertEquals(Direction.WEST, dig.getMode());
        ConnectionPacket hello = new ConnectionPacket();
        hello.readFrom(buf);
        assertEquals(47, hello.getProtocolVersion());
        assertEquals(EntityType.LOGIN, hello.getEntityType());
        PacketPlayerPosLook look = new PacketPlayerPosLook();
        look.readData(buf);
        assertEquals(-2.5D, look.z, 0.0D);
        assertEquals(-10.0F, look.pitch, 0.0F);
        assertTrue(look.onGround);
        PositionPacket position = new PositionPacket();
        position.readPacketData(buf);
        assertEquals(65.5D, position.y, 0.0D);
        assertFalse(position.onGround);
        assertEquals(0, buf.readableBytes());
    }

    @Test
    public void aChunkPacketCarriesTheSectionsAskedFor() {
        World world = new World();
        world.dimension = new WorldProvider(0);
        Chunk chunk = new Chunk(world, 2, -1);
        ExtendedBlockStorage stone = new ExtendedBlockStorage(0, true);
        stone.setState(1, 0, 0, Blocks.STONE.getDefaultState());
        stone.getData()[1] = 0x1234; // a block state id above one byte
        chunk.getBlockStorageArray()[0] = stone;
        // a section whose one block was set and taken away again is empty too
        ExtendedBlockStorage cleared = new ExtendedBlockStorage(48, true);
        cleared.setState(1, 2, 3, Blocks.STONE.getDefaultState());
        cleared.setState(1, 2, 3, Blocks.AIR.getDefaultState());
        chunk.getBlockStorageArray()[3] = cleared;
        chunk.getBiomeArray()[255] = 7;

        // a full chunk leaves out empty sections; blocks low byte first, then both lights, then the biomes
        ChunkPacket full = new ChunkPacket(chunk, true, 65535);
        assertEquals(1, full.getPrimaryBitMask());
        byte[] data = full.getChunkBytes();
        assertEquals(8192 + 2048 + 2048 + 256, data.length);
        assertEquals(0x34, data[2]);
        assertEquals(0x12, data[3]);
        assertEquals(7, data[data.length - 1]);
        // a partial one sends the sections in its mask, empty or not, and no biomes
        ChunkPacket part = new ChunkPacket(chunk, false, 0x0008);
        assertEquals(8, part.getPrimaryBitMask());
        assertEquals(8192 + 2048 + 2048, part.getChunkBytes().length);
    }

    @Test
    public void anItemsIntTagCrossesTheConnection() {
        // the compound writes and reads its ints through the int tag
        ItemStack stack = new ItemStack(Blocks.STONE);
        NbtCompound tag = new NbtCompound();
        tag.setInteger("Value", 70000);
        stack.setTagCompound(tag);
        PacketBuffer buf = buffer();
        new SlotUpdate(1, 2, stack).writeTo(buf);
        SlotUpdate read = new SlotUpdate();
        read.readFrom(buf);
        assertEquals(70000, read.getStack().getTagCompound().getInteger("Value"));
    }

    @Test
    public void blockDataCarriesTheBlockAndItsFlag() {
        PacketBuffer buf = buffer();
        new BlockDataPacket(Blocks.STONE).write(buf);
        new BlockDataPacket(Blocks.STONE, (byte) 3).write(buf);
        BlockDataPacket first = new BlockDataPacket();
        first.read(buf);
        BlockDataPacket second = new BlockDataPacket();
        second.read(buf);
        assertEquals(Blocks.STONE, first.getPacketBlock());
        assertEquals(1, first.getFlags());
        assertTrue(first.isFlagged());
        assertEquals(3, second.getFlags());
        assertFalse(second.isFlagged());
    }

    @Test
    public void aBlockChangeReadsBackTheStateItWrote() {
        World world = new World();
        BlockPos pos = new BlockPos(2, 60, -3);
        world.setBlockState(pos, Blocks.STONE.getDefaultState());
        PacketBuffer buf = buffer();
        new BlockChangePacket(world, pos).write(buf);
        BlockChangePacket read = new BlockChangePacket();
        read.read(buf);
        assertEquals(0, buf.readableBytes());
        assertEquals(-3, read.getPosition().getZ());
        assertEquals(Blocks.STONE.getDefaultState(), read.getBlockState());
    }

    @Test
    public void aMultiBlockChangeReadsBackItsPositionsAndStates() {
        World world = new World();
        world.setBlockState(new BlockPos(21, 10, -3), Blocks.DIRT.getDefaultState());
        world.setBlockState(new BlockPos(16, 255, -16), Blocks.STONE.getDefaultState());
        // positions in chunk (1, -1) packed as x << 12 | z << 8 | y
        PacketBuffer buf = buffer();
        new MultiBlockChangePacket(2, new short[] {(short) (5 << 12 | 13 << 8 | 10), (short) 255}, new Chunk(world, 1, -1)).writeTo(buf);
        MultiBlockChangePacket read = new MultiBlockChangePacket();
        read.readFrom(buf);
        assertEquals(0, buf.readableBytes());
        BlockUpdateData[] changed = read.getChangedBlocks();
        assertEquals(2, changed.length);
        assertEquals(new BlockPos(21, 10, -3), changed[0].getPosition());
        assertEquals(Blocks.DIRT.getDefaultState(), changed[0].getBlockState());
        assertEquals(new BlockPos(16, 255, -16), changed[1].getPosition());
        assertEquals(Blocks.STONE.getDefaultState(), changed[1].getBlockState());
    }

    @Test
    public void theTrackersAttributeSetAndTeleportReadBack() {
        AttributeInstance health = new AttributeInstance(SharedMonsterAttributes.MAX_HEALTH);
        health.setBaseValue(80.0D);
        java.util.UUID id = new java.util.UUID(1L, 2L);
        health.applyModifier(new AttributeModifier(id, "boost", 0.25D, 2));
        Entity2 entity = entity(10.5D, -0.1D, -3.25D);
        entity.onGround = true;
        PacketBuffer buf = buffer();
        new AttributeSetData(300, java.util.Collections.singletonList(health)).write(buf);
        new PositionData(entity).writeData(buf);

        AttributeSetData attributes = new AttributeSetData();
        attributes.read(buf);
        assertEquals(300, attributes.getDataVersion());
        AttributeEntry entry = (AttributeEntry) attributes.getEntries().get(0);
        assertEquals(80.0D, entry.getBaseValue(), 0.0D);
        AttributeModifier modifier = (AttributeModifier) entry.getModifiers().iterator().next();
        assertEquals(id, modifier.getId());
        assertEquals(0.25D, modifier.getAmount(), 0.0D);
        assertEquals(2, modifier.getOperation());
        // the teleport: id, place in 1/32 blocks (floored), angles as bytes, ground flag
        PositionData teleport = new PositionData();
        teleport.readData(buf);
        assertEquals(300, teleport.getX());
        assertEquals(-4, teleport.getZ());
        assertEquals(-104, teleport.getYaw());
        assertEquals(64, teleport.getPitch());
        assertEquals(32, teleport.getRotation());
        assertTrue(teleport.isOnGround());
        assertEquals(0, buf.readableBytes());
    }

    @Test
    public void aPlayerListEntryReadsBackItsProfileModePingAndName() {
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Bob".getBytes()), "Bob");
        profile.getProperties().put("textures", new Property("textures", "skin", "signed"));
        profile.getProperties().put("cape", new Property("cape", "none"));
        EntryHolder bob = new EntryHolder(new World(), profile);
        bob.ping = 42;
        bob.gameMode.setGameMode(GameMode.CREATIVE);
        PacketBuffer buf = buffer();
        new PlayerListItem(PlayerListAction.ADD_PLAYER, bob).writePacketData(buf);
        PlayerListItem read = new PlayerListItem();
        read.readPacketData(buf);
        assertEquals(0, buf.readableBytes());
        PlayerListEntry entry = (PlayerListEntry) read.getEntries().get(0);
        assertEquals(profile.getId(), entry.getProfile().getId());
        assertEquals("Bob", entry.getProfile().getName());
        assertEquals("signed", entry.getProfile().getProperties().get("textures").iterator().next().getSignature());
        assertFalse(entry.getProfile().getProperties().get("cape").iterator().next().hasSignature());
        assertEquals(GameMode.CREATIVE, entry.getGameMode());
        assertEquals(42, entry.getPing());
        assertEquals("Bob", entry.getDisplayName().getUnformattedText());
    }
}
