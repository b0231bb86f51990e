// Stand-in for the maker of render orders.
package unnamed;

public class RenderOrderFactory {
	public static RenderOrder create() {
		return new RenderOrder();
	}
}
