/*
 * Rewrites each cell of a parent layer's biome-ID grid into an edge, beach or shore ID when its
 * four direct neighbours match certain biomes. generateIntegers asks the parent for an area one
 * cell larger on every side, reads each cell's north, east, west and south neighbours from that
 * padded array, and writes one ID per cell into a new array of the requested size.
 * replaceNearOcean handles the "shore ID if any neighbour is oceanic" case for two branches, while
 * isEdgeCandidate and isSpecialBiomeType are the neighbour tests used by two others.
 */
package unnamed;

public class BiomeEdgeLayer extends IntLayer
{
    private static final String __OBFID = "CL_00000568";

    public BiomeEdgeLayer(long seed, IntLayer parentLayer)
    {
        super(seed);
        this.parent = parentLayer;
    }

    @Override
    public int[] generateIntegers(int areaX, int areaZ, int areaWidth, int areaHeight)
    {
        // the parent area has a one-cell border so every cell has four neighbours
        int[] parentInts = this.parent.generateIntegers(areaX - 1, areaZ - 1, areaWidth + 2, areaHeight + 2);
        // Result is row-major with width areaWidth, while the padded parent rows are areaWidth + 2
        // wide, so cell (x, z) sits at parent index x + 1 + (z + 1) * (areaWidth + 2); with
        // areaWidth 4, cell (0, 0) is parent index 7, its north 1, west 6, east 8 and south 13.
        int[] result = IntArrays.allocate(areaWidth * areaHeight);

        for (int z = 0; z < areaHeight; ++z)
        {
            for (int x = 0; x < areaWidth; ++x)
            {
                // Passes world coordinates rather than array indices, so the seed depends on the
                // cell's world position and not on where the requested area starts.
                this.initChunkSeed((long)(x + areaX), (long)(z + areaZ));
                int biomeId = parentInts[x + 1 + (z + 1) * (areaWidth + 2)];
                LootTable biome = LootTable.getBiome(biomeId);
                int north;
                int east;
                int west;
                int south;

                // An ocean cell becomes frozenBeach if any of its four neighbours is frozenOcean,
                // otherwise it keeps its ID.
                if (biomeId == LootTable.ocean.biomeID)
                {
                    north = parentInts[x + 1 + (z + 1 - 1) * (areaWidth + 2)];
                    east = parentInts[x + 1 + 1 + (z + 1) * (areaWidth + 2)];
                    west = parentInts[x + 1 - 1 + (z + 1) * (areaWidth + 2)];
                    south = parentInts[x + 1 + (z + 1 + 1) * (areaWidth + 2)];

                    if (north != LootTable.frozenOcean.biomeID && east != LootTable.frozenOcean.biomeID && west != LootTable.frozenOcean.biomeID && south != LootTable.frozenOcean.biomeID)
                    {
                        result[x + z * areaWidth] = biomeId;
                    }
                    else
                    {
                        result[x + z * areaWidth] = LootTable.frozenBeach.biomeID;
                    }
                }
                else if (biome != null && biome.getBiomeClass() == FluidBlock.class)
                {
                    north = parentInts[x + 1 + (z + 1 - 1) * (areaWidth + 2)];
                    east = parentInts[x + 1 + 1 + (z + 1) * (areaWidth + 2)];
                    west = parentInts[x + 1 - 1 + (z + 1) * (areaWidth + 2)];
                    south = parentInts[x + 1 + (z + 1 + 1) * (areaWidth + 2)];

                    // For a cell whose biome class is FluidBlock, a neighbour failing
                    // isEdgeCandidate turns the cell into desert; if all four pass, any oceanic
                    // neighbour gives stoneBeach and none keeps the ID.
                    if (this.isEdgeCandidate(north) && this.isEdgeCandidate(east) && this.isEdgeCandidate(west) && this.isEdgeCandidate(south))
                    {
                        if (!this.isOceanic(north) && !this.isOceanic(east) && !this.isOceanic(west) && !this.isOceanic(south))
                        {
                            result[x + z * areaWidth] = biomeId;
                        }
                        else
                        {
                            result[x + z * areaWidth] = LootTable.stoneBeach.biomeID;
                        }
                    }
                    else
                    {
                        result[x + z * areaWidth] = LootTable.desert.biomeID;
                    }
                }
                else if (biomeId != LootTable.plains.biomeID && biomeId != LootTable.forest.biomeID && biomeId != LootTable.taiga.biomeID)
                {
                    // Reached by every ID except ocean, FluidBlock-class biomes, plains, forest
                    // and taiga; a null biome skips the liquid test and falls through to the ID
                    // checks.
                    if (biome != null && biome.isLiquid())
                    {
                        // Liquid biomes use extremeHills as their shore ID.
                        this.replaceNearOcean(parentInts, result, x, z, areaWidth, biomeId, LootTable.extremeHills.biomeID);
                    }
                    else if (biomeId != LootTable.ice.biomeID && biomeId != LootTable.tundra.biomeID)
                    {
                        // frozenOcean, swamp, keptShoreBiome and jungle keep their ID
                        // unconditionally; any other remaining ID becomes stoneBeach next to an
                        // oceanic neighbour.
                        if (biomeId != LootTable.frozenOcean.biomeID && biomeId != LootTable.swamp.biomeID && biomeId != LootTable.keptShoreBiome.biomeID && biomeId != LootTable.jungle.biomeID)
                        {
                            north = parentInts[x + 1 + (z + 1 - 1) * (areaWidth + 2)];
                            east = parentInts[x + 1 + 1 + (z + 1) * (areaWidth + 2)];
                            west = parentInts[x + 1 - 1 + (z + 1) * (areaWidth + 2)];
                            south = parentInts[x + 1 + (z + 1 + 1) * (areaWidth + 2)];

                            if (!this.isOceanic(north) && !this.isOceanic(east) && !this.isOceanic(west) && !this.isOceanic(south))
                            {
                                result[x + z * areaWidth] = biomeId;
                            }
                            else
                            {
                                result[x + z * areaWidth] = LootTable.stoneBeach.biomeID;
                            }
                        }
                        else
                        {
                            result[x + z * areaWidth] = biomeId;
                        }
                    }
                    else
                    {
                        north = parentInts[x + 1 + (z + 1 - 1) * (areaWidth + 2)];
                        east = parentInts[x + 1 + 1 + (z + 1) * (areaWidth + 2)];
                        west = parentInts[x + 1 - 1 + (z + 1) * (areaWidth + 2)];
                        south = parentInts[x + 1 + (z + 1 + 1) * (areaWidth + 2)];

                        // Ice and tundra keep their ID beside an oceanic neighbour; away from it,
                        // one neighbour that is not a FluidBlock instance is enough to turn the
                        // cell into savanna.
                        if (!this.isOceanic(north) && !this.isOceanic(east) && !this.isOceanic(west) && !this.isOceanic(south))
                        {
                            if (this.isSpecialBiomeType(north) && this.isSpecialBiomeType(east) && this.isSpecialBiomeType(west) && this.isSpecialBiomeType(south))
                            {
                                result[x + z * areaWidth] = biomeId;
                            }
                            else
                            {
                                result[x + z * areaWidth] = LootTable.savanna.biomeID;
                            }
                        }
                        else
                        {
                            result[x + z * areaWidth] = biomeId;
                        }
                    }
                }
                else
                {
                    // Plains, forest and taiga use extremeHillsEdge as their shore ID.
                    this.replaceNearOcean(parentInts, result, x, z, areaWidth, biomeId, LootTable.extremeHillsEdge.biomeID);
                }
            }
        }

        return result;
    }

    /**
     * Writes the cell's result directly: an oceanic centre keeps its ID, otherwise one oceanic
     * neighbour is enough to replace it with shoreBiomeId, e.g. plains with an ocean to the west
     * becomes extremeHillsEdge.
     */
    private void replaceNearOcean(int[] parentInts, int[] result, int x, int z, int areaWidth, int biomeId, int shoreBiomeId)
    {
        if (this.isOceanic(biomeId))
        {
            result[x + z * areaWidth] = biomeId;
        }
        else
        {
            int north = parentInts[x + 1 + (z + 1 - 1) * (areaWidth + 2)];
            int east = parentInts[x + 1 + 1 + (z + 1) * (areaWidth + 2)];
            int west = parentInts[x + 1 - 1 + (z + 1) * (areaWidth + 2)];
            int south = parentInts[x + 1 + (z + 1 + 1) * (areaWidth + 2)];

            if (!this.isOceanic(north) && !this.isOceanic(east) && !this.isOceanic(west) && !this.isOceanic(south))
            {
                result[x + z * areaWidth] = biomeId;
            }
            else
            {
                result[x + z * areaWidth] = shoreBiomeId;
            }
        }
    }

    /**
     * True for IDs whose biome class is FluidBlock, or for desert, river, jungleNeighbor,
     * jungleBorder, jungleFringe and oceanic IDs; an ID with no biome skips the class test and is
     * checked against that list only.
     */
    private boolean isEdgeCandidate(int biomeId)
    {
        return LootTable.getBiome(biomeId) != null  && LootTable.getBiome(biomeId).getBiomeClass() == FluidBlock.class ? true : biomeId == LootTable.desert.biomeID || biomeId == LootTable.river.biomeID || biomeId == LootTable.jungleNeighbor.biomeID || biomeId == LootTable.jungleBorder.biomeID || biomeId == LootTable.jungleFringe.biomeID || this.isOceanic(biomeId);
    }

    /**
     * Tests the biome object itself rather than its biome class; an ID with no biome yields null,
     * which instanceof always rejects.
     */
    private boolean isSpecialBiomeType(int biomeId)
    {
        return LootTable.getBiome(biomeId) instanceof FluidBlock;
    }
}
