// Stand-in name for the zombie's model: the first-commit ModelHumanoid (a biped whose arms are held straight forward).
package unnamed;

public class ModelZombie extends ModelHumanoid {
}
