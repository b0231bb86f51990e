package unnamed;

// Stand-in for the game's marker for boss mobs.
public interface BossMonster {
}
