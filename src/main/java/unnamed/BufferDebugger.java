package unnamed;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;

/**
 * Additional state and stack management for BufferBuilder.
 *
 * Block data is packed into extra vertex slots. A stack of 64-bit values holds the data of the block being
 * rendered, and the top value is written into the vertices as they are added. Complete quads additionally get
 * a normal, a tangent and their average UV written into each of their vertices.
 *
 * Values are pushed when a block begins rendering and popped again when it is done.
 */
public class BufferDebugger {
    
    /** Vertex stride, in 4-byte units. */
    int stride;
    /** Offset of the color element in 4-byte units; the packed normal is written there. */
    int normalOffset;
    /** Offset of the first UV element, in 4-byte units. */
    int uvOffset;
    
    /** Set to 8 whenever the vertex format is loaded. */
    int vertexCount;
    
    boolean hasColor;
    
    boolean wasColor;
    
    boolean hasNormal;
    
    boolean hasTexCoord;
    
    /**
     * The stack of packed values. The top value is written into the vertices being added.
     */
    long[] valueStack = new long[10];
    
    /**
     * The position of the top of the stack. Pushing performs:
     * valueStack[++stackDepth] = value;
     *
     * Popping clears the top value and decrements the position. Neither checks the bounds of the stack.
     */
    int stackDepth = 0;
    
    /**
     * Create this debugger, setting 0 as the default value.
     */
    public BufferDebugger() {
        // Slot 0 holds the default 0, so reads at depth 0 (no block pushed) write 0 into the value
        // slots.
        this.valueStack[this.stackDepth] = 0;
    }
    
    /**
     * Attaches a new BufferDebugger to an existing BufferBuilder.
     *
     * @param bufferBuilder Buffer to attach to.
     */
    public static void attach(BufferBuilder bufferBuilder) {
        bufferBuilder.listener = new BufferDebugger();
    }
    
    /**
     * Push a value to the value stack.
     *
     * @param val New value.
     */
    public void push(long val) {
        // Pre-increment leaves slot 0 as the default. With 10 slots, at most 9 nested pushes fit;
        // the 10th throws ArrayIndexOutOfBoundsException.
        this.stackDepth += 1;
        this.valueStack[this.stackDepth] = val;
    }
    
    /**
     * Pop the top (current) value off the stack.
     */
    public void pop() {
        // Zeroes the slot so a popped value is never read again. Every pop must pair with a push:
        // popping at depth 0 leaves depth -1, and later reads then throw.
        this.valueStack[this.stackDepth] = 0;
        this.stackDepth -= 1;
    }
    
    /**
     * Pushes the packed values of a block to the value stack of the buffer, so that vertex data added until
     * the next change uses them.
     *
     * @param blockState Block being applied.
     * @param pos BlockPos containing this block.
     * @param world World accessor.
     * @param buffer Buffer being used to render.
     */
    public static void pushBlock(BlockState blockState, BlockPos pos, WorldAccessor world, BufferBuilder buffer) {
        Block block = blockState.getBlock();
        
        int blockColor = Block.getColor(block);
        int blockMeta = block.getMetadata(blockState);
        // Each field keeps only its low 16 bits. For example, opacity 3, meta 2 and color 1 pack
        // to 0x0003_0002_0001.
        int blockOpacity = block.getLightOpacity(blockState);
        
        // Low 16 bits are color, next 16 are metadata, next 16 are light opacity
        buffer.listener.push(((long) (blockOpacity & 0xFFFF) << 32) + (((blockMeta & 0xFFFF) << 16) + (blockColor & 0xFFFF)));
    }
    
    /**
     * Restores a block state by popping the top of the state stack.
     *
     * @param buffer Buffer being rendered to.
     */
    public static void restoreState(BufferBuilder buffer) {
        // Must pair with an earlier pushBlock on the same buffer.
        buffer.listener.pop();
    }
    
    /**
     * Pops the top of the state stack and returns the given value unchanged.
     *
     * @param flag Return value.
     * @param buffer Buffer being rendered to.
     * @return Flag.
     */
    public static boolean restoreAndReturn(boolean flag, BufferBuilder buffer) {
        // Lets a call site pop and pass its result through in one expression.
        buffer.listener.pop();
        return flag;
    }
    
    /**
     * Load vertex format from a buffer. If this is invoked while rendering, it may corrupt vertex data and crash.
     * 
     * @param buffer Buffer with a vertex format.
     */
    public static void loadVertexFormat(BufferBuilder buffer) {
        BufferDebugger state = buffer.listener;
        VertexFormat format = buffer.getVertexFormat();
        // load stride in 4-byte pieces
        state.stride = format.getVertexSize() / 4;
        
        // is color present?
        state.hasColor = format.hasColor();
        // Keeps a copy of the color flag as loaded here.
        state.wasColor = state.hasColor;
        state.hasNormal = format.hasElement(0);
        
        // offsets, in 4-byte pieces
        state.normalOffset = state.hasColor ? format.getColorOffset() / 4 : 0;
        // Both offsets fall back to 0 when their element is absent.
        state.uvOffset = state.hasNormal ? format.getElementOffset(0) / 4 : 0;
        // This is the debugger's own field; the buffer's vertex count is separate.
        state.vertexCount = 8;
    }
    
    /**
     * Loads the vertex format if the buffer holds no vertices yet.
     * 
     * @param buffer Buffer to validate.
     */
    public static void ensureFormatLoaded(BufferBuilder buffer) {
        // Reloads only on an empty buffer, because changing stride or offsets mid-render misplaces
        // writes into vertices already added.
        if(buffer.vertexCount ==0) {
            // load vertex format
            loadVertexFormat(buffer);
        }
    }
    
    /**
     * Writes the current value into the last added vertex, and the quad data once a quad is complete.
     *
     * @param buffer Buffer being written to.
     */
    public static void flushPackedState(BufferBuilder buffer) {
        BufferDebugger state = buffer.listener;
        
        // Only the 14-int layout has value slots 12 and 13; other strides are left untouched.
        if (state.stride == 14) {
            // a quad was just completed
            if (buffer.drawMode == 7 && buffer.vertexCount %4 ==0) {
                // Runs after the 4th vertex is added, so the quad starts four strides back. For
                // example, position 56 with stride 14 gives 0.
                state.writeQuadVertices(buffer, buffer.bufferPosition -4 * state.stride);
            }
            
            // The value at the current depth, or 0 when nothing is pushed.
            long pushVal = state.valueStack[state.stackDepth];
            
            // value slots 12 and 13 of the last vertex
            int index = buffer.bufferPosition - 14 + 12;
            
            // The low half (metadata and color) goes to slot 12 and the high half (opacity) to
            // slot 13. For example, 0x0003_0002_0001 gives 0x00020001 and 0x00000003.
            buffer.intBuffer.put(index, (int) pushVal);
            buffer.intBuffer.put(index + 1, (int)(pushVal >> 32));
        }
    }
    
    /**
     * Writes the current value into slots 12 and 13 of every 14-int vertex in the array.
     *
     * @param buffer Buffer whose state is used.
     * @param array Vertex data.
     */
    public static void writePackedToArray(BufferBuilder buffer, int[] array) {
        // Same rule as ensureFormatLoaded: the format is loaded only before the first vertex.
        if(buffer.vertexCount==0) {
            // load vertex format
            loadVertexFormat(buffer);
        }
        BufferDebugger state = buffer.listener;
        
        if(state.stride ==14) {
            long pushVal = state.valueStack[state.stackDepth];
            
            // Steps one 14-int vertex at a time. The bound i+1 skips a trailing partial vertex. A
            // 28-int array writes at 12 and 26.
            for (int i = 12; i+1 < array.length; i+=14) {
                array[i] = (int) pushVal;
                array[i+1] = (int)(pushVal >> 32);
            }
            
        }
    }
    
    /**
     * Writes the quad data. This should be invoked only when adding a vertex to the final element
     * in a quad (e.g. drawing quad vertices 0,1,2,3 draw this after adding vertex 3).
     *
     * @param buffer Buffer to render from.
     */
    public static void writeVertexIfQuad(BufferBuilder buffer) {
        BufferDebugger state = buffer.listener;
        
        // vertexCount must already include the vertex just added for the quad check to fire on the
        // 4th one.
        if (state.stride == 14 && buffer.drawMode == 7 && buffer.vertexCount %4 ==0) {
            state.writeQuadVertices(buffer, buffer.bufferPosition -4 * state.stride);
        }
    }
    
    /**
     * Computes the normal, the tangent and the average UV of the quad starting at the given position and
     * writes them into each of its four vertices.
     *
     * @param buffer Buffer holding the quad.
     * @param startingPosition Index of the quad's first vertex, in 4-byte units.
     */
    public void writeQuadVertices(BufferBuilder buffer, int startingPosition) {
        
        FloatBuffer floatBuffer = buffer.floatBuffer;
        IntBuffer intBuffer = buffer.intBuffer;
        int pos = buffer.bufferPosition;
        
        // Position must be at ints 0 to 2 of each vertex and UV at uvOffset and uvOffset+1.
        float vert0_x = floatBuffer.get(startingPosition +0 *stride);
        float vert0_y = floatBuffer.get(startingPosition +0*stride + 1);
        float vert0_z = floatBuffer.get(startingPosition +0*stride + 2);
        float vert0_u = floatBuffer.get(startingPosition +0*stride + uvOffset);
        float vert0_v = floatBuffer.get(startingPosition +0*stride + uvOffset+1);
        
        float vert1_x = floatBuffer.get(startingPosition +1*stride);
        float vert1_y = floatBuffer.get(startingPosition +1*stride + 1);
        float vert1_z = floatBuffer.get(startingPosition +1*stride + 2);
        float vert1_u = floatBuffer.get(startingPosition +1*stride + uvOffset);
        float vert1_v = floatBuffer.get(startingPosition +1*stride + uvOffset+1);
        
        float vert2_x = floatBuffer.get(startingPosition +2*stride);
        float vert2_y = floatBuffer.get(startingPosition +2*stride + 1);
        float vert2_z = floatBuffer.get(startingPosition +2*stride + 2);
        float vert2_u = floatBuffer.get(startingPosition +2*stride + uvOffset);
        float vert2_v = floatBuffer.get(startingPosition +2*stride + uvOffset+1);
        
        float vert3_x = floatBuffer.get(startingPosition +3*stride);
        float vert3_y = floatBuffer.get(startingPosition +3*stride + 1);
        float vert3_z = floatBuffer.get(startingPosition +3*stride + 2);
        float vert3_u = floatBuffer.get(startingPosition +3*stride + uvOffset);
        float vert3_v = floatBuffer.get(startingPosition +3*stride + uvOffset+1);
        
        // the normal is the cross product of the two diagonals
        float axis0_x = vert2_x - vert0_x;
        float axis0_y = vert2_y - vert0_y;
        float axis0_z = vert2_z - vert0_z;
        
        float axis1_x = vert3_x - vert1_x;
        float axis1_y = vert3_y - vert1_y;
        float axis1_z = vert3_z - vert1_z;
        
        // Crossing the diagonals gives the face normal even for non-planar quads. Its direction
        // follows the vertex winding.
        float normal_x = axis0_y * axis1_z - axis1_y * axis0_z;
        float normal_y = axis0_z * axis1_x - axis1_z * axis0_x;
        float normal_z = axis0_x * axis1_y - axis1_x * axis0_y;
        
        float normal_magnitude = normal_x * normal_x + normal_y * normal_y + normal_z * normal_z;
        // A zero-area quad keeps a zero normal instead of producing NaN.
        if (normal_magnitude != 0) normal_magnitude = (float) (1 / Math.sqrt(normal_magnitude));
        else normal_magnitude = 1;
        
        normal_x *= normal_magnitude;
        normal_y *= normal_magnitude;
        normal_z *= normal_magnitude;
        
        // edges 0-1 and 0-2, in space and in UV
        float tangent_axis0_x = vert1_x - vert0_x;
        float tangent_axis0_y = vert1_y - vert0_y;
        float tangent_axis0_z = vert1_z - vert0_z;
        float tangent_uv_axis0_u = vert1_u - vert0_u;
        float tangent_uv_axis0_v = vert1_v - vert0_v;
        
        float tangent_axis1_x = vert2_x - vert0_x;
        float tangent_axis1_y = vert2_y - vert0_y;
        float tangent_axis1_z = vert2_z - vert0_z;
        float tangent_uv_axis1_u = vert2_u - vert0_u;
        float tangent_uv_axis1_v = vert2_v - vert0_v;
        
        // Determinant of the two UV edges. It is zero when the UVs are collinear; 1 is then used
        // so the tangent is unscaled rather than infinite.
        float slope = tangent_uv_axis0_u * tangent_uv_axis1_v - tangent_uv_axis1_u * tangent_uv_axis0_v;
        if (slope == 0f) slope = 1f;
        else slope = 1f / slope;
        
        // The direction in space along which u increases across the quad; the bitangent follows v.
        float tangent_x = (tangent_uv_axis1_v * tangent_axis0_x - tangent_uv_axis0_v * tangent_axis1_x) * slope;
        float tangent_y = (tangent_uv_axis1_v * tangent_axis0_y - tangent_uv_axis0_v * tangent_axis1_y) * slope;
        float tangent_z = (tangent_uv_axis1_v * tangent_axis0_z - tangent_uv_axis0_v * tangent_axis1_z) * slope;
        
        float bitangent_x = (tangent_uv_axis0_u * tangent_axis1_x - tangent_uv_axis1_u * tangent_axis0_x) * slope;
        float bitangent_y = (tangent_uv_axis0_u * tangent_axis1_y - tangent_uv_axis1_u * tangent_axis0_y) * slope;
        float bitangent_z = (tangent_uv_axis0_u * tangent_axis1_z - tangent_uv_axis1_u * tangent_axis0_z) * slope;
        
        // normalize the tangent!
        float tangent_magnitude = tangent_x * tangent_x + tangent_y * tangent_y + tangent_z * tangent_z;
        // A zero tangent stays zero instead of becoming NaN.
        if (tangent_magnitude != 0f) {
            tangent_magnitude = (float) (1f / Math.sqrt(tangent_magnitude));
        } else tangent_magnitude = 1;
        
        tangent_x *= tangent_magnitude;
        tangent_y *= tangent_magnitude;
        tangent_z *= tangent_magnitude;
        
        
        float bitangent_magnitude = bitangent_x * bitangent_x + bitangent_y * bitangent_y + bitangent_z * bitangent_z;
        if (bitangent_magnitude != 0) bitangent_magnitude = (float) (1 / Math.sqrt(bitangent_magnitude));
        else bitangent_magnitude = 1;
        
        bitangent_x *= bitangent_magnitude;
        bitangent_y *= bitangent_magnitude;
        bitangent_z *= bitangent_magnitude;
        
        // handedness: -1 if the bitangent points against tangent x normal
        float bitangent_check_x = normal_z * tangent_y - normal_y * tangent_z;
        float bitangent_check_y = normal_x * tangent_z - normal_z * tangent_x;
        float bitangent_check_z = normal_y * tangent_x - normal_x * tangent_y;
        
        // The sign is stored in the tangent's fourth component so the bitangent can be rebuilt
        // from the normal and tangent.
        float sign = (bitangent_check_x * bitangent_x + bitangent_check_y * bitangent_y + bitangent_check_z * bitangent_z < 0f)
                ? -1 : 1;
        
        // pack the normal vector into bytes: x lowest, then y, then z
        int packed_normal = ((int) (normal_x * 127f)) & 0x000000FF;
        // Components scale by 127, truncate toward zero and keep one byte each. For example, y = 1
        // gives 0x7F and -1 gives 0x81. The top byte stays 0.
        packed_normal += (((int) (normal_y * 127f)) & 0x000000FF) << 8;
        packed_normal += (((int) (normal_z * 127f)) & 0x000000FF) << 16;
        
        // Replaces the color element in all four vertices with the packed normal.
        intBuffer.put(startingPosition +0*stride +normalOffset, packed_normal);
        intBuffer.put(startingPosition +1*stride +normalOffset, packed_normal);
        intBuffer.put(startingPosition +2*stride +normalOffset, packed_normal);
        intBuffer.put(startingPosition +3*stride +normalOffset, packed_normal);
        
        // tangent and sign as 16-bit fixed point values
        tangent_x *= 32767f;
        tangent_y *= 32767f;
        tangent_z *= 32767f;
        // The sign becomes ±32767.
        sign *= 32767f;
        
        // For example, 1.0 gives 0x7FFF and -1.0 gives 0x8001, each in 16 bits.
        int packed_tangent_1 = ((int) tangent_x & 0x0000FFFF);
        packed_tangent_1 += (((int) tangent_y & 0x0000FFFF) << 16);
        
        int packed_tangent_2 = ((int) tangent_z & 0x0000FFFF);
        packed_tangent_2 += (((int) sign & 0x0000FFFF) << 16);
        
        // Slots 10 and 11 (byte 40) are fixed, matching the tangent attribute in drawArrays. They
        // only fit the 14-int layout.
        intBuffer.put(startingPosition +0*stride + 10, packed_tangent_1);
        intBuffer.put(startingPosition +0*stride +10+1, packed_tangent_2);
        
        intBuffer.put(startingPosition +1*stride + 10, packed_tangent_1);
        intBuffer.put(startingPosition +1*stride +10+1, packed_tangent_2);
        
        intBuffer.put(startingPosition +2*stride +10, packed_tangent_1);
        intBuffer.put(startingPosition +2*stride +10+1, packed_tangent_2);
        
        intBuffer.put(startingPosition +3*stride + 10, packed_tangent_1);
        intBuffer.put(startingPosition +3*stride +10+1, packed_tangent_2);
        
        // average UV of the quad
        tangent_uv_axis0_u = (vert0_u + vert1_u + vert2_u + vert3_u)/4;
        tangent_uv_axis0_v = (vert0_v + vert1_v + vert2_v + vert3_v)/4;
        
        // Slots 8 and 9 (byte 32) match the average-UV attribute in drawArrays.
        floatBuffer.put(startingPosition +0*stride+8, (tangent_uv_axis0_u));
        floatBuffer.put(startingPosition +0*stride+8+1, (tangent_uv_axis0_v));
        
        floatBuffer.put(startingPosition +1*stride+8, (tangent_uv_axis0_u));
        floatBuffer.put(startingPosition +1*stride+8+1,(tangent_uv_axis0_v));
        
        floatBuffer.put(startingPosition +2*stride+8, (tangent_uv_axis0_u));
        floatBuffer.put(startingPosition +2*stride+8+1,(tangent_uv_axis0_v));
        
        floatBuffer.put(startingPosition +3*stride+8, (tangent_uv_axis0_u));
        floatBuffer.put(startingPosition +3*stride+8+1,(tangent_uv_axis0_v));
    }
    
    /**
     * Writes the quad data of every quad in the buffer. Does nothing unless the format has color and the
     * buffer holds complete quads.
     *
     * @param buffer Buffer to process.
     */
    public static void writeAllQuads(BufferBuilder buffer) {
        // Checks the buffer's current format and requires whole quads; a partial quad skips all of
        // them.
        if (buffer.getVertexFormat().hasColor() && buffer.drawMode == 7 && buffer.vertexCount % 4 == 0) {
            BufferDebugger state = buffer.listener;
            // Reloads so the stride and offsets match the format now set.
            loadVertexFormat(buffer);
            int end = buffer.vertexCount * state.stride;
            // One quad per step. For example, 8 vertices at stride 14 visit positions 0 and 56.
            for (int position = 0; position < end; position += state.stride * 4) {
                state.writeQuadVertices(buffer, position);
            }
        }
    }
    
    /**
     * Draws the buffer contents. For the 56-byte vertex format the extra vertex data is bound as vertex
     * attributes while drawing.
     *
     * @param drawMode Render mode to use.
     * @param first First buffer index to draw.
     * @param count Number of vertices to draw.
     * @param buffer Buffer to draw from.
     */
    public static void drawArrays(int drawMode, int first, int count, BufferBuilder buffer) {
        // A zero count issues no GL calls.
        if (count != 0) {
            int vertexSize = buffer.getVertexFormat().getVertexSize();
            // 56 bytes is the 14-int layout the quad and value writes produce.
            if (vertexSize == 56) {
                ByteBuffer byteBuffer = buffer.getByteBuffer();
                // average UV: 2 floats at byte 32
                byteBuffer.position(32);
                // The buffer's position sets each attribute's start within the vertex.
                GL20.glVertexAttribPointer(ShaderAttributes.centerTexCoordAttribute, 2, 5126, false, vertexSize, byteBuffer);
                // tangent and sign: 4 shorts at byte 40
                byteBuffer.position(40);
                GL20.glVertexAttribPointer(ShaderAttributes.tangentAttribute, 4, 5122, false, vertexSize, byteBuffer);
                // packed block value: 3 shorts at byte 48
                byteBuffer.position(48);
                GL20.glVertexAttribPointer(ShaderAttributes.blockDataAttribute, 3, 5122, false, vertexSize, byteBuffer);
                // Reset so later readers of the buffer start at the first byte.
                byteBuffer.position(0);
                
                // Enabled only around this draw and disabled after, so other draws without this
                // data are not affected.
                GL20.glEnableVertexAttribArray(ShaderAttributes.centerTexCoordAttribute);
                GL20.glEnableVertexAttribArray(ShaderAttributes.tangentAttribute);
                GL20.glEnableVertexAttribArray(ShaderAttributes.blockDataAttribute);
                
                GL11.glDrawArrays(drawMode, first, count);
                
                GL20.glDisableVertexAttribArray(ShaderAttributes.centerTexCoordAttribute);
                GL20.glDisableVertexAttribArray(ShaderAttributes.tangentAttribute);
                GL20.glDisableVertexAttribArray(ShaderAttributes.blockDataAttribute);
            } else {
                GL11.glDrawArrays(drawMode, first, count);
            }
            
        }
    }
    
    /**
     * Sets the buffer's vertex format back to the block format.
     * 
     * @param buffer Buffer to revert.
     */
    public static void applyDefaultState(BufferBuilder buffer) {
        buffer.setVertexFormat(VertexFormats.blockFormat);
    }
    
}
