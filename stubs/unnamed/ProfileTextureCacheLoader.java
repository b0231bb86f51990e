package unnamed;

// Stand-in name for the loader of a profile's textures into the skin cache; it is the first-commit TextureCacheLoader.
public class ProfileTextureCacheLoader extends TextureCacheLoader {
	public ProfileTextureCacheLoader(SkinCache skinCache) {
		super(skinCache);
	}
}
