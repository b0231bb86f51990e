package unnamed;

/** Criticals: while enabled, Aura swings once more before each attack packet. */
public class Criticals extends Module {
    public Criticals() {
        super("Criticals", Category.Combat, false);
    }
}
