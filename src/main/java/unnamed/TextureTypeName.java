/*
 * A Callable that names a particle texture type number as text.
 */
package unnamed;

import java.util.concurrent.Callable;

class TextureTypeName implements Callable
{
    private static final String __OBFID = "CL_00000919";
    final int textureType;
    final ParticleManager particleManager;

    TextureTypeName(ParticleManager particleManager, int textureType)
    {
        this.particleManager = particleManager;
        this.textureType = textureType;
    }

    @Override
    public String call()
    {
        // Types 0, 1 and 3 have fixed names; any other, such as 2, yields "Unknown - 2".
        return this.textureType == 0 ? "MISC_TEXTURE" : (this.textureType == 1 ? "TERRAIN_TEXTURE" : (this.textureType == 3 ? "ENTITY_PARTICLE_TEXTURE" : "Unknown - " + this.textureType));
    }
}
