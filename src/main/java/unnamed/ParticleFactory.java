/*
 * Factory that ignores the particle type and extra parameters and returns a white AuraEffect at
 * the given position and speed, using texture index 82.
 */
package unnamed;

public class ParticleFactory implements EffectFactory
{
    private static final String classId = "CL_00002578";

    @Override
    public Entity createEffect(int particleType, BaseLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters)
    {
        AuraEffect effect = new AuraEffect(worldIn, x, y, z, xSpeed, ySpeed, zSpeed);
        effect.setTextureIndex(82);
        effect.setRgbColor(1.0F, 1.0F, 1.0F);
        return effect;
    }
}
