package unnamed;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * WeightedLootEntry is a random weighted entry into collections of loot, allowing items, weight, min, and max count to
 * be configured and generated at random.
 *
 */
public class WeightedLootEntry extends LootEntry {
	
	private static final String classId = "CL_00001505";
	private ItemStack stack;
	private int minCount;
	private int maxCount;

	/**
	 * Constructs a Weighted Loot Entry
	 *
	 * @param item      Item Type
	 * @param meta      Item Meta (Durability)
	 * @param minCount  Minimum amount of item
	 * @param maxCount  Maximum amount of item
	 * @param itemWeight Weighting bias
	 */
	public WeightedLootEntry(Item item, int meta, int minCount, int maxCount,
							 int itemWeight) {
		super(itemWeight);
		this.stack = new ItemStack(item, 1, meta);
		this.minCount = minCount;
		this.maxCount = maxCount;
	}

	/**
	 * Constructs a Weighted Loot Entry
	 *
	 * @param item      Item Type
	 * @param minCount  Minimum amount of item
	 * @param maxCount  Maximum amount of item
	 * @param itemWeight Weighting bias
	 */
	public WeightedLootEntry(ItemStack item, int minCount, int maxCount,
							 int itemWeight) {
		super(itemWeight);
		// The stack is kept as given; the fill methods work on copies of it, so counts set there
		// never touch this stack.
		this.stack = item;
		this.minCount = minCount;
		this.maxCount = maxCount;
	}

	/**
	 * Fills an IInventory with {@code purity} randomly picked entries from the given list of loot entries.
	 *
	 * @param rand     Randomizer
	 * @param list     List of loot to choose from
	 * @param chest    Inventory to be filled
	 * @param purity Number of entries to pick
	 */
	public static void addRandomItemsToInventory(Random rand, List list,
												 IInventory chest, int purity) {
		// A purity of zero or less adds nothing.
		for (int i = 0; i < purity; ++i) {
			WeightedLootEntry entry
					= (WeightedLootEntry) WeightedRandom.pick(rand, list);

			// Count is uniform over minCount..maxCount inclusive: min 2, max 5 gives 2 plus
			// nextInt(4), so 2 to 5. A maxCount below minCount makes the bound non-positive and
			// nextInt throws.
			int count = entry.minCount + rand.nextInt(
					entry.maxCount - entry.minCount + 1);

			// A count that fits one stack goes into one slot; otherwise each item is placed
			// singly, each with its own random slot.
			if (entry.stack.getMaxStackSize() >= count) {
				ItemStack stack = entry.stack.copy();
				stack.stackSize = count;
				// Slots are picked at random and may repeat between picks.
				chest.setInventorySlotContents(
						rand.nextInt(chest.getSizeInventory()), stack);
			} else {
				for (int j = 0; j < count; ++j) {
					ItemStack stack = entry.stack.copy();
					stack.stackSize = 1;
					chest.setInventorySlotContents(
							rand.nextInt(chest.getSizeInventory()), stack);
				}
			}
		}
	}

	/**
	 * Fills a Chest with {@code purity} randomly picked entries from the given list of loot entries.
	 *
	 * @param rand     Randomizer
	 * @param list     List of loot to choose from
	 * @param chest    Inventory to be filled
	 * @param purity Number of entries to pick
	 */
	public static void addRandomItemsToChest(Random rand, List list,
											 Chest chest, int purity) {
		// Same steps as addRandomItemsToInventory, writing into a Chest.
		for (int i = 0; i < purity; ++i) {
			WeightedLootEntry entry
					= (WeightedLootEntry) WeightedRandom.pick(rand, list);

			int count = entry.minCount + rand.nextInt(
					entry.maxCount - entry.minCount + 1);

			if (entry.stack.getMaxStackSize() >= count) {
				ItemStack stack = entry.stack.copy();
				stack.stackSize = count;
				chest.setInventorySlotContents(
						rand.nextInt(chest.getSizeInventory()), stack);
			} else {
				for (int j = 0; j < count; ++j) {
					ItemStack stack = entry.stack.copy();
					stack.stackSize = 1;
					chest.setInventorySlotContents(
							rand.nextInt(chest.getSizeInventory()), stack);
				}
			}
		}
	}

	/**
	 * Returns a new list holding the given list's entries followed by the new entries
	 *
	 * @param lootList existing entries
	 * @param newLoot entries to append
	 * @return the combined list
	 */
	public static List concatLootEntries(List lootList, WeightedLootEntry... newLoot) {
		// The given list is copied, so it is left unchanged.
		ArrayList newList = Lists.newArrayList(lootList);
		Collections.addAll(newList, newLoot);
		return newList;
	}
}
