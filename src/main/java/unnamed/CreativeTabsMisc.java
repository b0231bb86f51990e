/*
 * Creative tab whose icon is the item frame; the index and label go straight to the base class.
 */
package unnamed;

final class CreativeTabsMisc extends CreativeTabs {
   private static final String classTag = "CL_00000018";

   CreativeTabsMisc(int index, String label) {
      super(index, label);
   }

   @Override
   public Item getIconItem() {
      return Items.ITEM_FRAME;
   }
}
