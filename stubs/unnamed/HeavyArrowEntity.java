// Stand-in for the heavy kind of the game's fired projectile; carries nothing of its own.
package unnamed;

public class HeavyArrowEntity extends ArrowEntity {
    public HeavyArrowEntity(BaseLevel world) {
        super(world);
    }
}
