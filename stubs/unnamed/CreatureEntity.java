// Stand-in for the game's marker for creature entities (those sent to clients as mobs).
package unnamed;

public interface CreatureEntity {
}
