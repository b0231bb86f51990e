// Stand-in for the panic goal under another name: it is the first-commit panic goal SampleRenderer (a hurt
// mob flees), the goal the first-commit Cow and pig make at the same priority.
package unnamed;

public class EntityAIPanic extends SampleRenderer {
    public EntityAIPanic(FleeingCreature mob, double speed) {
        super(mob, speed);
    }
}
