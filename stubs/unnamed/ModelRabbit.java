// Stand-in for the game's model of one creature; holds no parts.
package unnamed;

public class ModelRabbit extends Widget {
}
