// Stand-in for the ARRetrofit library's ARResponse: a Retrofit response, or none where the call failed.
package ir.aminrezaei.arretrofit;

import retrofit2.Response;

public class ARResponse {
	private final Response<?> response;

	ARResponse(Response<?> response) {
		this.response = response;
	}

	public boolean isSuccessful() {
		return response != null && response.isSuccessful();
	}

	public Object body() {
		return response.body();
	}
}
