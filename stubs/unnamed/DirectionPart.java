// Stand-in for one corner of a block face: the face numbers (DirectionIndex) it lies on along x, y and z.
package unnamed;

public class DirectionPart {
    public final int xIndex;
    public final int yIndex;
    public final int zIndex;

    /** The last argument is an unused marker that callers pass as null. */
    public DirectionPart(int xIndex, int yIndex, int zIndex, Object unused) {
        this.xIndex = xIndex;
        this.yIndex = yIndex;
        this.zIndex = zIndex;
    }
}
