/*
 * Holds one lazily created OpenGL texture and its filter settings. updateBlurMipmap binds the
 * texture, generating its id on first use, and sets min and mag filters from the flags;
 * setBlurMipmap saves the previous flags so restore can reapply them. deleteGlTexture releases the
 * texture from TextureManager and frees the id, after which the next getGlTextureId generates a
 * new one.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public abstract class ImageTaskBase implements TextureHolder
{
    /**
     * -1 marks that no texture id has been generated yet.
     */
    protected int textureId = -1;
    protected boolean blur;
    protected boolean mipmap;
    protected boolean blurLast;
    protected boolean mipmapLast;
    private static final String __OBFID = "CL_00001047";
    
    public TextureObject texture;

    public void updateBlurMipmap(boolean blurIn, boolean mipmapIn)
    {
        this.blur = blurIn;
        this.mipmap = mipmapIn;
        int i = 1;
        int j = 1;
        int k;
        int l;

        // k, the min filter, depends on both flags, while l, the mag filter, depends only on blur;
        // for example, blur without mipmap gives 9729 for both.
        if (blurIn)
        {
            if (mipmapIn)
            {
                k = 9987;
            }
            else
            {
                k = 9729;
            }

            l = 9729;
        }
        else
        {
            if (mipmapIn)
            {
                k = 9986;
            }
            else
            {
                k = 9728;
            }

            l = 9728;
        }

        GlStateManager.bindTexture(this.getGlTextureId());
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, k);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, l);
    }

    @Override
    public void setBlurMipmap(boolean blurIn, boolean mipmapIn)
    {
        // Only one level of previous settings is kept, so two calls in a row lose the first state.
        this.blurLast = this.blur;
        this.mipmapLast = this.mipmap;
        this.updateBlurMipmap(blurIn, mipmapIn);
    }

    @Override
    public void restore()
    {
        this.updateBlurMipmap(this.blurLast, this.mipmapLast);
    }

    @Override
    public int getGlTextureId()
    {
        if (this.textureId == -1)
        {
            this.textureId = TextureUploader.glGenTextures();
        }

        return this.textureId;
    }
    
    public void deleteGlTexture()
    {
        TextureManager.releaseTexture(this, this.textureId);
        
        if (this.textureId != -1)
        {
            TextureUploader.deleteTexture(this.textureId);
            this.textureId = -1;
        }
    }

    @Override
    public TextureObject getTexture()
    {
        return TextureManager.getTexture(this);
    }
}
