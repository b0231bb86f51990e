// Stand-in for the game's thrown potion: placed at the position it is given and keeping what else it is given.
package unnamed;

public class EntityPotion extends PotionEntity {
    private int potionDamage;

    public EntityPotion(World world, double x, double y, double z, int potionDamage) {
        super(world);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.potionDamage = potionDamage;
    }
}
