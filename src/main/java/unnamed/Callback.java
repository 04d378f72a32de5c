package unnamed;

/**
 * T is the response type shared by the call and its response.
 */
public interface Callback<T> {
    void onSuccess(Call2<T> call, Response2<T> response);
    void onFailure(Call2<T> call, Throwable t);
}
