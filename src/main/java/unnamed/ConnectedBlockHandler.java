/*
 * Routes piston-listener callbacks to a left and a right element, handling each by its concrete
 * type: CheckboxElement, GuiTextField or PistonHead. Position updates write yPosition or state and
 * then refresh the element. Neighbor changes write the same fields without refreshing. Placement
 * checks query both elements and record the one that accepts in activePiston. Block events reach
 * only CheckboxElement instances.
 */
package unnamed;

public class ConnectedBlockHandler implements PistonListener {
    
	/**
	 * Passed into updateState and canMove so the elements can act on the shared instance.
	 */
	private final Minecraft tracker = Minecraft.getInstance();
    
   private final PistonBase leftPiston;
   private final PistonBase rightPiston;
   
   // piston that last accepted a check
   PistonBase activePiston;
   
   private static final String CLASS_ID = "CL_00001947";

   public ConnectedBlockHandler(PistonBase left, PistonBase right) {
      this.leftPiston = left;
      this.rightPiston = right;
   }

   // two getters for left and right piston bases
   public PistonBase getLeftPiston() {
      return this.leftPiston;
   }

   public PistonBase getRightPiston() {
      return this.rightPiston;
   }
   
   @Override
   public void updatePistons(int index, int x, int direction, int width, int height, int offsetX, int offsetY, boolean selected) {
      // Only direction and the offsets are used; both elements get the same values, left first.
      this.updatePiston(this.leftPiston, direction, offsetX, offsetY, false);
      this.updatePiston(this.rightPiston, direction, offsetX, offsetY, false);  
   }
   
   /**
    * A null element, or one of none of the three handled types, is left untouched.
    */
   private void updatePiston(PistonBase piston, int direction, int offsetX, int offsetY, boolean skipUpdate) {
      if (piston != null) {
         if (piston instanceof CheckboxElement) {
            updateTrackedPiston((CheckboxElement)piston, direction, offsetX, offsetY, skipUpdate);
         } else if (piston instanceof GuiTextField) {
            updateSecondPiston((GuiTextField)piston, direction, skipUpdate);
         } else if (piston instanceof PistonHead) {
            updateThirdPiston((PistonHead) piston, direction, offsetX, offsetY, skipUpdate);
         }
      }

   }
   
   // update first tracked piston base
   private void updateTrackedPiston(CheckboxElement piston, int direction, int offsetX, int offsetY, boolean skipUpdate) {
      piston.yPosition = direction;
      if (!skipUpdate) piston.updateState(this.tracker, offsetX, offsetY);
   }
   
   private void updateSecondPiston(GuiTextField field, int direction, boolean skipUpdate) {
	   field.yPosition = direction;
	   if (!skipUpdate) field.refresh();
   }
   
   private void updateThirdPiston(PistonHead head, int state, int offsetX, int offsetY, boolean skipUpdate) {
      head.state = state;
      if (!skipUpdate) head.updateState(this.tracker, offsetX, offsetY);
   }
   
   @Override
   public void onNeighborChange(int x1, int y1, int z1){
      // skipUpdate is true here, so z1 is written as the position or state, but no updateState or
      // refresh call follows.
      this.updatePiston(this.leftPiston, z1, 0, 0, true);
      this.updatePiston(this.rightPiston, z1, 0, 0, true);
   }
   
   @Override
   public boolean canPlace(int facing, int x1, int y1, int z1, int relativeX, int relativeY) {
      // Both checks run before the results are combined, so the right element is checked even when
      // the left accepts. If both accept, the right one is assigned last and stays in
      // activePiston.
      boolean flag5 = this.checkPiston(this.leftPiston, x1, y1, z1);	// check left piston first
      boolean flag6 = this.checkPiston(this.rightPiston, x1, y1, z1);	// check right piston second
      return flag5 || flag6;	// true if either piston accepted
   }
   
   
   private boolean checkPiston(PistonBase piston, int x, int y, int z) {
      if (piston == null) return false;
      else if (piston instanceof CheckboxElement) return this.checkTrackedPiston((CheckboxElement)piston, x, y, z);
      else if (piston instanceof GuiTextField) {
    	  // This result is discarded and the method falls through to false, so a focused field
    	  // changes activePiston but never makes canPlace true.
    	  this.checkSecondPiston((GuiTextField)piston, x, y, z);
      }
      return false;
   }
   
   private boolean checkTrackedPiston(CheckboxElement piston, int x, int y, int z) {
      // z is not used by the check. When the check fails, activePiston keeps its previous value.
      boolean flag = piston.canMove(this.tracker, x, y);
      if (flag) this.activePiston = piston;
      return flag;
   }
   
   private void checkSecondPiston(GuiTextField field, int x, int y, int z) {
	   field.mouseClicked(x, y, z);
	   // The field is recorded only if the click passed to mouseClicked leaves it focused.
	   if (field.isFocused()) this.activePiston = field;
   }
  
   @Override
   public void onBlockEvent(int facing, int x2, int y2, int z2, int relativeX, int relativeY){
      this.notifyPiston(this.leftPiston, x2, y2, z2);
      this.notifyPiston(this.rightPiston, x2, y2, z2);
   }
   
   private void notifyPiston(PistonBase piston, int x3, int y3, int z3) {
      if (piston != null && piston instanceof CheckboxElement) {
         this.notifyTrackedPiston((CheckboxElement)piston, x3, y3, z3);
      }
   }
   
   private void notifyTrackedPiston(CheckboxElement piston, int x4, int y4, int z4) {
	   // Only the x and y coordinates are forwarded.
	   piston.notifyNeighbor(x4, y4);
   }
}
