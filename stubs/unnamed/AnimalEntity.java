// Stand-in for the game's animal mob.
package unnamed;

public abstract class AnimalEntity extends LovingAnimal {
    public AnimalEntity(BaseLevel worldIn) {
        super(worldIn);
    }
}
