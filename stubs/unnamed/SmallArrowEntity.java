package unnamed;

// Stand-in for the small kind of the game's fired projectile; carries nothing of its own.
public class SmallArrowEntity extends ArrowEntity {
    public SmallArrowEntity(BaseLevel world) {
        super(world);
    }
}
