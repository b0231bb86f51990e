// Stand-in for the hook that switches an entity's dynamic lighting on or off; it keeps the last request.
package unnamed;

public class EntityRenderHelper {
	public static Entity2 lastEntity;
	public static boolean lastLighting;

	public static void setLighting(Entity2 entity, boolean lighting) {
		lastEntity = entity;
		lastLighting = lighting;
	}
}
