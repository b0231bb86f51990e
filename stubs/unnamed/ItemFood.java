// Stand-in for the game's food item: keeps how much hunger it heals and whether wolves eat it, and the potion
// effects it gives.
package unnamed;

import java.util.*;

public class ItemFood extends Item {
    private final int healAmount;
    private final boolean isWolfsFavoriteMeat;
    private final List<PotionEffect> potionEffects = new ArrayList<PotionEffect>();

    public ItemFood(int healAmount, boolean isWolfsFavoriteMeat) {
        this.healAmount = healAmount;
        this.isWolfsFavoriteMeat = isWolfsFavoriteMeat;
    }

    public List getPotionEffects(ItemStack stack) {
        return this.potionEffects;
    }

    public static boolean isFood(NbtCompound tag) {
        return tag != null && tag.hasKey("Food");
    }
}
