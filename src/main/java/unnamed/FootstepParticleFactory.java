/*
 * Builds a plain Particle from the given position and velocity; the effect id and the trailing int
 * arguments are ignored.
 */
package unnamed;

public class FootstepParticleFactory implements EntityFactoryBase
{
	private static final String __OBFID = "CL_00002605";
    @Override
	public Entity createParticle(int fxid, BaseLevel world, double x, double y, double z, double vx, double vy, double vz, int... lol)
    {
        return new Particle(world, x, y, z, vx, vy, vz);
    }
}
