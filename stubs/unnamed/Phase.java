// Stand-in for a setting a world event is made with (DaylightCycleEvent); it carries no data of its own.
package unnamed;

public class Phase {
}
