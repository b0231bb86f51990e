/*
 * Thin facade that forwards each call to the buffer the shared static Renderer returns from
 * getBuffer. The buffer is fetched on every call, so replacing the renderer field takes effect on
 * the next call. end is the one method that reads the renderer itself rather than its buffer. The
 * class holds no per-instance state, so INSTANCE and any other instance behave alike.
 */
package unnamed;

public class GlStateHelper {
	/**
	 * Public and mutable; set from Renderer.getInstance() when the class loads and read by every
	 * method at call time.
	 */
	public static Renderer renderer = Renderer.getInstance();

	public static final GlStateHelper INSTANCE = new GlStateHelper();
	private static final String classId = "CL_00001855";

    public int end() { return renderer.getEndIndex(); }

    public void translate(double x, double y, double z) { renderer.getBuffer().translate(x, y, z); }

    public void color(float r, float g, float b, float a) { renderer.getBuffer().color(r, g, b, a); }

    public void colorInt(int color, int alpha, int index) { renderer.getBuffer().colorInt(color, alpha, index); }

    public void setMode(int mode) { renderer.getBuffer().setMode(mode); }

    public void scale(float x, float y, float z) { renderer.getBuffer().scale(x, y, z); }

    public void markDirty() { renderer.getBuffer().markDirty(); }

    public void setPosition(int value) { renderer.getBuffer().setPosition(value); }

    public void rotate(float angle, float rx, float ry) { renderer.getBuffer().rotate(angle, rx, ry); }

    public Vertex createVertex(float x, float y, float z) { return renderer.getBuffer().createVertex(x, y, z); }

    public void submit(Vertex vertex) { renderer.getBuffer().submit(vertex); }

    /**
     * Passes a count to the buffer's begin, unlike the no-argument overload, which calls
     * beginQuads.
     */
    public void begin(int count) { renderer.getBuffer().begin(count); }

    public void begin() { renderer.getBuffer().beginQuads(); }

    public void drawQuad(double x, double y, double width, double height, double opacity) { renderer.getBuffer().drawQuad(x, y, width, height, opacity); }

    public void setViewportSize(int x, int y) { renderer.getBuffer().setViewportSize(x, y); }

    /**
     * Takes the same arguments as translate but forwards to the buffer's separate translateD.
     */
    public void translateD(double x, double y, double z) { renderer.getBuffer().translateD(x, y, z); }
    public void viewport(int x, int y, int width, int height) { renderer.getBuffer().viewport(x, y, width, height); }

    public void drawPoint(double x, double y) { renderer.getBuffer().drawPoint(x, y); }

    public void colorByte(byte x, byte y, byte z) { renderer.getBuffer().colorByte(x, y, z); }
}
