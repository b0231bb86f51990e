// Stand-in for the direct-buffer and display-list allocator; display lists need GL, so ids are just counted.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public class BufferAllocator {
	private static int nextDisplayList = 1;

	public static synchronized ByteBuffer allocate(int capacity) {
		return ByteBuffer.allocateDirect(capacity).order(ByteOrder.nativeOrder());
	}

	public static FloatBuffer createFloatBuffer(int capacity) {
		return allocate(capacity << 2).asFloatBuffer();
	}

	public static FloatBuffer createDirectFloatBuffer(int capacity) {
		return createFloatBuffer(capacity);
	}

	public static IntBuffer createIntBuffer(int capacity) {
		return allocate(capacity << 2).asIntBuffer();
	}

	/**
	 * Never gives 0, unlike glGenLists, which gives 0 when range is zero or allocation fails.
	 */
	public static synchronized int generateDisplayLists(int range) {
		int first = nextDisplayList;
		nextDisplayList += range;
		return first;
	}
}
