/*
 * Callback that receives an error message, a related byte array and the throwable behind it.
 */
package unnamed;

public interface ErrorListener {
    void onError(String message, byte[] bytes, Throwable throwable);
}
