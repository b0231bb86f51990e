/*
 * Culls axis-aligned boxes against a plane set built from the current render matrices and a view
 * vector. getInstance rebuilds the shared instance through init. init multiplies the copied
 * matrices and extracts six unit-length planes. It keeps the planes that do not face against
 * RenderInfo.viewVector, and for each edge between a kept and a dropped plane it adds a plane
 * through that edge parallel to the vector. Results land in clipPlanes, counted by planeCount, and
 * isAABBInFrustum reads only those rows, so init must run before testing against new matrices.
 */
package unnamed;

public class Frustum extends ClippingHelper {
	/**
	 * Single instance shared by every getInstance caller, and each call overwrites its planes.
	 */
	private static Frustum instance = new Frustum();

	float planeBuffer[] = new float[6];

	/**
	 * Rows of (nx, ny, nz, d) written by init; only the first planeCount rows are current.
	 */
	float clipPlanes[][] = new float[10][4];
	int planeCount;

	float[] clippingMatrix = new float[16];
	/**
	 * Scratch for the edge direction in addIntersectionPlane, reused on every call.
	 */
	float[] tempVector = new float[4];

	// A box is outside when all eight of its corners lie behind a single plane.
	@Override
	public boolean isAABBInFrustum(double minX, double minY, double minZ, double maxX,
			double maxY, double maxZ) {
		for (int i = 0; i < planeCount; ++i) {
			float[] plane = clipPlanes[i];
			// A corner exactly on a plane (distance 0) counts as behind it. A box with any corner
			// strictly inside every plane is never rejected, while boxes that straddle several
			// planes without lying wholly behind one still pass.
			if (planeDistance(plane, minX, minY, minZ) <= 0
					&& planeDistance(plane, maxX, minY, minZ) <= 0
					&& planeDistance(plane, minX, maxY, minZ) <= 0
					&& planeDistance(plane, maxX, maxY, minZ) <= 0
					&& planeDistance(plane, minX, minY, maxZ) <= 0
					&& planeDistance(plane, maxX, minY, maxZ) <= 0
					&& planeDistance(plane, minX, maxY, maxZ) <= 0
					&& planeDistance(plane, maxX, maxY, maxZ) <= 0)
				return false;
		}
		return true;
	}

	/**
	 * Signed distance once the plane is unit length, positive on the kept side; e.g. plane (0, 1,
	 * 0, -64) gives 6 at y = 70.
	 */
	private double planeDistance(float[] plane, double x, double y, double z) {
		return plane[0] * x + plane[1] * y + plane[2] * z + plane[3];
	}

	private double dot3(float[] u, float[] v) {
		return (double) u[0] * v[0] + (double) u[1] * v[1] + (double) u[2] * v[2];
	}

	/**
	 * Every call re-runs init from RenderInfo, so any reference obtained earlier sees the same new
	 * planes.
	 */
	public static ClippingHelper getInstance() {
		instance.init();
		return instance;
	}

	private void normalizePlane(float[] plane) {
		float mag;
		mag = MathHelper.sqrt(plane[0] * plane[0] + plane[1] * plane[1] + plane[2]
				* plane[2]);
		plane[0] = plane[0] / mag;
		plane[1] = plane[1] / mag;
		plane[2] = plane[2] / mag;
		plane[3] = plane[3] / mag;
	}

	/**
	 * A zero vector is divided by 1 and so stays zero rather than becoming NaN.
	 */
	private void normalizeVector(float[] vector) {
		float len = MathHelper.sqrt(vector[0] * vector[0] + vector[1] * vector[1]
				+ vector[2] * vector[2]);
		if (len == 0.0f) {
			len = 1.0f;
		}
		vector[0] = vector[0] / len;
		vector[1] = vector[1] / len;
		vector[2] = vector[2] / len;
	}

	/**
	 * Scales the normal to unit length and d by the same factor so distances come out in world
	 * units; e.g. (0, 3, 4, 10) becomes (0, 0.6, 0.8, 2).
	 */
	private void setPlane(float[] plane, float nx, float ny, float nz, float d) {
		float l;
		l = (float) Math.sqrt(nx * nx + ny * ny + nz * nz);
		plane[0] = nx / l;
		plane[1] = ny / l;
		plane[2] = nz / l;
		plane[3] = d / l;
	}

	private void copyPlane(float[] dst, float[] src) {
		dst[0] = src[0];
		dst[1] = src[1];
		dst[2] = src[2];
		dst[3] = src[3];
	}

	private void cross3(float[] result, float[] u, float[] v) {
		result[0] = u[1] * v[2] - u[2] * v[1];
		result[1] = u[2] * v[0] - u[0] * v[2];
		result[2] = u[0] * v[1] - u[1] * v[0];
	}

	/**
	 * Appends a copy, so later edits to the source array do not reach clipPlanes.
	 */
	private void addPlane(float[] plane) {
		copyPlane(clipPlanes[planeCount++], plane);
	}

	private float length3(float x, float y, float z) {
		return (float) Math.sqrt(x * x + y * y + z * z);
	}

	private float distance3(float x1, float y1, float z1, float x2, float y2, float z2) {
		return length3(x1 - x2, y1 - y2, z1 - z2);
	}

	// Builds the plane through the edge where a and b meet, parallel to direction c.
	private void addIntersectionPlane(float[] plane, float[] a, float[] b, float[] c) {
		// a x b is the shared edge's direction. Crossing it with c gives a normal perpendicular to
		// both the edge and c, and because it is perpendicular to a x b it lies in the span of the
		// two normals.
		cross3(tempVector, a, b);
		cross3(plane, tempVector, c);
		normalizeVector(plane);
		float adb = (float) dot3(a, b);
		float ncdb = (float) dot3(plane, b);
		// na and nb are the new normal's components along a and b, each found as a ratio of parts
		// perpendicular to the other normal; as distances they are never negative.
		float na = distance3(plane[0], plane[1], plane[2], b[0] * ncdb, b[1] * ncdb, b[2]
				* ncdb)
				/ distance3(a[0], a[1], a[2], b[0] * adb, b[1] * adb, b[2] * adb);
		float cda = (float) dot3(plane, a);
		float nb = distance3(plane[0], plane[1], plane[2], a[0] * cda, a[1] * cda, a[2]
				* cda)
				/ distance3(b[0], b[1], b[2], a[0] * adb, a[1] * adb, a[2] * adb);
		// With n = na*a + nb*b, any point where both a and b evaluate to zero also evaluates to
		// zero here, so the plane passes through their shared edge.
		plane[3] = a[3] * na + b[3] * nb;
	}

	public void init() {
		float[] proj = projection;
		float[] modl = modelView;
		float[] clip = this.clip;
		// projection, modelView, clip and planes are inherited arrays overwritten on each call.
		System.arraycopy(RenderInfo.projectionMatrix, 0, proj, 0, 16);
		System.arraycopy(RenderInfo.modelViewMatrix, 0, modl, 0, 16);
		MatrixUtil.multiply(clip, modl, proj);
		// Each plane adds or subtracts the group clip[3], clip[7], clip[11], clip[15] and the
		// group starting at index 0, 1 or 2 of the combined matrix.
		setPlane(planes[0], clip[3] - clip[0], clip[7] - clip[4], clip[11] - clip[8],
				clip[15] - clip[12]);
		setPlane(planes[1], clip[3] + clip[0], clip[7] + clip[4], clip[11] + clip[8],
				clip[15] + clip[12]);
		setPlane(planes[2], clip[3] + clip[1], clip[7] + clip[5], clip[11] + clip[9],
				clip[15] + clip[13]);
		setPlane(planes[3], clip[3] - clip[1], clip[7] - clip[5], clip[11] - clip[9],
				clip[15] - clip[13]);
		setPlane(planes[4], clip[3] - clip[2], clip[7] - clip[6], clip[11] - clip[10],
				clip[15] - clip[14]);
		setPlane(planes[5], clip[3] + clip[2], clip[7] + clip[6], clip[11] + clip[10],
				clip[15] + clip[14]);
		float[] vector = RenderInfo.viewVector;
		// The sign shows whether a plane's normal points along the view vector (positive), across
		// it (zero) or against it (negative).
		float d0 = (float) dot3(planes[0], vector);
		float d1 = (float) dot3(planes[1], vector);
		float d2 = (float) dot3(planes[2], vector);
		float d3 = (float) dot3(planes[3], vector);
		float d4 = (float) dot3(planes[4], vector);
		float d5 = (float) dot3(planes[5], vector);
		// Reset before appending, because addPlane and the edge calls both advance planeCount.
		// E.g. with only d2 negative, planes 0, 1, 3, 4 and 5 are kept and 0, 1, 4 and 5 each add
		// an edge with 2, giving 9 rows.
		planeCount = 0;
		// A plane with a non-negative dot is kept, since points moving along the vector never
		// leave it. A strictly positive one also pairs with each negative, dropped plane, except
		// its opposite in (0,1), (2,3), (4,5). A zero dot adds no edges.
		if (d0 >= 0) {
			addPlane(planes[0]);
			if (d0 > 0) {
				if (d2 < 0)
					addIntersectionPlane(clipPlanes[planeCount++], planes[0],
							planes[2], vector);
				if (d3 < 0)
					addIntersectionPlane(clipPlanes[planeCount++], planes[0],
							planes[3], vector);
				if (d4 < 0)
					addIntersectionPlane(clipPlanes[planeCount++], planes[0],
							planes[4], vector);
				if (d5 < 0)
					addIntersectionPlane(clipPlanes[planeCount++], planes[0],
							planes[5], vector);
			}
		}
		if (d1 >= 0) {
			addPlane(planes[1]);
			if (d1 > 0) {
				if (d2 < 0)
					addIntersectionPlane(clipPlanes[planeCount++], planes[1],
							planes[2], vector);
				if (d3 < 0)
					addIntersectionPlane(clipPlanes[planeCount++], planes[1],
							planes[3], vector);
				if (d4 < 0)
					addIntersectionPlane(clipPlanes[planeCount++], planes[1],
							planes[4], vector);
				if (d5 < 0)
					addIntersectionPlane(clipPlanes[planeCount++], planes[1],
							planes[5], vector);
			}
		}
		if (d2 >= 0) {
			addPlane(planes[2]);
			if (d2 > 0) {
				if (d0 < 0)
					addIntersectionPlane(clipPlanes[planeCount++], planes[2],
							planes[0], vector);
				if (d1 < 0)
					addIntersectionPlane(clipPlanes[planeCount++], planes[2],
							planes[1], vector);
				if (d4 < 0)
					addIntersectionPlane(clipPlanes[planeCount++], planes[2],
							planes[4], vector);
				if (d5 < 0)
					addIntersectionPlane(clipPlanes[planeCount++], planes[2],
							planes[5], vector);
			}
		}
		if (d3 >= 0) {
			addPlane(planes[3]);
			if (d3 > 0) {
				if (d0 < 0)
					addIntersectionPlane(clipPlanes[planeCount++], planes[3],
							planes[0], vector);
				if (d1 < 0)
					addIntersectionPlane(clipPlanes[planeCount++], planes[3],
							planes[1], vector);
				if (d4 < 0)
					addIntersectionPlane(clipPlanes[planeCount++], planes[3],
							planes[4], vector);
				if (d5 < 0)
					addIntersectionPlane(clipPlanes[planeCount++], planes[3],
							planes[5], vector);
			}
		}
		if (d4 >= 0) {
			addPlane(planes[4]);
			if (d4 > 0) {
				if (d0 < 0)
					addIntersectionPlane(clipPlanes[planeCount++], planes[4],
							planes[0], vector);
				if (d1 < 0)
					addIntersectionPlane(clipPlanes[planeCount++], planes[4],
							planes[1], vector);
				if (d2 < 0)
					addIntersectionPlane(clipPlanes[planeCount++], planes[4],
							planes[2], vector);
				if (d3 < 0)
					addIntersectionPlane(clipPlanes[planeCount++], planes[4],
							planes[3], vector);
			}
		}
		if (d5 >= 0) {
			addPlane(planes[5]);
			if (d5 > 0) {
				if (d0 < 0)
					addIntersectionPlane(clipPlanes[planeCount++], planes[5],
							planes[0], vector);
				if (d1 < 0)
					addIntersectionPlane(clipPlanes[planeCount++], planes[5],
							planes[1], vector);
				if (d2 < 0)
					addIntersectionPlane(clipPlanes[planeCount++], planes[5],
							planes[2], vector);
				if (d3 < 0)
					addIntersectionPlane(clipPlanes[planeCount++], planes[5],
							planes[3], vector);
			}
		}
	}
}
