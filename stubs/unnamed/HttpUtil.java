// Stand-in for the download helper: reads the whole body of the address it is given (which callers
// take from a setting). The second form sends the given headers and content as a POST.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import org.apache.commons.io.IOUtils;

public class HttpUtil {
    public static byte[] download(String url, Proxy proxy) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection(proxy);
        try {
            InputStream in = connection.getInputStream();
            try {
                return IOUtils.toByteArray(in);
            } finally {
                IOUtils.closeQuietly(in);
            }
        } finally {
            connection.disconnect();
        }
    }

    public static byte[] download(String url, Map headers, byte[] content) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection(Proxy.NO_PROXY);
        try {
            if (headers != null) {
                for (Iterator it = headers.entrySet().iterator(); it.hasNext();) {
                    Map.Entry entry = (Map.Entry) it.next();
                    connection.setRequestProperty(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                }
            }
            if (content != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(content);
                } finally {
                    IOUtils.closeQuietly(out);
                }
            }
            InputStream in = connection.getInputStream();
            try {
                return IOUtils.toByteArray(in);
            } finally {
                IOUtils.closeQuietly(in);
            }
        } finally {
            connection.disconnect();
        }
    }
}
