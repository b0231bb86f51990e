package unnamed;

public class HeadModel extends Widget
{
    public ModelRenderer head;
    private static final String __OBFID = "CL_00000856";

    public HeadModel()
    {
        // Defaults: texture offset (0, 35) on a 64x64 texture.
        this(0, 35, 64, 64);
    }

    public HeadModel(int textureOffsetX, int textureOffsetY, int textureWidth, int textureHeight)
    {
        this.width = textureWidth;
        this.height = textureHeight;
        this.head = new ModelRenderer(this, textureOffsetX, textureOffsetY);
        // An 8x8x8 box spanning y -8 to 0, so the head sits above its rotation point.
        this.head.addBoxInflated(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.head.setRotationPoint(0.0F, 0.0F, 0.0F);
    }

    @Override
    public void drawBackground(Entity2 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Angles are set before rendering, so the head draws with this call's rotation.
        this.drawForeground(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.head.render(scale);
    }

    @Override
    public void drawForeground(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity2 entity)
    {
        super.drawForeground(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Converts degrees to radians. For example, 90 degrees becomes π/2.
        this.head.rotateAngleY = netHeadYaw / (180F / (float)Math.PI);
        this.head.rotateAngleX = headPitch / (180F / (float)Math.PI);
    }
}
