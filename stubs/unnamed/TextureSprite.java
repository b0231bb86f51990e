package unnamed;

// Stand-in for an atlas sprite under the name the model loader uses; it is a ModelResource.
public class TextureSprite extends ModelResource {
}
