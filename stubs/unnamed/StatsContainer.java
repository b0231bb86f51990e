// Stand-in for the game's statistics screen state that a statistics panel is built for; callers only pass it on.
package unnamed;

public class StatsContainer {
}
