/*
 * Recognises a crafting grid holding exactly two doors with the same facing, one powered and one
 * not, and builds results for that pairing. isValidPair checks the grid, findPairedDoor returns a
 * one-item copy of the first powered stack, and findPairedDoors builds a per-slot array the size
 * of the container. Instances come from the package constructor, which ignores its argument and
 * calls the private one.
 */
package unnamed;

class DoorPairSelector implements PairSelector {
   private static final String classId = "CL_00002157";

   private DoorPairSelector() {
   }

    @Override
    public boolean isValidPair(Container crafting, Side side) {
        // pair holds the powered door and other the unpowered one; whichever is seen first fixes
        // the facing the second must match.
        ItemStack pair = null;
        ItemStack other = null;

        for(int j = 0; j < crafting.getSize(); ++j) {
            ItemStack item = crafting.getStack(j);
            if(item != null) {
                // Any non-door item in the grid rejects it outright.
                if(item.getType() != ItemType.DOOR) {
                    return false;
                }

                // A third non-empty slot fails here, since both holders are already filled.
                if((pair != null) && (other != null)) {
                    return false;
                }

                int facing = DoorHelper.getFacing(item);
                // isPowered yields a number; anything above zero counts as powered.
                boolean powered = DoorHelper.isPowered(item) > 0;
                if(pair != null) {
                    if(powered) {
                        return false;
                    }
                    
                    if(facing != DoorHelper.getFacing(pair)) {
                        return false;
                    }
                    
                    other = item;
                } else if(other != null) {
                    if(!powered) {
                        return false;
                    }

                    if(facing != DoorHelper.getFacing(other)) {
                        return false;
                    }

                    pair = item;
                } else if(powered) {
                    pair = item;
                } else {
                    other = item;
                }
            }
        }
        
        // An empty grid or a single door gives false. Example: slots [powered facing 2, empty,
        // unpowered facing 2] give true; if the second door were also powered, the check in the
        // pair branch returns false.
        return (pair != null) && (other != null);
    }

   @Override
   public ItemStack findPairedDoor(Container container) {
      for(int toReturn = 0; toReturn < container.getSize(); ++toReturn) {
         ItemStack temp = container.getStack(toReturn);
         if(temp != null && DoorHelper.isPowered(temp) > 0) {
            ItemStack result = temp.copy();
            // The copy is cut to one item whatever the source stack size.
            result.stackSize = 1;
            return result;
         }
      }

      return null;
   }

   @Override
   public int getPairCount() {
      return 2;
   }

   @Override
   public ItemStack getNone() {
      return null;
   }

   @Override
   public ItemStack[] findPairedDoors(Container container) {
        // Slots that are empty or match neither branch stay null in the returned array.
        ItemStack[] to_return = new ItemStack[container.getSize()];

        for(int j = 0; j < to_return.length; ++j) {
            ItemStack temp = container.getStack(j);
            if(temp != null) {
                // Door types are tested first, so a powered door takes this branch and gets a
                // fresh stack built from its type's damage value.
                if(temp.getType().isDoor()) {
                    to_return[j] = new ItemStack(temp.getType().getDamage());
                } else if(temp.isPowered() && DoorHelper.isPowered(temp) > 0) {
                    to_return[j] = temp.copy();
                    to_return[j].stackSize = 1;
                }
            }
        }

        return to_return;
   }

   DoorPairSelector(Object ignored) {
      this();
   }
}
