// Stand-in for the game's creature spawn kind.
package unnamed;

public enum CreatureType {
    MONSTER, CREATURE, AMBIENT, WATER_CREATURE;
}
