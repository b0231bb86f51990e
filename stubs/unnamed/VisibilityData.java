// Stand-in for which faces of a chunk section can see each other: all, or the face sets added. It is the set of face
// pairs a compiled chunk (the first-commit FlagTracker) asks, so its check answers from these sets.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class VisibilityData extends FlagResolver {
	private boolean allVisible;
	private final List<Set> visibleFaceSets = new ArrayList<Set>();

	public void setAllVisible(boolean allVisible) {
		this.allVisible = allVisible;
	}

	public void addVisibleFaces(Set faces) {
		this.visibleFaceSets.add(faces);
	}

	/** True when both faces are in one added set, or when everything is visible. */
	public boolean isVisible(Object from, Object to) {
		if (this.allVisible) {
			return true;
		}
		for (Set faces : this.visibleFaceSets) {
			if (faces.contains(from) && faces.contains(to)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean check(Direction first, Direction second) {
		return isVisible(first, second);
	}
}
