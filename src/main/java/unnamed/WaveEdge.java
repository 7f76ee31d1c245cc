package unnamed;

import androidx.annotation.NonNull;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

/**
 * Renders edge with a regular wave shape.
 */
public class WaveEdge extends EdgeTreatment {
  public final float amplitude;
  public final boolean inverse;

  public WaveEdge(float amplitude, boolean inverse) {
    this.amplitude = amplitude;
    this.inverse = inverse;
  }

  /**
   * Amplitude will be scaled by {@code interpolation} to linearly interpolate between a straight
   * edge and a wavy edge.
   */
  @Override
  public void getEdgePath(float length, float center, float interpolation, @NonNull ShapePath path) {
    // Wave height is amplitude times interpolation; 10 and 0.5 give 5, spanning center-5 to
    // center+5. Inverse bends toward positive y, otherwise negative.
    if (inverse) {
      path.lineTo(center - (amplitude * interpolation), 0);
      path.quadToPoint(center, amplitude * interpolation,
                  center + (amplitude * interpolation), 0);
      path.lineTo(length, 0);
    } else {
      path.lineTo(center - (amplitude * interpolation), 0);
      path.quadToPoint(center, -(amplitude * interpolation),
                  center + (amplitude * interpolation), 0);
      path.lineTo(length, 0);
    }
  }
}
