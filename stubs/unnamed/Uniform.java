// Stand-in for a named shader uniform: its name and its GL location (-1 until one is set, meaning absent).
package unnamed;

public abstract class Uniform {
	private final String name;
	private int location = -1;

	public Uniform(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public int getLocation() {
		return this.location;
	}

	/** Forgets any cached value, so the next set is sent. */
	protected abstract void reset();
}
