// Stand-in for the game's spider-like hostile mob base: spawn data passes through, a melee hit does nothing here.
// Changed for entities: it is the spider (the stand-in SpiderEntity) under another name, so the first-commit cave
// spider built on it is a spider, with the spider's goals.
package unnamed;

public class CreatureBase extends SpiderEntity {
    public CreatureBase(BaseLevel world) {
        super(world);
    }

    public EntityData transformResult(DifficultyScale difficulty, EntityData data) {
        return data;
    }

    public boolean applyEffect(Entity entity) {
        return false;
    }

    // Changed for entities (joins): the eye height is given under the first-commit name getStepHeight (the spider's unless
    // the mob says otherwise).
    public float getStepHeight() {
        return super.getEyeHeight();
    }

    @Override
    public float getEyeHeight() {
        return getStepHeight();
    }
}
