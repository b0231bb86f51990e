// Stand-in for a kind of the game's entity that always gives off full light and is never picked as a target: an entity.
package unnamed;

public class Spectator extends Entity {
    public Spectator(World worldIn) {
        super(worldIn);
    }
}
