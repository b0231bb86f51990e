// Stand-in for the handle callers hold for a screen widget; it keeps the widget it stands for.
package unnamed;

public class WidgetHandle {
	private final Widget widget;

	/** A handle that is its own widget's owner: the widget is a proxy made for this handle. */
	protected WidgetHandle() {
		this.widget = new WidgetProxy(this) {
		};
	}

	public Widget getWidget() {
		return this.widget;
	}
}
