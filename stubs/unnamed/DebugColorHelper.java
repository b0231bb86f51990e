// Stand-in for the game's debug and shading settings holder.
package unnamed;

public class DebugColorHelper {
}
