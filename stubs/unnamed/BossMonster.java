// Stand-in for the game's marker for boss mobs.
package unnamed;

public interface BossMonster {
}
