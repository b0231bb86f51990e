// Stand-in for the game's flag that is set while a chunk is being populated.
package unnamed;

public class PopulationState {
    public static boolean populating;
}
