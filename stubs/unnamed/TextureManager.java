package unnamed;

// Stand-in for the manager that binds and keeps textures by location.
public class TextureManager {
}
