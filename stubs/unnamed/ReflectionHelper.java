// Stand-in for the optional reflective hook into another vertex-format holder; no such class is present, so the hook is absent.
package unnamed;

public class ReflectionHelper {
	public static final ReflectedField formatField = new ReflectedField(new ReflectedClass((Class) null), "vertexFormat");

	public static Object readValue(ReflectedField field) {
		return field.getValue();
	}
}
