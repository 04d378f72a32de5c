/*
 * Gson target for the server's reply envelope, with a code, a message and a data payload of type
 * T. The message field accepts either "message" or "msg" in the JSON, and getMessage and getMsg
 * both return it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** The server's reply envelope {code, message (or msg), data}. */
public class ResponseBox<T> {
    @SerializedName("code")
    private int code;
    @SerializedName(value = "message", alternate = "msg")
    private String message;
    @SerializedName("data")
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return message;
    }

    public T getData() {
        return data;
    }
}
