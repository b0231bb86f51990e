// Stand-in for the game's villager entity: a MobEntity.
package unnamed;

public class VillagerEntity extends MobEntity {
    public VillagerEntity(BaseLevel world) {
        super(world);
    }
}
