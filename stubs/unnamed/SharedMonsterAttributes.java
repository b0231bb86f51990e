// Stand-in for the game's shared attribute constants under another name.
package unnamed;

public class SharedMonsterAttributes {
    public static final Object MOVEMENT_SPEED = new Object();
    public static final float maxHealth = 0.0F;
    public static final float movementSpeed = 0.0F;
    public static final Object MAX_HEALTH = new Object();
    public static final Object knockbackResistance = new Object();
    public static final Object followRange = new Object();
}
