/*
 * Wraps a fixed-size int array with a write position and a limit that tracks the furthest
 * sequential write. The array never grows, so any write past capacity throws
 * ArrayIndexOutOfBoundsException.
 */
package unnamed;

public class IntArrayBuffer
{
    private int[] array = null;
    private int position = 0;
    private int limit = 0;

    public IntArrayBuffer(int capacity)
    {
        this.array = new int[capacity];
    }

    /**
     * Writes at position, advances it, and raises limit to match if needed.
     */
    public void put(int value)
    {
        this.array[this.position] = value;
        ++this.position;

        if (this.limit < this.position)
        {
            this.limit = this.position;
        }
    }

    /**
     * Writes at any index without moving position.
     */
    public void put(int index, int value)
    {
        this.array[index] = value;

        if (this.limit < index)
        {
            this.limit = index;
        }
    }

    /**
     * Moves position only; limit is left as it is.
     */
    public void position(int pos)
    {
        this.position = pos;
    }

    public void putArray(int[] arr)
    {
        int i = arr.length;

        for (int j = 0; j < i; ++j)
        {
            this.array[this.position] = arr[j];
            ++this.position;
        }

        if (this.limit < this.position)
        {
            this.limit = this.position;
        }
    }

    public int get(int index)
    {
        return this.array[index];
    }

    public int[] getArray()
    {
        // Returns the backing array itself, including any stale values beyond limit.
        return this.array;
    }

    /**
     * Clears the buffer
     */
    public void clear()
    {
        this.position = 0;
        this.limit = 0;
    }

    /**
     * Returns the limit of the data within the buffer
     */
    public int getLimit()
    {
        return this.limit;
    }

    /**
     * Returns the current index where new data is added
     */
    public int getPosition()
    {
        return this.position;
    }
}
