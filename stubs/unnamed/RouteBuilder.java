// Stand-in for the game's room chooser as its implementations name it: a Selector.
package unnamed;

public interface RouteBuilder extends Selector {
}
