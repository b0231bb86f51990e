// Stand-in for the game's spider-like hostile mob base: spawn data passes through, a melee hit does nothing here.
package unnamed;

public class CreatureBase extends HostileMob {
    public CreatureBase(BaseLevel world) {
        super(world);
    }

    public EntityData transformResult(DifficultyScale difficulty, EntityData data) {
        return data;
    }

    public boolean applyEffect(Entity entity) {
        return false;
    }

    public float getStepHeight() {
        return 0.0F;
    }
}
