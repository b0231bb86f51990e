/*
 * Draws living entities as an animated model, with an optional tint pass, stacked layers and a
 * floating name label. doRenderLiving interpolates body and head yaw, pitch and limb motion
 * between the previous and current tick by partialTicks, sets up the matrix, then either draws a
 * flat team-colour silhouette or the model with a hurt/overlay tint followed by each registered
 * layer. renderOverlay and restoreTextureEnv work as a pair: whenever renderOverlay returns true
 * it has rewritten the texture environment of three texture units, and the caller must restore it.
 * A shared 16x16 texture, filled once when the class loads, is bound on the third unit during the
 * tint.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.nio.FloatBuffer;
import java.util.Iterator;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.opengl.GL11;

public abstract class LivingRenderer3 extends EntityRenderer {
   private static final Logger logger = LogManager.getLogger();
   /**
    * One texture shared by every instance of every subclass; the static block at the end fills all
    * 256 texels before any tint can bind it.
    */
   private static final DynamicTexture lightmapTexture = new DynamicTexture(16, 16);
   protected Widget widget;
   /**
    * Scratch buffer of four floats that renderOverlay refills on each call with the RGBA constant
    * colour of the tint; it is reused rather than allocated per frame.
    */
   protected FloatBuffer colorBuffer = BufferAllocator.createDirectFloatBuffer(4);
   /**
    * Drawn in list order by renderLayers; the ArrayList accepts the same layer twice, and
    * removeLayer drops only the first match.
    */
   protected List layers = Lists.newArrayList();
   /**
    * When true, doRenderLiving draws a flat team-coloured model and skips the overlay tint, the
    * layers and the superclass render.
    */
   protected boolean skipSuperRender = false;
   private static final String classId ="CL_00001012";
   /**
    * Public static and mutable, so changing either range affects name labels for every renderer.
    * They are compared squared, so 64 means a squared distance under 4096.
    */
   public static float NAMETAG_RANGE = 64.0F;
   public static float SNEAK_NAMETAG_RANGE = 32.0F;

   public boolean addLayer(LayerRenderer layerRendererIn) {
      return this.layers.add(layerRendererIn);
   }

   
   protected boolean removeLayer(LayerRenderer layer) {
      return this.layers.remove(layer);
   }

   public Widget getMainModel() {
      return this.widget;
   }

   
   /**
    * Moves from prevAngle toward angle along the shorter way round. The two loops first wrap the
    * difference into [-180, 180). Example: prev 350, angle 10, partialTicks 0.5 gives delta -340,
    * wrapped to 20, so the result is 360. The result itself is not wrapped and can leave [0, 360).
    */
   protected float interpolateRotation(float prevAngle, float angle, float partialTicks) {
      float delta;
      for(delta = angle - prevAngle; delta < -180.0F; delta += 360.0F) {
         ;
      }

      while(delta >= 180.0F) {
         delta -= 360.0F;
      }

      return prevAngle + partialTicks * delta;
   }

   /**
    * shadowSize is a field inherited from EntityRenderer; widget is the model used by every draw
    * call below.
    */
   public LivingRenderer3(EntityRenderDispatcher renderManagerIn, Widget modelBaseIn, float shadowSizeIn) {
      super(renderManagerIn);
      this.widget = modelBaseIn;
      this.shadowSize = shadowSizeIn;
   }
   public void initialize() {

   }
   public void doRenderLiving(LivingEntity entitylivingbaseIn, double x, double y, double z, float entityYaw, float partialTicks) {
      // A registered pre-render hook that returns true cancels the whole draw, including the name
      // and post hooks that follow.
      if (!Reflector.renderLivingPre.exists() || !Reflector.callBoolean(Reflector.renderLivingPre, new Object[] { entitylivingbaseIn, this, x, y, z })) {
         GlStateManager.pushMatrix();
         GlStateManager.disableCullFace();
         // These three model fields are set from the entity before any drawing, so the model's own
         // methods see the current swing progress, movement state and child flag.
         this.widget.opacity = this.getSwingProgress(entitylivingbaseIn, partialTicks);
         this.widget.visible = entitylivingbaseIn.isMovementBlocked();
         // When the reflected check is available, visible also requires a riding entity for which
         // that check returns true; otherwise it follows isMovementBlocked alone.
         if(Reflector.sleepingCheck.exists()) this.widget.visible = entitylivingbaseIn.isMovementBlocked() && (entitylivingbaseIn.ridingEntity != null && Reflector.callBooleanOn(entitylivingbaseIn.ridingEntity,Reflector.sleepingCheck));
         this.widget.enabled = entitylivingbaseIn.isChild();

         try {
            float bodyYaw = this.interpolateRotation(entitylivingbaseIn.prevRenderYawOffset, entitylivingbaseIn.renderYawOffset, partialTicks);
            float headYaw = this.interpolateRotation(entitylivingbaseIn.prevRotationYawHead, entitylivingbaseIn.headYaw, partialTicks);
            // Head yaw relative to the body; the model receives this as netHeadYaw.
            float netHeadYaw = headYaw - bodyYaw;
            float angle;
            // When the entity rides another living entity and visible is set, the body follows the
            // ridden entity's yaw. It is then pulled toward the head so the head never turns more
            // than 85 degrees from it.
            if (this.widget.visible && entitylivingbaseIn.ridingEntity instanceof LivingEntity) {
               LivingEntity ridden = (LivingEntity)entitylivingbaseIn.ridingEntity;
               bodyYaw = this.interpolateRotation(ridden.prevRenderYawOffset, ridden.renderYawOffset, partialTicks);
               // netHeadYaw is taken before the clamp below, so the model gets the unclamped
               // relative yaw while only bodyYaw is corrected.
               netHeadYaw = headYaw - bodyYaw;
               angle = MathHelper.clamp(netHeadYaw);
               if (angle < -85.0F) {
                  angle = -85.0F;
               }

               if (angle >= 85.0F) {
                  angle = 85.0F;
               }

               bodyYaw = headYaw - angle;
               // Above 50 degrees (2500 is 50 squared) the body turns a further fifth of the way.
               // Example: a clamped angle of 80 with headYaw 100 gives bodyYaw 20, then 20 + 16 =
               // 36.
               if (angle * angle > 2500.0F) {
                  bodyYaw += angle * 0.2F;
               }
            }

            // angle is reused from here on as the interpolated head pitch.
            angle = entitylivingbaseIn.prevRotationPitch + (entitylivingbaseIn.rotationPitch - entitylivingbaseIn.prevRotationPitch) * partialTicks;
            this.translateToEntity(entitylivingbaseIn, x, y, z);
            float ageInTicks = this.getAgeInTicks(entitylivingbaseIn, partialTicks);
            this.applyRotations(entitylivingbaseIn, ageInTicks, bodyYaw, partialTicks);
            GlStateManager.enableRescaleNormal();
            // Flips X and Y, so every model coordinate below is drawn mirrored and upside down
            // relative to the entity's translated origin; preRenderCallback already works in this
            // flipped space.
            GlStateManager.scale(-1.0F, -1.0F, 1.0F);
            this.preRenderCallback(entitylivingbaseIn, partialTicks);
            // 0.0625 is 1/16, the scale passed as a literal to every model and layer call below.
            float modelScale = 0.0625F;
            GlStateManager.translate(0.0F, -1.5078125F, 0.0F);
            float limbSwingAmount = entitylivingbaseIn.prevLimbSwingAmount + (entitylivingbaseIn.limbSwingAmount - entitylivingbaseIn.prevLimbSwingAmount) * partialTicks;
            // Steps the swing position back by the unrendered part of this tick. Example:
            // limbSwing 10, amount 0.8, partialTicks 0.25 gives 10 - 0.6 = 9.4; children then
            // triple it.
            float limbSwing = entitylivingbaseIn.limbSwing - entitylivingbaseIn.limbSwingAmount * (1.0F - partialTicks);
            if (entitylivingbaseIn.isChild()) {
               limbSwing *= 3.0F;
            }

            // Caps the swing amplitude at 1 so fast movement does not over-swing the limbs.
            if (limbSwingAmount > 1.0F) {
               limbSwingAmount = 1.0F;
            }

            GlStateManager.enableAlphaTest();
            this.widget.drawOverlay(entitylivingbaseIn,limbSwing,limbSwingAmount,partialTicks);
            this.widget.drawForeground(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, angle, 0.0625F,entitylivingbaseIn);
            boolean restoreState;
            // The silhouette path: setTeamColor always returns true, so resetGlState always runs
            // after the model.
            if (this.skipSuperRender) {
               restoreState = this.setTeamColor(entitylivingbaseIn);
               this.renderModel(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, angle, 0.0625F);
               if (restoreState) {
                  this.resetGlState();
               }
            } else {
               // A true result means the texture environment was changed and must be restored
               // before the layers draw, which set up their own overlay.
               restoreState = this.renderHurtOverlay(entitylivingbaseIn, partialTicks);
               this.renderModel(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, angle, 0.0625F);
               if (restoreState) {
                  this.restoreTextureEnv();
               }

               GlStateManager.depthMask(true);
               // Spectating players get the base model only, with no layers.
               if (!(entitylivingbaseIn instanceof PlayerEntity) || !((PlayerEntity)entitylivingbaseIn).isSpectator()) {
                  this.renderLayers(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, angle, 0.0625F);
               }
            }

            GlStateManager.disableRescaleNormal();
         } catch (Exception e) {
            logger.error("Couldn't render entity", e);
         }

         // Reenables texturing on the second unit, which setTeamColor and the overlay path may
         // have changed, then returns to the primary unit.
         GlStateManager.setActiveTexture(GlHelper.textureUnit1);
         GlStateManager.enableTexture2D();
         GlStateManager.setActiveTexture(GlHelper.primaryTexture);
         GlStateManager.enableCullFace();
         GlStateManager.popMatrix();
         // The superclass render runs after popMatrix, in the untransformed space, and is skipped
         // in silhouette mode.
         if (!this.skipSuperRender) {
            super.doRender(entitylivingbaseIn, x, y, z, entityYaw, partialTicks);
         }

         if (Reflector.renderLivingPost.exists() && !Reflector.callBoolean(Reflector.renderLivingPost, new Object[] { entitylivingbaseIn, this, x, y, z })) {
            ;
         }

      }
   }

   
   protected boolean setTeamColor(LivingEntity entity) {
      // Default is white, 0xFFFFFF. Only a player on a team whose stripped colour prefix has at
      // least two characters gets a colour, looked up from that prefix's second character.
      int color = 16777215;
      if (entity instanceof PlayerEntity) {
         ScorePlayerTeam team = (ScorePlayerTeam)entity.getTeam();
         if (team != null) {
            String prefix = FontRenderer.stripFormatting(team.getColorPrefix());
            if (prefix.length() >= 2) {
               color = this.getFontRenderer().getColorCode(prefix.charAt(1));
            }
         }
      }

      // Splits the 24-bit colour into 0..1 channels. Example: 0xFF5555 gives red 1.0, green and
      // blue 85/255, about 0.333.
      float red = (float)(color >> 16 & 255) / 255.0F;
      float green = (float)(color >> 8 & 255) / 255.0F;
      float blue = (float)(color & 255) / 255.0F;
      // Lighting and texturing on the first two units are turned off, so the model draws as a
      // solid colour; resetGlState undoes exactly these changes.
      GlStateManager.disableLighting();
      GlStateManager.setActiveTexture(GlHelper.primaryTexture);
      GlStateManager.setColor(red, green, blue, 1.0F);
      GlStateManager.disableTexture2D();
      GlStateManager.setActiveTexture(GlHelper.textureUnit1);
      GlStateManager.disableTexture2D();
      GlStateManager.setActiveTexture(GlHelper.primaryTexture);
      // Always true, which tells doRenderLiving to call resetGlState.
      return true;
   }

   
   protected void resetGlState() {
      GlStateManager.enableLighting();
      GlStateManager.setActiveTexture(GlHelper.primaryTexture);
      GlStateManager.enableTexture2D();
      GlStateManager.setActiveTexture(GlHelper.textureUnit1);
      GlStateManager.enableTexture2D();
      GlStateManager.setActiveTexture(GlHelper.primaryTexture);
   }

   
   protected void renderModel(LivingEntity entitylivingbaseIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
      // An invisible entity is still drawn, faintly, if it is not invisible to the local player;
      // otherwise nothing is drawn.
      boolean visible = !entitylivingbaseIn.isInvisible();
      boolean translucent = !visible && !entitylivingbaseIn.isInvisibleTo(Minecraft.getInstance().player);
      if (visible || translucent) {
         // Returning here happens before any push or state change, so nothing needs undoing when
         // the texture cannot be bound.
         if (!this.bindEntityTexture(entitylivingbaseIn)) {
            return;
         }

         if (translucent) {
            GlStateManager.pushMatrix();
            // Ghost pass: 15% alpha with blending and no depth writes. The alpha test threshold
            // 0.003921569 is 1/255, so any non-zero alpha passes.
            GlStateManager.setColor(1.0F, 1.0F, 1.0F, 0.15F);
            GlStateManager.depthMask(false);
            GlStateManager.enableBlend();
            GlStateManager.blendFunc(770, 771);
            GlStateManager.alphaFunc(516, 0.003921569F);
         }

         this.widget.drawBackground(entitylivingbaseIn,limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

         // Undoes the ghost state and returns the alpha threshold to 0.1; the matrix pushed above
         // is popped here.
         if (translucent) {
            GlStateManager.disableBlend();
            GlStateManager.alphaFunc(516, 0.1F);
            GlStateManager.popMatrix();
            GlStateManager.depthMask(true);
         }
      }

   }

   
   protected boolean renderHurtOverlay(LivingEntity entity, float partialTicks) {
      return this.renderOverlay(entity, partialTicks, true);
   }

   
   protected boolean renderOverlay(LivingEntity entity, float partialTicks, boolean combineTextures) {
      float brightness = entity.getBrightness(partialTicks);
      int overlayColor = this.getOverlayColor(entity, brightness, partialTicks);
      // An overlay counts only when the top (alpha) byte of the colour is non-zero; the default
      // getOverlayColor returns 0, so only hurt or dying entities are tinted.
      boolean hasOverlay = (overlayColor >> 24 & 255) > 0;
      boolean hurt = entity.hurtTime > 0 || entity.deathTime > 0;
      // Returns false, leaving GL untouched, when there is nothing to tint, or when the entity is
      // only hurt and the caller (a layer) does not combine textures.
      if (!hasOverlay && !hurt) {
         return false;
      } else if (!hasOverlay && !combineTextures) {
         return false;
      } else {
         // Unit 0 modulates the entity texture with the incoming colour and takes alpha from the
         // texture alone.
         GlStateManager.setActiveTexture(GlHelper.primaryTexture);
         GlStateManager.enableTexture2D();
         GL11.glTexEnvi(8960, 8704, GlHelper.combine);
         GL11.glTexEnvi(8960, GlHelper.combineRgb, 8448);
         GL11.glTexEnvi(8960, GlHelper.source0Rgb, GlHelper.primaryTexture);
         GL11.glTexEnvi(8960, GlHelper.source1Rgb, GlHelper.previousSource);
         GL11.glTexEnvi(8960, GlHelper.operand0Rgb, 768);
         GL11.glTexEnvi(8960, GlHelper.operand1Rgb, 768);
         GL11.glTexEnvi(8960, GlHelper.combineAlpha, 7681);
         GL11.glTexEnvi(8960, GlHelper.source0Alpha, GlHelper.primaryTexture);
         GL11.glTexEnvi(8960, GlHelper.operand0Alpha, 770);
         // Unit 1 blends between the constant colour set below and the previous result, weighted
         // by the constant colour's alpha.
         GlStateManager.setActiveTexture(GlHelper.textureUnit1);
         GlStateManager.enableTexture2D();
         GL11.glTexEnvi(8960, 8704, GlHelper.combine);
         GL11.glTexEnvi(8960, GlHelper.combineRgb, GlHelper.interpolate);
         GL11.glTexEnvi(8960, GlHelper.source0Rgb, GlHelper.constantColor);
         GL11.glTexEnvi(8960, GlHelper.source1Rgb, GlHelper.rgbSource);
         GL11.glTexEnvi(8960, GlHelper.source2Rgb, GlHelper.constantColor);
         GL11.glTexEnvi(8960, GlHelper.operand0Rgb, 768);
         GL11.glTexEnvi(8960, GlHelper.operand1Rgb, 768);
         GL11.glTexEnvi(8960, GlHelper.operand2Rgb, 770);
         GL11.glTexEnvi(8960, GlHelper.combineAlpha, 7681);
         GL11.glTexEnvi(8960, GlHelper.source0Alpha, GlHelper.rgbSource);
         GL11.glTexEnvi(8960, GlHelper.operand0Alpha, 770);
         // Refilled from position 0 and flipped after the four puts, so glTexEnv reads exactly
         // four floats.
         this.colorBuffer.position(0);
         float alpha;
         float red;
         float green;
         float blue;
         // Hurt or death takes precedence over any overlay colour: a fixed red at weight 0.3.
         if (hurt) {
            this.colorBuffer.put(1.0F);
            this.colorBuffer.put(0.0F);
            this.colorBuffer.put(0.0F);
            this.colorBuffer.put(0.3F);
            // The same tint is also passed to the shader pipeline when shaders are on, and is
            // cleared to zero in restoreTextureEnv.
            if (Config.isShaders()) {
               Shaders.setEnableColor(1.0F, 0.0F, 0.0F, 0.3F);
            }
         } else {
            // Overlay colour is ARGB; the stored weight is 1 - alpha. Example: 0x80FF0000 gives
            // alpha 128/255, about 0.502, and a stored 0.498 with red 1.0.
            alpha = (float)(overlayColor >> 24 & 255) / 255.0F;
            red = (float)(overlayColor >> 16 & 255) / 255.0F;
            green = (float)(overlayColor >> 8 & 255) / 255.0F;
            blue = (float)(overlayColor & 255) / 255.0F;
            this.colorBuffer.put(red);
            this.colorBuffer.put(green);
            this.colorBuffer.put(blue);
            this.colorBuffer.put(1.0F - alpha);
            if (Config.isShaders()) {
               Shaders.setEnableColor(red, green, blue, 1.0F - alpha);
            }
         }

         this.colorBuffer.flip();
         GL11.glTexEnv(8960, 8705, this.colorBuffer);
         // Unit 2 binds the shared white texture and modulates the result with unit 1's output.
         GlStateManager.setActiveTexture(GlHelper.textureUnit2);
         GlStateManager.enableTexture2D();
         GlStateManager.bindTexture(LivingRenderer3.lightmapTexture.getGlTextureId());
         GL11.glTexEnvi(8960, 8704, GlHelper.combine);
         GL11.glTexEnvi(8960, GlHelper.combineRgb, 8448);
         GL11.glTexEnvi(8960, GlHelper.source0Rgb, GlHelper.rgbSource);
         GL11.glTexEnvi(8960, GlHelper.source1Rgb, GlHelper.textureUnit1);
         GL11.glTexEnvi(8960, GlHelper.operand0Rgb, 768);
         GL11.glTexEnvi(8960, GlHelper.operand1Rgb, 768);
         GL11.glTexEnvi(8960, GlHelper.combineAlpha, 7681);
         GL11.glTexEnvi(8960, GlHelper.source0Alpha, GlHelper.rgbSource);
         GL11.glTexEnvi(8960, GlHelper.operand0Alpha, 770);
         GlStateManager.setActiveTexture(GlHelper.primaryTexture);
         // True obliges the caller to call restoreTextureEnv after drawing.
         return true;
      }
   }

   
   /**
    * Undoes renderOverlay on all three units: the default modulate setup on units 0 and 1, a white
    * colour, unit 2 disabled and unbound, and the shader tint reset.
    */
   protected void restoreTextureEnv() {
      GlStateManager.setActiveTexture(GlHelper.primaryTexture);
      GlStateManager.enableTexture2D();
      GL11.glTexEnvi(8960, 8704, GlHelper.combine);
      GL11.glTexEnvi(8960, GlHelper.combineRgb, 8448);
      GL11.glTexEnvi(8960, GlHelper.source0Rgb, GlHelper.primaryTexture);
      GL11.glTexEnvi(8960, GlHelper.source1Rgb, GlHelper.previousSource);
      GL11.glTexEnvi(8960, GlHelper.operand0Rgb, 768);
      GL11.glTexEnvi(8960, GlHelper.operand1Rgb, 768);
      GL11.glTexEnvi(8960, GlHelper.combineAlpha, 8448);
      GL11.glTexEnvi(8960, GlHelper.source0Alpha, GlHelper.primaryTexture);
      GL11.glTexEnvi(8960, GlHelper.source1Alpha, GlHelper.previousSource);
      GL11.glTexEnvi(8960, GlHelper.operand0Alpha, 770);
      GL11.glTexEnvi(8960, GlHelper.operand1Alpha, 770);
      GlStateManager.setActiveTexture(GlHelper.textureUnit1);
      GL11.glTexEnvi(8960, 8704, GlHelper.combine);
      GL11.glTexEnvi(8960, GlHelper.combineRgb, 8448);
      GL11.glTexEnvi(8960, GlHelper.operand0Rgb, 768);
      GL11.glTexEnvi(8960, GlHelper.operand1Rgb, 768);
      GL11.glTexEnvi(8960, GlHelper.source0Rgb, 5890);
      GL11.glTexEnvi(8960, GlHelper.source1Rgb, GlHelper.rgbSource);
      GL11.glTexEnvi(8960, GlHelper.combineAlpha, 8448);
      GL11.glTexEnvi(8960, GlHelper.operand0Alpha, 770);
      GL11.glTexEnvi(8960, GlHelper.source0Alpha, 5890);
      GlStateManager.setColor(1.0F, 1.0F, 1.0F, 1.0F);
      GlStateManager.setActiveTexture(GlHelper.textureUnit2);
      GlStateManager.disableTexture2D();
      GlStateManager.bindTexture(0);
      GL11.glTexEnvi(8960, 8704, GlHelper.combine);
      GL11.glTexEnvi(8960, GlHelper.combineRgb, 8448);
      GL11.glTexEnvi(8960, GlHelper.operand0Rgb, 768);
      GL11.glTexEnvi(8960, GlHelper.operand1Rgb, 768);
      GL11.glTexEnvi(8960, GlHelper.source0Rgb, 5890);
      GL11.glTexEnvi(8960, GlHelper.source1Rgb, GlHelper.rgbSource);
      GL11.glTexEnvi(8960, GlHelper.combineAlpha, 8448);
      GL11.glTexEnvi(8960, GlHelper.operand0Alpha, 770);
      GL11.glTexEnvi(8960, GlHelper.source0Alpha, 5890);
      GlStateManager.setActiveTexture(GlHelper.primaryTexture);
      if (Config.isShaders()) {
         Shaders.setEnableColor(0.0F, 0.0F, 0.0F, 0.0F);
      }

   }

   
   protected void translateToEntity(LivingEntity entitylivingbaseIn, double x, double y, double z) {
      GlStateManager.translate((float)x, (float)y, (float)z);
   }

   
   protected void applyRotations(LivingEntity entityLiving, float ageInTicks, float rotationYaw, float partialTicks) {
      // Turns the model to face 180 - yaw about the vertical axis; all later rotations are applied
      // in that frame.
      GlStateManager.rotate(180.0F - rotationYaw, 0.0F, 1.0F, 0.0F);
      float deathRotation;
      if (entityLiving.deathTime > 0) {
         // Death tilt grows with the square root of elapsed death time and reaches the maximum
         // once deathTime + partialTicks - 1 reaches 12.5. Example: deathTime 5, partialTicks 0
         // gives 0.32, sqrt about 0.566, times 90 is about 50.9 degrees about Z.
         deathRotation = ((float)entityLiving.deathTime + partialTicks - 1.0F) / 20.0F * 1.6F;
         deathRotation = MathHelper.sqrt(deathRotation);
         if (deathRotation > 1.0F) {
            deathRotation = 1.0F;
         }

         GlStateManager.rotate(deathRotation * this.getDeathMaxRotation(entityLiving), 0.0F, 0.0F, 1.0F);
      } else {
         String name = TextFormatting.stripFormatting(entityLiving.getName());
         // Entities with these names are drawn upside down.
         if (name != null && (name.equals("ExampleUserOne") || name.equals("ExampleUserTwo")) && (!(entityLiving instanceof PlayerEntity) || ((PlayerEntity)entityLiving).hasCape(PlayerPart.CAPE))) {
            // The upward shift by height + 0.1 is applied before the 180-degree roll, so the
            // flipped model hangs from that raised point and stays above the ground.
            GlStateManager.translate(0.0F, entityLiving.height + 0.1F, 0.0F);
            GlStateManager.rotate(180.0F, 0.0F, 0.0F, 1.0F);
         }
      }

   }

   
   protected float getSwingProgress(LivingEntity entity, float partialTicks) {
      // Subclasses may override this; the value feeds the model's opacity field.
      return entity.getSwingProgress(partialTicks);
   }

   
   protected float getAgeInTicks(LivingEntity entity, float partialTicks) {
      // Whole ticks lived plus the fraction of the current tick, used for continuous animation.
      return (float)entity.ticksExisted + partialTicks;
   }

   
   /**
    * Each layer gets its own overlay setup, chosen by its combine-textures flag, and its own
    * restore, so one layer's tint never leaks into the next.
    */
   protected void renderLayers(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
      Iterator iterator = this.layers.iterator();

      while(iterator.hasNext()) {
         LayerRenderer layer = (LayerRenderer)iterator.next();
         boolean restore = this.renderOverlay(entity, partialTicks, layer.shouldCombineTextures());
         layer.doRenderLayer(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
         if (restore) {
            this.restoreTextureEnv();
         }
      }

   }

   
   /**
    * Full death tilt in degrees used by applyRotations; subclasses can override.
    */
   protected float getDeathMaxRotation(LivingEntity entity) {
      return 90.0F;
   }

   
   /**
    * Default 0 means no overlay; subclasses return ARGB with a non-zero top byte to tint.
    */
   protected int getOverlayColor(LivingEntity entity, float brightness, float partialTicks) {
      return 0;
   }

   
   /**
    * Hook run after the flip and before the model offset; subclasses can scale or move the model
    * here.
    */
   protected void preRenderCallback(LivingEntity entity, float partialTicks) {
   }

   public void renderLivingName(LivingEntity entity, double x, double y, double z) {
      // As in doRenderLiving, a pre hook returning true suppresses the label and the post hook.
      if (!Reflector.renderNameTagEvent.exists() || !Reflector.callBoolean(Reflector.renderNameTagEvent, new Object[] { entity, this, x, y, z })) {
         if(this.canRenderLivingName(entity)){
            double distanceSq = entity.getDistanceSq(this.renderManager.entity);
            // Sneaking shrinks the visible range to 32 blocks, compared squared as 1024.
            float range = entity.isSneaking() ? SNEAK_NAMETAG_RANGE : NAMETAG_RANGE;
            if (distanceSq < (double)(range * range)) {
               String label = entity.getDisplayName().getFormattedText();
               float labelScale = 0.02666667F;
               GlStateManager.alphaFunc(516, 0.1F);
               // Sneaking labels are drawn inline with depth writes off for the background. Other
               // labels go through renderNameString, lowered by half the height for children.
               if ((entity).isSneaking()) {
                  FontRenderer fontRenderer = this.getFontRenderer();
                  GlStateManager.pushMatrix();
                  // The label sits 0.5 above the head, halved in height for children; the two
                  // rotations then face the camera.
                  GlStateManager.translate((float)x, (float)y + entity.height + 0.5F - ((entity.isChild() ? entity.height / 2.0F : 0.0F)), (float)z);
                  GL11.glNormal3f(0.0F, 1.0F, 0.0F);
                  GlStateManager.rotate(-this.renderManager.rotationYaw, 0.0F, 1.0F, 0.0F);
                  GlStateManager.rotate(this.renderManager.rotationPitch, 1.0F, 0.0F, 0.0F);
                  // Negative X and Y scale flips the text to read correctly after the camera
                  // rotation.
                  GlStateManager.scale(-labelScale, -labelScale, labelScale);
                  GlStateManager.translate(0.0F, 9.374999F, 0.0F);
                  GlStateManager.disableLighting();
                  GlStateManager.depthMask(false);
                  GlStateManager.enableBlend();
                  GlStateManager.disableTexture2D();
                  GlStateManager.blendFuncSeparate(770, 771, 1, 0);
                  Tessellator tessellator = Tessellator.getInstance();
                  BufferBuilder buffer = tessellator.getBuffer();
                  buffer.beginQuads();
                  // The background quad spans the text width plus one unit on each side, from -1
                  // to 8 vertically.
                  int halfWidth = fontRenderer.getStringWidth(label) / 2;
                  // Translucent background behind the label.
                  buffer.setColorRgbaFloat(0.0F, 0.0F, 0.0F, 0.25F);
                  buffer.endVertex((double)(-halfWidth - 1), -1.0D, 0.0D);
                  buffer.endVertex((double)(-halfWidth - 1), 8.0D, 0.0D);
                  buffer.endVertex((double)(halfWidth + 1), 8.0D, 0.0D);
                  buffer.endVertex((double)(halfWidth + 1), -1.0D, 0.0D);
                  tessellator.draw();
                  GlStateManager.enableTexture2D();
                  // Depth writes come back on before the text, so only the translucent background
                  // skips the depth buffer.
                  GlStateManager.depthMask(true);
                  fontRenderer.drawString(label, -fontRenderer.getStringWidth(label) / 2, 0, 553648127);
                  GlStateManager.enableLighting();
                  GlStateManager.disableBlend();
                  GlStateManager.setColor(1.0F, 1.0F, 1.0F, 1.0F);
                  GlStateManager.popMatrix();
               } else {
                  this.renderNameString(entity, x, y - ((entity).isChild() ? (double)(entity.height / 2.0F) : 0.0D), z, label, 0.02666667F, distanceSq);
               }
            }
         }
         if (Reflector.renderNameTagPost.exists() && !Reflector.callBoolean(Reflector.renderNameTagPost, new Object[] { entity, this, x, y, z })) {
            ;
         }
      }
   }
   protected boolean canRenderLivingName(LivingEntity LivingEntity) {
      EntityPlayer entityplayersp = Minecraft.getInstance().player;
      // Other players on a team follow the team's visibility setting and return early, skipping
      // the checks at the end; the local player and entities with no team fall through.
      if (LivingEntity instanceof PlayerEntity && LivingEntity != entityplayersp) {
         AbstractComponent team = LivingEntity.getTeam();
         AbstractComponent team1 = entityplayersp.getTeam();
         if (team != null) {
            ComponentMode visibility = team.getParent();
            // Case 3 shows the label only when the viewer has no team or is on the same team; case
            // 4 only when the viewer has no team or is on another team. Unknown values show it.
            switch(TeamVisibilityMap.visibilityOrdinals[visibility.ordinal()]) {
               case 1:
                  return true;
               case 2:
                  return false;
               case 3:
                  return team1 == null || team.isSameInstance(team1);
               case 4:
                  return team1 == null || !team.isSameInstance(team1);
               default:
                  return true;
            }
         }
      }

      // Otherwise the label needs a game in progress, an entity other than the render manager's
      // entity, one the local player can see, and no rider.
      return Minecraft.isPlayerInGame() && LivingEntity != this.renderManager.entity && !LivingEntity.isInvisibleTo(entityplayersp) && LivingEntity.riddenByEntity == null;
   }

   /**
    * Chooses which branch doRenderLiving takes on later draws.
    */
   public void setSkipSuperRender(boolean skip) {
	   skipSuperRender=skip;
   }

   /**
    * Each of these three overrides casts to LivingEntity, so passing any other entity type throws
    * ClassCastException.
    */
   @Override
protected boolean canRenderName(Entity2 entity) {
      return this.canRenderLivingName((LivingEntity)entity);
   }

   @Override
public void renderName(Entity2 entity, double x, double y, double z) {
      this.renderLivingName((LivingEntity)entity, x, y, z);
   }

   @Override
public void doRender(Entity2 entity, double x, double y, double z, float entityYaw, float partialTicks) {
      this.doRenderLiving((LivingEntity)entity, x, y, z, entityYaw, partialTicks);
   }

   static {
      // Fill the texture with opaque white.
      int[] textureData = LivingRenderer3.lightmapTexture.getTextureData();

      // 256 entries cover all 16x16 texels; -1 sets every bit of each int.
      for(int i = 0; i < 256; ++i) {
         textureData[i] = -1;
      }

      // Uploads the filled array once at class load, before any renderOverlay call binds the
      // texture.
      LivingRenderer3.lightmapTexture.updateDynamicTexture();
   }
}
