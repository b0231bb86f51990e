// Stand-in for the handle callers hold for a screen widget; it keeps the widget it stands for.
package unnamed;

public class WidgetHandle {
	private final Widget widget;

	public WidgetHandle(Widget widget) {
		this.widget = widget;
	}

	public Widget getWidget() {
		return this.widget;
	}
}
