// Stand-in for the game's flag that is set while a chunk is being decorated.
package unnamed;

public class GenerationState {
    public static boolean generating;
}
