// Stand-in for the game's table of potion kinds under another name: the kinds the player's update checks.
package unnamed;

public class MobEffects {
    public static final Potion NAUSEA = new Potion(9, "confusion", false);
    public static final Potion BLINDNESS = new Potion(15, "blindness", false);
    public static final Potion HUNGER = new Potion(17, "hunger", false);
}
