package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.netty.buffer.Unpooled;

import java.util.Arrays;

import org.junit.Test;

/** Packets received through the connection reach the client's handler and change the world. */
public class NetHandlerReceiveTest extends ModuleTestBase {
    @Test
    public void receivedPacketsChangeTheWorld() {
        main.connection.receivePacket(new JoinGamePacket(1, GameMode.SURVIVAL, false, 0, Difficulty.NORMAL, 20, WorldType.DEFAULT, false));
        WorldClient world = game.world;

        // a block change carries the server world's state at the position
        World server = new World();
        BlockPos pos = new BlockPos(2, 60, -3);
        server.setBlockState(pos, Blocks.STONE.getDefaultState());
        main.connection.receivePacket(new BlockChangePacket(server, pos));
        assertSame(Blocks.STONE, world.getBlockState(pos).getBlock());
        // a multi-block change carries the server chunk's states at its packed positions (x, z, then y)
        BlockPos other = new BlockPos(5, 61, 7);
        server.setBlockState(other, Blocks.STONE.getDefaultState());
        main.connection.receivePacket(new MultiBlockChangePacket(1, new short[] {(short) (5 << 12 | 7 << 8 | 61)}, new Chunk(server, 0, 0)));
        assertSame(Blocks.STONE, world.getBlockState(other).getBlock());

        // a spawn read off the wire adds an arrow at the position, in 32nds of a block
        Entity2 source = new Entity2(server);
        source.setEntityId(50);
        source.setPosition(1.0D, 64.5D, -2.0D);
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        new EntityMovementPacket(source, 60).writeTo(buf);
        SpawnObjectPacket spawn = new SpawnObjectPacket();
        spawn.readFrom(buf);
        main.connection.receivePacket(spawn);
        Entity2 arrow = world.getEntityById(50);
        assertTrue(arrow instanceof EntityArrow);
        assertEquals(64.5D, arrow.posY, 0.0D);

        // the camera follows the spawned entity
        new IntPacket(arrow).writePacketData(buf);
        CameraPacket camera = new CameraPacket();
        camera.readPacketData(buf);
        main.connection.receivePacket(camera);
        assertSame(arrow, game.getRenderViewEntity());

        // a full chunk replaces the kept column; one with no sections unloads it
        Chunk before = world.getChunk(4, 5);
        Chunk column = new Chunk(server, 4, 5);
        column.getBlockStorageArray()[0] = new ExtendedBlockStorage(0, true);
        column.getBlockStorageArray()[0].setState(0, 0, 0, Blocks.STONE.getDefaultState());
        server.dimension = new WorldProvider(0);
        receiveChunk(new ChunkPacket(column, true, 65535));
        assertNotSame(before, world.getChunk(4, 5));
        // its blocks are in the world
        assertSame(Blocks.STONE, world.getBlockState(new BlockPos(64, 0, 80)).getBlock());
        receiveChunk(new ChunkPacket(new Chunk(server, 4, 5), true, 65535));
        assertFalse(world.hasChunk(4, 5, false));
        // and its blocks are gone
        assertSame(Blocks.AIR, world.getBlockState(new BlockPos(64, 0, 80)).getBlock());

        // a keep-alive is answered; the reply goes out as the first-commit keyed packet with the same key
        main.connection.receivePacket(new KeepAlivePacket(9));
        PacketBuffer reply = new PacketBuffer(Unpooled.buffer());
        last(sent(KeyedPacket.class)).writePacket(reply);
        KeyedPacket read = new KeyedPacket();
        read.readPacket(reply);
        assertEquals(9, read.getKey());

        // the stack on the cursor, then the inventory's stacks
        Item item = new Item();
        main.connection.receivePacket(new SetSlotPacket(-1, 0, new ItemStack(item, 3, 0)));
        assertEquals(3, player.inventory.getItemStack().stackSize);
        main.connection.receivePacket(new WindowItemsPacket(0, Arrays.asList(null, new ItemStack(item, 2, 0))));
        assertSame(item, player.inventoryContainer.getSlot(1).getStack().getItem());

        // an entity's attributes follow the server's
        LivingEntity mob = new LivingEntity(world);
        mob.setEntityId(40);
        world.addEntityToWorld(40, mob);
        LivingEntity there = new LivingEntity(server);
        there.getEntityAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.4D);
        mob.getEntityAttribute(Attributes.MOVEMENT_SPEED).applyModifier(new AttributeModifier("Dropped", 0.1D, 0));
        main.connection.receivePacket(new EntityPropertiesPacket(40, Arrays.asList(there.getEntityAttribute(Attributes.MOVEMENT_SPEED))));
        assertEquals(0.4D, mob.getEntityAttribute(Attributes.MOVEMENT_SPEED).getBaseValue(), 0.0D);
        // with the server's modifiers only
        assertTrue(mob.getEntityAttribute(Attributes.MOVEMENT_SPEED).getModifiers().isEmpty());
        // whatever the case of the name the server gives
        AttributeInstance named = new AttributeInstance(new Attribute(null, "GENERIC.MOVEMENTSPEED"));
        named.setBaseValue(0.5D);
        main.connection.receivePacket(new EntityPropertiesPacket(40, Arrays.asList(named)));
        assertEquals(0.5D, mob.getEntityAttribute(Attributes.MOVEMENT_SPEED).getBaseValue(), 0.0D);
        // and one the mob lacks is added to it
        AttributeInstance jump = new AttributeInstance(new Attribute(null, "horse.jumpStrength"));
        jump.setBaseValue(0.7D);
        main.connection.receivePacket(new EntityPropertiesPacket(40, Arrays.asList(jump)));
        assertEquals(0.7D, mob.getAttributeMap().getAttributeInstanceByName("horse.jumpStrength").getBaseValue(), 0.0D);
    }

    @Test
    public void aSectionSentAgainClearsTheBlocksGoneFromIt() {
        main.connection.receivePacket(new JoinGamePacket(1, GameMode.SURVIVAL, false, 0, Difficulty.NORMAL, 20, WorldType.DEFAULT, false));
        World server = new World();
        server.dimension = new WorldProvider(0);
        Chunk column = new Chunk(server, 0, 0);
        column.getBlockStorageArray()[1] = new ExtendedBlockStorage(16, true);
        column.getBlockStorageArray()[1].setState(1, 2, 3, Blocks.STONE.getDefaultState());
        column.getBlockStorageArray()[1].setState(2, 2, 3, Blocks.STONE.getDefaultState());
        column.getBlockStorageArray()[0] = new ExtendedBlockStorage(0, true);
        column.getBlockStorageArray()[0].setState(0, 0, 0, Blocks.STONE.getDefaultState());
        receiveChunk(new ChunkPacket(column, true, 65535));
        // one stone is broken and the section is sent again in a partial chunk
        column.getBlockStorageArray()[1].setState(1, 2, 3, Blocks.air.getDefaultState());
        receiveChunk(new ChunkPacket(column, false, 2));
        assertSame(Blocks.AIR, game.world.getBlockState(new BlockPos(1, 18, 3)).getBlock());
        assertSame(Blocks.STONE, game.world.getBlockState(new BlockPos(2, 18, 3)).getBlock());
        // the section not sent keeps its blocks
        assertSame(Blocks.STONE, game.world.getBlockState(new BlockPos(0, 0, 0)).getBlock());
    }

    @Test
    public void aChestSentInItsChunkTakesItsBlockEntityData() throws Exception {
        main.connection.receivePacket(new JoinGamePacket(1, GameMode.SURVIVAL, false, 0, Difficulty.NORMAL, 20, WorldType.DEFAULT, false));
        World server = new World();
        server.dimension = new WorldProvider(0);
        Chunk column = new Chunk(server, 0, 0);
        column.getBlockStorageArray()[4] = new ExtendedBlockStorage(64, true);
        column.getBlockStorageArray()[4].setState(2, 6, 0, Blocks.CHEST.getDefaultState());
        column.getBlockStorageArray()[4].setState(4, 6, 0, Blocks.ENDER_CHEST.getDefaultState());
        column.getBlockStorageArray()[4].setState(6, 6, 0, Blocks.LIT_FURNACE.getDefaultState());
        column.getBlockStorageArray()[4].setState(8, 6, 0, Blocks.commandBlock.getDefaultState());
        column.getBlockStorageArray()[4].setState(10, 6, 0, Blocks.MOB_SPAWNER.getDefaultState());
        receiveChunk(new ChunkPacket(column, true, 65535));
        NBTTagCompound data = new NBTTagCompound();
        main.connection.receivePacket(new UpdateTileEntityPacket(new BlockPos(2, 70, 0), 4, data));
        main.connection.receivePacket(new UpdateTileEntityPacket(new BlockPos(4, 70, 0), 5, data));
        main.connection.receivePacket(new UpdateTileEntityPacket(new BlockPos(6, 70, 0), 6, data));
        main.connection.receivePacket(new UpdateTileEntityPacket(new BlockPos(8, 70, 0), 3, data));
        main.connection.receivePacket(new UpdateTileEntityPacket(new BlockPos(10, 70, 0), 2, data));
        java.lang.reflect.Field kept = TileEntity.class.getDeclaredField("tileEntityData");
        kept.setAccessible(true);
        assertNotNull(kept.get(game.world.getBlock(new BlockPos(2, 70, 0))));
        // so do an ender chest and a burning furnace
        assertNotNull(kept.get(game.world.getBlock(new BlockPos(4, 70, 0))));
        assertNotNull(kept.get(game.world.getBlock(new BlockPos(6, 70, 0))));
        // and a command block
        assertNotNull(kept.get(game.world.getBlock(new BlockPos(8, 70, 0))));
        // and a spawner
        assertNotNull(kept.get(game.world.getBlock(new BlockPos(10, 70, 0))));
    }

    @Test
    public void aBulkChunkPacketFillsEachOfItsColumns() {
        main.connection.receivePacket(new JoinGamePacket(1, GameMode.SURVIVAL, false, 0, Difficulty.NORMAL, 20, WorldType.DEFAULT, false));
        World server = new World();
        server.dimension = new WorldProvider(0);
        Chunk first = new Chunk(server, 0, 0);
        first.getBlockStorageArray()[1] = new ExtendedBlockStorage(16, true);
        first.getBlockStorageArray()[1].setState(1, 2, 3, Blocks.STONE.getDefaultState());
        Chunk second = new Chunk(server, 1, -1);
        second.getBlockStorageArray()[4] = new ExtendedBlockStorage(64, true);
        second.getBlockStorageArray()[4].setState(2, 6, 0, Blocks.STONE.getDefaultState());
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        new MapSectionPacket(Arrays.asList(first, second)).write(buf);
        // an overworld's columns carry their sky light
        assertTrue(buf.getBuffer().getBoolean(0));
        MapChunkBulkPacket read = new MapChunkBulkPacket();
        read.read(buf);
        game.world.setBlockState(new BlockPos(0, 100, 0), Blocks.STONE.getDefaultState());
        main.connection.receivePacket(read);
        assertSame(Blocks.STONE, game.world.getBlockState(new BlockPos(1, 18, 3)).getBlock());
        // each column sent replaces the kept one: a block the packet does not hold is gone
        assertSame(Blocks.AIR, game.world.getBlockState(new BlockPos(0, 100, 0)).getBlock());
        assertSame(Blocks.STONE, game.world.getBlockState(new BlockPos(18, 70, -16)).getBlock());
    }

    private void receiveChunk(ChunkPacket sent) {
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        sent.writePacketData(buf);
        ChunkDataPacket read = new ChunkDataPacket();
        read.readPacketData(buf);
        main.connection.receivePacket(read);
    }

    @Test
    public void aBookTheServerOpensShowsOnlyWhileTheHandHoldsAWrittenBook() {
        main.connection.receivePacket(new CustomPayloadPacket("MC|BOpen", new PacketBuffer(Unpooled.buffer())));
        assertFalse(game.currentScreen instanceof GuiBookViewer);
        player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Items.writtenBook));
        main.connection.receivePacket(new CustomPayloadPacket("MC|BOpen", new PacketBuffer(Unpooled.buffer())));
        assertTrue(game.currentScreen instanceof GuiBookViewer);
    }

    @Test
    public void aChatLineIsPrintedButALineAboveTheHotbarIsNot() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        java.io.PrintStream stdout = System.out;
        System.setOut(new java.io.PrintStream(out));
        try {
            main.connection.receivePacket(new ChatPacket(new ChatComponentText("hotbar line"), (byte) 2));
            main.connection.receivePacket(new ChatPacket(new ChatComponentText("chat line"), (byte) 0));
        } finally {
            System.setOut(stdout);
        }
        assertEquals("chat line" + System.lineSeparator(), out.toString());
    }
}
