// Stand-in for the game's villager entity.
package unnamed;

public class VillagerEntity extends EntityLiving {
    public VillagerEntity(BaseLevel world) {
        super(world);
    }
}
