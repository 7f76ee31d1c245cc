/*
 * Switches a WebView's HTML5 video between its normal layout and a fullscreen container. WebView
 * calls onShowCustomView with the video's FrameLayout, which is moved into contentContainer while
 * normalView is hidden. onHideCustomView undoes this and clears the saved frame and callback. The
 * end of playback is detected in one of two ways: MediaPlayer listeners on a VideoView child, or,
 * for a SurfaceView child, injected JavaScript that calls back into VideoEnabledWebView.
 * isVideoFullscreen is the shared flag that makes hiding a no-op unless showing has run, and
 * FullscreenListener is told of each change.
 */
package me.lam.calculatorvault.module.browser;

import android.media.MediaPlayer;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.VideoView;

public class VideoChromeClient extends WebChromeClient
        implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    public View normalView;
    /**
     * Holder the fullscreen frame is added to; it is made VISIBLE on show and GONE on hide.
     */
    public ViewGroup contentContainer;
    /**
     * Optional view shown while video buffers; when null, WebView's default progress view is used
     * instead.
     */
    public View videoLoadingProgressView;
    public VideoEnabledWebView webView;
    public boolean isVideoFullscreen;
    public FrameLayout fullscreenContainer;
    public CustomViewCallback customViewCallback;
    public FullscreenListener fullscreenListener;

    public interface FullscreenListener {
        void onFullscreenChanged(boolean inFullscreen);
    }

    /**
     * Leaves normalView and contentContainer null, so both must be assigned through the public
     * fields before WebView shows a custom view.
     */
    public VideoChromeClient() {}

    public VideoChromeClient(View activityNonVideoView, ViewGroup activityVideoView) {
        this.normalView = activityNonVideoView;
        this.contentContainer = activityVideoView;
        this.videoLoadingProgressView = null;
        this.webView = null;
        this.isVideoFullscreen = false;
    }

    public VideoChromeClient(View activityNonVideoView, ViewGroup activityVideoView, View loadingProgressView) {
        this.normalView = activityNonVideoView;
        this.contentContainer = activityVideoView;
        this.videoLoadingProgressView = loadingProgressView;
        this.webView = null;
        this.isVideoFullscreen = false;
    }

    public VideoChromeClient(View activityNonVideoView, ViewGroup activityVideoView, View loadingProgressView, VideoEnabledWebView webView) {
        this.normalView = activityNonVideoView;
        this.contentContainer = activityVideoView;
        this.videoLoadingProgressView = loadingProgressView;
        this.webView = webView;
        this.isVideoFullscreen = false;
    }

    public boolean isFullscreen() {
        return isVideoFullscreen;
    }

    /**
     * Returns true only when a fullscreen video was open and has now been closed, so callers can
     * tell whether the call did anything.
     */
    public boolean exitFullscreenIfShowing() {
        if (isVideoFullscreen) {
            onHideCustomView();
            return true;
        }
        return false;
    }

    public void setFullscreenListener(FullscreenListener listener) {
        fullscreenListener = listener;
    }


    @Override
    public View getVideoLoadingProgressView() {
        // Made visible each time WebView asks for it, and hidden again in onPrepared once a
        // VideoView's player is ready.
        if (videoLoadingProgressView != null) {
            videoLoadingProgressView.setVisibility(View.VISIBLE);
            return videoLoadingProgressView;
        } else {
            return super.getVideoLoadingProgressView();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        onHideCustomView();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false makes MediaPlayer go on to call onCompletion, which leaves fullscreen
        // just as a normal end would.
        return false;
    }

    @Override
    public void onHideCustomView() {
        if (isVideoFullscreen) {
            contentContainer.setVisibility(View.GONE);
            contentContainer.removeView(fullscreenContainer);
            normalView.setVisibility(View.VISIBLE);
            // Callbacks whose class name contains ".chromium." are not told the view was hidden;
            // any other non-null callback is.
            if (customViewCallback != null && !customViewCallback.getClass().getName().contains(".chromium.")) {
                customViewCallback.onCustomViewHidden();
            }
            // Cleared only after the views are restored, so a second call, for example from both
            // onCompletion and the JavaScript bridge, does nothing.
            isVideoFullscreen = false;
            fullscreenContainer = null;
            customViewCallback = null;
            if (fullscreenListener != null) {
                fullscreenListener.onFullscreenChanged(false);
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (videoLoadingProgressView != null) {
            videoLoadingProgressView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Views that are not FrameLayouts are ignored: no state changes and the listener is not
        // called.
        if (view instanceof FrameLayout) {
            final FrameLayout frameLayout = (FrameLayout) view;
            View focusedChild = frameLayout.getFocusedChild();
            isVideoFullscreen = true;
            fullscreenContainer = frameLayout;
            customViewCallback = callback;
            normalView.setVisibility(View.GONE);
            // MATCH_PARENT on both axes makes the video frame fill the whole container.
            contentContainer.addView(fullscreenContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            contentContainer.setVisibility(View.VISIBLE);
            if (focusedChild instanceof VideoView) {
                VideoView videoView = (VideoView) focusedChild;
                videoView.setOnPreparedListener(this);
                videoView.setOnCompletionListener(this);
                videoView.setOnErrorListener(this);
            } else if (webView != null && webView.getSettings().getJavaScriptEnabled() && focusedChild instanceof SurfaceView) {
                String js = "javascript:";
                js += "var _ytrp_html5_video_last;";
                js += "var _ytrp_html5_video = document.getElementsByTagName('video')[0];";
                js += "if (_ytrp_html5_video != undefined && _ytrp_html5_video != _ytrp_html5_video_last) {";
                {
                    js += "_ytrp_html5_video_last = _ytrp_html5_video;";
                    js += "function _ytrp_html5_video_ended() {";
                    {
                        js += "_VideoEnabledWebView.notifyVideoEnd();"; // Must match Javascript interface name and method of VideoEnabledWebView
                    }
                    js += "}";
                    js += "_ytrp_html5_video.addEventListener('ended', _ytrp_html5_video_ended);";
                }
                js += "}";
                webView.loadUrl(js);
            }
            if (fullscreenListener != null) {
                fullscreenListener.onFullscreenChanged(true);
            }
        }
    }

    @Deprecated
    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        // The requested orientation is ignored; only the view and callback are passed on.
        onShowCustomView(view, callback);
    }
}
