// Stand-in for the villager under another name (the owner of the villager's zombie filter).
package unnamed;

public abstract class MobSelector extends AgeableMob {
    public MobSelector(BaseLevel world) {
        super(world);
    }
}
