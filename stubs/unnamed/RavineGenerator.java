// Stand-in for the game's ravine carver: the first-commit CaveGenerator2 carves the ravines (one
// chunk in 50 starts a tall, narrow worm), so this name adds nothing to it.
package unnamed;

public class RavineGenerator extends CaveGenerator2 {
}
