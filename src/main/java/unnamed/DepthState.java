/*
 * Holds depth-test settings: a toggle for GL_DEPTH_TEST, the depth mask on and GL_LESS as the
 * compare function; the package constructor ignores its argument and applies these defaults.
 */
package unnamed;

class DepthState
{
    public GlStateToggle toggle;
    public boolean depthMask;
    public int depthFunc;

    private DepthState() {
        // GL_DEPTH_TEST
        this.toggle = new GlStateToggle(2929);
        this.depthMask = true;
        // GL_LESS
        this.depthFunc = 513;
    }

    DepthState(final ModeOrdinalMap markerIn) {
        this();
    }
}
