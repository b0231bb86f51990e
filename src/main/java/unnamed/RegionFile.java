/*
 * Stores up to 1024 chunks, a 32 by 32 grid, in one file split into 4096-byte sectors. The
 * constructor creates or pads the file, loads the offset and timestamp tables from the first two
 * sectors and rebuilds sectorFree from the offsets. getInputStream reads a chunk's length-prefixed
 * record and decompresses it. getOutputStream wraps a ChunkBuffer in a deflate stream, while write
 * places bytes in the chunk's old sectors, the first free run that fits, or new sectors at the
 * end, and then updates both tables in memory and on disk. write and getInputStream are
 * synchronized because they share the file pointer of raf.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

public class RegionFile {

    /**
     * One blank sector, written once for each sector the file grows by.
     */
    private static final byte[] ZERO_BUFFER = new byte[4096];
    private final File file;
    private RandomAccessFile raf;

    // 1024 entries
    private final int[] offsets = new int[1024];
    /**
     * Entry i sits at byte 4096 + 4*i and holds seconds, as setTimestamp writes them.
     */
    private final int[] timestamps = new int[1024];

    // every entry in this list tells whether the sector is free
    private List sectorFree;

    // how many bytes written in this file
    private int sizeDelta;
    /**
     * Read only when the file already existed; otherwise it stays 0.
     */
    private long lastModified;
    private static final String CLASS_ID = "CL_00000381";

    public RegionFile(File file) {
        this.file = file;
        this.sizeDelta = 0;

        try {
            if (file.exists()) {
                this.lastModified = file.lastModified();
            }

            this.raf = new RandomAccessFile(file, "rw");
            int i;

            // header is 8192 bytes long
            if (this.raf.length() < 4096L) {
                // A file shorter than one sector gets two tables of 1024 zero ints written at the
                // start, 4096 bytes each.
                for (i = 0; i < 1024; ++i) {
                    this.raf.writeInt(0);
                }

                for (i = 0; i < 1024; ++i) {
                    this.raf.writeInt(0);
                }

                this.sizeDelta += 8192;
            }

            // If not correctly aligned
            if ((this.raf.length() & 4095L) != 0L) {
                // Pads to the next sector boundary: an 8200-byte file is 8 bytes over, so 4088
                // zero bytes are appended and it becomes 12288 bytes, 3 sectors.
                int padding = (int) (4096L - (this.raf.length() & 4095L));
                this.raf.seek(this.raf.length());
                for (i = 0; i < padding; ++i) {
                    this.raf.write(0);
                }
            }

            // After the header write and the padding there are at least 2 sectors, which the
            // set(0) and set(1) calls below rely on.
            i = (int) this.raf.length() / 4096;
            this.sectorFree = Lists.newArrayListWithCapacity(i);
            int index;

            // Initially mark every sector as free
            for (index = 0; index < i; ++index) {
                this.sectorFree.add(Boolean.valueOf(true));
            }

            // The first two sectors hold the header
            this.sectorFree.set(0, false);
            this.sectorFree.set(1, false);
            this.raf.seek(0L);

            // Read the chunk offsets and mark their sectors as used
            for (index = 0; index < 1024; ++index) {
                // An entry packs the start sector into the upper 24 bits and the sector count into
                // the low 8 bits: 515 is 2<<8 | 3, meaning sectors 2 to 4. An entry reaching past
                // the end of the file is kept in offsets but marks nothing as used.
                int offset = this.raf.readInt();
                this.offsets[index] = offset;

                if (offset != 0 && (offset >> 8) + (offset & 255) <= this.sectorFree.size()) {
                    for (int j = 0; j < (offset & 255); ++j) {
                        this.sectorFree.set((offset >> 8) + j, false);
                    }
                }
            }

            // Populate timestamps
            for (index = 0; index < 1024; ++index) {
                int timestamp = this.raf.readInt();
                this.timestamps[index] = timestamp;
            }
        } catch (IOException e) {
            // Errors are printed and not rethrown, so the object can be left partly set up.
            e.printStackTrace();
        }
    }

    /**
     * Decompress InputStream from region
     */
    public synchronized DataInputStream getInputStream(int x, int z) {
        // Null is returned for coordinates outside 0..31, an absent chunk, an entry pointing past
        // the file, a stored length that is zero, negative or longer than the sectors, an unknown
        // compression byte, or an I/O error.
        if (this.isOutOfBounds(x, z)) {
            return null;
        } else {
            try {
                int offset = this.getOffset(x, z);

                if (offset == 0) {
                    return null;
                } else {
                    int sectorNumber = offset >> 8, sectorCount = offset & 255;

                    if (sectorNumber + sectorCount > this.sectorFree.size()) {
                        return null;
                    }

                    this.raf.seek((long) (sectorNumber * 4096));
                    // This length counts the compression byte plus the data, which is why the
                    // payload arrays are length - 1 bytes long.
                    int length = this.raf.readInt();

                    if (length > 4096 * sectorCount) {
                        return null;
                    } else if (length <= 0) {
                        return null;
                    } else {
                        byte compressionType = this.raf.readByte();
                        byte[] data;

                        // Type 1 is read as GZIP and type 2 as zlib (Inflater); writeChunk always
                        // stores type 2.
                        if (compressionType == 1) {
                            data = new byte[length - 1];
                            this.raf.read(data);
                            return new DataInputStream(new BufferedInputStream(
                                    new GZIPInputStream(new ByteArrayInputStream(data))));
                        } else if (compressionType == 2) {
                            data = new byte[length - 1];
                            this.raf.read(data);
                            return new DataInputStream(new BufferedInputStream(
                                    new InflaterInputStream(new ByteArrayInputStream(data))));
                        } else {
                            return null;
                        }
                    }
                }
            } catch (IOException e) {
                return null;
            }
        }
    }

    /**
     * Returns an output stream used to write chunk data.
     */
    public DataOutputStream getOutputStream(int x, int z) {
        // Bytes written to the returned stream are deflate-compressed before they reach a
        // ChunkBuffer bound to this file and the chunk's coordinates.
        return this.isOutOfBounds(x, z) ? null : new DataOutputStream(
                new DeflaterOutputStream(new ChunkBuffer(this, x, z)));
    }

    protected synchronized void write(int x, int z, byte[] data, int length) throws IOException {
        try {
            int offset = this.getOffset(x, z);
            int sectorNumber = offset >> 8;
            int sectorsAllocated = offset & 255;
            // Five bytes are added for the length int and the compression byte: a length of 100
            // needs 1 sector, and 5000 gives 5005/4096 + 1 = 2.
            int sectorsNeeded = (length + 5) / 4096 + 1;

            // The count has to fit the 8-bit low part of the offset, so a chunk needing 256 or
            // more sectors is not written, and its entry and timestamp stay unchanged.
            if (sectorsNeeded >= 256) {
                return;
            }

            // When the size is unchanged, the chunk is overwritten in place without touching
            // sectorFree or the offset.
            if (sectorNumber != 0 && sectorsAllocated == sectorsNeeded) {
                this.writeChunk(sectorNumber, data, length);
            } else {
                int runStart;

                // The old run is freed first so the search below may reuse it; for a new chunk the
                // count is 0 and nothing is freed.
                for (runStart = 0; runStart < sectorsAllocated; ++runStart) {
                    this.sectorFree.set(sectorNumber + runStart, true);
                }

                // First-fit scan from the first free sector that tracks the current run and stops
                // once it is long enough. With used, used, free, used, free, free and 2 needed,
                // the run at 2 breaks at 3, and the run starting at 4 is chosen.
                runStart = this.sectorFree.indexOf(true);
                int runLength = 0;
                int sectorIndex;

                if (runStart != -1) {
                    for (sectorIndex = runStart; sectorIndex < this.sectorFree.size(); ++sectorIndex) {
                        if (runLength != 0) {
                            if ((Boolean) (Boolean) this.sectorFree.get(sectorIndex)) {
                                ++runLength;
                            } else {
                                runLength = 0;
                            }
                        } else if ((Boolean) (Boolean) this.sectorFree.get(sectorIndex)) {
                            runStart = sectorIndex;
                            runLength = 1;
                        }

                        if (runLength >= sectorsNeeded) {
                            break;
                        }
                    }
                }

                if (runLength >= sectorsNeeded) {
                    sectorIndex = runStart;
                    this.setOffset(x, z, runStart << 8 | sectorsNeeded);

                    for (int j = 0; j < sectorsNeeded; ++j) {
                        this.sectorFree.set(sectorIndex + j, false);
                    }

                    this.writeChunk(sectorIndex, data, length);
                } else {
                    // append new chunk section
                    this.raf.seek(this.raf.length());
                    // New sectors begin at the old end of the file; each one is zeroed on disk and
                    // marked used before the chunk is written over them, and the offset entry is
                    // set afterwards.
                    sectorIndex = this.sectorFree.size();

                    for (int j = 0; j < sectorsNeeded; ++j) {
                        this.raf.write(RegionFile.ZERO_BUFFER);
                        this.sectorFree.add(Boolean.valueOf(false));
                    }

                    this.sizeDelta += 4096 * sectorsNeeded;
                    this.writeChunk(sectorIndex, data, length);
                    this.setOffset(x, z, sectorIndex << 8 | sectorsNeeded);
                }
            }

            // Runs after whichever of the three paths was taken, storing
            // SystemTime.currentTimeMillis() in whole seconds.
            this.setTimestamp(x, z, (int) (SystemTime.currentTimeMillis() / 1000L));
        } catch (IOException e) {
            // The error reaches the stream's close(), so its caller does not take the chunk as saved.
            throw e;
        }
    }

    private void writeChunk(int sectorNumber, byte[] data, int length) throws IOException {
        // The record is a 4-byte length (data length + 1), the compression byte 2, and then the
        // data.
        this.raf.seek((long) (sectorNumber * 4096));
        this.raf.writeInt(length + 1);
        this.raf.writeByte(2);
        this.raf.write(data, 0, length);
    }

    private boolean isOutOfBounds(int x, int z) {
        return x < 0 || x >= 32 || z < 0 || z >= 32;
    }

    private int getOffset(int x, int z) {
        // Chunk (x, z) maps to index x + z*32, so (5, 2) maps to 69; its offset entry is at byte
        // 276 and its timestamp at 4096 + 276.
        return this.offsets[x + z * 32];
    }

    public boolean hasChunk(int x, int z) {
        // A zero entry means no sectors have been assigned to the chunk.
        return this.getOffset(x, z) != 0;
    }

    private void setOffset(int x, int z, int offset) throws IOException {
        this.offsets[x + z * 32] = offset;
        // Both the in-memory table and the on-disk header change, so the entry is still there
        // after the file is reopened.
        this.raf.seek((long) ((x + z * 32) * 4));
        this.raf.writeInt(offset);
    }

    private void setTimestamp(int x, int z, int timestamp) throws IOException {
        this.timestamps[x + z * 32] = timestamp;
        this.raf.seek((long) (4096 + (x + z * 32) * 4));
        this.raf.writeInt(timestamp);
    }

    /**
     * close this RegionFile and prevent further writes
     */
    public void close() throws IOException {
        // raf is null only if opening it in the constructor failed.
        if (this.raf != null) {
            this.raf.close();
        }
    }
}
