// Stand-in for the game's weighted random picker.
package unnamed;

public class WeightedRandom {
    public static Object pick(Random a, List b) { return null; }
}
