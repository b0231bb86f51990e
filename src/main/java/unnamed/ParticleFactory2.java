/*
 * Ignores the particle id, speeds and extra parameters, and makes a splash particle with fixed
 * flags.
 */
package unnamed;

public class ParticleFactory2 implements EntityFactoryBase {

    private static final String classId = "CL_00002606";

    @Override
    public Entity createParticle(int particleId, BaseLevel world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params) {
        return new SplashParticleEntity(world, x, y, z, BlockProperties.flagsLitCollidable);
    }
}
