/*
 * Shared instance that draws items needing tile-entity renderers. Banners go through one reused
 * banner tile loaded from the stack. Skulls go through SkullRenderer with an owner profile read
 * from NBT. Chests, ender chests and every other block go through preallocated tiles via
 * RendererDispatcher. The tiles are reused across calls, so each banner draw overwrites the
 * previous banner's values.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

public class ItemSpecialRenderer {
   public static ItemSpecialRenderer instance = new ItemSpecialRenderer();
   private RenderSlot slotZero = new RenderSlot(0);
   private RenderSlot slotOne = new RenderSlot(1);
   private BodyRenderer bodyRenderer = new BodyRenderer();
   private BannerTile bannerTile = new BannerTile();
   private ResourceManagerHolder shieldRenderer = new ResourceManagerHolder();
   private static final String classTag = "CL_00000946";

   public void renderItem(ItemStack item) {
      if (item.getItem() == Items.BANNER) {
         this.bannerTile.setItemValues(item);
         RendererDispatcher.instance.renderTileEntity(this.bannerTile, 0.0, 0.0, 0.0, 0.0F);
      } else if (item.getItem() == Items.SKULL) {
         // The profile stays null when the stack has no tag or no usable owner, and the skull is
         // drawn without one.
         GameProfile gameProfile = null;
         if (item.hasTagCompound()) {
            NbtCompound tag = item.getTagCompound();
            // NBT type 10 is a compound and type 8 is a string, so an already stored profile is
            // read directly.
            if (tag.hasKey("SkullOwner", 10)) {
               gameProfile = NbtSerializer.readProfile(tag.getCompoundTag("SkullOwner"));
            } else if (tag.hasKey("SkullOwner", 8) && tag.getString("SkullOwner").length() > 0) {
               // a plain owner name is resolved to a full profile and stored back as a compound
               gameProfile = ResourceManagerHolder.getProfile(new GameProfile((UUID)null, tag.getString("SkullOwner")));
               // The stack's own tag is rewritten, so later calls take the compound branch and
               // skip the lookup.
               tag.removeTag("SkullOwner");
               tag.setTag("SkullOwner", NbtSerializer.writeProfile(new NbtCompound(), gameProfile));
            }
         }

         // With no skull renderer present nothing is drawn, though the owner tag may already have
         // been rewritten.
         if (SkullRenderer.instance != null) {
            GlStateManager.pushMatrix();
            // The skull is shifted by half a block and doubled in size before drawing. Cull face
            // and the matrix are restored afterwards, in reverse order.
            GlStateManager.translate(-0.5F, 0.0F, -0.5F);
            GlStateManager.scale(2.0F, 2.0F, 2.0F);
            GlStateManager.disableCullFace();
            SkullRenderer.instance.renderSkull(0.0F, 0.0F, 0.0F, Direction.UP, 0.0F, item.getSkullType(), gameProfile, -1);
            GlStateManager.enableCullFace();
            GlStateManager.popMatrix();
         }
      } else {
         // Any item that is not a chest or ender chest, including non-block items, falls through
         // to slotZero.
         Block2 block = Block2.getBlockFromItem(item.getItem());
         if (block == Blocks.CHEST) {
            RendererDispatcher.instance.renderTileEntity(this.bodyRenderer, 0.0, 0.0, 0.0, 0.0F);
         } else if (block == Blocks.ENDER_CHEST) {
            RendererDispatcher.instance.renderTileEntity(this.slotOne, 0.0, 0.0, 0.0, 0.0F);
         } else {
            RendererDispatcher.instance.renderTileEntity(this.slotZero, 0.0, 0.0, 0.0, 0.0F);
         }
      }
   }
}
