package unnamed;

// Stand-in for optional classes looked up by reflection for texture uploads.
public class ReflectionHooks {
	public static final ReflectedClass textureLockClass = new ReflectedClass();
}
