/*
 * Carries a chunk column's section data in a packet. The constructor packs the chosen sections of
 * a Chunk into one byte array, together with a bitmask of the sections present. writePacketData
 * and readPacketData move the coordinates, full-chunk flag, mask and array over a PacketBuffer in
 * the same order.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.ArrayList;

public class ChunkPacket implements Packet {
	private int chunkX;
	private int chunkZ;
	private ChunkData chunkData;
	private boolean fullChunk;
	private static final String TAG = "CL_00001304";

	/**
	 * Empty instance for readPacketData to fill.
	 */
	public ChunkPacket() {
	}
	
	public ChunkPacket(Chunk chunk, boolean complete, int primaryBitMask) {
		
		this.chunkX = chunk.xPosition;
		this.chunkZ = chunk.zPosition;
		this.fullChunk = complete;
		// Sky light is packed only when the chunk's dimension has a sky.
		this.chunkData = buildChunkData(chunk, complete, !chunk.getWorld().dimension.hasNoSky(), primaryBitMask);
	}

	@Override
	public void readPacketData(PacketBuffer buf) {
		
		this.chunkX = buf.readInt();
		this.chunkZ = buf.readInt();
		this.fullChunk = buf.readBoolean();
		this.chunkData = new ChunkData();
		// The mask travels as 16 bits and is read back unsigned, so only sections 0 to 15 survive
		// the trip.
		this.chunkData.primaryBitMask = buf.readShort() & 65535;
		this.chunkData.data = buf.readByteArray();
	}

	@Override
	public void writePacketData(PacketBuffer buf) {
		
		buf.writeInt(this.chunkX);
		buf.writeInt(this.chunkZ);
		buf.writeBoolean(this.fullChunk);
		buf.writeShort((short) (this.chunkData.primaryBitMask & 65535));
		buf.writeByteArray(this.chunkData.data);
	}

	public void handle(PacketHandler handler) {
		
		handler.handle(this);
	}

	public byte[] getChunkBytes() {
		
		return this.chunkData.data;
	}
	
	/**
	 * Byte count for dataSize sections: 8192 each for two bytes per block, 2048 each for block
	 * light and for sky light, plus 256 biome bytes for a full chunk. For 3 sections with sky
	 * light in a full chunk: 24576 + 6144 + 6144 + 256 = 37120.
	 */
	protected static int getDataSize(int dataSize, boolean skylight, boolean fullChunk) {
		
		return dataSize * 2 * 16 * 16 * 16 + dataSize * 16 * 16 * 16 / 2 + (skylight ? dataSize * 16 * 16 * 16 / 2 : 0) + (fullChunk ? 256 : 0);
	}

	public static ChunkData buildChunkData(Chunk chunk, boolean fullChunk, boolean skylight, int primaryBitMask) {
		
		ExtendedBlockStorage[] extendedBlockStorages = chunk.getBlockStorageArray();
		ChunkData chunkData = new ChunkData();
		ArrayList<ExtendedBlockStorage> arrayList = Lists.newArrayList();

		for (int i = 0; i < extendedBlockStorages.length; ++i) {
			
			ExtendedBlockStorage extendedblockstorage = extendedBlockStorages[i];

			// A section is sent when it exists and is requested in primaryBitMask; for a full
			// chunk it must also be non-empty.
			if (extendedblockstorage != null && (!fullChunk || !extendedblockstorage.isEmpty()) && (primaryBitMask & 1 << i) != 0) {
				
				chunkData.primaryBitMask |= 1 << i;
				arrayList.add(extendedblockstorage);
			}
		}

		chunkData.data = new byte[getDataSize(Integer.bitCount(chunkData.primaryBitMask), skylight, fullChunk)];
		int i = 0;

		for (ExtendedBlockStorage extendedblockstorage1 : arrayList) {
			
			char[] achar = extendedblockstorage1.getData();
			char[] achar1 = achar;
			int k = achar.length;

			for (int l = 0; l < k; ++l) {
				
				char c = achar1[l];
				// Each entry is written low byte first.
				chunkData.data[i++] = (byte) (c & 255);
				chunkData.data[i++] = (byte) (c >> 8 & 255);
			}
		}

		// Layout: all block data, then all block light, then all sky light, then biomes, each in
		// section order.
		for (ExtendedBlockStorage extendedblockstorage1 : arrayList) {
			
			i = copyBytes(extendedblockstorage1.getBlockLightArray().getData(), chunkData.data, i);
		}

		if (skylight) {

			for (ExtendedBlockStorage extendedblockstorage1 : arrayList) {
				
				i = copyBytes(extendedblockstorage1.getSkyLightArray().getData(), chunkData.data, i);
			}
		}

		if (fullChunk) {

			copyBytes(chunk.getBiomeArray(), chunkData.data, i);
		}

		return chunkData;
	}

	/**
	 * Returns the offset just past the copied bytes so that copies can be chained.
	 */
	private static int copyBytes(byte[] source, byte[] dst, int offset) {
		
		System.arraycopy(source, 0, dst, offset, source.length);
		return offset + source.length;
	}

	public int getX() {
		
		return this.chunkX;
	}

	public int getZ() {
		
		return this.chunkZ;
	}

	public int getPrimaryBitMask() {
		
		return this.chunkData.primaryBitMask;
	}

	public boolean isFullChunk() {
		
		return this.fullChunk;
	}

	@Override
	public void processPacket(PacketListener packetListener) {
		
		// The listener must be a PacketHandler; any other type throws ClassCastException.
		handle((PacketHandler) packetListener);
	}
}
