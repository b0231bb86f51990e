/*
 * Keeps a 128 by 128 dynamic texture in step with one map's color bytes and draws it with the
 * map's decoration icons. updatePixels turns each color byte into an ARGB pixel in the texture's
 * own array and then calls updateDynamicTexture, so it must run before drawMap for the quad to
 * show current colors. drawMap binds the map texture for one full quad. It then binds the icon
 * atlas and draws one small rotated quad per decoration, each placed slightly nearer than the
 * last.
 */
package unnamed;

import java.util.Collection;

class MapRendererInstance {
   private final MapData mapData;
   private final DynamicTexture texture;
   final ResourceLocation mapLocation;
   /**
    * Array returned by the texture; updatePixels fills it and then calls updateDynamicTexture.
    */
   private final int[] pixels;
   private static final String classId = "CL_00000665";

   final MapRenderer renderer;

   private MapRendererInstance(MapRenderer renderer, MapData mapData) {
      this.renderer = renderer;
      this.mapData = mapData;
      this.texture = new DynamicTexture(128, 128);
      this.pixels = this.texture.getTextureData();
      this.mapLocation = renderer.textureManager.getDynamicTextureLocation("map/" + mapData.mapName, this.texture);

      for (int i = 0; i < this.pixels.length; ++i) {
         this.pixels[i] = 0;
      }
   }

   final void updatePixels() {
      for (int index = 0; index < 16384; ++index) {
         int colorId = mapData.colors[index] & 255;

         if (colorId / 4 == 0) {
            // Color ids 0 to 3 give a faint checker pattern: ((index + row) & 1) * 8 + 16 goes
            // into the alpha byte, so index 0 gets alpha 16 and index 1 or 128 gets alpha 24.
            this.pixels[index] = (index + index / 128 & 1) * 8 + 16 << 24;
         } else {
            // The upper six bits pick the base color and the low two bits pick the shade, so id 29
            // uses base 7 with shade 1.
            this.pixels[index] = MapColor.BY_ID[colorId / 4].getShadedRgb(colorId & 3);
         }
      }

      this.texture.updateDynamicTexture();
   }

   final void drawMap(boolean playerOnly) {
      int offsetX = 0;
      int offsetY = 0;
      SizedBufferHolder holder = SizedBufferHolder.getSharedInstance();
      BufferBuilder buffer = holder.getBuffer();
      float margin = 0.0F;
      this.renderer.textureManager.bindTexture(this.mapLocation);
      GlStateManager.enableBlend();
      GlStateManager.blendFuncSeparate(1, 771, 0, 1);
      GlStateManager.disableAlphaTest();

      buffer.beginQuads();
      buffer.addVertex(offsetX + 0 + margin, offsetY + 128 - margin, -0.009999999776482582D, 0.0D, 1);
      buffer.addVertex(offsetX + 128 - margin, offsetY + 128 - margin, -0.009999999776482582D, 1, 1);
      buffer.addVertex(offsetX + 128 - margin, offsetY + 0 + margin, -0.009999999776482582D, 1, 0.0D);
      buffer.addVertex(offsetX + 0 + margin, offsetY + 0 + margin, -0.009999999776482582D, 0.0D, 0.0D);
      holder.measure();

      GlStateManager.enableAlphaTest();
      GlStateManager.disableBlend();
      this.renderer.textureManager.bindTexture(MapRenderer.MAP_ICONS);
      int index = 0;

      for (ByteQuad decoration : (Collection<ByteQuad>) this.mapData.decorations.values()) {
         if (!playerOnly || decoration.getByte1() == 1) {
            GlStateManager.pushMatrix();
            // Decoration coordinates are signed bytes, halved and shifted by 64, so -128 to 127
            // lands at 0 to 127.5 across the 128-unit map.
            GlStateManager.translate(offsetX + (float) decoration.getByte2() / 2.0F + 64.0F, offsetY + (float) decoration.getByte3() / 2.0F + 64.0F, -0.02F);
            // The rotation byte counts sixteenths of a turn, 22.5 degrees each.
            GlStateManager.rotate(decoration.getByte4() * 360 / 16.0F, 0.0F, 0.0F, 1.0F);
            GlStateManager.scale(4.0F, 4.0F, 3.0F);
            GlStateManager.translate(-0.125F, 0.125F, 0.0F);

            byte type = decoration.getByte1();
            // The icon atlas is a 4 by 4 grid indexed by type, so type 6 reads u 0.5 to 0.75 and v
            // 0.25 to 0.5.
            float u0 = (float) (type % 4 + 0) / 4.0F;
            float v0 = (float) (type / 4 + 0) / 4.0F;
            float u1 = (float) (type % 4 + 1) / 4.0F;
            float v1 = (float) (type / 4 + 1) / 4.0F;

            buffer.beginQuads();
            buffer.addVertex(-1.0D, 1.0D, (float) index * -0.001F, u0, v0);
            buffer.addVertex(1.0D, 1.0D, (float) index * -0.001F, u1, v0);
            buffer.addVertex(1.0D, -1.0D, (float) index * -0.001F, u1, v1);
            buffer.addVertex(-1.0D, -1.0D, (float) index * -0.001F, u0, v1);
            holder.measure();

            GlStateManager.popMatrix();
            ++index;
         }
      }

      GlStateManager.pushMatrix();
      GlStateManager.translate(0.0F, 0.0F, -0.04F);
      GlStateManager.scale(1.0F, 1.0F, 1.0F);
      GlStateManager.popMatrix();
   }

   MapRendererInstance(MapRenderer renderer, MapData mapData, Object accessMarker) {
      this(renderer, mapData);
   }
}
