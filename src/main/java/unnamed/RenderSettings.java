package unnamed;

class RenderSettings {
    public GlStateToggle matrixBuffer = new GlStateToggle(2912);
    public int fogEndDistance = 2048;
    public float colorRed = 1.0F;
    public float colorGreen = 0.0F;
    public float colorBlue = 1.0F;

    private RenderSettings() {}

    /**
     * Ignores the marker and only exposes the private constructor.
     */
    RenderSettings(AccessMarker marker)
    {
        this();
    }
}
