// Stand-in for the game's spider-like hostile mob base: spawn data passes through.
// It is the spider (the stand-in SpiderEntity) under another name, so the first-commit cave
// spider built on it is a spider, with the spider's goals.
package unnamed;

public class CreatureBase extends SpiderEntity {
    public CreatureBase(BaseLevel world) {
        super(world);
    }

    public EntityData transformResult(DifficultyScale difficulty, EntityData data) {
        return data;
    }

    // The spider's hit under the name the cave spider gives it (applyEffect), so the cave
    // spider's own adds its effect to what it hits.
    @Override
    protected boolean attackEntityAsMob(Entity2 target) {
        return applyEffect((Entity) target);
    }

    public boolean applyEffect(Entity entity) {
        return super.attackEntityAsMob(entity);
    }

    // The eye height is given under the first-commit name getStepHeight (the spider's unless
    // the mob says otherwise).
    public float getStepHeight() {
        return super.getEyeHeight();
    }

    @Override
    public float getEyeHeight() {
        return getStepHeight();
    }
}
