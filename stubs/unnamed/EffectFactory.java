// Stand-in for a maker of visual effects by effect type.
package unnamed;

public interface EffectFactory {
	Entity createEffect(int particleType, BaseLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters);
}
