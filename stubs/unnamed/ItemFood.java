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

    // A right click starts eating the stack; after EAT_TICKS of use the player's update ends it at onEaten.
    public static final int EAT_TICKS = 32;

    @Override
    public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
        player.setItemInUse(stack);
        return stack;
    }

    /** The end of eating: one item of the stack is eaten. */
    public ItemStack onEaten(ItemStack stack, World world, EntityPlayer player) {
        --stack.stackSize;
        return stack;
    }

    public List getPotionEffects(ItemStack stack) {
        return this.potionEffects;
    }

    public static boolean isFood(NbtCompound tag) {
        return tag != null && tag.hasKey("Food");
    }
}
