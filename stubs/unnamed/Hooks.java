// Stand-in for optional hooks that other code may register to watch baked quads and lights; none are registered, so they are absent.
package unnamed;

public class Hooks {
	/** A hook slot: present once a target is set. */
	public static class Hook {
		public Object target;

		public boolean exists() {
			return this.target != null;
		}
	}

	public static final Hook quadRecorder = new Hook();
	public static final Hook lightRecorder = new Hook();

	public static void recordQuad(Hook hook, int[] vertexData, Direction facing) {
	}

	public static void recordLight(Hook hook, Object position, Object matrix) {
	}
}
