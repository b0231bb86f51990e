/*
 * Error listener that ignores every message, data and cause passed to it.
 */
package unnamed;

final class SilentErrorListener implements ErrorListener
{
	@Override
	public void onError(String message, byte[] data, Throwable cause)
	{
		//nothing
	}
}
