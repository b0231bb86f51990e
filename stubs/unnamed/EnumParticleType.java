// Stand-in for the game's particle kinds under another name.
package unnamed;

public enum EnumParticleType {
    EXPLOSION_LARGE, ITEM_CRACK;
}
