/*
 * Abstract base for components with description, state, parent, root and children accessors; only
 * the identity check has a body.
 */
package unnamed;

import java.util.Collection;

public abstract class AbstractComponent {
	
	private static final String classId = "CL_00000621";
	
	public boolean isSameInstance(AbstractComponent component) {
		// Null gives false; otherwise true only for this exact object.
		return component == null ? false : this == component;
	}
	
	public abstract String getDescription();
	public abstract String transformName(String subComponent);
	public abstract boolean isEnabled();
	public abstract boolean isActive();
	public abstract ComponentMode getParent();
	public abstract Collection getChildren();
	public abstract ComponentMode getRoot();

}
