// Stand-in for the game's dispense behaviour that launches something: a default dispense behaviour whose kinds make
// the launched thing for a world and a point.
package unnamed;

public abstract class VectorFactoryBase extends DefaultDispenseBehavior {
    protected abstract Vector createVector(BaseLevel world, Vector3 position);
}
