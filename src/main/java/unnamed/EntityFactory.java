/*
 * Returns a new ExplosionParticle at the given position and velocity; eid and extraArgs are
 * ignored, and its randomness comes from the game instance.
 */
package unnamed;

public class EntityFactory implements EntityFactoryBase
	{
	    private static final String CLASS_ID = "CL_00002598";
	    
		@Override
		public Entity createEntity(int eid, BaseLevel world, double x, double y, double z, double mx, double my, double mz, int... extraArgs)
			{
				return new ExplosionParticle(Minecraft.getMinecraft().getRandom(), world, x, y, z, mx, my, mz);
			}
	}
