// Stand-in for the receiver of a vertex buffer's bytes.
package unnamed;

import java.nio.ByteBuffer;

public interface Target {
    void process(ByteBuffer buffer, int drawSize);
}
