/*
 * Tracks one render entity and flags the chunk renderers around it for rebuilding when it moves or
 * its slot value changes. update samples the entity's position; once it shifts by more than 0.1 on
 * an axis or the slot differs, it records the new state, checks whether that block is water, and
 * flags the non-empty renderers of the 2x2x2 group of sections nearest the entity.
 * trackedPositions holds the positions flagged last time, and refresh re-flags those left out of
 * the new group, so renderers the entity has left are rebuilt too.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class EntityTracker2 {
   private RenderEntity entity = null;
   private double offsetY = 0.0D;
   /**
    * Starting at -2^31 makes the first update see a large move and run the full refresh.
    */
   private double lastX = -2.147483648E9D;
   private double lastY = -2.147483648E9D;
   private double lastZ = -2.147483648E9D;
   private int lastSlot = 0;
   private boolean changed = false;
   private long lastUpdateTime = 0L;
   /**
    * Chunk renderer positions flagged on the previous move; update relies on refresh reading this
    * set before it is replaced.
    */
   private Set trackedPositions = new HashSet();
   /**
    * Reused position for the water lookup, so each update avoids a new allocation.
    */
   private PositionNode scratchVector = new PositionNode(0, 0, 0);

   public EntityTracker2(RenderEntity entity) {
      this.entity = entity;
      this.offsetY = entity.getYOffset();
   }

   public void update(WorldRenderView world) {
      // in fast mode, update at most every 500 ms
      if(Config.isFastMode()) {
         long now = System.currentTimeMillis();
         if(now < this.lastUpdateTime + 500L) {
            return;
         }

         this.lastUpdateTime = now;
      }

      // Coordinates are shifted by -0.5, and Y also by the entity's offset, before flooring.
      double x = this.entity.posX - 0.5D;
      double y = this.entity.posY - 0.5D + this.offsetY;
      double z = this.entity.posZ - 0.5D;
      int slot = EntitySlots.slotOf(this.entity);
      double dx = x - this.lastX;
      double dy = y - this.lastY;
      double dz = z - this.lastZ;
      double threshold = 0.1D;
      // Moving 0.05 on every axis with the same slot changes nothing; moving 0.15 on X triggers
      // the full update.
      if(Math.abs(dx) > threshold || Math.abs(dy) > threshold || Math.abs(dz) > threshold || this.lastSlot != slot) {
         this.lastX = x;
         this.lastY = y;
         this.lastZ = z;
         this.lastSlot = slot;
         // Reset first so it stays false when no server world is available.
         this.changed = false;
         WorldServer worldServer = world.getWorldServer();
         if(worldServer != null) {
            this.scratchVector.setPositionDouble(MathHelper.floor(x), MathHelper.floor(y), MathHelper.floor(z));
            this.changed = worldServer.getBlockState(this.scratchVector).getMaterial() == Material.WATER;
         }

         HashSet newPositions = new HashSet();
         // With a slot of 0 or less, the move is still recorded and old renderers are re-flagged,
         // but no new ones are added, so trackedPositions ends up empty.
         if(slot > 0) {
            // The low four bits give the position inside a 16-block section; 8 or more picks the
            // positive neighbour on that axis, so x=37 gives 37&15=5 and therefore WEST.
            boolean east = (MathHelper.floor(x) & 15) >= 8;
            boolean up = (MathHelper.floor(y) & 15) >= 8;
            boolean south = (MathHelper.floor(z) & 15) >= 8;
            Direction horizontalX = east?Direction.EAST:Direction.WEST;
            Direction vertical = up?Direction.UP:Direction.DOWN;
            Direction horizontalZ = south?Direction.SOUTH:Direction.NORTH;
            // The eight renderers are the centre, its two horizontal neighbours and their
            // diagonal, then the same four one section up or down; addNode ignores any that are
            // null.
            ChunkRenderer center = world.getChunkRenderer(new BlockPos(x, y, z));
            ChunkRenderer sideX = world.getNeighbor(center, horizontalX);
            ChunkRenderer sideZ = world.getNeighbor(center, horizontalZ);
            ChunkRenderer cornerXZ = world.getNeighbor(sideX, horizontalZ);
            ChunkRenderer vert = world.getNeighbor(center, vertical);
            ChunkRenderer vertX = world.getNeighbor(vert, horizontalX);
            ChunkRenderer vertZ = world.getNeighbor(vert, horizontalZ);
            ChunkRenderer vertXZ = world.getNeighbor(vertX, horizontalZ);
            this.addNode(center, this.trackedPositions, newPositions);
            this.addNode(sideX, this.trackedPositions, newPositions);
            this.addNode(sideZ, this.trackedPositions, newPositions);
            this.addNode(cornerXZ, this.trackedPositions, newPositions);
            this.addNode(vert, this.trackedPositions, newPositions);
            this.addNode(vertX, this.trackedPositions, newPositions);
            this.addNode(vertZ, this.trackedPositions, newPositions);
            this.addNode(vertXZ, this.trackedPositions, newPositions);
         }

         // refresh must run before the swap, since it reads the old set, which now holds only
         // positions outside the new group.
         this.refresh(world);
         this.trackedPositions = newPositions;
      }
   }

   /**
    * Flags the renderer only when its render state holds data, then moves its position from set to
    * set1; either set may be null to skip that step, as refresh does.
    */
   private void addNode(ChunkRenderer node, Set set, Set set1) {
      if(node != null) {
         RenderState data = node.getRenderState();
         if(data != null && !data.isEmpty()) {
            node.setNeedsUpdate(true);
         }

         BlockPos position = node.getChunkCache();
         if(set != null) {
            set.remove(position);
         }

         if(set1 != null) {
            set1.add(position);
         }

      }
   }

   /**
    * Re-flags the renderer at each tracked position without changing any set.
    */
   public void refresh(WorldRenderView world) {
      Iterator iterator = this.trackedPositions.iterator();

      while(iterator.hasNext()) {
         BlockPos position = (BlockPos)iterator.next();
         this.addNode(world.getChunkRenderer(position), (Set)null, (Set)null);
      }

   }

   public RenderEntity getEntity() {
      return this.entity;
   }

   public double getOffsetY() {
      return this.offsetY;
   }

   public double getLastX() {
      return this.lastX;
   }

   public double getLastY() {
      return this.lastY;
   }

   public double getLastZ() {
      return this.lastZ;
   }

   public int getLastSlot() {
      return this.lastSlot;
   }

   public boolean isChanged() {
      return this.changed;
   }

   @Override
   public String toString() {
      return "Entity: " + this.entity + ", offsetY: " + this.offsetY;
   }
}
