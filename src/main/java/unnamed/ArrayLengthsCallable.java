/*
 * Turns a set of int arrays into one comma-separated text of their lengths, in order, with "null"
 * for a missing array; for example {{1,2}, null, {}} gives "2, null, 0".
 */
package unnamed;

import java.util.concurrent.Callable;

class ArrayLengthsCallable implements Callable
{
    private static final String __OBFID = "CL_00001063";
    final int[][] arrays;

    final ModelResource owner;

    ArrayLengthsCallable(ModelResource owner, int[][] arrays)
    {
        this.owner = owner;
        this.arrays = arrays;
    }

    /** Lists the length of each array, or "null" for a missing one. */
    @Override
    public String call()
    {
        StringBuilder builder = new StringBuilder();
        int[][] all = this.arrays;
        int total = all.length;

        for (int index = 0; index < total; ++index)
        {
            int[] array = all[index];

            // The separator goes only before entries after the first, and an empty outer array
            // returns an empty string.
            if (builder.length() > 0)
            {
                builder.append(", ");
            }

            builder.append(array == null ? "null" : Integer.valueOf(array.length));
        }

        return builder.toString();
    }
}
