package unnamed;

/**
 * Stand-in for the game's tessellator: the first-commit SizedBufferHolder under another name,
 * handing out a VertexBuffer. There is no screen, so drawing only finishes the buffer.
 */
// The statistics panels take the tessellator under the name DrawArgs.
public class Tessellator extends SizedBufferHolder implements DrawArgs {
    private static Tessellator instance;

    private final VertexBuffer vertexBuffer;
    private double renderPosX;
    private double renderPosY;
    private double renderPosZ;

    public Tessellator(int bufferSize) {
        super(bufferSize);
        this.vertexBuffer = new VertexBuffer(bufferSize);
    }

    /** The shared tessellator, made on first use. */
    public static synchronized Tessellator getInstance() {
        if (instance == null) {
            instance = new Tessellator(2097152);
        }
        return instance;
    }

    public static Tessellator getSharedInstance() {
        return getInstance();
    }

    @Override
    public VertexBuffer getBuffer() {
        return vertexBuffer;
    }

    /** Finishes the buffer and returns its size, as the buffer reports it. */
    @Override
    public int measure() {
        return vertexBuffer.finish();
    }

    public int draw() {
        return measure();
    }

    public void setRenderPosition(double x, double y, double z) {
        renderPosX = x;
        renderPosY = y;
        renderPosZ = z;
    }

    /** Drawing an entity: there is no screen, so nothing is drawn. */
    public void render(LivingEntity entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    /** The block renderer callers ask for; the stand-in serves those calls itself. */
    public Tessellator getRenderManager() {
        return this;
    }

    /** Drawing a block: there is no screen, so nothing is drawn. */
    public void renderBlockShadow(BlockState state, float brightness) {
    }
}
