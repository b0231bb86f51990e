// Stand-in for the game's animal mob.
package unnamed;

public class AnimalEntity extends LovingAnimal {
    public AnimalEntity(BaseLevel worldIn) {
        super(worldIn);
    }
}
