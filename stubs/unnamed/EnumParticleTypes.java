// Stand-in for the game's particle kinds under another name.
package unnamed;

public enum EnumParticleTypes {
    SMOKE_NORMAL, CRIT, CRIT_MAGIC, MOB_APPEARANCE;
}
