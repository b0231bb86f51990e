// Stand-in for the game's horse base: keeps whether it is in a jump.
package unnamed;

public abstract class AbstractHorse extends AnimalEntity {
    private boolean horseJumping;

    public AbstractHorse(BaseLevel world) {
        super(world);
    }

    public boolean isHorseJumping() {
        return horseJumping;
    }
}
