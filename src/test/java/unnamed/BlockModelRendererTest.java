package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.vecmath.Vector3f;

import org.junit.Test;

/** A block's model written into a chunk layer's buffer by the game's block renderer, with no GL. */
public class BlockModelRendererTest {
    private static BufferBuilder layer(BlockState state, World world, BlockPos pos) {
        new Minecraft();
        TextureSprite sprite = new TextureSprite("stone", 16, 16);
        sprite.setPosition(16, 16, 0, 0, 0);
        BlockRenderPipeline pipeline = Minecraft.getBlockRenderer();
        pipeline.getBlockAccess().putModel(state, ModelLoader.buildModel(sprite, -1));
        // As the chunk renderer starts a layer of the section at (0, 64, 0).
        BufferBuilder buffer = new BufferBuilder(4096);
        buffer.begin(7);
        buffer.setVertexFormat(VertexFormats.blockFormat);
        buffer.setOffset(0.0D, -64.0D, 0.0D);
        assertTrue(pipeline.renderBlock(state, pos, world, buffer));
        return buffer;
    }

    private static float f(BufferBuilder buffer, int vertex, int slot) {
        return buffer.floatBuffer.get(vertex * 7 + slot);
    }

    @Test
    public void flatLightingCullsHiddenFaces() {
        LightingSettings.ambientOcclusion = false;
        BlockState stone = Blocks.STONE.getDefaultState();
        World world = new World();
        BlockPos pos = new BlockPos(1, 65, 2);
        world.setBlockState(pos, stone);
        world.setBlockState(pos.up(), stone);
        world.setLight(pos.down(), 7);
        BufferBuilder buffer = layer(stone, world, pos);

        // The top face is hidden by the block above: five quads. The first is the bottom face,
        // placed in the section and lit by the block below it.
        assertEquals(20, buffer.getVertexCount());
        for (int v = 0; v < 4; ++v) {
            assertEquals(1.0F, f(buffer, v, 1), 0.0F);
            assertTrue(f(buffer, v, 0) >= 1.0F && f(buffer, v, 0) <= 2.0F);
            assertTrue(f(buffer, v, 2) >= 2.0F && f(buffer, v, 2) <= 3.0F);
            assertEquals(7, buffer.intBuffer.get(v * 7 + 6));
            assertEquals(15, buffer.intBuffer.get((4 + v) * 7 + 6));
        }
        assertEquals(560, buffer.finish());

        // In a section further along x and z the offset takes those axes of its origin off too.
        BufferBuilder far = new BufferBuilder(4096);
        far.begin(7);
        far.setVertexFormat(VertexFormats.blockFormat);
        far.setOffset(-16.0D, -64.0D, -32.0D);
        assertTrue(Minecraft.getBlockRenderer().renderBlock(stone, pos, world, far));
        for (int v = 0; v < 20; ++v) {
            assertEquals(f(buffer, v, 0) - 16.0F, f(far, v, 0), 1e-5F);
            assertEquals(f(buffer, v, 2) - 32.0F, f(far, v, 2), 1e-5F);
        }
    }

    @Test
    public void aSeeThroughBlockHidesTheFaceItSharesWithItself() {
        LightingSettings.ambientOcclusion = false;
        BlockState glass = Blocks.glass.getDefaultState();
        World world = new World();
        BlockPos pos = new BlockPos(1, 65, 2);
        world.setBlockState(pos, glass);
        world.setBlockState(pos.east(), glass);
        // the registered glass's own face rule hides the east face against glass: five quads
        assertEquals(20, layer(glass, world, pos).getVertexCount());
        // against ice, another block, the face is drawn
        world.setBlockState(pos.east(), Blocks.ice.getDefaultState());
        assertEquals(24, layer(glass, world, pos).getVertexCount());
        // stained glass, a see-through breakable block, takes the same rule (ConditionalBlockFlag's) against its kind
        BlockState stained = Blocks.coloredBlock.getDefaultState();
        world.setBlockState(pos, stained);
        world.setBlockState(pos.east(), stained);
        assertEquals(20, layer(stained, world, pos).getVertexCount());
    }

    @Test
    public void aFaceAgainstTheSpawnersCageIsDrawn() {
        LightingSettings.ambientOcclusion = false;
        BlockState stone = Blocks.STONE.getDefaultState();
        World world = new World();
        BlockPos pos = new BlockPos(1, 65, 2);
        world.setBlockState(pos, stone);
        // the spawner is of stone's material but is no opaque cube, so the face under it stays: six quads
        world.setBlockState(pos.up(), Blocks.MOB_SPAWNER.getDefaultState());
        assertEquals(24, layer(stone, world, pos).getVertexCount());
    }

    private static float[] shift(BlockState state, BlockPos pos) {
        World world = new World();
        world.setBlockState(pos, state);
        BufferBuilder buffer = layer(state, world, pos);
        // Vertex 0 is the bottom face's corner (0, 0, 1); vertex 20 the east face's (1, 1, 1).
        assertEquals(f(buffer, 0, 0) + 1.0F, f(buffer, 20, 0), 1e-5F);
        assertEquals(f(buffer, 0, 1) + 1.0F, f(buffer, 20, 1), 1e-5F);
        return new float[] {f(buffer, 0, 0) - pos.getX(), f(buffer, 0, 1) - (pos.getY() - 64), f(buffer, 0, 2) - pos.getZ() - 1};
    }

    @Test
    public void plantsAreShiftedByTheirPosition() {
        LightingSettings.ambientOcclusion = false;
        BlockState grass = new DeadBushBlock().getDefaultState();
        float[] a = shift(grass, new BlockPos(5, 64, 7));
        float[] b = shift(grass, new BlockPos(6, 64, 7));
        // At most a quarter block sideways and 0.2 down, never up; another place, another shift.
        for (float[] d : new float[][] {a, b}) {
            assertTrue(Math.abs(d[0]) <= 0.25F && Math.abs(d[2]) <= 0.25F);
            assertTrue(d[1] <= 0.0F && d[1] >= -0.2F);
        }
        assertTrue(a[0] != b[0] || a[1] != b[1] || a[2] != b[2]);
    }

    @Test
    public void aPlantKeepsItsShiftUnderSmoothLighting() {
        BlockState bush = new DeadBushBlock().getDefaultState();
        LightingSettings.ambientOcclusion = false;
        float[] flat = shift(bush, new BlockPos(5, 64, 7));
        LightingSettings.ambientOcclusion = true;
        assertArrayEquals(flat, shift(bush, new BlockPos(5, 64, 7)), 1e-5F);
    }

    @Test
    public void smoothLightingDarkensCornersNextToASolidBlock() {
        LightingSettings.ambientOcclusion = true;
        // a plain full cube: the first-commit stone block's material (flagsLightLow) is not marked a full cube
        BlockState stone = Blocks.COBBLESTONE.getDefaultState();
        World world = new World();
        BlockPos pos = new BlockPos(1, 65, 2);
        world.setBlockState(pos, stone);
        world.setBlockState(pos.up().north(), stone);
        world.setBlockState(pos.east().down(), stone);
        float[] bounds = RenderCache.obtain(world, stone, pos).getVertexData();
        java.util.Arrays.fill(bounds, -1.0F);
        BufferBuilder buffer = layer(stone, world, pos);
        // The draw keeps each quad's bounds in the drawing thread's render cache: the last, east face lies at x = 1.
        assertEquals(1.0F, bounds[Direction.EAST.getIndex()], 0.0F);

        // Six faces; the top one (second quad) is darker on its north edge and the east one (last,
        // shade 0.6) on its bottom edge, by the solid blocks' share.
        assertEquals(24, buffer.getVertexCount());
        for (int v = 4; v < 8; ++v) {
            assertEquals(f(buffer, v, 2) == 2.0F ? 204 : 255, buffer.intBuffer.get(v * 7 + 3) & 255);
            assertEquals(15, buffer.intBuffer.get(v * 7 + 6));
            assertEquals(f(buffer, v + 16, 1) == 1.0F ? 122 : 153, buffer.intBuffer.get((v + 16) * 7 + 3) & 255);
            // Every channel is darkened alike and the vertex stays opaque.
            int colour = buffer.intBuffer.get((v + 16) * 7 + 3);
            assertEquals(0xFF000000 | (colour & 255) * 0x010101, colour);
        }
    }
    @Test
    public void aCornerBehindTwoCoveredSolidEdgesIsNotSampled() {
        LightingSettings.ambientOcclusion = true;
        BlockState stone = Blocks.COBBLESTONE.getDefaultState();
        World world = new World();
        BlockPos pos = new BlockPos(1, 65, 2);
        world.setBlockState(pos, stone);
        world.setBlockState(pos.up().north(), stone);
        world.setBlockState(pos.up().east(), stone);
        assertEquals(153, layer(stone, world, pos).intBuffer.get(7 * 7 + 3) & 255);
        // With blocks over both edge blocks the open corner between them is not read: the top
        // face's north-east vertex takes the solid edge's shade in its place.
        world.setBlockState(pos.up(2).north(), stone);
        world.setBlockState(pos.up(2).east(), stone);
        assertEquals(102, layer(stone, world, pos).intBuffer.get(7 * 7 + 3) & 255);
        // So for every corner of the top face once all four edge blocks are covered.
        for (BlockPos edge : new BlockPos[] {pos.up().south(), pos.up().west(), pos.up(2).south(), pos.up(2).west()}) {
            world.setBlockState(edge, stone);
        }
        BufferBuilder covered = layer(stone, world, pos);
        for (int v = 4; v < 8; ++v) {
            assertEquals(102, covered.intBuffer.get(v * 7 + 3) & 255);
        }
    }

    @Test
    public void aDarkOpenNeighbourTakesTheCentreLightUnderSmoothLighting() {
        LightingSettings.ambientOcclusion = true;
        BlockState stone = Blocks.COBBLESTONE.getDefaultState();
        World world = new World();
        BlockPos pos = new BlockPos(1, 65, 2);
        world.setBlockState(pos, stone);
        world.setLight(pos.up().north(), 0);
        world.setLight(pos.up().north().east(), 0);
        BufferBuilder buffer = layer(stone, world, pos);
        // The open blocks over the north edge and the north-east corner have no light: the top
        // face's north corners take the centre's light in their place instead of being pulled down by it.
        for (int v = 4; v < 8; ++v) {
            assertEquals(15, buffer.intBuffer.get(v * 7 + 6));
        }
    }

    @Test
    public void aHalfHighFaceIsLitBetweenItsCornersUnderSmoothLighting() {
        LightingSettings.ambientOcclusion = true;
        new Minecraft();
        TextureSprite sprite = new TextureSprite("stone", 16, 16);
        sprite.setPosition(16, 16, 0, 0, 0);
        for (float fromX : new float[] {0, 4}) {
            List faces = new ArrayList();
            for (Direction side : Direction.values()) {
                faces.add(Collections.singletonList(new FaceBakery().bakeQuad(new Vector3f(fromX, 0, 0), new Vector3f(16 - fromX, 8, 16),
                        new ModelFace(side, -1, "#side", new FaceUv(new float[] {0, 0, 16, 16}, 0)), sprite, side, FaceRotation.X0_Y0, (PartRotation) null, false, true)));
            }
            BlockState stone = Blocks.COBBLESTONE.getDefaultState();
            Minecraft.getBlockRenderer().getBlockAccess().putModel(stone, new ModelBlock(new ArrayList(), faces, true, true, sprite, QuadState.NONE));
            World world = new World();
            BlockPos pos = new BlockPos(1, 65, 2);
            world.setBlockState(pos, stone);
            world.setBlockState(pos.north().up(), stone);
            world.setLight(pos.north().up(), 12 << 16 | 3);
            BufferBuilder buffer = new BufferBuilder(4096);
            buffer.begin(7);
            buffer.setVertexFormat(VertexFormats.blockFormat);
            assertTrue(Minecraft.getBlockRenderer().renderBlock(stone, pos, world, buffer));
            // The north face (third quad) ends half way up, and in the second model a quarter in from
            // each side: its top vertices take half of the top corners' shade and light (0.9 of 0.8,
            // light 13 and sky light 1), its bottom ones none (0.8, light 15).
            for (int v = 8; v < 12; ++v) {
                boolean top = f(buffer, v, 1) == 65.5F;
                assertEquals(top ? 183 : 204, buffer.intBuffer.get(v * 7 + 3) & 255);
                assertEquals(top ? 1 << 16 | 13 : 15, buffer.intBuffer.get(v * 7 + 6));
            }
            // The top face (second quad) is darkened only along its north edge, under the solid block.
            for (int v = 4; v < 8; ++v) {
                assertEquals(f(buffer, v, 2) == 2.0F ? 204 : 255, buffer.intBuffer.get(v * 7 + 3) & 255);
            }
        }
    }

    @Test
    public void aHalfWideUpperHalfIsLitBetweenItsCornersUnderSmoothLighting() {
        LightingSettings.ambientOcclusion = true;
        new Minecraft();
        TextureSprite sprite = new TextureSprite("stone", 16, 16);
        sprite.setPosition(16, 16, 0, 0, 0);
        List faces = new ArrayList();
        for (Direction side : Direction.values()) {
            faces.add(Collections.singletonList(new FaceBakery().bakeQuad(new Vector3f(0, 8, 0), new Vector3f(8, 16, 16),
                    new ModelFace(side, -1, "#side", new FaceUv(new float[] {0, 0, 16, 16}, 0)), sprite, side, FaceRotation.X0_Y0, (PartRotation) null, false, true)));
        }
        BlockState stone = Blocks.COBBLESTONE.getDefaultState();
        Minecraft.getBlockRenderer().getBlockAccess().putModel(stone, new ModelBlock(new ArrayList(), faces, true, true, sprite, QuadState.NONE));
        World world = new World();
        BlockPos pos = new BlockPos(1, 65, 2);
        world.setBlockState(pos, stone);
        world.setBlockState(pos.east().up(), stone);
        BufferBuilder buffer = new BufferBuilder(4096);
        buffer.begin(7);
        buffer.setVertexFormat(VertexFormats.blockFormat);
        assertTrue(Minecraft.getBlockRenderer().renderBlock(stone, pos, world, buffer));
        // The top face (second quad) ends half way to the solid block in the east: its east
        // vertices take half of the east corners' shade (0.9 of 1), its west ones none.
        for (int v = 4; v < 8; ++v) {
            assertEquals(f(buffer, v, 0) == 1.5F ? 229 : 255, buffer.intBuffer.get(v * 7 + 3) & 255);
        }
        // The model is the upper half: its south face (fourth quad), with nothing around it, keeps its 0.8 shade.
        for (int v = 12; v < 16; ++v) {
            assertEquals(204, buffer.intBuffer.get(v * 7 + 3) & 255);
        }
    }

    @Test
    public void theModelIsTheOneOfTheStateItsNeighboursGiveTheBlock() {
        new Minecraft();
        BlockState placed = new TripwireBlock().getDefaultState();
        World world = new World();
        BlockPos pos = new BlockPos(1, 65, 2);
        world.setBlockState(pos, placed);
        // nothing solid below, so the hook is drawn hanging
        BakedModel hanging = ModelLoader.buildModel(new TextureSprite("stone", 16, 16), -1);
        BlockRenderPipeline pipeline = Minecraft.getBlockRenderer();
        pipeline.getBlockAccess().putModel(placed.withProperty(TripwireBlock.SUSPENDED, true), hanging);
        assertSame(hanging, pipeline.getModel(placed, world, pos));
    }
    @Test
    public void aFireOverNothingIsDrawnAsItsPositionFlipsIt() {
        new Minecraft();
        World world = new World();
        BlockPos pos = new BlockPos(1, 65, 2);
        world.setBlockState(pos.down(), Blocks.stone.getDefaultState());
        world.setBlockState(pos, Blocks.FIRE.getDefaultState());
        // taken away without telling the fire (flag 2), which would go out over nothing
        world.setBlockState(pos.down(), Blocks.AIR.getDefaultState(), 2);
        BakedModel flipped = ModelLoader.buildModel(new TextureSprite("stone", 16, 16), -1);
        BlockRenderPipeline pipeline = Minecraft.getBlockRenderer();
        pipeline.getBlockAccess().putModel(Blocks.FIRE.getDefaultState().withProperty(FireBlock2.flip, true), flipped);
        assertSame(flipped, pipeline.getModel(world.getBlockState(pos), world, pos)); // 1/2 + 65/2 + 2/2 is odd
    }
    @Test
    public void grassIsTintedWithItsBiomesGrassColour() {
        LightingSettings.ambientOcclusion = false;
        new Minecraft();
        BlockState grass = new DeadBushBlock().getStateFromMeta(1);
        World world = new World();
        world.setBiome(new LootTable(-1) { // -1: not filed among the biomes; its foliage colour is another
            public int getFoliageColorAtPos(BlockPos pos) { return 0xFFFFFF; }
        }.setColor(0x80FF40));
        BlockPos pos = new BlockPos(1, 65, 2);
        world.setBlockState(pos, grass);
        TextureSprite sprite = new TextureSprite("stone", 16, 16);
        sprite.setPosition(16, 16, 0, 0, 0);
        Minecraft.getBlockRenderer().getBlockAccess().putModel(grass, ModelLoader.buildModel(sprite, 0)); // tint index 0
        BufferBuilder buffer = new BufferBuilder(4096);
        buffer.begin(7);
        buffer.setVertexFormat(VertexFormats.blockFormat);
        assertTrue(Minecraft.getBlockRenderer().renderBlock(grass, pos, world, buffer));
        // the first vertex's colour (red in the low byte) is its shade times the grass colour: green keeps the shade
        int colour = buffer.intBuffer.get(3);
        int shade = colour >> 8 & 255;
        assertEquals((int) (shade * (0x80 / 255.0F)), colour & 255);
        assertEquals((int) (shade * (0x40 / 255.0F)), colour >> 16 & 255);
    }

    @Test
    public void theCropBlockIsTintedWithItsBiomesGrassColour() {
        BlockState crop = Blocks.cropBlock.getDefaultState();
        World world = new World();
        world.setBiome(new LootTable(-1).setColor(0x80FF40));
        BlockPos pos = new BlockPos(1, 65, 2);
        world.setBlockState(pos, crop);
        // the colour the renderer asks for a tinted quad
        assertEquals(0x80FF40, Blocks.cropBlock.getBlockColor(world, pos, 0));
    }

    @Test
    public void airIsNotDrawn() {
        new Minecraft();
        BufferBuilder buffer = new BufferBuilder(4096);
        buffer.begin(7);
        buffer.setVertexFormat(VertexFormats.blockFormat);
        // The air of a chunk section the chunk build offers the block renderer gives no geometry.
        assertFalse(Minecraft.getBlockRenderer().renderBlock(Blocks.AIR.getDefaultState(), new BlockPos(0, 64, 0), new World(), buffer));
        assertEquals(0, buffer.getVertexCount());
    }
    @Test
    public void withShadersOnADrawnBlockCarriesItsPackedValuesInEachVertex() {
        // Shader vertices are 14 ints (the baker's stride with its ambient occlusion on); slots 12 and 13
        // take the values the block renderer pushes for the block being drawn.
        Config.ambientOcclusion = ShaderConfig.enabled = Config.debugMode = true;
        try {
            new Minecraft();
            BlockState redSand = Blocks.SAND.getStateFromMeta(1);
            World world = new World();
            BlockPos pos = new BlockPos(1, 65, 2);
            world.setBlockState(pos, redSand);
            Minecraft.getBlockRenderer().getBlockAccess().putModel(redSand, ModelLoader.buildModel(new TextureSprite("red_sand", 16, 16), -1));
            VertexFormat format = new VertexFormat(VertexFormats.blockFormat);
            for (int i = 0; i < 7; ++i) {
                format.addElement(new VertexFormatElement(0, EnumType.FLOAT, EnumUsage.PADDING, 1));
            }
            BufferBuilder buffer = new BufferBuilder(4096);
            buffer.begin(7);
            buffer.setVertexFormat(format);
            assertTrue(Minecraft.getBlockRenderer().renderBlock(redSand, pos, world, buffer));
            // the low half: the red sand's metadata, 1, over the colour's low 16 bits
            assertEquals(1 << 16 | Block.getColor(Blocks.SAND) & 0xFFFF, buffer.intBuffer.get(14 + 12));
        } finally {
            Config.ambientOcclusion = ShaderConfig.enabled = Config.debugMode = false;
        }
    }
}
