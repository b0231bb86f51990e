package unnamed;

// Stand-in for a class looked up by reflection: the class it is given (null when there is none).
public class ReflectedClass {
    private final Class targetClass;

    public ReflectedClass(Class targetClass) {
        this.targetClass = targetClass;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public boolean exists() {
        return targetClass != null;
    }
}
