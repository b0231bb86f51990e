/*
 * Runnable that calls runTick once on its owning Minecraft instance per run.
 */
package unnamed;

class ContinueTask implements Runnable {

	public static final String classId = "CL_00001853";

	final Minecraft owner;

	ContinueTask(Minecraft owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.runTick();
	}
}
