package unnamed;

// Stand-in for a texture the game can load and bind: it keeps its GL texture name (-1 until it is given one).
public class TextureObject {
    protected int glTextureId = -1;

    public int getGlTextureId() {
        return glTextureId;
    }

    /** Loads the texture's data when the texture manager takes it; nothing to load here. */
    public void loadTexture() {
    }
}
