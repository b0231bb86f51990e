// Stand-in for the small kind of the game's fired projectile; carries nothing of its own.
package unnamed;

public class SmallArrowEntity extends ArrowEntity {
    public SmallArrowEntity(BaseLevel world) {
        super(world);
    }
}
