// Stand-in for the ARRetrofit library: a real Retrofit client whose OkHttp client reports each download's
// progress as "<eventName>_onprogressupdate(bytesRead, totalBytes, done)" on the main thread.
package ir.aminrezaei.arretrofit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.BA;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

public class ARRetrofit {
	private Retrofit retrofit;

	public void InitializeProgress(final BA ba, String baseUrl, String eventName) {
		final String event = eventName.toLowerCase(BA.cul) + "_onprogressupdate";
		OkHttpClient client = new OkHttpClient.Builder().addNetworkInterceptor(new Interceptor() {
			public Response intercept(Chain chain) throws IOException {
				Response response = chain.proceed(chain.request());
				return response.newBuilder().body(new ProgressBody(response.body(), ba, event)).build();
			}
		}).build();
		retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client).build();
	}

	public Retrofit getObject() {
		return retrofit;
	}

	public <T> void enqueueCall(Call<T> call, Callback<T> callback) {
		call.enqueue(callback);
	}

	public boolean writeResponseBodyToDisk(ResponseBody body, String path) throws IOException {
		try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(new File(path))) {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
		}
		return true;
	}

	/** A response body that raises the progress event as it is read. */
	private static class ProgressBody extends ResponseBody {
		private final ResponseBody body;
		private final BufferedSource source;

		ProgressBody(final ResponseBody body, final BA ba, final String event) {
			this.body = body;
			this.source = Okio.buffer(new ForwardingSource(body.source()) {
				long bytesRead;

				@Override
				public long read(Buffer sink, long byteCount) throws IOException {
					long n = super.read(sink, byteCount);
					bytesRead += n == -1 ? 0 : n;
					ba.raiseEventFromDifferentThread(ProgressBody.this, null, 0, event, false,
							new Object[] {bytesRead, body.contentLength(), n == -1});
					return n;
				}
			});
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
			return source;
		}
	}
}
