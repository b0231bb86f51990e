package unnamed;

public class ParticleFactory4 implements EntityFactoryBase
{
    private static final String __OBFID = "CL_00002603";

    /**
     Create instance of Entity

     @param entityId         id of the entity to create
     @param world            world in which the entity should be spawned
     @param x                starting position
     @param y                starting position
     @param z                starting position
     @param motionX          initial velocity of entity
     @param motionY          initial velocity of entity
     @param motionZ          initial velocity of entity
     @param params           extra entity data
     @return Entity object
     */
    @Override
    public Entity create(int entityId, BaseLevel world, double x, double y, double z, double motionX, double motionY, double motionZ, int... params)
    {
       EffectParticle particle = new EffectParticle(world, x, y, z, motionX, motionY, motionZ, Minecraft.getMinecraft().getRenderManager().renderEngine);
       particle.setAlpha(0.99F);
       return particle;
    }
}
