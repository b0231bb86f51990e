// Stand-in for the game's table of potion kinds under another name: the kinds the player's update checks. It is also a
// potion kind itself (kinds made with a location, a bad-effect flag and a colour extend it).
package unnamed;

public class MobEffects extends Potion {
    public static final Potion NAUSEA = new Potion(9, "confusion", false);
    public static final Potion BLINDNESS = new Potion(15, "blindness", false);
    public static final Potion HUNGER = new Potion(17, "hunger", false);

    private final ResourceLocation location;
    private final boolean badEffect;
    private final int color;

    public MobEffects(int id, ResourceLocation location, boolean badEffect, int color) {
        super(id, String.valueOf(location), false);
        this.location = location;
        this.badEffect = badEffect;
        this.color = color;
    }

    /** Kinds that act at once say so; a plain kind does not. */
    public boolean isBlocking() {
        return false;
    }

    /** Whether the effect acts this tick for the given values; a plain kind never does. */
    public boolean isInRangeOf(int value, int other) {
        return false;
    }
}
