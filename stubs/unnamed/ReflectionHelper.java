package unnamed;

// Stand-in for the optional reflective hook into another vertex-format holder.
public class ReflectionHelper {
	public static final ReflectedField formatField = new ReflectedField(new ReflectedClass(), "vertexFormat");

	public static Object readValue(ReflectedField field) {
		return field.getValue();
	}
}
