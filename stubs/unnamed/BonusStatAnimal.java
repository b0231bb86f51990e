// Stand-in for the game's marker for animals whose breeding counts toward the breeding achievement.
package unnamed;

public interface BonusStatAnimal {
}
