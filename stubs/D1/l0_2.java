// Stand-in for a shrunk HTTP request task: a GET with the handler's header helpers.
package D1;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import media.MixedHandler;

public final class l0_2 implements Runnable {
    private final MixedHandler handler;
    private final String url;
    private final HashMap<?, ?> headers;
    private final ec.t_2 callback;

    public l0_2(MixedHandler handler, String url, HashMap<?, ?> headers, ec.t_2 callback, int variant) {
        this.handler = handler;
        this.url = url;
        this.headers = headers;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL(url).openConnection();
            MixedHandler.setRequestHeaders(handler, c, headers);
            int code = c.getResponseCode();
            InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
            byte[] body = in == null ? new byte[0] : in.readAllBytes();
            if (callback != null) callback.a(code, MixedHandler.getResponseHeaders(handler, c), body);
        } catch (IOException e) {
            if (callback != null) callback.b(e);
        } finally {
            if (c != null) c.disconnect();
        }
    }
}
