// Stand-in for a screen widget that knows the handle it was made for.
package unnamed;

public abstract class WidgetProxy extends Widget {
	private final WidgetHandle handle;

	public WidgetProxy(WidgetHandle handle) {
		this.handle = handle;
	}

	public WidgetHandle getHandle() {
		return this.handle;
	}
}
