package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.OooOOO;
import androidx.annotation.NonNull;

/** Creates fragments for a given container. */
public interface FragmentFactory {

  /** Creates a fragment for {@code container}. */
  @NonNull
  OooOOO createFragment(@NonNull ViewGroup container);
}
