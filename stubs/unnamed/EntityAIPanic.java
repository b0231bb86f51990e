// Stand-in for the panic goal under another name.
package unnamed;

public class EntityAIPanic extends PanicGoal {
    public EntityAIPanic(Mob mob, double speed) {
        super(mob, speed);
    }
}
