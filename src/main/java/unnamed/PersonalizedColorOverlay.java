package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.ContextThemeWrapper;

import com.google.android.material.R;

import java.util.Map;
import androidx.annotation.NonNull;

@ApiLevel(api = 30)
public class PersonalizedColorOverlay implements ThemeOverlayProvider {

    /**
     * Wraps the context with the personalized colors overlay and returns the wrapper if the
     * replacement colors could be applied to it, otherwise the original context.
     */
    @Override
    @NonNull
    public Context wrapContext(
            Context context, Map<Integer, Integer> replacementColorMap) {
        ContextThemeWrapper wrappedContext =
                new ContextThemeWrapper(context, R.style.ThemeOverlay_Material3_PersonalizedColors);

        wrappedContext.applyOverrideConfiguration(new Configuration());

        return ColorResourcesHelper.canApplyOverlay(wrappedContext, replacementColorMap) ? wrappedContext : context;
    }

    /**
     * Applies the replacement colors and the personalized colors theme overlay to the context.
     *
     * @return false if the replacement colors could not be applied.
     */
    @Override
    public boolean applyOverlay(Context context, Map<Integer, Integer> replacementColorMap) {
        if (ColorResourcesHelper.canApplyOverlay(context, replacementColorMap)) {
            ThemeUtils2.applyThemeStyle(context, R.style.ThemeOverlay_Material3_PersonalizedColors);
            return true;
        }
        return false;
    }

    public static ThemeOverlayProvider getInstance() {
        return Holder.getInstance();
    }

    public PersonalizedColorOverlay() {
    }

    public static class Holder {

        public static final PersonalizedColorOverlay INSTANCE = new PersonalizedColorOverlay();

        public static PersonalizedColorOverlay getInstance() {
            return INSTANCE;
        }
    }
}
