/*
 * Builds a DiggingParticle whose block is looked up from the first metadata value as a block id.
 */
package unnamed;

public class ParticleFactory3 implements EntityFactoryBase {
   private static final String CLASS_ID = "CL_00002575";

   @Override
   public Entity createParticle(int particleID, BaseLevel world, double x, double y, double z, double scaleX, double scaleY, double scaleZ, int... metadata) {
      // metadata must have at least one element; an empty array throws
      // ArrayIndexOutOfBoundsException.
      return (new DiggingParticle(world, x, y, z, scaleX, scaleY, scaleZ, Block.getBlockById(metadata[0]))).build();
   }
}
