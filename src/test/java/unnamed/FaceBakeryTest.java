package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import java.util.List;

import javax.vecmath.Vector3f;

import org.junit.Test;

/** A full-cube block model baked from one sprite: one quad a face, with positions, shade and sprite UVs. */
public class FaceBakeryTest {
    private static float at(int[] data, int vertex, int slot) {
        return Float.intBitsToFloat(data[vertex * (data.length / 4) + slot]);
    }

    @Test
    public void cubeModelFromOneSprite() {
        // The client's atlas sprite covers U 0.25..0.5 and V 0.5..0.75 of a 64x64 sheet.
        TextureAtlasSprite stone = new TextureAtlasSprite("blocks/stone", 16, 16);
        stone.setPosition(64, 64, 16, 32, 0);
        new Minecraft().getTextureMapBlocks().registerSprite(stone);
        BakedModel model = ModelLoader.loadModel("blocks/stone", -1);

        List up = model.getQuads(Direction.UP);
        assertEquals(1, up.size());
        BakedQuad top = (BakedQuad) up.get(0);
        assertSame(Direction.UP, top.getFace());
        assertFalse(top.hasTint());
        int[] data = top.getVertexData();
        for (int v = 0; v < 4; ++v) {
            assertEquals(1.0F, at(data, v, 1), 0.0F);
        }
        // Corner 0 is (0, 1, 0) with the sprite's first U/V, corner 2 is (1, 1, 1) with its last.
        assertEquals(0.0F, at(data, 0, 0), 0.0F);
        assertEquals(0.25F, at(data, 0, 4), 1e-6F);
        assertEquals(0.5F, at(data, 0, 5), 1e-6F);
        assertEquals(1.0F, at(data, 2, 2), 0.0F);
        assertEquals(0.5F, at(data, 2, 4), 1e-6F);
        assertEquals(0.75F, at(data, 2, 5), 1e-6F);
        // A side face stands upright: its top corner takes the sprite's first V, its bottom one the last.
        int[] north = ((BakedQuad) model.getQuads(Direction.NORTH).get(0)).getVertexData();
        assertEquals(0.5F, at(north, 0, 5), 1e-6F);
        assertEquals(0.75F, at(north, 1, 5), 1e-6F);

        // Shade by face: top full, bottom half, north/south 0.8, east/west 0.6 (opaque grey).
        assertEquals(0xFFFFFFFF, data[3]);
        assertEquals(0xFF7F7F7F, ((BakedQuad) model.getQuads(Direction.DOWN).get(0)).getVertexData()[3]);
        assertEquals(0xFFCCCCCC, ((BakedQuad) model.getQuads(Direction.NORTH).get(0)).getVertexData()[3]);
        assertEquals(0xFF999999, ((BakedQuad) model.getQuads(Direction.WEST).get(0)).getVertexData()[3]);
        // Each face's quad points its own way.
        for (Direction side : Direction.values()) {
            assertSame(side, ((BakedQuad) model.getQuads(side).get(0)).getFace());
        }
    }

    @Test
    public void underAmbientOcclusionTheSidesTakeTheTunedShades() {
        Config.ambientOcclusion = true;
        DebugColorHelper.downAo = 0.25F;
        DebugColorHelper.northSouthAo = 0.5F;
        DebugColorHelper.eastWestAo = 0.75F;
        try {
            TextureSprite sprite = new TextureSprite("s", 16, 16);
            sprite.setPosition(16, 16, 0, 0, 0);
            BakedModel model = ModelLoader.buildModel(sprite, -1);
            int[] down = ((BakedQuad) model.getQuads(Direction.DOWN).get(0)).getVertexData();
            // Vertices take 14 ints; the top stays full, the others take the tuned shades.
            assertEquals(56, down.length);
            assertEquals(0xFF3F3F3F, down[3]);
            assertEquals(0xFF7F7F7F, ((BakedQuad) model.getQuads(Direction.SOUTH).get(0)).getVertexData()[3]);
            assertEquals(0xFFBFBFBF, ((BakedQuad) model.getQuads(Direction.EAST).get(0)).getVertexData()[3]);
            assertEquals(0xFFFFFFFF, ((BakedQuad) model.getQuads(Direction.UP).get(0)).getVertexData()[3]);
        } finally {
            Config.ambientOcclusion = false;
            DebugColorHelper.downAo = 0.5F;
            DebugColorHelper.northSouthAo = 0.8F;
            DebugColorHelper.eastWestAo = 0.6F;
        }
    }

    @Test
    public void rotatedPartTiltsTheFace() {
        TextureSprite sprite = new TextureSprite("s", 16, 16);
        sprite.setPosition(16, 16, 0, 0, 0);
        BlockFace face = new ModelFace(Direction.UP, -1, "#up", new FaceUv(new float[] {0, 0, 16, 16}, 0));
        BlockPartRotation tilt = new BlockPartRotation(new Vector3f(0.5F, 0.5F, 0.5F), Axis.X, 22.5F, false);
        BakedQuad quad = new FaceBakery().bakeQuad(new Vector3f(0, 0, 0), new Vector3f(16, 16, 16), face, sprite,
                Direction.UP, FaceRotation.X0_Y0, tilt, false, true);
        // 22.5 degrees off still counts as up, but the corners no longer share a height.
        assertSame(Direction.UP, quad.getFace());
        int[] data = quad.getVertexData();
        assertNotEquals(at(data, 0, 1), at(data, 1, 1), 1e-3F);
        // Turning about X leaves x alone: the face still spans the block from west to east.
        assertEquals(0.0F, at(data, 0, 0), 1e-6F);
        assertEquals(1.0F, at(data, 2, 0), 1e-6F);
        // Rescaled, a 22.5 degree tilt stretches y and z by 1/cos(22.5) about the centre: 0.5 + 0.6533 * 1.0824.
        int[] stretched = new FaceBakery().bakeQuad(new Vector3f(0, 0, 0), new Vector3f(16, 16, 16), face, sprite,
                Direction.UP, FaceRotation.X0_Y0, new BlockPartRotation(new Vector3f(0.5F, 0.5F, 0.5F), Axis.X, 22.5F, true),
                false, true).getVertexData();
        assertEquals(1.2071F, at(stretched, 0, 1), 1e-4F);
        assertEquals(0.0F, at(stretched, 0, 0), 1e-6F);
    }

    @Test
    public void aPlantsCrossPlaneTurnedAboutYIsStretchedToTheBlocksCorners() {
        TextureSprite sprite = new TextureSprite("s", 16, 16);
        sprite.setPosition(16, 16, 0, 0, 0);
        BlockFace face = new ModelFace(Direction.NORTH, -1, "#cross", new FaceUv(new float[] {0, 0, 16, 16}, 0));
        BlockPartRotation turn = new BlockPartRotation(new Vector3f(0.5F, 0.5F, 0.5F), Axis.Y, 45.0F, true);
        int[] data = new FaceBakery().bakeQuad(new Vector3f(0.8F, 0, 8), new Vector3f(15.2F, 16, 8), face, sprite,
                Direction.NORTH, FaceRotation.X0_Y0, turn, false, true).getVertexData();
        // 45 degrees about the centre with rescale: x and z are stretched by the square root of two,
        // so the plane runs diagonally from (0.95, 0.05) to (0.05, 0.95), heights kept.
        assertEquals(0.95F, at(data, 0, 0), 1e-4F);
        assertEquals(1.0F, at(data, 0, 1), 1e-4F);
        assertEquals(0.05F, at(data, 0, 2), 1e-4F);
        assertEquals(0.05F, at(data, 2, 0), 1e-4F);
        assertEquals(0.0F, at(data, 2, 1), 1e-4F);
        assertEquals(0.95F, at(data, 2, 2), 1e-4F);
        // Facing no axis closely, the turned plane counts as north, and so does its back, the corners reversed.
        assertSame(Direction.NORTH, FaceBakery.findFaceDirection(data));
        int[] back = new int[data.length];
        for (int v = 0; v < 4; ++v) {
            System.arraycopy(data, (3 - v) * (data.length / 4), back, v * (data.length / 4), data.length / 4);
        }
        assertSame(Direction.NORTH, FaceBakery.findFaceDirection(back));
    }

    @Test
    public void aTopSlabsUnderFaceSitsAtHalfHeight() {
        TextureSprite sprite = new TextureSprite("s", 16, 16);
        sprite.setPosition(16, 16, 0, 0, 0);
        BlockFace face = new ModelFace(Direction.DOWN, -1, "#all", new FaceUv(new float[] {0, 0, 16, 16}, 0));
        int[] data = new FaceBakery().bakeQuad(new Vector3f(0, 8, 0), new Vector3f(16, 16, 16), face, sprite,
                Direction.DOWN, FaceRotation.X0_Y0, null, false, true).getVertexData();
        for (int v = 0; v < 4; ++v) {
            assertEquals(0.5F, at(data, v, 1), 0.0F);
        }
    }

    @Test
    public void faceDirectionFromTheWinding() {
        TextureSprite sprite = new TextureSprite("s", 16, 16);
        sprite.setPosition(16, 16, 0, 0, 0);
        BakedQuad bottom = (BakedQuad) ModelLoader.buildModel(sprite, -1).getQuads(Direction.DOWN).get(0);
        int[] data = bottom.getVertexData();
        assertSame(Direction.DOWN, FaceBakery.findFaceDirection(data));
        // The same corners in the other order face the other way.
        int stride = data.length / 4;
        int[] reversed = new int[data.length];
        for (int v = 0; v < 4; ++v) {
            System.arraycopy(data, (3 - v) * stride, reversed, v * stride, stride);
        }
        assertSame(Direction.UP, FaceBakery.findFaceDirection(reversed));
        // A small face keeps its direction: the normal is measured as a unit, whatever the face's size.
        BlockFace east = new ModelFace(Direction.EAST, -1, "#east", new FaceUv(new float[] {0, 0, 16, 16}, 0));
        assertSame(Direction.EAST, new FaceBakery().bakeQuad(new Vector3f(6, 6, 6), new Vector3f(10, 10, 10), east,
                sprite, Direction.EAST, FaceRotation.X0_Y0, null, false, true).getFace());
        // Corners on one line have no normal: up.
        int[] line = new int[28];
        for (int v = 0; v < 4; ++v) {
            line[v * 7] = Float.floatToRawIntBits(v);
        }
        assertSame(Direction.UP, FaceBakery.findFaceDirection(line));
    }

    @Test
    public void aPartsDefaultUvsShowTheTextureWhereAFullBlockShowsItOnEveryFace() {
        TextureSprite sprite = new TextureSprite("s", 16, 16);
        sprite.setPosition(16, 16, 0, 0, 0);
        Vector3f from = new Vector3f(2, 0, 0);
        Vector3f to = new Vector3f(6, 4, 4);
        java.util.Map<Direction, ModelFace> faces = new java.util.EnumMap<Direction, ModelFace>(Direction.class);
        for (Direction side : Direction.values()) {
            faces.put(side, new ModelFace(side, -1, "#all", new FaceUv(null, 0)));
        }
        new ModelElement(from, to, faces, null, true);
        // A face with no UVs given takes them from its place in the block: the same UVs as the texture locked to
        // the block gives it (the east face of this 2..6, 0..4, 0..4 part takes U 12..16, not 0..4).
        for (Direction side : Direction.values()) {
            int[] own = new FaceBakery().bakeQuad(from, to, faces.get(side), sprite, side, FaceRotation.X0_Y0, null, false, true).getVertexData();
            int[] locked = new FaceBakery().bakeQuad(from, to, faces.get(side), sprite, side, FaceRotation.X0_Y0, null, true, true).getVertexData();
            for (int v = 0; v < 4; ++v) {
                assertEquals(side + " u", at(locked, v, 4), at(own, v, 4), 1e-6F);
                assertEquals(side + " v", at(locked, v, 5), at(own, v, 5), 1e-6F);
            }
        }
    }
}
