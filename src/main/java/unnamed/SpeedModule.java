package unnamed;

/** Speed: while enabled, switches on its selected submodule (BHop, see BunnyHopSpeedModule). */
public class SpeedModule extends Module {
    public SpeedModule() {
        super("Speed", Category.Movement, false);
    }
}
