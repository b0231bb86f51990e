// Stand-in for the four corners of each block face, going round the face, as slots of a face-bounds array.
package unnamed;

public enum FaceCorners {
	DOWN(new CornerIndices(FaceBounds.minX, FaceBounds.minY, FaceBounds.maxZ), new CornerIndices(FaceBounds.minX, FaceBounds.minY, FaceBounds.minZ), new CornerIndices(FaceBounds.maxX, FaceBounds.minY, FaceBounds.minZ), new CornerIndices(FaceBounds.maxX, FaceBounds.minY, FaceBounds.maxZ)),
	UP(new CornerIndices(FaceBounds.minX, FaceBounds.maxY, FaceBounds.minZ), new CornerIndices(FaceBounds.minX, FaceBounds.maxY, FaceBounds.maxZ), new CornerIndices(FaceBounds.maxX, FaceBounds.maxY, FaceBounds.maxZ), new CornerIndices(FaceBounds.maxX, FaceBounds.maxY, FaceBounds.minZ)),
	NORTH(new CornerIndices(FaceBounds.maxX, FaceBounds.maxY, FaceBounds.minZ), new CornerIndices(FaceBounds.maxX, FaceBounds.minY, FaceBounds.minZ), new CornerIndices(FaceBounds.minX, FaceBounds.minY, FaceBounds.minZ), new CornerIndices(FaceBounds.minX, FaceBounds.maxY, FaceBounds.minZ)),
	SOUTH(new CornerIndices(FaceBounds.minX, FaceBounds.maxY, FaceBounds.maxZ), new CornerIndices(FaceBounds.minX, FaceBounds.minY, FaceBounds.maxZ), new CornerIndices(FaceBounds.maxX, FaceBounds.minY, FaceBounds.maxZ), new CornerIndices(FaceBounds.maxX, FaceBounds.maxY, FaceBounds.maxZ)),
	WEST(new CornerIndices(FaceBounds.minX, FaceBounds.maxY, FaceBounds.minZ), new CornerIndices(FaceBounds.minX, FaceBounds.minY, FaceBounds.minZ), new CornerIndices(FaceBounds.minX, FaceBounds.minY, FaceBounds.maxZ), new CornerIndices(FaceBounds.minX, FaceBounds.maxY, FaceBounds.maxZ)),
	EAST(new CornerIndices(FaceBounds.maxX, FaceBounds.maxY, FaceBounds.maxZ), new CornerIndices(FaceBounds.maxX, FaceBounds.minY, FaceBounds.maxZ), new CornerIndices(FaceBounds.maxX, FaceBounds.minY, FaceBounds.minZ), new CornerIndices(FaceBounds.maxX, FaceBounds.maxY, FaceBounds.minZ));

	private final CornerIndices[] corners;

	FaceCorners(CornerIndices... corners) {
		this.corners = corners;
	}

	public static FaceCorners forDirection(Direction facing) {
		return valueOf(facing.name());
	}

	public CornerIndices getPart(int index) {
		return this.corners[index];
	}
}
