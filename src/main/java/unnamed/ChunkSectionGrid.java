/*
 * Keeps a flat array of ChunkRenderer sections arranged as a grid around the viewer: (2 × render
 * distance + 1) sections along X and Z and 16 sections vertically. The fields are named unlike the
 * axes they hold: sizeY is the X count, sizeX is the vertical count 16 and sizeZ the Z count, and
 * a slot's index is (z × sizeX + vertical) × sizeY + x. updateCenter moves sections to new world
 * positions as the viewer moves while each keeps its slot, and markDirty and getSection find a
 * slot by wrapping section coordinates with modulo. The constructor must call setSize before
 * createSections, because the array length comes from those sizes.
 */
package unnamed;

public class ChunkSectionGrid {

    protected final ChunkProvider chunkProvider;
    protected final BaseLevel level;
    protected int sizeX;
    protected int sizeY;
    protected int sizeZ;
    public ChunkRenderer[] sections;

    public ChunkSectionGrid(BaseLevel levelIn, int renderDistanceChunks, ChunkProvider chunkProvider, ChunkRendererFactory factory) {
        this.chunkProvider = chunkProvider;
        level = levelIn;
        setSize(renderDistanceChunks);
        createSections(factory);
    }

    protected void createSections(ChunkRendererFactory factory) {
        sections = new ChunkRenderer[sizeY * sizeX * sizeZ];
        int counter = 0;

        for (int y = 0; y < sizeY; ++y) {
            for (int x = 0; x < sizeX; ++x) {
                for (int z = 0; z < sizeZ; ++z) {
                    // The loop variable y walks the X count and x the vertical count, so the
                    // position is (x-slot × 16, vertical × 16, z × 16); with render distance 2 the
                    // array has 5 × 16 × 5 = 400 entries, and counter numbers them in creation
                    // order, which differs from the array index.
                    int index = (z * sizeX + x) * sizeY + y;
                    BlockPos pos = new BlockPos(y * 16, x * 16, z * 16);
                    sections[index] = factory.create(level, chunkProvider, pos, counter++);
                }
            }
        }

    }

    public void tick() {
        ChunkRenderer[] renderers = sections;
        int count = renderers.length;

        for (int i = 0; i < count; ++i) {
            ChunkRenderer renderer = renderers[i];
            renderer.clear();
        }
    }

    protected void setSize(int renderDistanceChunks) {
        // For example a render distance of 8 gives 17 sections across.
        int side = renderDistanceChunks * 2 + 1;
        sizeY = side;
        sizeX = 16;
        sizeZ = side;
    }

    private int wrapCoordinate(int center, int width, int coordinate) {
        // Picks the position congruent to coordinate × 16 modulo width inside [center − width/2,
        // center − width/2 + width); with width 80 and center −8, slots 0 to 4 map to 0, 16, −48,
        // −32, −16.
        int diff = coordinate * 16 - center + width / 2;
        if (diff < 0) {
            // Java division truncates toward zero, so for negative diff this shift makes the
            // division round down; diff −5 with width 80 gives −84 / 80 = −1, moving the result up
            // by 80.
            diff -= width - 1;
        }
        return coordinate * 16 - diff / width * width;
    }

    public void updateCenter(double x, double z) {
        // Subtracting 8 centres the window on the middle of the 16-block section holding the
        // viewer.
        int baseX = MathHelper.floor(x) - 8;
        int baseZ = MathHelper.floor(z) - 8;
        int width = sizeY * 16;

        for (int outer = 0; outer < sizeY; ++outer) {
            int posX = wrapCoordinate(baseX, width, outer);
            for (int depth = 0; depth < sizeZ; ++depth) {
                int posZ = wrapCoordinate(baseZ, width, depth);
                for (int level = 0; level < sizeX; ++level) {
                    int posY = level * 16;
                    ChunkRenderer section = sections[(depth * sizeX + level) * sizeY + outer];
                    BlockPos curPos = section.getChunkCache();
                    // A section is re-targeted only when its position actually changed, so
                    // sections that stay in range keep their current cache.
                    if (curPos.getX() != posX || curPos.getY() != posY || curPos.getZ() != posZ) {
                        BlockPosition renderChunk = new BlockPosition(posX, posY, posZ);
                        if (!renderChunk.equals(section.getChunkCache())) {
                            section.setChunkCache(renderChunk);
                        }
                    }
                }
            }
        }

    }

    public void markDirty(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        // floorDiv rounds down, so block −1 falls in section −1 rather than 0; both bounds are
        // inclusive.
        int fromX = MathHelper.floorDiv(minX, 16);
        int fromY = MathHelper.floorDiv(minY, 16);
        int fromZ = MathHelper.floorDiv(minZ, 16);
        int toX = MathHelper.floorDiv(maxX, 16);
        int toY = MathHelper.floorDiv(maxY, 16);
        int toZ = MathHelper.floorDiv(maxZ, 16);

        for (int cx = fromX; cx <= toX; ++cx) {
            int wrappedX = cx % sizeY;
            // Java % can be negative; adding the size maps section −1 to slot 4 when there are 5
            // slots.
            if (wrappedX < 0) { wrappedX += sizeY; }
            for (int cy = fromY; cy <= toY; ++cy) {
                // Unlike getSection, the vertical coordinate is wrapped here too instead of being
                // rejected.
                int wrappedY = cy % sizeX;
                if (wrappedY < 0) { wrappedY += sizeX; }
                for (int cz = fromZ; cz <= toZ; ++cz) {
                    int wrappedZ = cz % sizeZ;
                    if (wrappedZ < 0) { wrappedZ += sizeZ; }
                    int index = (wrappedZ * sizeX + wrappedY) * sizeY + wrappedX;
                    ChunkRenderer section = sections[index];
                    section.setNeedsUpdate(true);
                }
            }
        }
    }

    protected ChunkRenderer getSection(BlockPos pos) {
        int cx = MathHelper.floorDiv(pos.getX(), 16);
        int cy = MathHelper.floorDiv(pos.getY(), 16);
        int cz = MathHelper.floorDiv(pos.getZ(), 16);
        // Vertical positions outside the 16 sections return null rather than wrapping, so callers
        // must handle null.
        if (cy < 0 || cy >= sizeX) {
            return null;
        } else {
            cx %= sizeY;
            if (cx < 0) { cx += sizeY; }
            cz %= sizeZ;
            if (cz < 0) { cz += sizeZ; }
            int index = (cz * sizeX + cy) * sizeY + cx;
            return sections[index];
        }
    }
}
