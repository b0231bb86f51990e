// Stand-in for the game's shared entity attributes under another name; the same attributes as Attributes.
package unnamed;

public class SharedMonsterAttributes {
    public static final Attribute MAX_HEALTH = Attributes.MAX_HEALTH;
    public static final Attribute MOVEMENT_SPEED = Attributes.MOVEMENT_SPEED;
    public static final Attribute maxHealth = Attributes.MAX_HEALTH;
    public static final Attribute movementSpeed = Attributes.MOVEMENT_SPEED;
    public static final Attribute followRange = Attributes.FOLLOW_RANGE;
    public static final Attribute knockbackResistance = new Attribute(null, "generic.knockbackResistance");
}
