// Stand-in for the game's particle factory interface: makes a particle entity for an id, world, position and
// speed. The implementers use different names for the one method; each default makes nothing.
package unnamed;

public interface EntityFactoryBase {
    default Entity createParticle(int particleId, BaseLevel world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params) {
        return null;
    }

    default Entity create(int particleId, BaseLevel world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params) {
        return createParticle(particleId, world, x, y, z, xSpeed, ySpeed, zSpeed, params);
    }

    // createEntity reaches create (which reaches createParticle), so a factory that
    // overrides create, as the first-commit ParticleFactory4 does, is reached by the particle manager too.
    default Entity createEntity(int particleId, BaseLevel world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params) {
        return create(particleId, world, x, y, z, xSpeed, ySpeed, zSpeed, params);
    }
}
