// Stand-in for an atlas sprite under the name the model loader uses; it is a ModelResource.
package unnamed;

public class TextureSprite extends ModelResource {
	public TextureSprite(String name, int iconWidth, int iconHeight) {
		super(name, iconWidth, iconHeight);
	}
}
