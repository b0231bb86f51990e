// Stand-in for the villager a golem walks up to, under another name.
package unnamed;

public abstract class VillageDoor extends Villager {
    public VillageDoor(BaseLevel world) {
        super(world);
    }
}
