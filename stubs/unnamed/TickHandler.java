// Stand-in for the base of tick listeners (TickListener); it declares nothing itself.
package unnamed;

public interface TickHandler {
}
