/*
 * Humanoid model on a 64x64 texture that adds a second layer of limb and body parts, each inflated
 * by 0.25 over the base size, plus two extra pieces, ear and hat2, drawn only on request. The
 * constructor shapes the arms by the sneaking flag. drawForeground poses the base parts through
 * super and then calls copyState from each base part onto its overlay, and drawBackground draws
 * those overlays inside a pushed matrix. setVisible switches every extra part together with the
 * base ones.
 */
package unnamed;

public class PlayerModel2 extends ModelSpider {
    public ModelRenderer head2;
    public ModelRenderer rightArm2;
    public ModelRenderer rightLeg2;
    public ModelRenderer leftLeg2;
    public ModelRenderer body2;
    private ModelRenderer hat2;
    private ModelRenderer ear;
    /**
     * Fixed at construction; it picks 3-wide arms instead of 4-wide and the pivot shift in
     * renderLeftArm.
     */
    private boolean sneaking;
    private static final String classId = "CL_00002626";

    public PlayerModel2(float expansion, boolean sneaking) {
        super(expansion, 0.0f, 64, 64);

        this.sneaking = sneaking;
        ear = new ModelRenderer(this, 24, 0);
        ear.addBox(-3.0f, -6.0f, -1.0f, 6, 6, 1, expansion);


        hat2 = new ModelRenderer(this, 0, 0);
        // hat2 alone maps its texture coordinates against a 64x32 texture, not the 64x64 passed to
        // super.
        hat2.setTextureSize(64, 32);
        hat2.addBox(-5.0f, 0.0f, -1.0f, 10, 16, 1, expansion);


        // Sneaking arms are 3 wide and pivot at y 2.5, not 4 wide at y 2.0; leftArm is rebuilt
        // only in this branch, and otherwise stays as the superclass constructor made it.
        if (sneaking) {
            rightArm = new ModelRenderer(this, 32, 48);
            rightArm.addBox(-1.0f, -2.0f, -2.0f, 3, 12, 4, expansion);
            rightArm.setRotationPoint(5.0f, 2.5f, 0.0f);
            leftArm = new ModelRenderer(this, 40, 16);
            leftArm.addBox(-2.0f, -2.0f, -2.0f, 3, 12, 4, expansion);
            leftArm.setRotationPoint(-5.0f, 2.5f, 0.0f);
            // head2 has the same box and pivot as rightArm, 0.25 larger, and is paired with
            // rightArm in drawForeground and renderLeftSleeves.
            head2 = new ModelRenderer(this, 48, 48);
            head2.addBox(-1.0f, -2.0f, -2.0f, 3, 12, 4, expansion + 0.25f);
            head2.setRotationPoint(5.0f, 2.5f, 0.0f);
            rightArm2 = new ModelRenderer(this, 40, 32);
            rightArm2.addBox(-2.0f, -2.0f, -2.0f, 3, 12, 4, expansion + 0.25f);
            rightArm2.setRotationPoint(-5.0f, 2.5f, 10.0f);
        } else {
            rightArm = new ModelRenderer(this, 32, 48);
            rightArm.addBox(-1.0f, -2.0f, -2.0f, 4, 12, 4, expansion);
            rightArm.setRotationPoint(5.0f, 2.0f, 0.0f);

            head2 = new ModelRenderer(this, 48, 48);
            head2.addBox(-1.0f, -2.0f, -2.0f, 4, 12, 4, expansion + 0.25f);
            head2.setRotationPoint(5.0f, 2.0f, 0.0f);
            rightArm2 = new ModelRenderer(this, 40, 32);
            rightArm2.addBox(-3.0f, -2.0f, -2.0f, 4, 12, 4, expansion + 0.25f);
            rightArm2.setRotationPoint(-5.0f, 2.0f, 10.0f);
        }
        // Each leg and its overlay share a pivot, mirrored at x = 1.9 and -1.9, at y 12.
        rightLeg = new ModelRenderer(this, 16, 48);
        rightLeg.addBox(-2.0f, 0.0f, -2.0f, 4, 12, 4, expansion);
        rightLeg.setRotationPoint(1.9f, 12.0f, 0.0f);

        rightLeg2 = new ModelRenderer(this, 0, 48);
        rightLeg2.addBox(-2.0f, 0.0f, -2.0f, 4, 12, 4, expansion + 0.25f);
        rightLeg2.setRotationPoint(1.9f, 12.0f, 0.0f);

        leftLeg2 = new ModelRenderer(this, 0, 32);
        leftLeg2.addBox(-2.0f, 0.0f, -2.0f, 4, 12, 4, expansion + 0.25f);
        leftLeg2.setRotationPoint(-1.9f, 12.0f, 0.0f);

        body2 = new ModelRenderer(this, 16, 32);
        body2.addBox(-4.0f, 0.0f, -2.0f, 8, 12, 4, expansion + 0.25f);
        body2.setRotationPoint(0.0f, 0.0f, 0.0f);

    }

    @Override
    public void drawBackground(Entity2 entity, float swing, float swingAmount, float age, float headYaw, float headPitch, float scale) {
        super.drawBackground(entity, swing, swingAmount, age, headYaw, headPitch, scale);
        // The push/pop pair keeps the child scaling and the sneaking shift from affecting whatever
        // is drawn next.
        GlStateManager.pushMatrix();
        if (isChild) {
            float f6 = 2.0F;
            // Children are drawn at half size and pushed down 24 * scale; with scale 0.0625 that
            // is 1.5 units.
            GlStateManager.scale(1.0F / f6, 1.0F / f6, 1.0F / f6);
            GlStateManager.translate(0.0F, 24.0F * scale, 0.0F);
            rightLeg2.render(scale);
            leftLeg2.render(scale);
            head2.render(scale);
            rightArm2.render(scale);
            body2.render(scale);
        } else {
            if (entity.isSneaking()) {
                GlStateManager.translate(0.0F, 0.2F, 0.0F);
            }
            rightLeg2.render(scale);
            leftLeg2.render(scale);
            head2.render(scale);
            rightArm2.render(scale);
            body2.render(scale);
        }

        GlStateManager.popMatrix();
    }

    public void resetHeadPose(float scale) {
        // The rotation point is zeroed only after copyState, so the copy cannot undo it.
        copyState(head, ear);
        ear.rotationPointX = 0.0f;
        ear.rotationPointY = 0.0f;
        ear.render(scale);
    }

    public void renderBody(float rotation) {
        // Only hat2 is drawn, with the argument used as its render scale.
        hat2.render(rotation);
    }


    @Override
    public void drawForeground(float x, float y, float offsetX, float offsetY, float offsetZ, float rotation, Entity2 entity) {
        // super runs first so the base parts are posed before copyState is called onto each
        // overlay; the next drawBackground draws overlays with these results.
        super.drawForeground(x, y, offsetX, offsetY, offsetZ, rotation, entity);
        copyState(rightLeg, rightLeg2);
        copyState(leftLeg, leftLeg2);
        copyState(rightArm, head2);
        copyState(leftArm, rightArm2);
        copyState(body, body2);
    }

    public void renderRightSleeves() {
        // Both calls use the fixed scale 0.0625, one sixteenth.
        leftArm.render(0.0625f);
        rightArm2.render(0.0625f);
    }

    public void renderLeftSleeves() {
        rightArm.render(0.0625f);
        head2.render(0.0625f);
    }

    @Override
    public void setVisible(boolean visible) {
        // super handles the base parts; all seven extra parts then follow the same flag.
        super.setVisible(visible);
        head2.showModel = visible;
        rightArm2.showModel = visible;
        rightLeg2.showModel = visible;
        leftLeg2.showModel = visible;
        body2.showModel = visible;
        hat2.showModel = visible;
        ear.showModel = visible;
    }

    @Override
    public void renderLeftArm(float coef) {
        // When sneaking, the pivot moves 1 unit in x only for the postRender call and is then put
        // back, so the stored pose is unchanged.
        if (sneaking) {
            leftArm.rotationPointX += 1.0F;
            leftArm.postRender(coef);
            leftArm.rotationPointX -= 1.0F;
        } else {
            leftArm.postRender(coef);
        }
    }
}
