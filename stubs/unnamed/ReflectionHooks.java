// Stand-in for optional classes looked up by reflection for texture uploads; none is present here.
package unnamed;

public class ReflectionHooks {
	public static final ReflectedClass textureLockClass = new ReflectedClass((Class) null);
}
