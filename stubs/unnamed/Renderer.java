// Stand-in for the immediate-mode drawing helper behind the GL state helper: one shared instance and its drawing buffer.
// There is no GL context, so the buffer only keeps the vertices submitted and the last mode and position; drawing does nothing.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Renderer {
	private static final Renderer INSTANCE = new Renderer();
	private final Buffer buffer = new Buffer();

	public static Renderer getInstance() {
		return INSTANCE;
	}

	public Buffer getBuffer() {
		return this.buffer;
	}

	/** Number of vertices submitted so far. */
	public int getEndIndex() {
		return this.buffer.vertices.size();
	}

	/** The drawing buffer: keeps submitted vertices, mode and position. */
	public static class Buffer {
		public final List<Vertex> vertices = new ArrayList<Vertex>();
		public int mode;
		public int position;
		public boolean dirty;

		public Vertex createVertex(float x, float y, float z) {
			return new Vertex(x, y, z);
		}

		public void submit(Vertex vertex) {
			this.vertices.add(vertex);
		}

		public void begin(int mode) {
			this.mode = mode;
			this.vertices.clear();
		}

		public void beginQuads() {
			this.begin(7);
		}

		public void setMode(int mode) {
			this.mode = mode;
		}

		public void setPosition(int position) {
			this.position = position;
		}

		public void markDirty() {
			this.dirty = true;
		}

		public void translate(double x, double y, double z) {
		}

		public void translateD(double x, double y, double z) {
		}

		public void scale(float x, float y, float z) {
		}

		public void rotate(float angle, float x, float y) {
		}

		public void color(float r, float g, float b, float a) {
		}

		public void colorInt(int color, int alpha, int index) {
		}

		public void colorByte(byte r, byte g, byte b) {
		}

		public void drawQuad(double x, double y, double width, double height, double opacity) {
		}

		public void drawPoint(double x, double y) {
		}

		public void setViewportSize(int width, int height) {
		}

		public void viewport(int x, int y, int width, int height) {
		}
	}
}
