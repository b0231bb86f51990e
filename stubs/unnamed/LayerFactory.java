// Stand-in for the game's particle factory under another name: its one method is createLayer, which the factory
// methods of EntityFactoryBase call.
package unnamed;

public interface LayerFactory extends EntityFactoryBase {
    Entity createLayer(int particleId, BaseLevel world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params);

    @Override
    default Entity createParticle(int particleId, BaseLevel world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params) {
        return createLayer(particleId, world, x, y, z, xSpeed, ySpeed, zSpeed, params);
    }
}
