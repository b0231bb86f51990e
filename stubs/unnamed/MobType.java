// Stand-in for the game's creature attribute (undead, arthropod, ...).
package unnamed;

public enum MobType {
    UNDEFINED, UNDEAD, ARTHROPOD;
}
