// Stand-in for the game's food item: keeps its hunger and saturation values.
package unnamed;

public class ItemFood extends Item {
    public Object getPotionEffects(ItemStack arg) { return null; }
}
