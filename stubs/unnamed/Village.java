// Stand-in for the game's village: keeps its centre and radius.
package unnamed;

public class Village {
}
