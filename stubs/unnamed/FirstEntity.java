// Stand-in for a kind of the game's entity listed in a spawn table (first of three): an entity.
package unnamed;

public class FirstEntity extends Entity {
    public FirstEntity(World worldIn) {
        super(worldIn);
    }
}
