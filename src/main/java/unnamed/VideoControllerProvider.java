/*
 * Single-method interface that gives callers a VideoController.
 */
package unnamed;

public interface VideoControllerProvider {
    VideoController getVideoController();
}
