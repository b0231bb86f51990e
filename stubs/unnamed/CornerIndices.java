// Stand-in for where one corner of a face reads its x, y and z in a face-bounds array.
package unnamed;

public class CornerIndices {
	public final int xIndex;
	public final int yIndex;
	public final int zIndex;

	public CornerIndices(int xIndex, int yIndex, int zIndex) {
		this.xIndex = xIndex;
		this.yIndex = yIndex;
		this.zIndex = zIndex;
	}
}
