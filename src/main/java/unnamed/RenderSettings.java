/*
 * Public, mutable fog values with defaults set at construction. The marker constructor only
 * delegates to the private one.
 */
package unnamed;

class RenderSettings {
    public GlStateToggle toggle = new GlStateToggle(2912);
    public int fogMode = 2048;
    public float fogDensity = 1.0F;
    public float fogStart = 0.0F;
    public float fogEndDistance = 1.0F;

    private RenderSettings() {}

    RenderSettings(ModeOrdinalMap marker)
    {
        this();
    }
}
