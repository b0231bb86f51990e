// Stand-in for the game's entity under another name, also the base of the particles: adds particle colour, scale, age and texture index.
package unnamed;

public class Entity extends Entity2 {
    public float particleRed = 1.0F;
    public float particleGreen = 1.0F;
    public float particleBlue = 1.0F;
    public float particleAlpha = 1.0F;
    public float particleScale = 1.0F;
    public int particleAge;
    public int particleMaxAge;
    public int particleTextureIndex;
    public static double interpPosX;
    public static double interpPosY;
    public static double interpPosZ;

    public Entity(World worldIn) {
        super(worldIn);
    }

    public Entity(BaseLevel worldIn) {
        super(worldIn);
    }

    public Entity(World worldIn, double x, double y, double z) {
        super(worldIn);
        this.posX = this.prevPosX = x;
        this.posY = this.prevPosY = y;
        this.posZ = this.prevPosZ = z;
    }

    public Entity(BaseLevel worldIn, double x, double y, double z) {
        this(worldIn instanceof World ? (World) worldIn : null, x, y, z);
    }

    public Entity(World worldIn, double x, double y, double z, double motionX, double motionY, double motionZ) {
        this(worldIn, x, y, z);
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
    }

    public Entity(BaseLevel worldIn, double x, double y, double z, double motionX, double motionY, double motionZ) {
        this(worldIn instanceof World ? (World) worldIn : null, x, y, z, motionX, motionY, motionZ);
    }

    public void setTextureIndex(int index) {
        this.particleTextureIndex = index;
    }

    // The first-commit smoke, fading and splash particles set their frame under this name.
    public void setParticleTextureIndex(int index) {
        setTextureIndex(index);
    }

    public void render(BufferBuilder buffer, RenderEntity entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
    }

    public void renderSegment(BufferBuilder buffer, Entity2 entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
    }

    public int getPasses() {
        return 0;
    }

    // The layer a particle is drawn in, which the particle manager asks by getFXLayer; the
    // first-commit particles give it under the other names, so each name hands on to the next (0 when none gives it).
    @Override
    protected int getFXLayer() {
        return getFxLayer();
    }

    @Override
    protected int getFxLayer() {
        return getRenderPass();
    }

    @Override
    protected int getRenderPass() {
        return getPasses();
    }

    @Override
    public void addEntityCrashInfo(CrashReportCategory category) {
        category.addDetail("Entity Name", new NameCallable(this));
        super.addEntityCrashInfo(category);
    }
}
