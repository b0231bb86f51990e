// Stand-in for the entity the client makes for a spawned object of type 2 (a dropped item): placed at the position it is given.
package unnamed;

// The entity the tracker sends as a dropped item (type 2) is an item entity, so it is
// drawn by the item renderer the dispatcher keys.
public class EntityItemExperience extends EntityItem {
    public EntityItemExperience(World world, double x, double y, double z) {
        super(world);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }
}
