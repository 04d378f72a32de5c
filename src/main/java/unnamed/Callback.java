/*
 * Callback that receives a Retrofit call together with either its response or its failure.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Response;

public interface Callback<T> {
    void onSuccess(Call<T> call, Response<T> response);
    void onFailure(Call<T> call, Throwable t);
}
