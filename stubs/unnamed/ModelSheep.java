// Stand-in name for the sheep's model: the first-commit ModelBoat (a sheared sheep's head and body on four legs).
package unnamed;

public class ModelSheep extends ModelBoat {
}
