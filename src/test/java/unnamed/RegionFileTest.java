package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RegionFileTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void write(RegionFile region, int x, int z, byte[] data) throws IOException {
        DataOutputStream out = region.getOutputStream(x, z);
        out.write(data);
        out.close();
    }

    private static byte[] read(RegionFile region, int x, int z, int length) throws IOException {
        DataInputStream in = region.getInputStream(x, z);
        byte[] data = new byte[length];
        in.readFully(data);
        assertEquals(-1, in.read());
        in.close();
        return data;
    }

    private static byte[] bytes(int length, int seed) {
        byte[] data = new byte[length];
        java.util.Random random = new java.util.Random(seed);
        random.nextBytes(data);
        return data;
    }

    @Test
    public void aChunkIsKeptUnderItsCoordinatesAfterReopening() throws IOException {
        File file = new File(folder.getRoot(), "r.0.0.mca");
        byte[] chunk = "chunk at 3, 2".getBytes("UTF-8");
        RegionFile region = new RegionFile(file);
        assertFalse(region.hasChunk(3, 2));
        write(region, 3, 2, chunk);
        region.close();
        // header (2 sectors) plus one sector of data
        assertEquals(3 * 4096L, file.length());

        RegionFile reopened = new RegionFile(file);
        assertTrue(reopened.hasChunk(3, 2));
        assertFalse(reopened.hasChunk(2, 3));
        assertNull(reopened.getInputStream(2, 3));
        // the reopened file knows the chunk's sector is taken: a new chunk does not overwrite it
        write(reopened, 2, 3, bytes(100, 1));
        assertArrayEquals(bytes(100, 1), read(reopened, 2, 3, 100));
        assertArrayEquals(chunk, read(reopened, 3, 2, chunk.length));
        reopened.close();

        // a chunk the file can no longer take fails its stream's close
        try {
            write(reopened, 1, 1, chunk);
            fail("the chunk was taken as saved");
        } catch (IOException expected) {
        }
    }

    @Test
    public void aChunkGrownPastItsNeighbourMovesToTheEndAndLeavesTheNeighbour() throws IOException {
        File file = new File(folder.getRoot(), "r.2.2.mca");
        RegionFile region = new RegionFile(file);
        for (int x = 0; x < 4; ++x) {
            write(region, x, 0, bytes(100, x));
        }
        // each chunk's freed sector and a neighbour's used one make no run of two, nor do two freed
        // sectors with a used one between them
        byte[] grown = bytes(6000, 9);
        write(region, 0, 0, grown);
        write(region, 2, 0, grown);
        assertEquals(10 * 4096L, file.length());
        assertArrayEquals(bytes(100, 1), read(region, 1, 0, 100));
        assertArrayEquals(bytes(100, 3), read(region, 3, 0, 100));
        assertArrayEquals(grown, read(region, 2, 0, 6000));
        region.close();
    }

    @Test
    public void sectorsAreReusedGrownAndBoundsChecked() throws IOException {
        File file = new File(folder.getRoot(), "r.1.1.mca");
        RegionFile region = new RegionFile(file);
        assertNull(region.getOutputStream(32, 0));
        assertNull(region.getInputStream(0, -1));
        assertNull(region.getOutputStream(0, 32));

        // random bytes do not deflate: 6000 bytes take two sectors
        byte[] big = bytes(6000, 1);
        write(region, 0, 0, big);
        write(region, 1, 0, bytes(100, 2));
        assertEquals(5 * 4096L, file.length());

        // the chunk shrinks to one sector: its old sectors are freed and the first one is reused,
        // the next chunk fits in the second without growing the file
        byte[] small = bytes(50, 3);
        write(region, 0, 0, small);
        byte[] other = bytes(70, 4);
        write(region, 5, 5, other);
        assertEquals(5 * 4096L, file.length());
        // the last chunk of the region: its timestamp goes past the offsets table, not into it
        write(region, 31, 31, bytes(30, 5));
        // 4085 random bytes deflate to 4096: with the length and type byte the chunk takes two sectors
        write(region, 6, 6, bytes(4085, 6));
        write(region, 7, 7, bytes(30, 7));
        region.close();

        RegionFile reopened = new RegionFile(file);
        assertArrayEquals(small, read(reopened, 0, 0, 50));
        assertArrayEquals(bytes(100, 2), read(reopened, 1, 0, 100));
        assertArrayEquals(other, read(reopened, 5, 5, 70));
        assertArrayEquals(bytes(30, 5), read(reopened, 31, 31, 30));
        assertArrayEquals(bytes(4085, 6), read(reopened, 6, 6, 4085));
        reopened.close();
    }

    @Test
    public void aChunkSavedAtItsSizeStaysInPlaceAndAFreedRunOfTwoIsReused() throws IOException {
        File file = new File(folder.getRoot(), "r.3.3.mca");
        RegionFile region = new RegionFile(file);
        write(region, 0, 0, bytes(100, 1));
        write(region, 1, 0, bytes(6000, 2));
        // the first chunk grows to three sectors and moves to the end, freeing sector 2 before the second chunk
        write(region, 0, 0, bytes(10000, 3));
        // saved again at its two sectors, the second chunk is rewritten where it is, not moved into sector 2
        byte[] again = bytes(6000, 4);
        write(region, 1, 0, again);
        // the first chunk shrinks into sector 2, and a new two-sector chunk takes the first two of the three it left
        write(region, 0, 0, bytes(100, 5));
        byte[] other = bytes(6000, 6);
        write(region, 2, 0, other);
        // a one-sector chunk takes the last free sector, not the second sector of the run just taken
        write(region, 3, 0, bytes(100, 7));
        assertEquals(8 * 4096L, file.length());
        region.close();

        RandomAccessFile header = new RandomAccessFile(file, "r");
        header.seek(4L);
        assertEquals(3, header.readInt() >> 8);
        header.close();
        RegionFile reopened = new RegionFile(file);
        // reopened, every sector of a two-sector chunk is taken: a new chunk goes to the end
        write(reopened, 4, 0, bytes(100, 8));
        assertEquals(9 * 4096L, file.length());
        assertArrayEquals(bytes(100, 5), read(reopened, 0, 0, 100));
        assertArrayEquals(again, read(reopened, 1, 0, 6000));
        assertArrayEquals(other, read(reopened, 2, 0, 6000));
        reopened.close();
    }

    @Test
    public void aChunkCutOffByATruncatedFileReadsAsMissing() throws IOException {
        File file = new File(folder.getRoot(), "r.5.5.mca");
        RegionFile region = new RegionFile(file);
        write(region, 0, 0, bytes(100, 1));
        write(region, 1, 0, bytes(6000, 2));
        region.close();
        // the file ends in the middle of chunk (1, 0)'s two sectors
        RandomAccessFile raf = new RandomAccessFile(file, "rw");
        raf.setLength(4 * 4096L);
        raf.close();
        RegionFile reopened = new RegionFile(file);
        assertNull(reopened.getInputStream(1, 0));
        assertArrayEquals(bytes(100, 1), read(reopened, 0, 0, 100));
        reopened.close();
    }

    @Test
    public void aFileEndingInAPartSectorIsPaddedAtItsEndAndKeepsItsChunks() throws IOException {
        File file = new File(folder.getRoot(), "r.6.6.mca");
        RegionFile region = new RegionFile(file);
        write(region, 0, 0, bytes(100, 1));
        region.close();
        RandomAccessFile raf = new RandomAccessFile(file, "rw");
        raf.setLength(3 * 4096L + 100L);
        raf.close();
        RegionFile reopened = new RegionFile(file);
        assertEquals(4 * 4096L, file.length());
        assertArrayEquals(bytes(100, 1), read(reopened, 0, 0, 100));
        reopened.close();
    }

    @Test
    public void aChunkStoredGzippedIsReadBack() throws IOException {
        File file = new File(folder.getRoot(), "r.4.4.mca");
        java.io.ByteArrayOutputStream packed = new java.io.ByteArrayOutputStream();
        java.util.zip.GZIPOutputStream gzip = new java.util.zip.GZIPOutputStream(packed);
        gzip.write(bytes(100, 7));
        gzip.close();
        java.io.RandomAccessFile raf = new java.io.RandomAccessFile(file, "rw");
        raf.setLength(3 * 4096L);
        // chunk (1, 0) in sector 2, one sector long: its length counts the type byte, type 1 is gzip
        raf.seek(4L);
        raf.writeInt(2 << 8 | 1);
        raf.seek(2 * 4096L);
        raf.writeInt(packed.size() + 1);
        raf.writeByte(1);
        raf.write(packed.toByteArray());
        raf.close();
        assertArrayEquals(bytes(100, 7), read(new RegionFile(file), 1, 0, 100));
    }
}
