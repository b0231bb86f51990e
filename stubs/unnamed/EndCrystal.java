// Stand-in for the game's end crystal entity: its distance to another entity is the plain squared distance.
package unnamed;

public class EndCrystal extends Entity2 {
    public EndCrystal(BaseLevel world) {
        super(world);
    }

    public double distanceToDragon(Entity2 entity) {
        double dx = this.posX - entity.posX;
        double dy = this.posY - entity.posY;
        double dz = this.posZ - entity.posZ;
        return dx * dx + dy * dy + dz * dz;
    }
}
