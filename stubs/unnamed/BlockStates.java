// Stand-in for the block-state settings handed to a scheduled world task; it carries nothing here.
package unnamed;

public class BlockStates {
}
