/*
 * Nameable type that builds a Container for a player's inventory and reports a path string.
 */
package unnamed;

public interface IBakedModel extends Nameable {
   Container getTexGen(PlayerInventory inventory, PlayerEntity player);

   String getPath();
}
