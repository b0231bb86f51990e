// Stand-in for a maker of visual effects by effect type: the particle factory (EntityFactoryBase) under another name for
// its one method.
package unnamed;

public interface EffectFactory extends EntityFactoryBase {
	Entity createEffect(int particleType, BaseLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters);

	@Override
	default Entity createParticle(int particleId, BaseLevel world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params) {
		return createEffect(particleId, world, x, y, z, xSpeed, ySpeed, zSpeed, params);
	}
}
