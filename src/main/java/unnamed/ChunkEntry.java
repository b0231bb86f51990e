package unnamed;

public class ChunkEntry {
  public long lastUpdated;
  public boolean dirty;
  public byte[] rawData;
  public ChunkData northNeighbor;
  public ChunkData southNeighbor;
  public ChunkData eastNeighbor;
  public byte[] cachedData;
  public NBTTagList northState, southState, westState;
  /**
   * What chunk this entry is tracking
   */
  public final int x, z;

  /**
   * @param x The chunk x pos we want to track
   * @param z The chunk z pos we want to track
   */
  public ChunkEntry(int x, int z) {
    this.x = x;
    this.z = z;
  }
}
