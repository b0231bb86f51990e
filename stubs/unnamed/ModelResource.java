package unnamed;

// Stand-in for a sprite in a texture atlas, as used by the model bakery.
public class ModelResource {
}
