package unnamed;

import androidx.annotation.NonNull;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public class ArcCornerTreatment extends CornerTreatment {
    public float cornerSize;

    public ArcCornerTreatment() {
        this.cornerSize = -1.0f;
    }

    @Deprecated
    public ArcCornerTreatment(float cornerSize) {
        this.cornerSize = cornerSize;
    }

    @Override
    public void getCornerPath(@NonNull ShapePath shapePath, float f, float f2, float f3) {
        float cornerSize2 = f3 * f2;
        shapePath.reset(0.0f, cornerSize2, 180.0f, 180.0f - f);
        float diameter = 2.0f * cornerSize2;
        shapePath.addArc(0.0f, 0.0f, diameter, diameter, 180.0f, f);
    }
}
