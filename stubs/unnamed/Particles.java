// Stand-in for the game's holder of particle kinds by name.
package unnamed;

public final class Particles {
    public static final ParticleType BARRIER = ParticleType.BARRIER;

    private Particles() {
    }
}
