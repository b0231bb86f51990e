// Stand-in for one transform slot of a model's display transforms; NONE is the unchanged one.
package unnamed;

public class StateValue {
	public static final StateValue NONE = new StateValue();
}
