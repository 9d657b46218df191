// Stand-in for the ARRetrofit library's ARFileClient: Retrofit calls that GET a full address as a ResponseBody,
// and a callback that raises "<eventName>_onfileresponse(ARResponse)" on the main thread, a failed call as an
// unsuccessful response. A call that was cancelled raises nothing.
package ir.aminrezaei.arretrofit;

import anywheresoftware.b4a.BA;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Url;

public class ARFileClient {
	interface FileService {
		@GET
		Call<ResponseBody> get(@Url String url);
	}

	private FileService service;

	public void Initialize(Retrofit retrofit) {
		service = retrofit.create(FileService.class);
	}

	public Call<ResponseBody> getFile(String url) {
		return service.get(url);
	}

	public Callback<ResponseBody> getFileCallback(final BA ba, String eventName) {
		final String event = eventName.toLowerCase(BA.cul) + "_onfileresponse";
		return new Callback<ResponseBody>() {
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				ba.raiseEventFromDifferentThread(call, null, 0, event, false, new Object[] {new ARResponse(response)});
			}

			public void onFailure(Call<ResponseBody> call, Throwable t) {
				if (!call.isCanceled())
					ba.raiseEventFromDifferentThread(call, null, 0, event, false, new Object[] {new ARResponse(null)});
			}
		};
	}
}
