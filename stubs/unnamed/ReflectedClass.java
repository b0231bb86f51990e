package unnamed;

// Stand-in for a class looked up by reflection: the class it is given (or found by name; null when there is none).
public class ReflectedClass {
    private final Class targetClass;

    public ReflectedClass(Class targetClass) {
        this.targetClass = targetClass;
    }

    public ReflectedClass(String className) {
        Class found = null;
        try {
            found = Class.forName(className);
        } catch (ClassNotFoundException e) {
            found = null;
        }
        this.targetClass = found;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public boolean exists() {
        return targetClass != null;
    }
}
