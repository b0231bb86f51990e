// Stand-in for one of the game's message types that the packet handler receives; it carries nothing callers read.
package unnamed;

public class Message16 {
}
