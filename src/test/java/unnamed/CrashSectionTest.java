package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import io.netty.buffer.Unpooled;

/** Each crash report section returns its text when the report is written. */
public class CrashSectionTest {
    @Test
    public void crashReportsFillTheirSectionsFromTheCallables() {
        BlockState state = new CropBlock().getStateFromMeta(2);
        try {
            new BlockModelRenderer().renderModelDispatch(null, null, state, new BlockPos(1, 64, -2), null, false);
            fail("no model to draw");
        } catch (ReportedException e) {
            List<DebugEntry> block = e.getCrashReport().getCategories().get(0).entries;
            assertEquals("Block: " + state, block.get(0).getKey() + ": " + block.get(0).getValue());
            assertEquals("Block location: 1, 64, -2", block.get(1).getKey() + ": " + block.get(1).getValue());
            List<DebugEntry> system = e.getCrashReport().systemDetails.entries;
            assertEquals("1.8", system.get(0).getValue());
            assertTrue(system.get(1).getValue().matches("\\d+ total; .*"));
        }

        // the entity being drawn is named, and the rider it lacks is shown as the error its callable throws
        new Minecraft().title = "client";
        EntityRenderDispatcher dispatcher = new EntityRenderDispatcher(new TextureManager(), null);
        IronGolemEntity golem = new IronGolemEntity(new World());
        try {
            dispatcher.renderEntityAt(golem, 1.0F, false);
            fail("drawing reaches GL");
        } catch (ReportedException e) {
            List<DebugEntry> entity = e.getCrashReport().getCategories().get(0).entries;
            assertEquals("Entity Name: " + golem.getName(), entity.get(0).getKey() + ": " + entity.get(0).getValue());
            assertTrue(entity.get(1).getValue().startsWith("~~ERROR~~ NullPointerException: "));
            // made while the client runs, the report carries the client's lines
            List<DebugEntry> client = e.getCrashReport().systemDetails.entries;
            assertEquals("Type: Client (map_client.txt)", client.get(2).getKey() + ": " + client.get(2).getValue());
            assertEquals("Debug info: N/A (disabled)", client.get(3).getKey() + ": " + client.get(3).getValue());
            assertEquals("Title: client", client.get(4).getKey() + ": " + client.get(4).getValue());
            // the LWJGL line asks the library for its version; with no native library here it shows the load error
            assertEquals("LWJGL", client.get(5).getKey());
            assertTrue(client.get(5).getValue().startsWith("~~ERROR~~ "));
        }
    }

    @Test
    public void aBlockTheWorldsRendererFailsToDrawIsLocatedInTheReport() {
        new Minecraft();
        try {
            Minecraft.getBlockRenderer().renderBlock(Blocks.STONE.getDefaultState(), new BlockPos(1, 64, -2), new World(), null);
            fail("no model to draw");
        } catch (ReportedException e) {
            DebugEntry location = e.getCrashReport().getCategories().get(0).entries.get(2);
            assertEquals("Block location: 1, 64, -2", location.getKey() + ": " + location.getValue());
        }
    }

    @Test
    public void blockAndPositionSectionsDescribeTheirBlock() throws Exception {
        World world = new World();
        CropBlock crop = new CropBlock();
        BlockPos pos = new BlockPos(1, 64, -2);
        world.setBlockState(pos, crop.getStateFromMeta(3));
        assertEquals("3 / 0x3 / 0b0011", new BinaryNameCallable(new BlockCrashInfo(world, pos)).call());
        // a liquid's data value is its level
        world.setBlockState(pos, Blocks.FLOWING_WATER.getDefaultState().withProperty(LiquidBlock.LEVEL, 5));
        assertEquals("5 / 0x5 / 0b0101", new BinaryNameCallable(new BlockCrashInfo(world, pos)).call());
        // a slab's is its kind, with the next bit for the top half
        world.setBlockState(pos, Blocks.StoneSlab.getDefaultState().withProperty(SlabProperties.HALF, SlabType.TOP).withProperty(StoneSlabBlock.VARIANT, StoneSlabType.SAND));
        assertEquals("9 / 0x9 / 0b1001", new BinaryNameCallable(new BlockCrashInfo(world, pos)).call());
        // red sand's is its variant's
        world.setBlockState(pos, Blocks.SAND.getDefaultState().withProperty(SandBlock.VARIANT, SandType.RED_SAND));
        assertEquals("1 / 0x1 / 0b0001", new BinaryNameCallable(new BlockCrashInfo(world, pos)).call());
        // podzol's is its variant's
        world.setBlockState(pos, Blocks.DIRT.getDefaultState().withProperty(WoolBlocks.VARIANT, DirtType.PODZOL));
        assertEquals("2 / 0x2 / 0b0010", new BinaryNameCallable(new BlockCrashInfo(world, pos)).call());
        // a ripe carrot's is its age
        world.setBlockState(pos, Blocks.breedingAnimal.getDefaultState().withProperty(AnimalBase.AGE, 7));
        assertEquals("7 / 0x7 / 0b0111", new BinaryNameCallable(new BlockCrashInfo(world, pos)).call());

        int id = Block2.getIdFromBlock(crop);
        assertEquals("ID #" + id + " (" + crop.getName() + " // unnamed.CropBlock)", new BlockIdCallable(world, crop).call());
        TileEntity tileEntity = new TileEntity(crop);
        tileEntity.block = crop;
        assertEquals("ID #" + id + " (" + crop.getUnlocalizedName() + " // unnamed.CropBlock)", new BlockIdInfoCallable(tileEntity).call());

        // block 5 of chunk (2, -1) is at x 37, z -11
        Chunk chunk = new Chunk(world, 2, -1);
        assertEquals(CoordinateFormatter.format(new BlockPos(37, 70, -11)), new BlockLocationCallable(chunk, 5, 70, 5).call());
        assertEquals(CoordinateFormatter.format(1.5D, 2.0D, -3.25D), new FormatCallable(null, 1.5D, 2.0D, -3.25D).call());
        assertEquals("1, 64, -2", new ProtectedFutureCallable(pos).call());
        assertEquals("4, 5, 6", new SourceCallable(new BlockPosition(4, 5, 6)).call());
        BlockState state = crop.getStateFromMeta(2);
        assertEquals(state.toString(), new ToStringCallable3(state).call());
    }

    @Test
    public void otherSectionsReturnTheirText() throws Exception {
        assertEquals("2, null, 0", new ArrayLengthsCallable(null, new int[][] {{1, 2}, null, {}}).call());
        assertEquals("16 x 32", new IconSizeCallable(null, new ModelResource("stone", 16, 32)).call());
        assertEquals("unnamed.CrashTarget", new ClassNameCallable(null, new CrashTarget()).call());
        assertEquals("Integrated Server (map_client.txt)", new IntegratedServerTitleCallable(null).call());
        assertEquals("1.8", new JavaVersionCallable(null).call());

        Minecraft game = new Minecraft();
        game.infoProvider.setValue(Integer.valueOf(42));
        assertEquals("42", new NameCallable(game).call());
        World world = new World();
        Entity pig = new Entity(world);
        assertEquals(pig.getName(), new NameCallable(pig).call());
        assertEquals("Named", new NameCallable(new NamedObject() {
            @Override
            public String getName() {
                return "Named";
            }
        }).call());
        assertEquals("Provided", new NameCallable3(null, new NameProvider() {
            @Override
            public String getName() {
                return "Provided";
            }
        }).call());

        Entity horse = new Entity(world);
        horse.riddenByEntity = pig;
        assertEquals(pig.toString(), new ToStringCallable2(horse).call());

        ItemStack stack = new ItemStack(Blocks.STONE);
        NBTTagCompound display = new NBTTagCompound();
        display.setString("Name", "Lucky stone");
        NbtCompound tag = new NbtCompound();
        tag.setTag("display", display);
        stack.setTagCompound(tag);
        assertEquals("Lucky stone", new ValueStringCallable(null, stack).call());
        assertTrue(new MousePositionCallable(null, 3, 4).call().startsWith("Scaled: (3, 4). Absolute: ("));
    }

    @Test
    public void aReportThrownInAWorldEndsWithTheWorldsSection() {
        Main main = Main.start();
        main.connection.receivePacket(new CustomPayloadPacket("MC|Brand", new PacketBuffer(Unpooled.buffer()).writeString("plain")));
        try {
            Minecraft.getBlockRenderer().renderBlock(Blocks.STONE.getDefaultState(), new BlockPos(1, 64, -2), new World(), null);
            fail("no model to draw");
        } catch (ReportedException e) {
            List<CrashReportCategory> sections = e.getCrashReport().getCategories();
            assertEquals("Affected level", sections.get(1).name);
            DebugEntry players = sections.get(1).entries.get(0);
            assertEquals("All players: 1 total; [" + main.game.player + "]", players.getKey() + ": " + players.getValue());
            DebugEntry brand = sections.get(1).entries.get(3);
            assertEquals("Server brand: plain", brand.getKey() + ": " + brand.getValue());
        }
    }
}
