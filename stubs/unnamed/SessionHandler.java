// Stand-in for a cached GL on/off state under another name: the same thing as GlStateToggle.
package unnamed;

public class SessionHandler extends GlStateToggle {
    public SessionHandler(int capability) {
        super(capability);
    }
}
