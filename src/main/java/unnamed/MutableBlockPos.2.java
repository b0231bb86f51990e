package unnamed;

class MutableBlockPos extends BlockPos {
   private final int index;
   private static final String classId = "CL_00002001";

   /**
    * Copies the source coordinates once and adds an index.
    */
   public MutableBlockPos(BlockPos source, int index) {
      super(source.getX(), source.getY(), source.getZ());
      this.index = index;
   }

   public int getIndex() {
      return this.index;
   }

}
