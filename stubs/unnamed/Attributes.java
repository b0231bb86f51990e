// Stand-in for the game's shared entity attributes: one named attribute per constant.
package unnamed;

public class Attributes {
    /**
     * Plain attributes with no default value or bounds, unlike the game's ranged attributes.
     */
    public static final Attribute MAX_HEALTH = new Attribute(null, "generic.maxHealth");
    public static final Attribute FOLLOW_RANGE = new Attribute(null, "generic.followRange");
    public static final Attribute MOVEMENT_SPEED = new Attribute(null, "generic.movementSpeed");
    public static final Attribute ATTACK_DAMAGE = new Attribute(null, "generic.attackDamage");
    public static final Attribute maxHealth = MAX_HEALTH;
    public static final Attribute movementSpeed = MOVEMENT_SPEED;
    public static final Attribute attackDamage = ATTACK_DAMAGE;
}
