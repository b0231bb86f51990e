// Stand-in for a mob's own movement helper, under another name.
package unnamed;

public class MoveHelper extends MoveController {
    public MoveHelper(Mob mob) {
        super(mob);
    }
}
