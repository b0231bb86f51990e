/*
 * Draws the ender dragon and, when it has a healing crystal, the beam that joins them. All three
 * doRender overloads cast to EnderDragon and forward to renderDragon. renderDragon turns lighting
 * off, hands the body to the superclass doRender, and then draws the beam. The overridden hooks
 * applyRotations, renderModel and getEntityTexture forward to rotateCorpse, renderDragonLayers and
 * getDragonTexture. The static texture locations are shared by every instance, and dragonModel is
 * the model built in the constructor.
 */
package unnamed;

public class EnderDragonRenderer
extends LivingRenderer2 {
    private static final ResourceLocation endCrystalBeamTextures = new ResourceLocation("textures/entity/endercrystal/endercrystal_beam.png");
    private static final ResourceLocation enderDragonExplodingTextures = new ResourceLocation("textures/entity/enderdragon/dragon_exploding.png");
    private static final ResourceLocation enderDragonTextures = new ResourceLocation("textures/entity/enderdragon/dragon.png");
    protected ModelDragon dragonModel = (ModelDragon)this.model;
    private static final String __OBFID = "CL_00000988";

    public EnderDragonRenderer(EntityRenderDispatcher dispatcher) {
        super(dispatcher, new ModelDragon(0.0f), 0.5f);
        // The eyes layer wraps the same dragonModel instance, so it draws with the body's model.
        this.addLayer(new DragonEyesLayer(new DragonRenderer(this.dragonModel)));
        this.addLayer(new DragonDeathLayer());
    }

    protected void rotateCorpse(EnderDragon entitylivingbaseIn, float ageInTicks, float rotationYaw, float partialTicks) {
        float f3 = (float)entitylivingbaseIn.getHistoricalPosition(7, partialTicks)[0];
        float f4 = (float)(entitylivingbaseIn.getHistoricalPosition(5, partialTicks)[1] - entitylivingbaseIn.getHistoricalPosition(10, partialTicks)[1]);
        GlStateManager.rotate(-f3, 0.0f, 1.0f, 0.0f);
        // The pitch difference is scaled by 10, so a difference of 2 tilts the body 20 degrees.
        GlStateManager.rotate(f4 * 10.0f, 1.0f, 0.0f, 0.0f);
        GlStateManager.translate(0.0f, 0.0f, 1.0f);
        if (entitylivingbaseIn.deathTime > 0) {
            // The death roll grows as sqrt((deathTime + partialTicks - 1) / 20 * 1.6). With
            // deathTime 11 and partialTicks 0 this is sqrt(0.8) ≈ 0.894. It reaches the clamp of 1
            // once deathTime + partialTicks passes 13.5, after which the roll stays at
            // getDeathMaxRotation.
            float f5 = MathHelper3.sqrt(((float)entitylivingbaseIn.deathTime + partialTicks - 1.0f) / 20.0f * 1.6f);
            if (f5 > 1.0f) {
                f5 = 1.0f;
            }
            GlStateManager.rotate(f5 * this.getDeathMaxRotation(entitylivingbaseIn), 0.0f, 0.0f, 1.0f);
        }
    }

    protected void renderDragonLayers(EnderDragon dragon, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        float f6;
        if (dragon.deathTicks > 0) {
            // The alpha threshold rises with deathTicks, for example 100 / 200 = 0.5. The
            // exploding texture therefore passes the alpha test in fewer places as deathTicks
            // approaches 200.
            f6 = (float)dragon.deathTicks / 200.0f;
            GlStateManager.depthFunc(515);
            GlStateManager.enableAlphaTest();
            GlStateManager.alphaFunc(516, f6);
            this.bindTexture(enderDragonExplodingTextures);
            this.model.drawBackground(dragon, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            GlStateManager.alphaFunc(516, 0.1f);
            GlStateManager.depthFunc(514);
        }
        this.bindEntityTexture(dragon);
        this.model.drawBackground(dragon, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // While hurt, a third untextured, blended pass of the same model is drawn in red at half
        // alpha. Texture, blend and depth settings are restored afterwards.
        if (dragon.hurtTime > 0) {
            GlStateManager.depthFunc(514);
            GlStateManager.disableTexture2D();
            f6 = 0.5f;
            GlStateManager.enableBlend();
            GlStateManager.blendFunc(770, 771);
            GlStateManager.setColor(1.0f, 0.0f, 0.0f, f6);
            this.model.drawBackground(dragon, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            GlStateManager.enableTexture2D();
            GlStateManager.disableBlend();
            GlStateManager.depthFunc(515);
        }
    }

    public void renderDragon(EnderDragon dragon, double x, double y, double z, float entityYaw, float partialTicks) {
        // Lighting is switched off before the body is drawn.
        EntityRenderHelper.setLighting(dragon, false);
        super.doRender(dragon, x, y, z, entityYaw, partialTicks);
        // The beam is drawn only when healingCrystal is set, because renderBeam dereferences it
        // without checking.
        if (dragon.healingCrystal != null) {
            this.renderBeam(dragon, x, y, z, partialTicks);
        }
    }

    protected void renderBeam(EnderDragon parEnderDragon, double parX, double parY, double parZ, float parFloat) {
        // The sine term lies in [0, 1], and squaring plus adding maps it to [0, 0.4]. For example,
        // 0.5 becomes (0.25 + 0.5) * 0.2 = 0.15, which adds a bob to the crystal end.
        float f2 = MathHelper3.sin(((float)parEnderDragon.healingCrystal.ticksExisted + parFloat) * 0.2f) / 2.0f + 0.5f;
        f2 = (f2 * f2 + f2) * 0.2f;
        // f3, f4 and f5 are the offset from the dragon's interpolated position, posX + (prevPosX -
        // posX) * (1 - partial), to the crystal. The height also gets the bob and is lowered by 1.
        float f3 = (float)(parEnderDragon.healingCrystal.posX - parEnderDragon.posX - (parEnderDragon.prevPosX - parEnderDragon.posX) * (double)(1.0f - parFloat));
        float f4 = (float)((double)f2 + parEnderDragon.healingCrystal.posY - 1.0 - parEnderDragon.posY - (parEnderDragon.prevPosY - parEnderDragon.posY) * (double)(1.0f - parFloat));
        float f5 = (float)(parEnderDragon.healingCrystal.posZ - parEnderDragon.posZ - (parEnderDragon.prevPosZ - parEnderDragon.posZ) * (double)(1.0f - parFloat));
        float f6 = MathHelper3.sqrt(f3 * f3 + f5 * f5);
        float f7 = MathHelper3.sqrt(f3 * f3 + f4 * f4 + f5 * f5);
        GlStateManager.pushMatrix();
        GlStateManager.translate((float)parX, (float)parY + 2.0f, (float)parZ);
        // The two rotations aim the local z axis at the crystal. Yaw comes from atan2(z, x) and
        // pitch from atan2(horizontal length, height), each converted to degrees and offset by 90.
        GlStateManager.rotate((float)(-Math.atan2(f5, f3)) * 180.0f / 3.1415927f - 90.0f, 0.0f, 1.0f, 0.0f);
        GlStateManager.rotate((float)(-Math.atan2(f6, f4)) * 180.0f / 3.1415927f - 90.0f, 1.0f, 0.0f, 0.0f);
        SizedBufferHolder tessellator = SizedBufferHolder.getSharedInstance();
        BufferBuilder worldrenderer = tessellator.getBuffer();
        RenderStateSetup.applyLighting();
        GlStateManager.disableCullFace();
        this.bindTexture(endCrystalBeamTextures);
        GlStateManager.shadeModel(7425);
        // These are the texture coordinates at the far and near ends. Both scroll by 0.01 per tick
        // and differ by length / 32, so the texture repeats every 32 units of beam.
        float f8 = 0.0f - ((float)parEnderDragon.ticksExisted + parFloat) * 0.01f;
        float f9 = MathHelper3.sqrt(f3 * f3 + f4 * f4 + f5 * f5) / 32.0f - ((float)parEnderDragon.ticksExisted + parFloat) * 0.01f;
        worldrenderer.begin(5);
        int i = 8;
        // The loop runs 9 times for 8 sides, and j % i wraps the last step back to angle 0 to
        // close the tube. Each step adds a near vertex at radius 0.15 and a far vertex at radius
        // 0.75 at distance f7.
        for (int j = 0; j <= i; ++j) {
            float f10 = MathHelper3.sin((float)(j % i) * 3.1415927f * 2.0f / (float)i) * 0.75f;
            float f11 = MathHelper3.cos((float)(j % i) * 3.1415927f * 2.0f / (float)i) * 0.75f;
            float f12 = (float)(j % i) * 1.0f / (float)i;
            worldrenderer.putPackedColor3(0);
            worldrenderer.addVertex(f10 * 0.2f, f11 * 0.2f, 0.0, f12, f9);
            worldrenderer.putPackedColor3(16777215);
            worldrenderer.addVertex(f10, f11, f7, f12, f8);
        }
        tessellator.measure();
        GlStateManager.enableCullFace();
        GlStateManager.shadeModel(7424);
        RenderStateSetup.setupLighting();
        GlStateManager.popMatrix();
    }

    protected ResourceLocation getDragonTexture(EnderDragon par1EntityDragon) {
        // The same texture is returned regardless of the dragon's state.
        return enderDragonTextures;
    }

    @Override
    public void doRender(Mob entity, double x, double y, double z, float entityYaw, float partialTicks) {
        // A non-dragon argument throws ClassCastException.
        this.renderDragon((EnderDragon)entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected void applyRotations(LivingEntity entitylivingbaseIn, float ageInTicks, float rotationYaw, float partialTicks) {
        this.rotateCorpse((EnderDragon)entitylivingbaseIn, ageInTicks, rotationYaw, partialTicks);
    }

    @Override
    protected void renderModel(LivingEntity entitylivingbaseIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.renderDragonLayers((EnderDragon)entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    @Override
    public void doRender(LivingEntity parEntityLiving, double parX, double parY, double parZ, float parYaw, float parPartialTicks) {
        this.renderDragon((EnderDragon)parEntityLiving, parX, parY, parZ, parYaw, parPartialTicks);
    }

    @Override
    protected ResourceLocation getEntityTexture(Entity2 entity) {
        return this.getDragonTexture((EnderDragon)entity);
    }

    @Override
    public void doRender(Entity2 parEntity, double parX, double parY, double parZ, float parYaw, float parPartialTicks) {
        this.renderDragon((EnderDragon)parEntity, parX, parY, parZ, parYaw, parPartialTicks);
    }
}
