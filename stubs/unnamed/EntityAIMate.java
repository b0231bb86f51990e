// Stand-in for the breeding goal under another name.
package unnamed;

public class EntityAIMate extends BreedingTask {
    public EntityAIMate(LovingAnimal animal, double speed) {
        super(animal, speed);
    }
}
