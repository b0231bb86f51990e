// Stand-in for which of a face's four vertices each smooth-lighting corner goes to, per face: the vertex of the baked
// face (in the face baker's order) at the two sides that FaceLighting's corner average lies between.
package unnamed;

public enum VertexTranslations {
	DOWN(0, 1, 2, 3),
	UP(2, 3, 0, 1),
	NORTH(3, 0, 1, 2),
	SOUTH(0, 1, 2, 3),
	WEST(3, 0, 1, 2),
	EAST(1, 2, 3, 0);

	public final int vertex0;
	public final int vertex1;
	public final int vertex2;
	public final int vertex3;

	VertexTranslations(int vertex0, int vertex1, int vertex2, int vertex3) {
		this.vertex0 = vertex0;
		this.vertex1 = vertex1;
		this.vertex2 = vertex2;
		this.vertex3 = vertex3;
	}

	public static VertexTranslations forFacing(Direction facing) {
		return valueOf(facing.name());
	}
}
