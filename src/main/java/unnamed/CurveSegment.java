/*
 * Short-lived effect that draws the start entity sliding toward the end entity's interpolated
 * position. The constructor fixes a three-tick lifetime. onUpdate counts ticks and kills the
 * effect when the count reaches that lifetime. renderSegment turns the age plus the partial tick
 * into a squared progress fraction and uses it to place the drawn entity along the line. Drawing
 * goes through the client's render dispatcher, which is captured at construction.
 */
package unnamed;

public class CurveSegment extends Entity
{
    private Entity2 startPoint;
    private Entity2 endPoint;
    private int age;
    private int maxAge;
    private float yOffset;
    private EntityRenderDispatcher sprite;
    private static final String classId = "CL_00000930";

    public CurveSegment(BaseLevel world, Entity2 start, Entity2 end, float yOffset)
    {
        super(world, start.posX, start.posY, start.posZ, start.motionX, start.motionY, start.motionZ);
        this.sprite = GameClient.getInstance().getRenderDispatcher();
        this.startPoint = start;
        this.endPoint = end;
        this.maxAge = 3;
        this.yOffset = yOffset;
    }

    /**
     * Draws the start entity moved towards the interpolated end position, eased quadratically over its lifetime.
     */
    @Override
    public void renderSegment(BufferBuilder renderer, Entity2 entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
    {
        // With maxAge 3, age 1 and partialTicks 0.5, progress is 0.5; squaring gives 0.25, so the
        // motion starts slow and speeds up.
        float progress = ((float)this.age + partialTicks) / (float)this.maxAge;
        progress *= progress;
        // The start uses its current position with no interpolation, while the end is interpolated
        // between its last and current tick positions.
        double startX = this.startPoint.posX;
        double startY = this.startPoint.posY;
        double startZ = this.startPoint.posZ;
        double endX = this.endPoint.lastTickPosX + (this.endPoint.posX - this.endPoint.lastTickPosX) * (double)partialTicks;
        // Only the end gets the vertical offset, so the target sits yOffset above the end entity.
        double endY = this.endPoint.lastTickPosY + (this.endPoint.posY - this.endPoint.lastTickPosY) * (double)partialTicks + (double)this.yOffset;
        double endZ = this.endPoint.lastTickPosZ + (this.endPoint.posZ - this.endPoint.lastTickPosZ) * (double)partialTicks;
        double x = startX + (endX - startX) * (double)progress;
        double y = startY + (endY - startY) * (double)progress;
        double z = startZ + (endZ - startZ) * (double)progress;
        // split the packed brightness into the two lightmap coordinates
        int packedLight = this.getPackedLight(partialTicks);
        // For example, 15728880 splits into U 240 and V 240.
        int lightU = packedLight % 65536;
        int lightV = packedLight / 65536;
        GLConstants.setLightmapTextureCoords(GLConstants.lightmapTexUnit, (float)lightU / 1.0F, (float)lightV / 1.0F);
        GlStateManager.setColor(1.0F, 1.0F, 1.0F, 1.0F);
        double renderX = x - this.interpPosX;
        double renderY = y - this.interpPosY;
        double renderZ = z - this.interpPosZ;
        this.sprite.renderEntityAt(this.startPoint, (float)renderX, (float)renderY, (float)renderZ, this.startPoint.rotationYaw, partialTicks);
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void onUpdate()
    {
        ++this.age;

        // The equality test kills the effect on its third update, when age first reaches 3.
        if (this.age == this.maxAge)
        {
            this.setDead();
        }
    }

    @Override
    public int getPasses()
    {
        return 3;
    }
}
