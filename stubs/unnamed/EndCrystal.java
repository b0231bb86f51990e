// Stand-in for the game's end crystal entity: its distance to another entity is the plain squared distance.
package unnamed;

// An entity (Entity), so the crystal the client makes of a spawned one (EnderCrystalEntity) is this crystal.
public class EndCrystal extends Entity {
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
