// Stand-in for the game's weighted random entry: keeps its weight (and stack).
package unnamed;

public class WeightedItem {
}
