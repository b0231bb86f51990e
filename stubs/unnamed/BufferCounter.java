// Stand-in for the helper that takes a finished buffer and its size: keeps the last pair and hands the size back.
package unnamed;

public class BufferCounter {
	public BufferBuilder lastBuffer;
	public int lastCount;

	public int record(BufferBuilder buffer, int count) {
		this.lastBuffer = buffer;
		this.lastCount = count;
		return count;
	}
}
