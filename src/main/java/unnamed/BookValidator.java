/*
 * Item that opens the held book stack for the player on right-click and records the use, plus a
 * static check that a tag compound holds a usable page list.
 */
package unnamed;

public class BookValidator extends Item {
  private static final String CLASS_ID = "CL_00000076";

  public BookValidator() {
    setMaxStackSize(1);
  }

  @Override
  public ItemStack onItemRightClick(ItemStack stack, World world, PlayerEntity player) {
    player.openBook(stack);
    player.addStat(Stats.itemUseStats[Item.getStatIndex(this)]);
    return stack;
  }

  /**
   * Returns false for a null tag, a missing "pages" entry of type 9, any null page, or any page
   * over 32767 characters; an empty page list returns true.
   */
  public static boolean isValidBook(NbtCompound nbt) {
    if (nbt == null) {
      return false;
    } else if (!nbt.hasKey("pages", 9)) {
      return false;
    } else {
      NBTTagList pages = nbt.getTagList("pages", 8);

      for (int i = 0; i < pages.tagCount(); ++i) {
        String s = pages.getStringTagAt(i);
        if (s == null) {
          return false;
        }

        if (s.length() > 32767) {
          return false;
        }
      }

      return true;
    }
  }
}
