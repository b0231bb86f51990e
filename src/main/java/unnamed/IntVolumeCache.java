package unnamed;

public class IntVolumeCache {
  private int maxX = 18;
  private int sizeY = 128;
  private int sizeZ = 18;
  private int offsetX = 0;
  private int offsetZ = 0;
  private int offsetY = 0;

  private int[][][] data = null;
  private int[] cachedArray = null;
  private int cachedIndex = 0;

  public IntVolumeCache(int x, int y, int z) {
    this.maxX = x;
    this.sizeY = y;
    this.sizeZ = z;

    this.data = new int[x][y][z];

    clear();
  }

  public void clear() {
    for (int x = 0; x < this.maxX; ++x) {
      int[][] xy = this.data[x];

      for (int y = 0; y < this.sizeY; ++y) {
        int[] z = xy[y];

        for (int z2 = 0; z2 < this.sizeZ; ++z2) {
          z[z2] = -1;
        }
      }
    }
  }

  public void setOffset(int x, int y, int z) {
    this.offsetX = x;
    this.offsetZ = y;
    this.offsetY = z;

    clear();
  }

  public int get(int x, int y, int z) {
    try {
      this.cachedArray = this.data[x - this.offsetX][y - this.offsetZ];
      this.cachedIndex = z - this.offsetY;

      return this.cachedArray[this.cachedIndex];
    } catch (ArrayIndexOutOfBoundsException e) {
      this.cachedArray = null;
      e.printStackTrace();
    }

    return -1;
  }

  public void setLast(int value) {
    try {
      this.cachedArray[this.cachedIndex] = value;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
