package unnamed;

import io.netty.buffer.ByteBuf;

class TrackedBlockEntity extends CommandBlockLogic {

   private static final String __OBFID = "CL_00000348";
   final CommandBlockEntity owner;

   TrackedBlockEntity(CommandBlockEntity owner) {
      this.owner = owner;
   }

   @Override
   public BlockPosition getBlockPos() {
      return this.owner.pos;
   }

   @Override
   public Vector3d2 getPositionVec() {
      return new Vector3d2(this.owner.pos.getX() + 0.5D, this.owner.pos.getY() + 0.5D, this.owner.pos.getZ() + 0.5D);
   }

   @Override
   public World getWorld() {
      return this.owner.getWorld();
   }

   @Override
   public void setCommand(String s) {
      super.setCommand(s);
      this.owner.markDirty();
   }

   @Override
   public void notifyBlockUpdate() {
      this.owner.getWorld().updateNeighbourBlocks(this.owner.pos);
   }

   @Override
   public int getDefaultMeta() {
      return 0;
   }

   @Override
   public void writeTo(ByteBuf buf) {
      buf.writeInt(this.owner.pos.getX());
      buf.writeInt(this.owner.pos.getY());
      buf.writeInt(this.owner.pos.getZ());
   }

   @Override
   public RenderEntity getDisplayName() {
      return null;
   }
}
