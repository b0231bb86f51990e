// Stand-in for the game's trading partner interface (a villager the player trades with).
package unnamed;

public interface Merchant {
}
