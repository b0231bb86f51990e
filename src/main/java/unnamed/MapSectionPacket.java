/*
 * Carries a batch of whole chunks in one message. The list constructor builds each chunk's data
 * with every section included (mask 65535) and records its x and z positions. write sends a
 * sky-light flag, the count, one header per chunk (two ints and a 16-bit section mask), then all
 * data blocks after all headers. read mirrors that order and sizes each block from the mask and
 * flag, and processPacket hands the packet to a PacketHandler.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MapSectionPacket implements Packet {

    private int[] sectionX;
    private int[] sectionY;
    private ChunkData[] sections;
    private boolean hasSkyLight;
    private static final String CLASS_TAG = "CL_00001306";

    public MapSectionPacket() {}

    public MapSectionPacket(List chunks) {
        int count = chunks.size();
        this.sectionX = new int[count];
        this.sectionY = new int[count];
        this.sections = new ChunkData[count];
        // The list must hold at least one chunk, since the sky-light flag comes from the first
        // chunk's world and is applied to every chunk in the batch.
        this.hasSkyLight = !((Chunk)chunks.get(0)).getWorld().dimension.hasNoSky();

        for(int i = 0; i < count; ++i) {
            Chunk chunk = (Chunk)chunks.get(i);
            ChunkData chunkData = ChunkPacket.buildChunkData(chunk, true, this.hasSkyLight, 65535);
            this.sectionX[i] = chunk.xPosition;
            // The second coordinate array stores the chunk's z position.
            this.sectionY[i] = chunk.zPosition;
            this.sections[i] = chunkData;
        }
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.hasSkyLight = buffer.readBoolean();
        int count = buffer.readVarInt();
        List<Integer> xs = new ArrayList<Integer>();
        List<Integer> ys = new ArrayList<Integer>();
        List<ChunkData> tasks = new ArrayList<ChunkData>();

        for(int i = 0; i < count; ++i) {
            xs.add(buffer.readInt());
            ys.add(buffer.readInt());
            ChunkData section = new ChunkData();
            // Masking turns the signed short into 0..65535, so a raw -1 becomes 65535.
            section.primaryBitMask = buffer.readShort() & '\uffff';
            tasks.add(section);
        }

        int read = tasks.size();
        this.sectionX = new int[read];
        this.sectionY = new int[read];
        this.sections = tasks.toArray(new ChunkData[read]);

        for(int i = 0; i < read; ++i) {
            this.sectionX[i] = xs.get(i);
            this.sectionY[i] = ys.get(i);
        }

        // Data is read only after every header, matching write, because each block's length
        // depends on its mask: a mask of 0x000F gives a size for four sections.
        for(int i = 0; i < read; ++i) {
            this.sections[i].data = new byte[ChunkPacket.getDataSize(Integer.bitCount(this.sections[i].primaryBitMask), this.hasSkyLight, true)];
            buffer.readBytes(this.sections[i].data);
        }

    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeBoolean(this.hasSkyLight);
        buffer.writeVarInt(this.sections.length);

        for(int i = 0; i < this.sectionX.length; ++i) {
            buffer.writeInt(this.sectionX[i]);
            buffer.writeInt(this.sectionY[i]);
            buffer.writeShort((short)(this.sections[i].primaryBitMask & '\uffff'));
        }

        for(int i = 0; i < this.sectionX.length; ++i) {
            buffer.writeBytes(this.sections[i].data);
        }

    }

    public void accept(PacketHandler handler) {
        handler.handleMapSectionPacket(this);
    }

    public int getSectionX(int index) {
        return this.sectionX[index];
    }

    public int getSectionY(int index) {
        return this.sectionY[index];
    }

    public int getSectionCount() {
        return this.sectionX.length;
    }

    public byte[] getSectionData(int index) {
        return this.sections[index].data;
    }

    public int getSectionBitmask(int index) {
        return this.sections[index].primaryBitMask;
    }

	@Override
	public void processPacket(EventListener handler) {
		this.accept((PacketHandler)handler);
	}
}
