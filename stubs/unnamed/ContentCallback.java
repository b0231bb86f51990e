// Stand-in name for the callback an HTTP request thread reports to (the address, the content and any failure): it is
// the first-commit DownloadCallback2, whose onComplete takes the report.
package unnamed;

public interface ContentCallback extends DownloadCallback2 {
    default void onResult(String url, byte[] content, Throwable error) {
        onComplete(url, content, error);
    }
}
