/*
 * Draws each queued chunk's buffer for one render layer while the renderer is enabled, then
 * empties the queue, so chunks must be queued again before the next call. Per chunk it saves the
 * matrix, positions the chunk through renderChunk and the chunk's model matrix, binds that layer's
 * buffer, sets vertex pointers and calls begin(7), then restores the matrix.
 */
package unnamed;

import java.util.Iterator;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;

public class ListRenderer extends BaseRenderer {
   @Override
   public void renderAll(RenderLayer layer) {
      if (this.enabled) {
         Iterator iterator = this.chunks.iterator();

         while(iterator.hasNext()) {
            ChunkRenderer chunk = (ChunkRenderer)iterator.next();
            LayerBuffer buffer = chunk.getLayerBuffer(layer.ordinal());
            // The push/pop pair stops one chunk's transform from adding onto the next chunk's.
            GlStateManager.pushMatrix();
            this.renderChunk(chunk);
            chunk.multModelMatrix();
            buffer.bind();
            // Pointers are set after bind() because their offsets are taken relative to the bound
            // buffer.
            this.setupVertexPointers();
            buffer.begin(7);
            GlStateManager.popMatrix();
         }

         // Binding buffer 0 detaches the last chunk's buffer so later array drawing does not read
         // from it.
         GLConstants.bindBuffer(GLConstants.arrayBuffer, 0);
         GlStateManager.resetCurrentColor();
         // Every chunk is dropped after one pass, so nothing draws again until chunks are added
         // back.
         this.chunks.clear();
      }

   }

   private void setupVertexPointers() {
      if (VBOSupport.isSupported()) {
         VertexBufferObject.setupPointers();
      } else {
         // 28-byte vertex: position floats, color bytes, texture floats, lightmap shorts
         GL11.glVertexPointer(3, 5126, 28, 0L);
         GL11.glColorPointer(4, 5121, 28, 12L);
         GL13.glClientActiveTexture(GL13.GL_TEXTURE0);
         GL11.glTexCoordPointer(2, 5126, 28, 16L);
         GLConstants.enableClientState(GLConstants.texCoordArray);
         GL13.glClientActiveTexture(GL13.GL_TEXTURE1);
         GL11.glTexCoordPointer(2, 5122, 28, 24L);
         GLConstants.enableClientState(GLConstants.lightmapArray);
         // The client texture unit goes back to 0 so later texture-coordinate calls target the
         // main texture.
         GL13.glClientActiveTexture(GL13.GL_TEXTURE0);
      }

   }
}
