package unnamed;

// Stand-in for the maker of render orders.
public class RenderOrderFactory {
	public static RenderOrder create() {
		return new RenderOrder();
	}
}
