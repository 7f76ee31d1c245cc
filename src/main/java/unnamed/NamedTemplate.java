/*
 * An AdException subtype, optionally built around a Volley network response.
 */
package unnamed;

import com.android.volley.NetworkResponse;

public final class NamedTemplate extends AdException {

  public NamedTemplate() {
  }

  public NamedTemplate(NetworkResponse cs) {
    super(cs);
  }

}
