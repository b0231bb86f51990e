// Stand-in for the game's weighted random entry (a loot entry too): keeps its weight, and the stack it hands out, a damage factor and
// whether to enchant it.
package unnamed;

import java.util.*;

public class WeightedItem extends LootEntry {
    public int itemWeight;
    private ItemStack stack;
    private float damageFactor;
    private boolean enchanted;

    public WeightedItem(int weight) {
        super(weight);
        this.itemWeight = weight;
    }

    public WeightedItem(ItemStack stack, int weight) {
        this(weight);
        this.stack = stack;
    }

    public WeightedItem withFactor(float factor) {
        this.damageFactor = factor;
        return this;
    }

    public WeightedItem withTrait() {
        this.enchanted = true;
        return this;
    }

    public ItemStack createStack(Random random) {
        return this.stack == null ? null : this.stack.copy();
    }

    // As a loot entry (the guardian's rare fish) the stack is the one it hands out.
    @Override
    public ItemStack getItem(Random random) {
        return createStack(random);
    }
}
