// Stand-in for the game's particle kinds used here.
package unnamed;

public enum EnumParticle {
    CRIT,
    CRIT_MAGIC,
    WATER_BUBBLE,
    WATER_WAKE,
    WATER_SPLASH,
    HEART,
    SMOKE_NORMAL
}
