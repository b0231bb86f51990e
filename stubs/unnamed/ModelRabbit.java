// Stand-in name for the rabbit's model: the first-commit CreatureModel2 (head with nose and ears, long hind feet).
package unnamed;

public class ModelRabbit extends CreatureModel2 {
}
