// Stand-in for the callback an HTTP request thread reports to: the address, the content and any failure.
package unnamed;

public interface ContentCallback {
    void onResult(String url, byte[] content, Throwable error);
}
