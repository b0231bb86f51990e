// Stand-in for the reflection helper's handle on an optional class: the class by that name, or null when it is not there.
package unnamed;

public class ReflectorClass {
    private final String targetClassName;
    private boolean checked;
    private Class targetClass;

    public ReflectorClass(String targetClassName) {
        this.targetClassName = targetClassName;
    }

    public Class getTargetClass() {
        if (!checked) {
            checked = true;
            try {
                targetClass = Class.forName(targetClassName);
            } catch (ClassNotFoundException e) {
                targetClass = null;
            }
        }
        return targetClass;
    }
}
