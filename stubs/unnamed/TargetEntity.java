// Stand-in for the game's marker of entities that other mobs target.
package unnamed;

public interface TargetEntity {
}
