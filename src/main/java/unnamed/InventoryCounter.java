/*
 * Reads the player's inventory container and sends window clicks for it. Two helpers send a
 * shift-click or a hotbar swap for a given slot. The other methods walk the slots, checking each
 * stack's item and potion effects, and return a slot index, a count or a fill flag. Each call
 * reads the container fresh, so results reflect the inventory at that moment.
 */
package unnamed;

import java.util.List;

public class InventoryCounter {

	/**
	 * Mode 1 of windowClick is a shift-click, which moves this slot's stack to the other section
	 * of the inventory.
	 */
	public static void sendSlotUpdate(int slot) {
		Minecraft.getMinecraft().playerController.windowClick(Minecraft.getMinecraft().thePlayer.inventoryContainer.windowId, slot, 0, 1, Minecraft.getMinecraft().thePlayer);
	}

	/**
	 * Mode 2 swaps this slot with the hotbar slot whose index, 0 to 8, is given as buttonNum.
	 */
	public static void sendSlotSwap(int slot, int buttonNum) {
		Minecraft.getMinecraft().playerController.windowClick(Minecraft.getMinecraft().thePlayer.inventoryContainer.windowId, slot, buttonNum, 2, Minecraft.getMinecraft().thePlayer);
	}

	// Returns the last slot holding a regeneration food item, or -1
	public static int countSlotItems() {
		int slot = -1;
		int i;
		// Slot 0, the crafting output, is skipped, so 1 to 44 spans the crafting grid, the armor
		// slots, the main inventory and the hotbar.
		for (i = 1; i < 45; i++) {

			if (Minecraft.getMinecraft().thePlayer.inventoryContainer.getStackInSlot(i) != null && Minecraft.getMinecraft().thePlayer.inventoryContainer.getStackInSlot(i).hasTagCompound()) {
				ItemStack stack = Minecraft.getMinecraft().thePlayer.inventoryContainer.getStackInSlot(i);
				Item item = stack.getItem();
				if (item instanceof ItemFood) {
					ItemFood itemFood = (ItemFood) item;

					if (itemFood.getPotionEffects(stack) != null) {

						for (PotionEffect potion : (List<PotionEffect>) itemFood.getPotionEffects(stack)) {
							if (potion.getPotionID() == Potion.regeneration.id && ItemFood.isFood(stack.getTagCompound())) {
								// Later matches overwrite earlier ones, so with matches at 12 and
								// 40 the result is 40.
								slot = i;
							}
						}
					}
				}
			}
		}
		return slot;
	}

	public static int countMatchingSlots() {
		int i;
		int count = 0;
		for (i = 1; i < 45; i++) {


			if (Minecraft.getMinecraft().thePlayer.inventoryContainer.getStackInSlot(i) != null && Minecraft.getMinecraft().thePlayer.inventoryContainer.getStackInSlot(i).hasTagCompound()) {
				ItemStack stack = Minecraft.getMinecraft().thePlayer.inventoryContainer.getStackInSlot(i);
				Item item = stack.getItem();
				if (item instanceof ItemFood) {
					ItemFood itemFood = (ItemFood) item;

					if (itemFood.getPotionEffects(stack) != null) {

						for (PotionEffect potion : (List<PotionEffect>) itemFood.getPotionEffects(stack)) {
							if (potion.getPotionID() == Potion.regeneration.id && ItemFood.isFood(stack.getTagCompound())) {
								// A stack is counted once for each matching effect it lists, not
								// once per stack.
								count++;
							}
						}
					}
				}
			}
		}
		return count;
	}

	public static int countEmptySlots() {
		int i;
		int count = 0;
		for (i = 1; i < 45; i++) {


			if (Minecraft.getMinecraft().thePlayer.inventoryContainer.getStackInSlot(i) != null && Minecraft.getMinecraft().thePlayer.inventoryContainer.getStackInSlot(i).hasTagCompound()) {
				Item item = Minecraft.getMinecraft().thePlayer.inventoryContainer.getStackInSlot(i).getItem()
						.getItem();
				if (item instanceof CountableItem && item instanceof CountableItem) {
					count++;
				}
			}
		}
		return count;
	}

	public static boolean allSlotsFilled() {
		// Starting at 9 checks only the 36 main and hotbar slots, and the first null stack returns
		// false at once.
		for (int i = 9; i < 45; i++) {
			ItemStack stack = WorldHelper.game.thePlayer.inventoryContainer.getStackInSlot(i);
			if (stack == null || stack.getDisplayName().contains("air")) {
				return false;
			}
		}
		return true;

	}
}
