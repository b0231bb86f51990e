package unnamed;

// Stand-in for the panic goal under another name.
public class EntityAIPanic extends PanicGoal {
    public EntityAIPanic(Mob mob, double speed) {
        super(mob, speed);
    }
}
