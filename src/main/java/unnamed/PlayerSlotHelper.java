/*
 * Chainable builder: each setter stores a value and returns the same helper, and addItems appends
 * its arguments in order, keeping duplicates. build passes the owner, name and item list to a new
 * SlotHelperResult with null as the last argument, and an owner or name never set arrives as null.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

public class PlayerSlotHelper {
   private Owner ownerPlayer;
   private String displayName;
   private final List items = Lists.newArrayList();
   private static final String CLASS_ID = "CL_00002474";

   public PlayerSlotHelper setOwner(Owner player) {
      this.ownerPlayer = player;
      return this;
   }

   public PlayerSlotHelper setName(String name) {
      this.displayName = name;
      return this;
   }

   public PlayerSlotHelper addItems(Owner... items) {
      Collections.addAll(this.items, items);
      return this;
   }

   public SlotHelperResult build() {
      return new SlotHelperResult(this.ownerPlayer, this.displayName, this.items, null);
   }
}
