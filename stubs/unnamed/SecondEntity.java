// Stand-in for a kind of the game's entity listed in a spawn table (second of three): an entity.
package unnamed;

public class SecondEntity extends Entity {
    public SecondEntity(World worldIn) {
        super(worldIn);
    }
}
