/*
 * Caches the result of createValue on the first getValue call and returns that same object
 * afterward, including null, without calling createValue again.
 */
package unnamed;

public abstract class LazyValue {
  private Object value;
  private boolean initialized = false;
  private static final String CLASS_ID = "CL_00002263";

  public Object getValue() {
    if (!initialized) {
      initialized = true;
      value = createValue();
    }

    return value;
  }

  protected abstract Object createValue();
}
