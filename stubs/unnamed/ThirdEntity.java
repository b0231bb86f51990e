// Stand-in for a kind of the game's entity listed in a spawn table (third of three): an entity.
package unnamed;

public class ThirdEntity extends Entity {
    public ThirdEntity(World worldIn) {
        super(worldIn);
    }
}
