/*
 * Two-box model whose seat box is driven by a sheep: updateAngles lowers the seat's pivot with
 * eating progress and stores a head angle, which renderModel then writes into the seat's X
 * rotation. The entity given to updateAngles must be a sheep, or the cast fails.
 */
package unnamed;

public class ModelBoat extends BaseModel {
    private float headAngle;
    private static final String sourceTag = "CL_00000853";

    public ModelBoat() {
        super(12, 0.0F);
        this.seat = new ModelRenderer(this, 0, 0);
        this.seat.addInflatedBox(-3.0F, -4.0F, -6.0F, 6, 6, 8, 0.0F);
        this.seat.setRotationPoint(0.0F, 6.0F, -8.0F);
        this.bottom = new ModelRenderer(this, 28, 0x8);
        this.bottom.addInflatedBox(-4.0F, -10.0F, -7.0F, 8, 16, 6, 0.0F);
        this.bottom.setRotationPoint(0.0F, 5.0F, 2.0F);
    }

    @Override
    public void updateAngles(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks) {
        super.updateAngles(entity, limbSwing, limbSwingAmount, partialTicks);
        // Pivot Y is 6 plus 9 times eating progress, so a progress of 0.5 gives 10.5.
        this.seat.rotationPointY = 6.0F + ((Sheep) entity).getEatingProgress(partialTicks) * 9.0F;
        this.headAngle = ((Sheep) entity).getHeadAngle(partialTicks);
    }

    @Override
    public void renderModel(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity entity) {
        super.renderModel(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
        this.seat.rotateAngleX = this.headAngle;
    }
}
