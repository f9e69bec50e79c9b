/*
 * OkHttp interceptor that replaces each response body with one whose source counts bytes as the
 * caller reads them. The counts are turned into a percentage of the declared length, and the
 * listener hears each new value once, with onDownloadEnd for the file name once 100 is reached.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Wraps each response body so that reading it reports the percentage read to the listener, each
 * value once, and 100 with onDownloadEnd when the body is used up.
 */
public class DownloadInterceptor implements Interceptor {

    private final DownloadListener listener;

    public DownloadInterceptor(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        List<String> segments = response.request().url().pathSegments();
        // The file name is the last path segment of the final request's URL, which follows
        // redirects.
        String fileName = segments.get(segments.size() - 1);
        return response.newBuilder()
                .body(new ProgressBody(response.body(), fileName))
                .build();
    }

    private class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private final String fileName;
        private BufferedSource source;

        ProgressBody(ResponseBody body, String fileName) {
            this.body = body;
            this.fileName = fileName;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The source is wrapped once and cached, so repeated source() calls share one byte
            // count.
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long read;
                    int reported = -1;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        // The read count is -1 when the body is exhausted, and that case is not
                        // added to the total.
                        long n = super.read(sink, byteCount);
                        long total = contentLength();
                        if (n != -1) {
                            read += n;
                        }
                        // The end of the body always reports 100. An unknown length (-1) reports 0
                        // until then. For example, a 2000-byte body with 500 bytes read gives 25.
                        int percent = n == -1 ? 100 : total > 0 ? (int) (read * 100 / total) : 0;
                        // Many small reads map to the same percentage, so only changes reach the
                        // listener.
                        if (percent != reported) {
                            reported = percent;
                            if (listener != null) {
                                listener.onDownloadProgress(percent);
                                // Because a repeated 100 is filtered out above, onDownloadEnd
                                // fires once, whether 100 arrives from a full count or from
                                // end-of-body.
                                if (percent == 100) {
                                    listener.onDownloadEnd(fileName);
                                }
                            }
                        }
                        return n;
                    }
                });
            }
            return source;
        }
    }
}
