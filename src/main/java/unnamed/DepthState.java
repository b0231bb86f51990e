package unnamed;

class DepthState
{
    public GlStateToggle depthTest;
    public boolean depthMask;
    public int depthFunc;

    private DepthState() {
        // GL_DEPTH_TEST
        this.depthTest = new GlStateToggle(2929);
        this.depthMask = true;
        // GL_LESS
        this.depthFunc = 513;
    }

    DepthState(final Settings markerIn) {
        this();
    }
}
