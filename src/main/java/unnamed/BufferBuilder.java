package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.PriorityQueue;

import org.apache.logging.log4j.LogManager;
import org.lwjgl.opengl.GL11;

public class BufferBuilder
{
    private static final String SOURCE_ID = "CL_00000942";
    private ByteBuffer byteBuffer;
    public IntBuffer intBuffer;
    public FloatBuffer floatBuffer;
    public int vertexCount;
    private double textureU;
    private double textureV;
    private int lightmap;
    private int color;
    public int bufferPosition;
    private boolean dirty;
    public int drawMode;
    private double offsetX, offsetY, offsetZ;
    private int normal;
    private int drawSize;
    private VertexFormat vertexFormat;
    private boolean building;
    private int bufferSize;

    /**
     * Per-quad sprite tracking, so batchByTexture() can draw the quads
     * grouped by texture.
     */
    private RenderLayer renderLayer = null;
    /**
     * Indexed by sprite texture index; grown in batchByTexture to fit the context's texture unit
     * count.
     */
    private boolean[] textureSeen = new boolean[256];
    private ModelResource[] sprites = null;
    /**
     * Holds the sprite array while collection is off, so reset() and restoreState() can reuse it.
     */
    private ModelResource[] spareSprites = null; // reuse to avoid alloc
    private ModelResource currentSprite = null;

    public BufferDebugger listener;

    /**
     * Capacity is in ints; the buffer holds four bytes per unit. Every format starts with a
     * 3-float position element.
     */
    public BufferBuilder(int initialCapacity)
    {
        if (Config.isDebugMode()) initialCapacity *= 2;
        bufferSize = initialCapacity;
        byteBuffer = BufferAllocator.allocate(bufferSize * 4);
        intBuffer = byteBuffer.asIntBuffer();
        floatBuffer = byteBuffer.asFloatBuffer();
        vertexFormat = new VertexFormat();
        vertexFormat.addElement(new VertexFormatElement(0, EnumType.FLOAT, EnumUsage.POSITION, 3));
        BufferDebugger.attach(this);
    }

    /**
     * Grows the byte buffer by the given number of bytes and resizes the sprites array to match.
     *
     * @param increment buffer extension in bytes
     */
    private void growBuffer(int increment)
    {
        if (Config.isDebugMode()) increment *= 2;
        LogManager.getLogger().warn("Needed to grow BufferBuilder buffer: Old size " + bufferSize * 4 + " bytes, new size " + (bufferSize * 4 + increment) + " bytes.");
        // bufferSize counts ints while increment is in bytes. Example: 0x200000 bytes adds 524288
        // ints, or 1048576 in debug mode because of the doubling above.
        bufferSize += increment / 4;
        ByteBuffer newBuffer = BufferAllocator.allocate(bufferSize * 4);
        // Rewinding makes put() copy from the first int instead of from wherever the last absolute
        // or relative write left the position.
        intBuffer.position(0);
        newBuffer.asIntBuffer().put(intBuffer);
        byteBuffer = newBuffer;
        intBuffer = byteBuffer.asIntBuffer();
        floatBuffer = byteBuffer.asFloatBuffer();

        if (sprites != null)
        {
            ModelResource[] oldSprites = sprites;
            // Sized after the new intBuffer is in place, so getMaxVertices() sees the larger
            // capacity; existing per-quad sprites keep their indices.
            sprites = new ModelResource[getMaxVertices()];
            System.arraycopy(oldSprites, 0, sprites, 0, Math.min(oldSprites.length, sprites.length));
            spareSprites = null; // invalidate spare since we resized
        }
    }

    /**
     * Sort the quads. x, y, z are the coordinates to sort against.
     */
    public BufferState sortQuads(float x, float y, float z)
    {
        int[] aint = new int[bufferPosition];
        // The point is shifted by the offset because stored positions already include it, so both
        // sit in the same space. The comparator is given ints per vertex.
        PriorityQueue priorityqueue = new PriorityQueue<Integer>(bufferPosition, new QuadDistanceComparator(floatBuffer, (float)(x + offsetX), (float)(y + offsetY), (float)(z + offsetZ), vertexFormat.getSize() / 4));
        // Bytes per vertex equals ints per quad (4 vertices of getSize()/4 ints each), so j steps
        // one whole quad at a time. Example: a 28-byte vertex is 7 ints, so one quad is 28 ints.
        int i = vertexFormat.getSize();

        // sort sprites array alongside vertex data
        ModelResource[] sortedSprites = null;
        // Equals getSize() whenever the vertex size is a multiple of 4, so l / quadStride below is
        // the quad index of an int offset.
        int quadStride = vertexFormat.getSize() / 4 * 4; // ints per quad
        if (sprites != null)
        {
            sortedSprites = new ModelResource[vertexCount / 4];
        }

        for (int j = 0; j < bufferPosition; j += i)
        {
            priorityqueue.add(Integer.valueOf(j));
        }

        int k = 0;

        while (!priorityqueue.isEmpty())
        {
            int l = ((Integer)priorityqueue.remove()).intValue();

            for (int i1 = 0; i1 < i; ++i1)
            {
                aint[k + i1] = intBuffer.get(l + i1);
            }

            // copy the sprite for this quad
            if (sortedSprites != null)
            {
                int oldQuadIdx = l / quadStride;
                sortedSprites[k / quadStride] = sprites[oldQuadIdx];
            }

            k += i;
        }

        // Absolute offsets in the queue refer to the unsorted data, so it is copied out to aint
        // first and written back only after every quad has been read.
        intBuffer.clear();
        intBuffer.put(aint);

        // write sorted sprites back to live array
        if (sprites != null)
        {
            System.arraycopy(sortedSprites, 0, sprites, 0, sortedSprites.length);
        }

        // The state keeps the sorted array and its own copy of the format, so later edits to this
        // builder do not change it.
        return new BufferState(this, aint, bufferPosition, vertexCount, new VertexFormat(vertexFormat), sortedSprites);
    }

    /**
     * Restore a previously saved BufferState.
     */
    public void restoreState(BufferState state)
    {
        if (state.getData().length > intBuffer.capacity())
        {
            // Grows by a single 0x200000-byte step.
            growBuffer(0x200000);
        }

        intBuffer.clear();
        intBuffer.put(state.getData());
        bufferPosition = state.getBufferPosition();
        vertexCount = state.getVertexCount();
        // The format is assigned before the sprite array is sized below, because getMaxVertices()
        // depends on the vertex size.
        vertexFormat = new VertexFormat(state.getVertexFormat());

        // restore sprites from saved state, reusing capacity if possible
        if (state.sprites != null)
        {
            if (sprites == null)
            {
                sprites = spareSprites; // reuse spare array
            }
            if (sprites == null || sprites.length < getMaxVertices())
            {
                sprites = new ModelResource[getMaxVertices()];
            }
            System.arraycopy(state.sprites, 0, sprites, 0, state.sprites.length);
        }
        else
        {
            if (sprites != null) spareSprites = sprites; // save for reuse
            sprites = null;
        }
    }

    public void reset()
    {
        vertexCount = 0;
        bufferPosition = 0;
        vertexFormat.clear();
        vertexFormat.addElement(new VertexFormatElement(0, EnumType.FLOAT, EnumUsage.POSITION, 3));

        // lazy-allocate sprites array; reuse spares
        if (renderLayer != null && Config.isSpriteBatching())
        {
            if (sprites == null)
            {
                sprites = spareSprites; // reuse if available
            }
            if (sprites == null || sprites.length < getMaxVertices())
            {
                sprites = new ModelResource[getMaxVertices()];
            }
        }
        else
        {
            if (sprites != null) spareSprites = sprites;
            sprites = null;
        }
        // Cleared so addVertex never remaps UVs with a sprite from the previous build.
        currentSprite = null;
    }

    public void beginQuads()
    {
        begin(7);
    }

    public void begin(int mode)
    {
        // begin and finish must alternate; a second begin without finish throws.
        if (building)
        {
            throw new IllegalStateException("Already building!");
        }
        else
        {
            building = true;
            reset();
            drawMode = mode;
            // Each build starts with colors enabled again.
            dirty = false;
        }
    }

    public void setTextureUV(double u, double v)
    {
        // Elements are appended in first-call order, so the order of the first setter calls
        // decides the vertex layout.
        if (!vertexFormat.hasElement(0) && !vertexFormat.hasElement(1))
        {
            VertexFormatElement vertexformatelement = new VertexFormatElement(0, EnumType.FLOAT, EnumUsage.UV, 2);
            vertexFormat.addElement(vertexformatelement);
        }

        textureU = u;
        textureV = v;
    }

    /**
     * Sets the brightness. Args: brightness
     */
    public void setLightmap(int brightness)
    {
        if (!vertexFormat.hasElement(1))
        {
            // The texture UV element is added first so it always precedes the lightmap element.
            if (!vertexFormat.hasElement(0))
            {
                vertexFormat.addElement(new VertexFormatElement(0, EnumType.FLOAT, EnumUsage.UV, 2));
            }

            // Two shorts fill exactly one int, which endVertex writes whole.
            VertexFormatElement vertexformatelement = new VertexFormatElement(1, EnumType.SHORT, EnumUsage.UV, 2);
            vertexFormat.addElement(vertexformatelement);
        }

        lightmap = brightness;
    }

    public void setColorRgbFloat(float red, float green, float blue)
    {
        // No clamp here; setColorRgba clamps, so 1.2F gives 306 and ends up as 255.
        setColorRgb((int)(red * 255.0F), (int)(green * 255.0F), (int)(blue * 255.0F));
    }

    public void setColorRgbaFloat(float red, float green, float blue, float alpha)
    {
        setColorRgba((int)(red * 255.0F), (int)(green * 255.0F), (int)(blue * 255.0F), (int)(alpha * 255.0F));
    }

    public void setColorRgb(int red, int green, int blue)
    {
        setColorRgba(red, green, blue, 255);
    }

    /**
     * Set the vertex color values for the last 4 vertices.
     */
    public void putColor4(int first, int second, int third, int fourth)
    {
        // Requires at least 4 written vertices; i is the first of the last four, and each step
        // skips j ints to the next vertex.
        int i = (vertexCount - 4) * (vertexFormat.getSize() / 4) + vertexFormat.getElementOffset(1) / 4;
        int j = vertexFormat.getSize() >> 2;
        intBuffer.put(i, first);
        intBuffer.put(i + j, second);
        intBuffer.put(i + j * 2, third);
        intBuffer.put(i + j * 3, fourth);
    }

    /**
     * Adds the given position (plus offset) to the positions of the last 4 vertices.
     */
    public void putPosition(double x, double y, double z)
    {
        if (bufferPosition >= bufferSize - vertexFormat.getSize())
        {
            growBuffer(0x200000);
        }

        // Adds to the positions already stored, with the offset applied again. Requires at least 4
        // written vertices.
        int i = vertexFormat.getSize() / 4;
        int j = (vertexCount - 4) * i;

        for (int k = 0; k < 4; ++k)
        {
            intBuffer.put(j + k * i, Float.floatToRawIntBits((float)(x + offsetX) + Float.intBitsToFloat(intBuffer.get(j + k * i))));
            intBuffer.put(j + k * i + 1, Float.floatToRawIntBits((float)(y + offsetY) + Float.intBitsToFloat(intBuffer.get(j + k * i + 1))));
            intBuffer.put(j + k * i + 2, Float.floatToRawIntBits((float)(z + offsetZ) + Float.intBitsToFloat(intBuffer.get(j + k * i + 2))));
        }
    }

    public int getBufferIndex(int vertexIndex)
    {
        // vertexIndex counts back from the end, so 1 is the last vertex. Example: 8 vertices,
        // 28-byte size and color offset 12 give (7 * 28 + 12) / 4 = 52.
        return ((vertexCount - vertexIndex) * vertexFormat.getSize() + vertexFormat.getColorOffset()) / 4;
    }

    public void putColorMultiplier(float red, float green, float blue, int vertexIndex)
    {
        int i = getBufferIndex(vertexIndex);
        int j = intBuffer.get(i);

        if (ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN)
        {
            int k = (int)((j & 255) * red);
            int l = (int)((j >> 8 & 255) * green);
            int i1 = (int)((j >> 16 & 255) * blue);
            // Keeps only the alpha byte; red is in the low byte on little-endian hosts.
            j &= -16777216;
            j |= i1 << 16 | l << 8 | k;
        }
        else
        {
            int j1 = (int)((color >> 24 & 255) * red);
            int k1 = (int)((color >> 16 & 255) * green);
            int l1 = (int)((color >> 8 & 255) * blue);
            j &= 255;
            j |= j1 << 24 | k1 << 16 | l1 << 8;
        }

        if (dirty)
        {
            // While dirty the stored color becomes -1, so every channel is 255.
            j = -1;
        }

        intBuffer.put(i, j);
    }

    private void putRgbaAt(int packedColor, int vertexIndex)
    {
        int i = getBufferIndex(vertexIndex);
        int j = packedColor >> 16 & 255;
        int k = packedColor >> 8 & 255;
        int l = packedColor & 255;
        int i1 = packedColor >> 24 & 255;
        putColorBytes(i, j, k, l, i1);
    }

    public void putRgbfAt(float red, float green, float blue, int vertexIndex)
    {
        int i = getBufferIndex(vertexIndex);
        int j = MathHelper3.clamp((int)(red * 255.0F), 0, 255);
        int k = MathHelper3.clamp((int)(green * 255.0F), 0, 255);
        int l = MathHelper3.clamp((int)(blue * 255.0F), 0, 255);
        int i1 = 255;
        putColorBytes(i, j, k, l, i1);
    }

    public void putColorBytes(int index, int red, int green, int blue, int alpha)
    {
        // Both packings put red in the first byte in memory when the buffer uses native order.
        if (ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN)
        {
            intBuffer.put(index, alpha << 24 | blue << 16 | green << 8 | red);
        }
        else
        {
            intBuffer.put(index, red << 24 | green << 16 | blue << 8 | alpha);
        }
    }

    public void setColorRgba(int red, int green, int blue, int alpha)
    {
        // While dirty, color calls are ignored entirely and the previous color stays.
        if (!dirty)
        {
            if (red > 255)
            {
                red = 255;
            }

            if (green > 255)
            {
                green = 255;
            }

            if (blue > 255)
            {
                blue = 255;
            }

            if (alpha > 255)
            {
                alpha = 255;
            }

            if (red < 0)
            {
                red = 0;
            }

            if (green < 0)
            {
                green = 0;
            }

            if (blue < 0)
            {
                blue = 0;
            }

            if (alpha < 0)
            {
                alpha = 0;
            }

            // Four unsigned bytes fill one int, matching the single put in endVertex.
            if (!vertexFormat.hasColorElement())
            {
                VertexFormatElement vertexformatelement = new VertexFormatElement(0, EnumType.UBYTE, EnumUsage.COLOR, 4);
                vertexFormat.addElement(vertexformatelement);
            }

            if (ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN)
            {
                color = alpha << 24 | blue << 16 | green << 8 | red;
            }
            else
            {
                color = red << 24 | green << 16 | blue << 8 | alpha;
            }
        }
    }

    public void setColorByteRgb(byte red, byte green, byte blue)
    {
        // The mask turns signed bytes into 0..255, e.g. (byte) -1 becomes 255.
        setColorRgb(red & 255, green & 255, blue & 255);
    }

    public void addVertex(double x, double y, double z, double u, double v)
    {
        // map texture coords into the current sprite and record the quad's sprite
        if (sprites != null && currentSprite != null)
        {
            u = (double) currentSprite.getInterpolatedU((float) u);
            v = (double) currentSprite.getInterpolatedV((float) v);
            // Recorded before endVertex increments vertexCount, so all four vertices of a quad map
            // to one slot. Example: vertexCount 5 gives quad 1.
            sprites[vertexCount / 4] = currentSprite;
        }
        setTextureUV(u, v);
        endVertex(x, y, z);
    }

    /**
     * Replaces the vertex format with a copy of the given one.
     */
    public void setVertexFormat(VertexFormat format)
    {
        vertexFormat = new VertexFormat(format);
        if (Config.isDebugMode())
            BufferDebugger.loadVertexFormat(this);
    }

    /**
     * Appends raw vertex data to the current buffer.
     */
    public void addVertexData(int[] vertexData)
    {
        if (Config.isDebugMode())
            BufferDebugger.writePackedToArray(this, vertexData);
        int i = vertexFormat.getSize() / 4;  // ints per vertex
        // Trailing ints that do not make a whole vertex are copied but not counted.
        vertexCount += vertexData.length / i;

        if (bufferPosition + vertexData.length > bufferSize)
        {
            growBuffer(vertexData.length * 4);
        }

        // intBuffer.put(int[]) writes at the current position, which absolute puts elsewhere leave
        // unchanged.
        intBuffer.position(bufferPosition);
        intBuffer.put(vertexData);
        bufferPosition += vertexData.length;

        if (Config.isDebugMode())
            BufferDebugger.writeVertexIfQuad(this);
    }

    /**
     * Writes a vertex at the given position using the current color, texture, lightmap and normal.
     */
    public void endVertex(double x, double y, double z)
    {
        if (Config.isDebugMode())
            BufferDebugger.ensureFormatLoaded(this);

        if (bufferPosition >= bufferSize - vertexFormat.getSize())
        {
            growBuffer(0x200000);
        }

        List elements = vertexFormat.getElements();

        for (int n = 0, elementsSize = elements.size(); n < elementsSize; ++n)
        {
            VertexFormatElement vertexformatelement = (VertexFormatElement) elements.get(n);
            // Element offsets are in bytes; every element here fills whole ints, so dividing by 4
            // finds its int slot.
            int j = vertexformatelement.getOffset() >> 2;
            int k = bufferPosition + j;

            switch (vertexformatelement.getUsage())
            {
                case POSITION:
                    intBuffer.put(k, Float.floatToRawIntBits((float)(x + offsetX)));
                    intBuffer.put(k + 1, Float.floatToRawIntBits((float)(y + offsetY)));
                    intBuffer.put(k + 2, Float.floatToRawIntBits((float)(z + offsetZ)));
                    break;
                case COLOR:
                    intBuffer.put(k, color);
                    break;
                case UV:
                    if (vertexformatelement.getIndex() == 0)
                    {
                        intBuffer.put(k, Float.floatToRawIntBits((float)textureU));
                        intBuffer.put(k + 1, Float.floatToRawIntBits((float)textureV));
                    }
                    else
                    {
                        intBuffer.put(k, lightmap);
                    }
                    break;
                case NORMAL:
                    intBuffer.put(k, normal);
                    break;
                default:
                    break;
            }
        }

        bufferPosition += vertexFormat.getSize() >> 2;
        ++vertexCount;

        if (Config.isDebugMode())
            BufferDebugger.flushPackedState(this);
    }

    /**
     * Sets the color from a packed RGB int.
     */
    public void putPackedColor3(int color)
    {
        int r = (color >> 16 & 255);
        int g = (color >> 8 & 255);
        int b = (color & 255);
        setColorRgb(r, g, b);
    }

    /**
     * Sets the color from a packed RGB int and a separate alpha.
     */
    public void setColorRgbaPacked(int packedColor, int alpha)
    {
        int i = packedColor >> 16 & 255;
        int j = packedColor >> 8 & 255;
        int k = packedColor & 255;
        setColorRgba(i, j, k, alpha);
    }

    /**
     * Marks the current BufferBuilder buffer dirty, no further color setting will be applied.
     */
    public void markDirty()
    {
        dirty = true;
    }

    public void setNormal(float x, float y, float z)
    {
        if (!vertexFormat.hasNormalElement())
        {
            VertexFormatElement vertexformatelement = new VertexFormatElement(0, EnumType.BYTE, EnumUsage.NORMAL, 3);
            vertexFormat.addElement(vertexformatelement);
            // The padding byte makes the normal one full int.
            VertexFormatElement vertexformatelement1 = new VertexFormatElement(0, EnumType.UBYTE, EnumUsage.PADDING, 1);
            vertexFormat.addElement(vertexformatelement1);
        }

        // Each axis is scaled to a signed byte: 1.0 gives 127, and -1.0 gives -127, stored as
        // 0x81.
        byte b0 = (byte)((int)(x * 127.0F));
        byte b1 = (byte)((int)(y * 127.0F));
        byte b2 = (byte)((int)(z * 127.0F));
        normal = b0 & 255 | (b1 & 255) << 8 | (b2 & 255) << 16;
    }

    /**
     * Sets the normal of the last 4 vertices.
     */
    public void putNormal(float x, float y, float z)
    {
        byte b0 = (byte)((int)(x * 127.0F));
        byte b1 = (byte)((int)(y * 127.0F));
        byte b2 = (byte)((int)(z * 127.0F));
        int i = vertexFormat.getSize() >> 2;
        int j = (vertexCount - 4) * i + vertexFormat.getNormalOffset() / 4;
        // Also updates the normal that later endVertex calls write.
        normal = b0 & 255 | (b1 & 255) << 8 | (b2 & 255) << 16;
        intBuffer.put(j, normal);
        intBuffer.put(j + i, normal);
        intBuffer.put(j + i * 2, normal);
        intBuffer.put(j + i * 3, normal);
    }

    public void setOffset(double x, double y, double z)
    {
        // Applied to positions in endVertex and putPosition, and to the sort point in sortQuads.
        offsetX = x;
        offsetY = y;
        offsetZ = z;
    }

    /**
     * Marks the state of the BufferBuilder as finished.
     */
    public int finish()
    {
        if (!building)
        {
            throw new IllegalStateException("Not building!");
        }
        else
        {
            building = false;

            // Position and limit are set only when something was written.
            if (vertexCount > 0)
            {
                byteBuffer.position(0);
                byteBuffer.limit(bufferPosition * 4);
            }

            // Bytes, not ints. Example: 4 vertices of 7 ints give 28 ints, or 112 bytes.
            drawSize = bufferPosition * 4;
            return drawSize;
        }
    }

    /**
     * Returns the size of the buffer to be drawn.
     */
    public int getDrawSize()
    {
        return drawSize;
    }


    /**
     * Returns the ByteBuffer used by this BufferBuilder.
     */
    public ByteBuffer getByteBuffer()
    {
        return byteBuffer;
    }

    public VertexFormat getVertexFormat()
    {
        return vertexFormat;
    }

    /**
     * Returns how many vertices are in the current buffer.
     */
    public int getVertexCount()
    {
        return vertexCount;
    }

    /**
     * Gets the draw mode for the BufferBuilder.
     */
    public int getDrawMode()
    {
        return drawMode;
    }

    /**
     * Writes a packed ARGB color to the last 4 vertices.
     */
    public void putPackedColor4(int packedColor)
    {
        for (int i = 0; i < 4; ++i)
        {
            // Passes 1..4, the last four vertices counted back from the end; alpha comes from the
            // top byte.
            putRgbaAt(packedColor, i + 1);
        }
    }

    /**
     * Writes an RGB float color to the last 4 vertices.
     */
    public void putColorRgbFloat4(float red, float green, float blue)
    {
        for (int i = 0; i < 4; ++i)
        {
            // Clamps each channel to 0..255 and always writes alpha 255.
            putRgbfAt(red, green, blue, i + 1);
        }
    }

    public void ensureCapacity()
    {
        if (bufferPosition >= bufferSize - vertexFormat.getSize())
        {
            growBuffer(2097152);
        }
    }

    /**
     * Store the sprite for the last quad so batchByTexture() can batch by texture.
     */
    public void setSprite(ModelResource sprite)
    {
        if (sprites != null)
        {
            // Call after the quad's fourth vertex; quad - 1 is the last completed quad, and fewer
            // than 4 vertices give index -1.
            int quad = vertexCount / 4;
            sprites[quad - 1] = sprite;
        }
    }

    /**
     * Track the current sprite. When sprites != null and a sprite is set, addVertex() uses
     * getInterpolatedU/V() to map texture coords into the sprite.
     */
    public void setCurrentSprite(ModelResource sprite)
    {
        // Ignored while no sprite array is active, so addVertex keeps raw UVs.
        if (sprites != null)
        {
            currentSprite = sprite;
        }
    }

    /**
     * Are we collecting sprites for later batched drawing?
     */
    public boolean hasSprites()
    {
        return sprites != null;
    }

    /**
     * Draws sprite geometry grouped by texture rather than by quad order.
     * Tracks textureSeen[] so each texture is drawn once per layer (except translucent),
     * and draws the placeholder sprite last.
     */
    public void batchByTexture()
    {
        if (sprites != null)
        {
            // Ensure textureSeen array is large enough
            int maxTextures = Config.getContext().getCaps().getMaxTextureUnits();
            // Resized to maxTextures + 1 so that texture index maxTextures itself is a valid slot.
            if (textureSeen.length <= maxTextures)
            {
                textureSeen = new boolean[maxTextures + 1];
            }
            Arrays.fill(textureSeen, false);

            int count = 0, placeholderStart = -1;
            int totalQuads = vertexCount / 4;

            for (int i = 0; i < totalQuads; ++i)
            {
                ModelResource sprite = sprites[i];

                if (sprite != null)
                {
                    int texId = sprite.getTextureIndex();

                    if (!textureSeen[texId] || sprite == SpriteHolder.placeholderSprite)
                    {
                        // Only the first placeholder quad is remembered here; all placeholder runs
                        // are drawn from that index after every other texture.
                        if (sprite == SpriteHolder.placeholderSprite)
                        {
                            if (placeholderStart < 0)
                            {
                                placeholderStart = i;
                            }
                        }
                        else
                        {
                            // Minus one because the loop's ++i then lands exactly on the index
                            // drawSpriteRun returned.
                            i = drawSpriteRun(sprite, i) - 1;
                            ++count;

                            // Translucent quads leave the texture unmarked, so a later run of the
                            // same texture is drawn again in scan order rather than merged.
                            if (renderLayer != RenderLayer.TRANSLUCENT)
                            {
                                textureSeen[texId] = true;
                            }
                        }
                    }
                }
            }

            // Draw the placeholder sprite's quads last
            if (placeholderStart >= 0)
            {
                int next = drawSpriteRun(SpriteHolder.placeholderSprite, placeholderStart);
                while (renderLayer == RenderLayer.TRANSLUCENT && next < totalQuads)
                {
                    next = drawSpriteRun(SpriteHolder.placeholderSprite, next);
                }
                ++count;
            }
        }
    }

    /**
     * Draw the quads from startQuad on that use the given sprite's texture.
     * Returns the quad index to continue scanning from.
     */
    private int drawSpriteRun(ModelResource sprite, int startQuad)
    {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, sprite.textureId);

        // Becomes the index where the scan resumes, so quads of other sprites between runs of this
        // one are still visited by the caller.
        int outIdx = -1;         // first quad index we skip (hit different sprite)
        int runStart = -1;       // start of current same-sprite span
        int total = vertexCount / 4;

        for (int i = startQuad; i < total; ++i)
        {
            if (sprites[i] == sprite || (sprites[i] != null && sprite != SpriteHolder.placeholderSprite && sprites[i] != SpriteHolder.placeholderSprite && sprites[i].getTextureIndex() == sprite.getTextureIndex()))
            {
                if (runStart < 0) runStart = i;
            }
            else if (runStart >= 0)
            {
                // sprite changed -- render the run so far in one call
                drawRange(runStart, i);

                if (renderLayer == RenderLayer.TRANSLUCENT)
                {
                    // Stopping after the first run keeps translucent quads in buffer order instead
                    // of pulling later runs forward.
                    return i;  // translucent: one run per group, done
                }

                runStart = -1;
                if (outIdx < 0) outIdx = i;
            }
        }

        // flush any remaining run at end of scan
        if (runStart >= 0)
        {
            drawRange(runStart, total);
        }

        // total means no other sprite was met after startQuad, so the caller's scan ends.
        return outIdx < 0 ? total : outIdx;
    }

    /**
     * Issue a single glDrawArrays for the quad range [firstQuad, exclusiveQuad).
     */
    private void drawRange(int firstQuad, int exclusiveQuad)
    {
        // This counts quads, not vertices. Example: quads [2, 5) draw vertices from 8, count 12.
        int vertCount = exclusiveQuad - firstQuad;

        if (vertCount > 0)
        {
            GL11.glDrawArrays(drawMode, firstQuad * 4, vertCount * 4);
        }
    }

    /**
     * Sets which layer this build targets.
     * Passing null disables sprite collection.
     */
    public void setRenderLayer(RenderLayer layer)
    {
        // A non-null layer only takes effect at the next reset(), where the sprite array is
        // allocated.
        this.renderLayer = layer;

        if (layer == null)
        {
            // Keep the sprite array as spare for reuse
            if (sprites != null)
            {
                spareSprites = sprites;
            }

            sprites = null;
            currentSprite = null;
        }
    }

    /**
     * Number of quads that fit in the current buffer for the current format.
     * Used to size the sprites array.
     */
    private int getMaxVertices()
    {
        // intBuffer capacity is in ints, vertexFormat.getSize() is bytes-per-vertex
        return (intBuffer.capacity() * 4) / (vertexFormat.getSize() * 4);
    }

    /**
     * Check if the buffer is currently marked dirty.
     */
    public boolean isDirty() { return dirty; }
}
