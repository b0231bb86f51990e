package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The mod's event bus. An object registers its methods marked {@link EventTarget},
 * {@link EventHandler}, {@link SubscribeEvent}, {@link Listen} or {@link EventRegister}; each takes
 * one parameter and is called for every posted event of that type (or a subtype), lower priority
 * values first; a listener that throws an exception is reported on standard error.
 * {@code eventBus}, {@code eventManager} and {@code registry} are the names the code also uses.
 */
public class EventManager {
    public static final int DEFAULT_PRIORITY = 2;
    public static final EventManager eventBus = new EventManager();
    public static final EventManager eventManager = eventBus;

    private static final List<Listener> listeners = new CopyOnWriteArrayList<Listener>();

    private static final class Listener {
        final Object owner;
        final Method method;
        final Class<?> type;
        final int priority;

        Listener(Object owner, Method method, int priority) {
            this.owner = owner;
            this.method = method;
            this.type = method.getParameterTypes()[0];
            this.priority = priority;
        }
    }

    public static void register(Object owner) {
        if (isRegistered(owner)) {
            return;
        }
        for (Class<?> c = owner.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Integer priority = priorityOf(method);
                if (priority == null || method.getParameterTypes().length != 1) {
                    continue;
                }
                method.setAccessible(true);
                Listener listener = new Listener(owner, method, priority);
                int i = 0;
                while (i < listeners.size() && listeners.get(i).priority <= priority) {
                    i++;
                }
                listeners.add(i, listener);
            }
        }
    }

    public static void unregister(Object owner) {
        List<Listener> gone = new ArrayList<Listener>();
        for (Listener listener : listeners) {
            if (listener.owner == owner) {
                gone.add(listener);
            }
        }
        listeners.removeAll(gone);
    }

    public static boolean isRegistered(Object owner) {
        for (Listener listener : listeners) {
            if (listener.owner == owner) {
                return true;
            }
        }
        return false;
    }

    /** Calls every listener whose parameter type accepts the event, and returns the event. */
    public static <T> T post(T event) {
        for (Listener listener : listeners) {
            if (listener.type.isInstance(event)) {
                try {
                    listener.method.invoke(listener.owner, event);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    // A listener that fails is reported and the others still run; an Error (such
                    // as GL missing) is not caught.
                    Throwable cause = e.getCause();
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    System.err.println("Listener " + listener.owner.getClass().getSimpleName() + "."
                            + listener.method.getName() + " failed: " + cause);
                }
            }
        }
        return event;
    }

    private static Integer priorityOf(Method method) {
        for (Annotation a : method.getDeclaredAnnotations()) {
            if (a instanceof EventTarget) return ((EventTarget) a).value();
            if (a instanceof EventHandler) return ((EventHandler) a).value();
            if (a instanceof SubscribeEvent) return ((SubscribeEvent) a).value();
            if (a instanceof Listen) return ((Listen) a).value();
            if (a instanceof EventRegister) return ((EventRegister) a).value();
        }
        return null;
    }
}
