/*
 * Draws the armour a living entity wears as a layer over its renderer's model. For each slot it
 * fetches the stack, picks the inner or outer model, syncs it with the main model, binds a texture
 * and draws it, optionally tinted and followed by a two-pass enchantment glint. Subclasses build
 * the two models in initModels and choose visible parts per slot in setModelSlot. When
 * EntityDataKeys.overlayHook exists, textures are resolved through that hook and the method
 * returns before the material switch; texture locations on both paths share one static cache.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Map;

public abstract class ArmorLayer implements LayerRenderer {

   protected static final ResourceLocation ENCHANTED_GLINT_TEXTURE = new ResourceLocation("textures/misc/enchanted_item_glint.png");
   /**
    * Used only for slot 2, the one isInnerSlot accepts; outerModel serves slots 1, 3 and 4.
    */
   protected Widget innerModel;
   protected Widget outerModel;
   private final LivingRenderer3 renderer;
   /**
    * These four multipliers scale every colour this layer sets for armour draws, so 1.0 leaves
    * tints unchanged.
    */
   private float red = 1.0F;
   private float green = 1.0F;
   private float blue = 1.0F;
   private float alpha = 1.0F;
   private boolean glintDisabled;
   /**
    * Raw map from full texture path to its ResourceLocation, static and so shared by every
    * instance and subclass.
    */
   private static final Map textureCache = Maps.newHashMap();
   private static final String __OBFID = "CL_00002428";

   public ArmorLayer(LivingRenderer3 rendererIn) {
      this.renderer = rendererIn;
      // Runs while the subclass constructor has not yet finished, so subclass field initializers
      // have not run when initModels executes.
      this.initModels();
   }

   /**
    * Slots are drawn from 4 down to 1, and getArmorStack maps slot n to armour index n - 1.
    */
   @Override
   public void renderLayer(LivingEntity entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
      this.renderArmorSlot(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale, 4);
      this.renderArmorSlot(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale, 3);
      this.renderArmorSlot(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale, 2);
      this.renderArmorSlot(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale, 1);
   }

   @Override
   public boolean shouldCombineTextures() {
      return false;
   }

   /**
    * A null stack or a stack whose item is not an ArmorItem draws nothing for that slot.
    */
   private void renderArmorSlot(LivingEntity entityLivingBaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale, int armorSlot) {
      ItemStack itemstack = this.getArmorStack(entityLivingBaseIn, armorSlot);
      if(itemstack != null && itemstack.getItem() instanceof ArmorItem) {
         ArmorItem itemarmor = (ArmorItem)itemstack.getItem();
         Widget modelbase = this.getModel(armorSlot);
         // Copying the main model's flags first keeps the armour in step with the body before
         // drawOverlay and any hook run.
         modelbase.copyFlags(this.renderer.getMainModel());
         modelbase.drawOverlay(entityLivingBaseIn, limbSwing, limbSwingAmount, partialTicks);
         if(EntityDataKeys.armorModelHook.exists()) {
            // The hook may return a different model, and every later draw and the glint use the
            // returned one.
            modelbase = (Widget)EntityDataKeys.callArmorHook(EntityDataKeys.armorModelHook, entityLivingBaseIn, itemstack, armorSlot, modelbase);
         }

         this.setModelSlot(modelbase, armorSlot);
         // Selects texture layer 2 for slot 2 and layer 1 otherwise, e.g. slot 4 gives "_layer_1".
         boolean atlas = this.isInnerSlot(armorSlot);
         // With shaders on and hasTexture true, nothing is bound here and the draws use whatever
         // texture is current.
         if(!Config.isShadersEnabled() || !ArmorRenderRules.hasTexture(itemstack, atlas?2:1, (String)null)) {
            if(EntityDataKeys.overlayHook.exists()) {
               this.renderer.bindTexture(this.resolveArmorTexture(entityLivingBaseIn, itemstack, atlas?2:1, (String)null));
            } else {
               this.renderer.bindTexture(this.getArmorTexture(itemarmor, atlas));
            }
         }

         if(EntityDataKeys.overlayHook.exists()) {
            int color = itemarmor.getColor(itemstack);
            // A colour of -1 skips the tinted pass, so the untinted draw below uses the base
            // texture. Example: 0xFF8000 gives cr 1.0, cg 128/255 ≈ 0.502, cb 0.0.
            if(color != -1) {
               float cr = (float)(color >> 16 & 255) / 255.0F;
               float cg = (float)(color >> 8 & 255) / 255.0F;
               float cb = (float)(color & 255) / 255.0F;
               GlStateManager.setColor(this.red * cr, this.green * cg, this.blue * cb, this.alpha);
               modelbase.drawBackground(entityLivingBaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
               if(!Config.isShadersEnabled() || !ArmorRenderRules.hasTexture(itemstack, atlas?2:1, "overlay")) {
                  // The overlay is bound only after the tinted base draw, so the untinted draw
                  // that follows renders the overlay on top.
                  this.renderer.bindTexture(this.resolveArmorTexture(entityLivingBaseIn, itemstack, atlas?2:1, "overlay"));
               }
            }

            GlStateManager.setColor(this.red, this.green, this.blue, this.alpha);
            modelbase.drawBackground(entityLivingBaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            if(!this.glintDisabled && itemstack.hasEffect() && (!Config.isShadersEnabled() || !ArmorRenderRules.skipRender(entityLivingBaseIn, itemstack, modelbase, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale))) {
               this.renderGlint(entityLivingBaseIn, modelbase, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
            }

            // Returning here stops the material switch below from drawing the same armour a second
            // time.
            return;
         }

         // ARMOR_INDEX maps the material ordinal to a case: 1 is tinted base plus overlay, 2 to 5
         // draw once untinted, any other value draws nothing, though the glint check below still
         // runs.
         switch(ArmorTypeIndex.ARMOR_INDEX[itemarmor.getMaterial().ordinal()]) {
         case 1: {
            // Unlike the hook path there is no -1 check, so a -1 colour yields 1.0 for all three
            // channels.
            int color = itemarmor.getColor(itemstack);
            float cr = (float)(color >> 16 & 255) / 255.0F;
            float cg = (float)(color >> 8 & 255) / 255.0F;
            float cb = (float)(color & 255) / 255.0F;
            GlStateManager.setColor(this.red * cr, this.green * cg, this.blue * cb, this.alpha);
            modelbase.drawBackground(entityLivingBaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            // With a shader overlay texture present the suffixed texture is not bound and the
            // second draw reuses the current one.
            if(Config.isShadersEnabled() && ArmorRenderRules.hasTexture(itemstack, atlas?2:1, "overlay")) {
               GlStateManager.setColor(this.red, this.green, this.blue, this.alpha);
               modelbase.drawBackground(entityLivingBaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
               break;
            }

            this.renderer.bindTexture(this.getArmorTextureSuffixed(itemarmor, atlas, "overlay"));
            GlStateManager.setColor(this.red, this.green, this.blue, this.alpha);
            modelbase.drawBackground(entityLivingBaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            break;
         }
         case 2:
         case 3:
         case 4:
         case 5:
            GlStateManager.setColor(this.red, this.green, this.blue, this.alpha);
            modelbase.drawBackground(entityLivingBaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            break;
         default:
            break;
         }

         if(!this.glintDisabled && itemstack.hasEffect() && (!Config.isShadersEnabled() || !ArmorRenderRules.skipRender(entityLivingBaseIn, itemstack, modelbase, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale))) {
            this.renderGlint(entityLivingBaseIn, modelbase, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
         }

      }
   }

   public ItemStack getArmorStack(LivingEntity entityLivingBaseIn, int armorSlot) {
      // Converts the 1-based slot to the entity's 0-based armour index, so slot 1 reads index 0.
      return entityLivingBaseIn.getArmorInSlot(armorSlot - 1);
   }

   public Widget getModel(int armorSlot) {
      return this.isInnerSlot(armorSlot)?this.innerModel:this.outerModel;
   }

   private boolean isInnerSlot(int slotIn) {
      return slotIn == 2;
   }

   private void renderGlint(LivingEntity entityLivingBaseIn, Widget modelBaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
      // Glint is drawn when shaders are off, or when ArmorRenderRules.isForcedPass reports true.
      if(!Config.isShadersEnabled() || ArmorRenderRules.isForcedPass()) {
         if(Config.isShadowPassEnabled()) {
            if(ShaderState.disabled) {
               // Returning before any GL change means nothing needs restoring on this path.
               return;
            }

            ShaderPasses.beginPass();
         }

         // Elapsed ticks including the partial tick, driving the glint scroll.
         float f3 = (float)entityLivingBaseIn.ticksExisted + partialTicks;
         this.renderer.bindTexture(ENCHANTED_GLINT_TEXTURE);
         GlStateManager.enableBlend();
         GlStateManager.depthFunc(514);
         GlStateManager.depthMask(false);
         float f4 = 0.5F;
         GlStateManager.setColor(f4, f4, f4, 1.0F);

         // Two passes with texture rotations of +30 and -30 degrees and scroll speeds of 0.02 and
         // 0.08 per tick; at f3 = 100 the offsets are 2.0 and 8.0.
         for(int i = 0; i < 2; ++i) {
            GlStateManager.disableLighting();
            GlStateManager.blendFunc(768, 1);
            float f5 = 0.76F;
            GlStateManager.setColor(0.5F * f5, 0.25F * f5, 0.8F * f5, 1.0F);
            // The texture transform is set in matrix mode 5890 and the mode returns to 5888 before
            // the model is drawn.
            GlStateManager.matrixMode(5890);
            GlStateManager.loadIdentity();
            float f6 = 0.33333334F;
            GlStateManager.scale(f6, f6, f6);
            GlStateManager.rotate(30.0F - (float)i * 60.0F, 0.0F, 0.0F, 1.0F);
            GlStateManager.translate(0.0F, f3 * (0.001F + (float)i * 0.003F) * 20.0F, 0.0F);
            GlStateManager.matrixMode(5888);
            modelBaseIn.drawBackground(entityLivingBaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
         }

         // Resetting the 5890 matrix keeps later textured draws from inheriting the glint's scale,
         // rotation and scroll.
         GlStateManager.matrixMode(5890);
         GlStateManager.loadIdentity();
         GlStateManager.matrixMode(5888);
         GlStateManager.enableLighting();
         GlStateManager.depthMask(true);
         GlStateManager.depthFunc(515);
         GlStateManager.disableBlend();
         // endPass runs under the same shadow-pass condition as beginPass, so the two stay paired.
         if(Config.isShadowPassEnabled()) {
            ShaderPasses.endPass();
         }
      }

   }

   private ResourceLocation getArmorTexture(ArmorItem armorItemIn, boolean atlas) {
      return this.getArmorTextureSuffixed(armorItemIn, atlas, (String)null);
   }

   private ResourceLocation getArmorTextureSuffixed(ArmorItem armorItemIn, boolean atlas, String suffix) {
      // Example: material name "iron", atlas false, suffix "overlay" gives
      // "textures/models/armor/iron_layer_1_overlay.png"; a null suffix drops the "_overlay" part.
      String s = String.format("textures/models/armor/%s_layer_%d%s.png", new Object[]{armorItemIn.getMaterial().getName(), Integer.valueOf(atlas?2:1), suffix == null?"":String.format("_%s", new Object[]{suffix})});
      // Caching returns the same ResourceLocation object for a repeated path instead of building a
      // new one each frame.
      ResourceLocation resourcelocation = (ResourceLocation)textureCache.get(s);
      if(resourcelocation == null) {
         resourcelocation = new ResourceLocation(s);
         textureCache.put(s, resourcelocation);
      }

      return resourcelocation;
   }

   protected abstract void initModels();

   protected abstract void setModelSlot(Widget model, int armorSlot);

   public ResourceLocation resolveArmorTexture(Entity2 entityIn, ItemStack stackIn, int texLayer, String suffix) {
      ArmorItem itemarmor = (ArmorItem)stackIn.getItem();
      String s = ((ArmorItem)stackIn.getItem()).getMaterial().getName();
      String s1 = "minecraft";
      // Splits at the first ':' (code 58): "mod:steel" gives namespace "mod" and name "steel",
      // while a name without it keeps "minecraft".
      int i = s.indexOf(58);
      if(i != -1) {
         s1 = s.substring(0, i);
         s = s.substring(i + 1);
      }

      // Any texLayer other than 2 is written as layer 1.
      String s2 = String.format("%s:textures/models/armor/%s_layer_%d%s.png", new Object[]{s1, s, Integer.valueOf(texLayer == 2?2:1), suffix == null?"":String.format("_%s", new Object[]{suffix})});
      // The hook may rewrite the path, and the cache is keyed by the rewritten path, not the built
      // one.
      s2 = EntityDataKeys.getTexturePath(EntityDataKeys.overlayHook, entityIn, stackIn, s2, texLayer, suffix);
      ResourceLocation resourcelocation = (ResourceLocation)textureCache.get(s2);
      if(resourcelocation == null) {
         resourcelocation = new ResourceLocation(s2);
         textureCache.put(s2, resourcelocation);
      }

      return resourcelocation;
   }

}
