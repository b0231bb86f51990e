// Stand-in for the game's in-process server; callers only keep a reference to it.
package unnamed;

public class IntegratedServer {
}
