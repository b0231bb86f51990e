/*
 * Empty Toggleable with no members; HudRenderer passes a fresh one to Timer.addRender each frame.
 */
package unnamed;

public class NullModule implements Toggleable {
}
