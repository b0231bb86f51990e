/*
 * Turns a cell into deep ocean when it is biome 0 and so are all four of its edge neighbours.
 * Every other cell keeps its parent value. The parent area is requested one cell larger on each
 * side, so every output cell has four neighbours to examine.
 */
package unnamed;

public class IslandLayer extends GenLayer
{
    private static final String classId = "CL_00000546";

    public IslandLayer(long l, GenLayer iplayer)
    {
        super(l);
        parentLayer = iplayer;
    }

    @Override
    public int[] getInts(int i, int i1, int i2, int i3)
    {
        // The parent area starts one cell up and to the left and is two cells wider and taller.
        // Output cell (k, l) is therefore parent cell (k + 1, l + 1) in a row of i6 values.
        int i4 = i - 1;
        int i5 = i1 - 1;
        int i6 = i2 + 2;
        int i7 = i3 + 2;
        int[] ai = parentLayer.getInts(i4, i5, i6, i7);
        int[] ai1 = IntCache.getIntCache(i2 * i3);

        for (int l = 0; l < i3; l++)
        {
            for (int k = 0; k < i2; k++)
            {
                // These are the neighbours above, right, left and below, read in that order, and
                // j2 is the centre cell itself.
                int j1 = ai[k + 1 + (l + 1 - 1) * i6];
                int k1 = ai[k + 1 + 1 + (l + 1) * i6];
                int l1 = ai[k + 1 - 1 + (l + 1) * i6];
                int l2 = ai[k + 1 + (l + 1 + 1) * i6];
                int j2 = ai[k + 1 + (l + 1) * i6];
                // Counts how many of the four neighbours are 0, giving a value from 0 to 4. Only a
                // count of 4 passes the test below.
                int k2 = 0;

                if (j1 == 0)
                {
                    k2++;
                }

                if (k1 == 0)
                {
                    k2++;
                }

                if (l1 == 0)
                {
                    k2++;
                }

                if (l2 == 0)
                {
                    k2++;
                }

                // A biome-0 cell whose four neighbours are all biome 0 is replaced
                if (j2 == 0 && k2 > 3)
                {
                    ai1[k + l * i2] = Biome.DEEP_OCEAN.biomeID;
                }
                else
                {
                    ai1[k + l * i2] = j2;
                }
            }
        }

        return ai1;
    }
}
