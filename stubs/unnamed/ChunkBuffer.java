// Stand-in for the buffer a chunk's compressed data is written into: on close it hands the bytes
// to the region file for the chunk at x, z.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ChunkBuffer extends ByteArrayOutputStream {
    private final RegionFile file;
    private final int x;
    private final int z;

    public ChunkBuffer(RegionFile file, int x, int z) {
        super(8096);
        this.file = file;
        this.x = x;
        this.z = z;
    }

    @Override
    public void close() throws IOException {
        this.file.write(this.x, this.z, this.buf, this.count);
    }
}
