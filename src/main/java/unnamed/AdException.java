package unnamed;

import com.android.volley.NetworkResponse;

/**
 * Checked exception with an optional message or cause.
 */
public class AdException extends Exception {

    public AdException() {

    }

    public AdException(NetworkResponse errorCode) {

    }

    public AdException(String message) {
      super(message);
    }

    public AdException(Throwable cause) {
      super(cause);
    }

}
