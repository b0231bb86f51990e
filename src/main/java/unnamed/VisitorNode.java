/*
 * Holds one BlockPos. acceptVisitor takes the position from the visitor and applyVisitor hands it
 * back through visit. accept(Element) casts to VisitorNodeBase and lets it handle this node. The
 * no-argument constructor leaves child null until acceptVisitor sets it.
 */
package unnamed;

public class VisitorNode implements Visitable {
   private BlockPos child;
   private static final String classId = "CL_00001336";

   public VisitorNode() {
   }

   public VisitorNode(BlockPos child) {
      this.child = child;
   }

   @Override
   public void acceptVisitor(ElementVisitor visitor) {
      this.child = visitor.getChild();
   }

   @Override
   public void applyVisitor(ElementVisitor visitor) {
      visitor.visit(this.child);
   }

   public void accept(VisitorNodeBase target) {
      target.handle(this);
   }

   public BlockPos getChild() {
      return this.child;
   }

   @Override
   public void accept(Element target) {
      // The cast throws ClassCastException for any Element that is not a VisitorNodeBase.
      accept((VisitorNodeBase)target);
   }
}
