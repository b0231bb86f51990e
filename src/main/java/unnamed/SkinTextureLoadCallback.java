package unnamed;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.awt.image.BufferedImage;

class SkinTextureLoadCallback implements BufferedImageTransformer {
    private static final String CLASS_ID = "CL_00001828";
    final ImageProcessor imageProcessor;
    final SkinTextureCallback callback;
    final MinecraftProfileTexture.Type type;
    final ResourceLocation key;
    final MinecraftProfileTexture texture;
    final SkinCache cache;

    SkinTextureLoadCallback(SkinCache cache, ImageProcessor imageProcessor, SkinTextureCallback callback, MinecraftProfileTexture.Type type, ResourceLocation key, MinecraftProfileTexture texture) {
        this.cache = cache;
        this.imageProcessor = imageProcessor;
        this.callback = callback;
        this.type = type;
        this.key = key;
        this.texture = texture;
    }

    @Override
    public BufferedImage transform(BufferedImage image) {
        if (this.imageProcessor != null) {
            image = this.imageProcessor.transform(image);
        }

        return image;
    }

    @Override
    public void reset() {
        if (this.imageProcessor != null) {
            this.imageProcessor.reset();
        }

        if (this.callback != null) {
            this.callback.onTextureLoaded(this.type, this.key, this.texture);
        }
    }
}
