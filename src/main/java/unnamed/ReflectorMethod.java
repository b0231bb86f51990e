/*
 * Looks up a declared method by name, and optionally by parameter types, on the class that a
 * ReflectorClass supplies, and caches the result. The lookup runs once, during construction; later
 * calls return the cached Method or null. A method that is found is made accessible, and a miss is
 * logged. deactivate sets the cached result to null without another lookup.
 */
package unnamed;

import java.lang.reflect.Method;

public class ReflectorMethod {
    private ReflectorClass owner = null;
    private String methodName = null;
    private Class[] parameterTypes = null;
    /**
     * Set before the search, so a failed lookup, including one with a null target class, is never
     * retried.
     */
    private boolean resolved = false;
    private Method method = null;

    public ReflectorMethod(ReflectorClass owner, String methodName) {
        this(owner, methodName, null);
    }

    public ReflectorMethod(ReflectorClass owner, String methodName, Class[] paramTypes) {
        this.owner = owner;
        this.methodName = methodName;
        this.parameterTypes = paramTypes;
        // Resolves at once, so the owner's target class is read at construction time.
        getMethod();
    }

    public Method getMethod() {
        if(this.resolved) {
            return this.method;
        } else {
            this.resolved = true;
            Class cls = this.owner.getTargetClass();
            if(cls == null) {
                return null;
            } else {
                // getDeclaredMethods excludes inherited methods, so only the target class itself
                // is searched.
                Method[] amethod = cls.getDeclaredMethods();

                for(int i = 0; i < amethod.length; ++i) {
                    Method m = amethod[i];
                    if(m.getName().equals(this.methodName)) {
                        // With null parameter types the first declared method with that name is
                        // taken; with types given, Reflector.matchesParameterTypes must accept
                        // that method's types.
                        if(this.parameterTypes != null) {
                            Class[] mpt = m.getParameterTypes();
                            if(!Reflector.matchesParameterTypes(this.parameterTypes, mpt)) {
                                continue;
                            }
                        }

                        this.method = m;
                        if(!this.method.isAccessible()) {
                            this.method.setAccessible(true);
                        }

                        return this.method;
                    }
                }

                Logger.log("(Reflector) Method not pesent: " + cls.getName() + "." + this.methodName);
                return null;
            }
        }
    }

    public boolean exists() {
        // Both branches give the same answer, because getMethod returns the cached field once
        // resolved is set.
        return this.resolved?this.method != null:this.getMethod() != null;
    }

    public Class getReturnType() {
        Method m = this.getMethod();
        return m == null?null:m.getReturnType();
    }

    public void deactivate() {
        this.resolved = true;
        this.method = null;
    }
}
