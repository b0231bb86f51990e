package unnamed;

// Stand-in for the open menu kind this check looks for (a trading menu); it carries nothing here.
public abstract class BedMovement extends Container {
}
