package unnamed;

// Stand-in for the game's marker for creature entities (those sent to clients as mobs).
public interface CreatureEntity {
}
