/*
 * Module that, while enabled, listens on the event bus and, when a ValueTriple carries a
 * CropBlock2 as its first value, replaces its third value with a block-sized box.
 */
package unnamed;

public class AntiCactusFeature extends Module {
   public AntiCactusFeature() {
      super("AntiCactus", Category.World, false);
   }

   @Override
   public void onEnable() {
       eventBus.register(this);
   }

   @Override
   public void onDisable() {
       eventBus.unregister(this);
   }

   @EventRegister
   private void preventCactusCollision(ValueTriple decorationFeature) {
      if (decorationFeature.first instanceof CropBlock2) {
         // The box spans one unit per axis from the position's corner, so a block at (10, 64, -3)
         // gets (10, 64, -3) to (11, 65, -2); other blocks keep their box.
         decorationFeature.third = new BoundingBox(
                  decorationFeature.second.getX(),
                  decorationFeature.second.getY(),
                  decorationFeature.second.getZ(),
                  decorationFeature.second.getX() + 1,
                  decorationFeature.second.getY() + 1,
                  decorationFeature.second.getZ() + 1
         );
      }

   }
}
