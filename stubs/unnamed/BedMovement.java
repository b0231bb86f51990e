// Stand-in for the open menu kind this check looks for (a trading menu); it carries nothing here.
package unnamed;

public abstract class BedMovement extends Container {
}
