// Stand-in for something that holds a GL texture: blur/mipmap settings, restore, its id, the texture object, and loading its image.
package unnamed;

public interface TextureHolder {
	void setBlurMipmap(boolean blur, boolean mipmap);

	void restore();

	int getGlTextureId();

	TextureObject getTexture();

	/** Loads the image through the resource manager. */
	void loadImage(ResourceManager resourceManager);
}
