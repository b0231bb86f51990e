// Stand-in name for the loader of a profile's textures into the skin cache; it is the first-commit TextureCacheLoader.
package unnamed;

public class ProfileTextureCacheLoader extends TextureCacheLoader {
	public ProfileTextureCacheLoader(SkinCache skinCache) {
		super(skinCache);
	}
}
