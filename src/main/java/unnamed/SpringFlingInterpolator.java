/*
 * Interpolator that forwards each query to whichever of two motion models was started last. The
 * FlingModel is created with the object and active by default. The SpringModel is created on the
 * first startSpring and reused after that. startFling and startSpring switch activeModel and
 * configure the chosen model.
 */
package unnamed;

public class SpringFlingInterpolator extends InterpolatorBase {
    /**
     * The chained assignment also sets flingModel, so both fields share one FlingModel before any
     * start call.
     */
    public ValueInterpolator2 activeModel = flingModel = new FlingModel();
    public FlingModel flingModel;
    public SpringModel springModel;

    public String describe(String desc, float time) {
        return this.activeModel.formatValue(desc, time);
    }

    @Override
    public float getInterpolation(float v) {
        return this.activeModel.getInterpolation(v);
    }

    @Override
    public float getValue() {
        return this.activeModel.getValue();
    }

    public float getVelocity(float x) {
        return this.activeModel.apply(x);
    }

    public boolean isAtRest() {
        return this.activeModel.isEnabled();
    }

    public void startFling(float currentPos, float destination, float currentVelocity, float maxTime,
            float maxAcceleration, float maxVelocity) {
        FlingModel fling = this.flingModel;
        this.activeModel = fling;
        fling.start(currentPos, destination, currentVelocity, maxTime, maxAcceleration, maxVelocity);
    }

    public void startSpring(float currentPos, float destination, float currentVelocity, float mass, float stiffness,
            float damping, float stopThreshold, int boundaryMode) {
        // Created on first use, then reused by later spring starts.
        if (this.springModel == null) {
            this.springModel = new SpringModel();
        }
        SpringModel spring = this.springModel;
        this.activeModel = spring;
        spring.configure(currentPos, destination, currentVelocity, mass, stiffness, damping, stopThreshold, boundaryMode);
    }
}
