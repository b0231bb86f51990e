/*
 * Wraps one BufferBuilder of a chosen size and measures it with a BufferCounter; one process-wide
 * instance is created with size 2097152, which is 2 * 1024 * 1024.
 */
package unnamed;

public class SizedBufferHolder
{



    private BufferBuilder buffer;
    private BufferCounter counter = new BufferCounter();
    private static final SizedBufferHolder sharedInstance = new SizedBufferHolder(2097152);
    private static final String CLASS_ID = "CL_00000960";

    public static SizedBufferHolder getSharedInstance()
    {
        return sharedInstance;
    }

    public SizedBufferHolder(int bufferSize)
    {
        this.buffer = new BufferBuilder(bufferSize);
    }

    public int measure()
    {
        // finish runs on the buffer first, and the counter then records the buffer with that
        // result.
        return this.counter.record(this.buffer, this.buffer.finish());
    }

    public BufferBuilder getBuffer()
    {
        return this.buffer;
    }


}
