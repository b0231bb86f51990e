/*
 * Draws a short-lived explosion puff as a camera-facing quad animated through a 4x4 texture sheet.
 * The constructor picks a random lifetime of 6 to 9 ticks and a random grey shade; tick advances
 * the age and kills the particle when it reaches that lifetime. render maps age plus partialTicks
 * onto one of 16 frames and interpolates the position between the last two ticks.
 */
package unnamed;

public class ExplosionParticle extends Entity {
   private static final ResourceLocation EXPLOSION_TEXTURE = new ResourceLocation("textures/entity/explosion.png");
   private int age;
   private int maxAge;
   private ParticleManager manager;
   private float particleScale;
   private static final String CLASS_ID = "CL_00000910";

   protected ExplosionParticle(ParticleManager manager, BaseLevel world, double x, double y, double z, double scaling, double scaleY, double scaleZ) {
      super(world, x, y, z, 0.0D, 0.0D, 0.0D);
      this.manager = manager;
      // maxAge lies in 6..9 because nextInt(4) returns 0..3.
      this.maxAge = 6 + this.rand.nextInt(4);
      // All three channels share one value in [0.4, 1.0), so the tint is always a shade of grey.
      this.particleGreen = this.particleRed = this.particleBlue = this.rand.nextFloat() * 0.6F + 0.4F;
      // scaling 0 gives scale 1 and a half-size of 2; scaling 1 halves it.
      this.particleScale = 1.0F - (float)scaling * 0.5F;
   }

   @Override
   public void render(BufferBuilder buffer, Entity2 entity, float partialTicks, float rotationX, float rotationY, float rotationZ, float rotationXY, float rotationXZ) {
      // Spreads the lifetime over frames 0..15, e.g. age 3, partialTicks 0.5, maxAge 7 gives
      // 3.5*15/7 = 7.5, frame 7.
      int frame = (int)(((float)this.age + partialTicks) * 15.0F / (float)this.maxAge);
      if(frame <= 15) {
         this.manager.bindTexture(EXPLOSION_TEXTURE);
         // Column is frame % 4 and row is frame / 4; frame 7 gives minU 0.75 and minV 0.25.
         float minU = (float)(frame % 4) / 4.0F;
         // The width is just under a quarter, so the quad samples only inside its own cell of the
         // sheet.
         float maxU = minU + 0.24975F;
         float minV = (float)(frame / 4) / 4.0F;
         float maxV = minV + 0.24975F;
         float size = 2.0F * this.particleScale;
         // Each axis interpolates between the previous and current tick's position, then subtracts
         // the camera position.
         float renderX = (float)(this.prevPosX + (this.posX - this.prevPosX) * (double)partialTicks - cameraX);
         float renderY = (float)(this.prevPosY + (this.posY - this.prevPosY) * (double)partialTicks - cameraY);
         float renderZ = (float)(this.prevPosZ + (this.posZ - this.prevPosZ) * (double)partialTicks - cameraZ);
         GlStateManager.setColor(1F, 1F, 1F, 1F);
         GlStateManager.disableLighting();
         LightingSetup.applyLighting();
         buffer.beginQuads();
         buffer.setColorRgbaFloat(this.particleRed, this.particleGreen, this.particleBlue, 1.0F);
         buffer.setNormal(0.0F, 1.0F, 0.0F);
         buffer.setLightmap(240);
         // The four corners are built from the camera rotation vectors scaled by size, in order
         // with UVs from (maxU,maxV) round to (minU,maxV).
         buffer.addVertex((double)(renderX - rotationX * size - rotationXY * size), (double)(renderY - rotationY * size), (double)(renderZ - rotationZ * size - rotationXZ * size), (double)maxU, (double)maxV);
         buffer.addVertex((double)(renderX - rotationX * size + rotationXY * size), (double)(renderY + rotationY * size), (double)(renderZ - rotationZ * size + rotationXZ * size), (double)maxU, (double)minV);
         buffer.addVertex((double)(renderX + rotationX * size + rotationXY * size), (double)(renderY + rotationY * size), (double)(renderZ + rotationZ * size + rotationXZ * size), (double)minU, (double)minV);
         buffer.addVertex((double)(renderX + rotationX * size - rotationXY * size), (double)(renderY - rotationY * size), (double)(renderZ + rotationZ * size - rotationXZ * size), (double)minU, (double)maxV);
         SizedBufferHolder.getSharedInstance().measure();
         GlStateManager.polygonOffset(0.0F, 0.0F);
         GlStateManager.enableLighting();
      }
   }

   @Override
   public int getBrightnessForRender(float partialTicks) {
      return 61680;
   }

   @Override
   public void tick() {
      this.prevPosX = this.posX;
      this.prevPosY = this.posY;
      this.prevPosZ = this.posZ;
      ++this.age;
      // Death happens on the tick age reaches maxAge, so render only sees ages below it.
      if(this.age == this.maxAge) {
         this.setDead();
      }

   }

   @Override
   public int getFxLayer() {
      return 3;
   }
}
