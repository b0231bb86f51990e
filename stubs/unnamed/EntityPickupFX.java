// Stand-in for the game's item-pickup particle: keeps the item, the collector and the height offset.
package unnamed;

public class EntityPickupFX extends EntityFX {
    private final Entity2 item;
    private final Entity2 collector;
    private final float yOffset;

    public EntityPickupFX(World world, Entity2 item, Entity2 collector, float yOffset) {
        super(world, item.posX, item.posY, item.posZ);
        this.item = item;
        this.collector = collector;
        this.yOffset = yOffset;
    }
}
