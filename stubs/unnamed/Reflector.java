package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in for the helpers that call optional methods and fields by reflection. The optional
 * hooks are looked up in a class that is not there, so they do not exist; calling a method that
 * does not exist gives null / false.
 */
public class Reflector {
    /** The class the optional hooks would be in; no such class is on the class path. */
    private static final String HOOKS = "hooks.OptionalHooks";

    public static final ReflectorMethod loadEntityRenderers = new ReflectorMethod(new ReflectorClass(HOOKS), "loadEntityRenderers");
    public static final ReflectorMethod isBed = new ReflectorMethod(new ReflectorClass(HOOKS), "isBed");
    public static final ReflectorMethod getBedDirection = new ReflectorMethod(new ReflectorClass(HOOKS), "getBedDirection");
    public static final ReflectorMethod sleepingCheck = new ReflectorMethod(new ReflectorClass(HOOKS), "shouldRiderSit");
    public static final ReflectorMethod renderLivingPre = new ReflectorMethod(new ReflectorClass(HOOKS), "renderLivingPre");
    public static final ReflectorMethod renderLivingPost = new ReflectorMethod(new ReflectorClass(HOOKS), "renderLivingPost");
    public static final ReflectorMethod renderNameTagEvent = new ReflectorMethod(new ReflectorClass(HOOKS), "renderNameTagPre");
    public static final ReflectorMethod renderNameTagPost = new ReflectorMethod(new ReflectorClass(HOOKS), "renderNameTagPost");

    /** Calls a method on the target; null when it does not exist or fails. */
    public static Object call(Object target, ReflectorMethod method, Object... args) {
        return callOn(target, method, args);
    }

    private static Object callOn(Object target, ReflectorMethod method, Object[] args) {
        Method m = method.getMethod();
        if (m == null) {
            return null;
        }
        try {
            return m.invoke(target, args);
        } catch (Exception e) {
            return null;
        }
    }

    public static void callVoid(ReflectorMethod method, Object... args) {
        callOn(null, method, args);
    }

    public static boolean callBoolean(ReflectorMethod method, Object... args) {
        return Boolean.TRUE.equals(callOn(null, method, args));
    }

    public static boolean callBooleanOn(Object target, ReflectorMethod method, Object... args) {
        return Boolean.TRUE.equals(callOn(target, method, args));
    }

    /** The value of a field of the target; null when it does not exist or fails. */
    public static Object getFieldValue(Object target, ReflectedField field) {
        Field f = field.resolve();
        if (f == null) {
            return null;
        }
        try {
            return f.get(target);
        } catch (Exception e) {
            return null;
        }
    }

    public static Object get(Object target, ReflectedField field) {
        return getFieldValue(target, field);
    }

    /** Sets a field of the target; false when it does not exist or fails. */
    public static boolean setFieldValue(Object target, ReflectedField field, Object value) {
        Field f = field.resolve();
        if (f == null) {
            return false;
        }
        try {
            f.set(target, value);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether two parameter type lists are the same classes in the same order. */
    public static boolean matchesParameterTypes(Class[] wanted, Class[] actual) {
        if (wanted.length != actual.length) {
            return false;
        }
        for (int i = 0; i < wanted.length; i++) {
            if (wanted[i] != actual[i]) {
                return false;
            }
        }
        return true;
    }
}
