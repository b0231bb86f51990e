// Stand-in for a game goal of a mob that looks at or goes for a player; keeps its mob only.
// The cat's goal between its leap and its breeding, the only one that could hit the
// chicken its target task picks: the plain close-combat goal.
package unnamed;

public class LookAtPlayerTask extends MeleeAttackGoal {
    public LookAtPlayerTask(Mob mob) {
        super(mob);
    }
}
