// Stand-in for the ARRetrofit library's ARCall: holds one Retrofit call.
package ir.aminrezaei.arretrofit;

import retrofit2.Call;

public class ARCall {
	private Call<?> call;

	public void setObject(Call<?> call) {
		this.call = call;
	}

	public Call<?> getObject() {
		return call;
	}

	public void cancel() {
		call.cancel();
	}
}
