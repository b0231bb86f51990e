package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.nio.ByteOrder;

import javax.vecmath.Vector3f;

import org.junit.Test;

/** Vertices written into the shared tessellator's buffer, laid out by the vertex format. */
public class BufferBuilderTest {
    @Test
    public void verticesAndTheirFormat() {
        BufferBuilder buffer = Tessellator.getInstance().getBuffer();
        buffer.begin(7);
        buffer.setColorRgba(255, 128, 0, 300);
        buffer.setTextureUV(0.25D, 0.5D);
        buffer.setLightmap(0x00F000A0);
        buffer.setOffset(10.0D, 0.0D, 0.0D);
        buffer.endVertex(1.0D, 2.0D, 3.0D);
        buffer.endVertex(4.0D, 5.0D, 6.0D);

        // The format grows as values are first set: position, color, texture UV, lightmap = 28 bytes.
        assertEquals(28, buffer.getVertexFormat().getSize());
        assertEquals(12, buffer.getVertexFormat().getColorOffset());
        assertEquals(24, buffer.getVertexFormat().getElementOffset(1));
        assertEquals(2, buffer.getVertexCount());
        assertEquals(7, buffer.getDrawMode());
        assertEquals(56, buffer.finish());
        assertEquals(56, buffer.getByteBuffer().limit());

        // Second vertex: x with the offset, clamped alpha, the UVs and the packed lightmap.
        assertEquals(14.0F, buffer.floatBuffer.get(7), 0.0F);
        int color = ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN ? 0xFF0080FF : 0xFF8000FF;
        assertEquals(color, buffer.intBuffer.get(10));
        assertEquals(0.25F, buffer.floatBuffer.get(11), 0.0F);
        assertEquals(0.5F, buffer.floatBuffer.get(12), 0.0F);
        assertEquals(0x00F000A0, buffer.intBuffer.get(13));
        try {
            buffer.finish();
            fail("finish twice");
        } catch (IllegalStateException expected) {
        }

        // A second begin before finish is refused; each channel is clamped to 0..255, and z takes its offset too.
        buffer.begin(7);
        try {
            buffer.begin(7);
            fail("begin twice");
        } catch (IllegalStateException expected) {
        }
        buffer.setOffset(0.0D, 0.0D, -2.0D);
        buffer.setColorRgba(300, -5, 7, -1);
        buffer.endVertex(0.0D, 0.0D, 3.0D);
        assertEquals(1.0F, buffer.floatBuffer.get(2), 0.0F);
        assertEquals(ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN ? 0x000700FF : 0xFF000700, buffer.intBuffer.get(3));
        buffer.finish();
    }

    @Test
    public void bakedQuadInTheBlockFormat() {
        VertexFormat block = VertexFormats.blockFormat;
        assertEquals(28, block.getSize());
        assertEquals(4, block.size());
        assertEquals(16, block.getElementOffset(0));
        assertEquals(24, block.getElementOffset(1));
        assertEquals(28, VertexFormats.itemFormat.getSize());
        assertEquals(24, VertexFormats.itemFormat.getNormalOffset());

        TextureSprite sprite = new TextureSprite("s", 16, 16);
        sprite.setPosition(16, 16, 0, 0, 0);
        BakedQuad quad = new FaceBakery().bakeQuad(new Vector3f(0, 0, 0), new Vector3f(16, 16, 16),
                new ModelFace(Direction.UP, -1, "#up", new FaceUv(new float[] {0, 0, 16, 16}, 0)), sprite,
                Direction.UP, FaceRotation.X0_Y0, null, false, true);
        BufferBuilder buffer = new BufferBuilder(256);
        buffer.begin(7);
        buffer.setVertexFormat(block);
        buffer.addVertexData(quad.getVertexData());
        assertEquals(4, buffer.getVertexCount());
        assertEquals(112, buffer.finish());
        assertEquals(1.0F, buffer.floatBuffer.get(7 * 2 + 1), 0.0F);
    }

    @Test
    public void aFullBufferGrowsAndKeepsWhatItHolds() {
        // 64 ints hold nine 7-int block vertices; a vertex is written only while 28 more ints fit.
        BufferBuilder buffer = new BufferBuilder(64);
        buffer.begin(7);
        buffer.setVertexFormat(VertexFormats.blockFormat);
        int[] quad = new int[28];
        for (int i = 0; i < 4; ++i) {
            quad[i * 7] = Float.floatToRawIntBits(i);
        }
        buffer.addVertexData(quad);
        for (int i = 4; i < 12; ++i) {
            buffer.endVertex(i, 0.0D, 0.0D);
        }
        assertEquals(12, buffer.getVertexCount());
        for (int i = 0; i < 12; ++i) {
            assertEquals(i, buffer.floatBuffer.get(i * 7), 0.0F);
        }
    }

    @Test
    public void aQuadLargerThanTheRoomLeftGrowsTheBuffer() {
        BufferBuilder buffer = new BufferBuilder(16);
        buffer.begin(7);
        buffer.setVertexFormat(VertexFormats.blockFormat);
        buffer.addVertexData(new int[28]);
        assertEquals(4, buffer.getVertexCount());
    }
}
