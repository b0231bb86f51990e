// Stand-in for the game's potion kinds: each has an id (its place in potionTypes), a name and an instant flag.
package unnamed;

public class Potion {
    public static final Potion[] potionTypes = new Potion[32];

    public static final Potion effect = new Potion(1, "effect", false);
    public static final Potion moveSpeed = new Potion(2, "moveSpeed", false);
    public static final Potion poison = new Potion(3, "poison", false);
    public static final Potion wither = new Potion(4, "wither", false);
    public static final Potion weakness = new Potion(5, "weakness", false);
    public static final Potion regeneration = new Potion(6, "regeneration", false);
    public static final Potion elderGuardianCurse = new Potion(7, "elderGuardianCurse", false);

    public final int id;
    private final String name;
    private final boolean instant;

    protected Potion(int id, String name, boolean instant) {
        this.id = id;
        this.name = name;
        this.instant = instant;
        potionTypes[id] = this;
    }

    public int getId() {
        return id;
    }

    public boolean isInstant() {
        return instant;
    }

    // An instant effect does its work at once; nothing is done here.
    public void applyInstantEffect(Entity2 source, LivingEntity thrower, LivingEntity target, int amplifier, double strength) {
    }
}
