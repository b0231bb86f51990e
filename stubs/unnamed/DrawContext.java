// Stand-in for the game's drawing context handed to a widget's overlay; callers only pass it on.
package unnamed;

public class DrawContext {
}
