/*
 * Token string paired with a duration; the no-argument form holds null and -1, which isValid
 * rejects.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class SessionToken {
    public final long duration;
    public final String token;

    public SessionToken() {
        this.token = null;
        this.duration = -1L;
    }

    @Nullable
    public final String getToken() {
        return this.token;
    }

    public final long getDuration() {
        return this.duration;
    }

    /**
     * Needs a non-null token and a positive duration: ("abc", 0) is invalid.
     */
    public final boolean isValid() {
        return this.token != null && this.duration > 0;
    }

    public SessionToken(String token, long duration) {
        this.token = token;
        this.duration = duration;
    }
}
