package unnamed;

import java.util.concurrent.Callable;

/**
 * Reads the entity's name afresh each time call() runs, not at construction.
 */
class NameCallable implements Callable {
	public static final String CLASS_ID = "CL_00001535";
	final Entity source;

	NameCallable(Entity entity) {
		this.source = entity;
	}

	@Override
	public String call() {
		return this.source.getName();
	}
}
