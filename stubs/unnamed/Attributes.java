// Stand-in for the game's shared attribute constants.
package unnamed;

public class Attributes {
    public static final Object MOVEMENT_SPEED = new Object();
    public static final Object FOLLOW_RANGE = new Object();
    public static final Object MAX_HEALTH = new Object();
    public static final Object ATTACK_DAMAGE = new Object();
    public static final Object attackDamage = new Object();
    public static final float maxHealth = 0.0F;
    public static final float movementSpeed = 0.0F;
}
