// Stand-in for the per-block render order a render cache keeps; it holds nothing of its own here.
package unnamed;

public class RenderOrder {
}
