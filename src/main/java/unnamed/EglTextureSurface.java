package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.os.Handler;

import java.util.Locale;
import java.util.Objects;
import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Creates an EGL display, context and surface, and a {@link SurfaceTexture} backed by a GL texture
 * generated in that context.
 */
public final class EglTextureSurface implements SurfaceTexture.OnFrameAvailableListener, Runnable {
  /** Told on the handler's thread each time a new frame is available. */
  public interface TextureCallback {
    void onFrameAvailable();
  }

  /**
   * The EGL configuration attributes: OpenGL ES2 renderable, 8 bits per RGBA channel, no depth
   * buffer, no config caveat and window surfaces.
   */
  public static final int[] CONFIG_ATTRIBS =
      new int[]{
          EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
          EGL14.EGL_RED_SIZE, 8,
          EGL14.EGL_GREEN_SIZE, 8,
          EGL14.EGL_BLUE_SIZE, 8,
          EGL14.EGL_ALPHA_SIZE, 8,
          EGL14.EGL_DEPTH_SIZE, 0,
          EGL14.EGL_CONFIG_CAVEAT, EGL14.EGL_NONE,
          EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT,
          EGL14.EGL_NONE
      };

  /** EGL_PROTECTED_CONTENT_EXT attribute. */
  private static final int EGL_PROTECTED_CONTENT_EXT = 0x32C0;

  /**
   * Handler on which {@link #run()} is posted whenever a frame is available.
   */
  public final Handler handler;

  @Nullable
  public final TextureCallback callback;

  /**
   * Holds the texture name generated for the SurfaceTexture.
   */
  public final int[] textureIdHolder;

  /**
   * Non-null between {@link #initEgl(int)} and {@link #release()}.
   */
  @Nullable
  public SurfaceTexture surfaceTexture;

  /**
   * These values are only non-null when actively being used.
   */
  @Nullable
  public EGLDisplay eglDisplay;

  @Nullable
  public EGLContext eglContext;

  @Nullable
  public EGLSurface eglSurface;

  /**
   * The one-slot array holds the texture name for initEgl() to fill and release() to delete.
   */
  public EglTextureSurface(Handler handler, @Nullable TextureCallback callback) {
    this.handler = handler;
    this.callback = callback;

    textureIdHolder = new int[1];
  }

  /**
   * Initializes the EGL display, {@link #eglContext} and {@link #eglSurface}, and creates the
   * {@link #surfaceTexture}.
   *
   * @param transformationPipelineType {@code 0} for a plain context and pbuffer surface,
   *                                   {@code 1} for a protected context without a surface,
   *                                   {@code 2} for a protected context and a protected pbuffer
   *                                   surface.
   * @throws ErrorListException if GL reported errors while generating the texture.
   */
  public final void initEgl(int transformationPipelineType)
      throws ErrorListException {
    EGLDisplay eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
    Preconditions.checkArgument(eglDisplay != null, "eglGetDisplay failed");

    int[] version = new int[2];
    // eglInitialize writes the major version into version[0] and the minor into version[1] of the
    // same array.
    Preconditions.checkArgument(
        EGL14.eglInitialize(eglDisplay, version, 0, version, 1), "eglInitialize failed");

    // Stored before the later checks, so if a step below throws, release() can still terminate
    // this display.
    this.eglDisplay = eglDisplay;

    // now choose the configuration

    EGLConfig[] configs = new EGLConfig[1];
    int[] numConfigs = new int[1];

    // At most one config is returned; numConfigs holds how many matched, which may be zero even
    // when the call succeeds.
    boolean eglChooseSuccess =
        EGL14.eglChooseConfig(
            eglDisplay, CONFIG_ATTRIBS, 0, configs, 0, configs.length, numConfigs, 0);

    Preconditions.checkArgument(
        eglChooseSuccess && numConfigs[0] > 0 && configs[0] != null,
        String.format(
            Locale.US,
            "eglChooseConfig failed: success=%b, numConfigs[0]=%d, configs[0]=%s",
            eglChooseSuccess,
            numConfigs[0],
            configs[0]));

    EGLConfig eglConfig = configs[0];

    // create the eGL Context

    int[] contextAttr;

    // Only type 0 gets an unprotected context; every other value, including ones outside 0 to 2,
    // adds EGL_PROTECTED_CONTENT_EXT.
    if (transformationPipelineType == 0) {
      contextAttr = new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
    } else {
      contextAttr =
          new int[]{
              EGL14.EGL_CONTEXT_CLIENT_VERSION,
              2,
              EGL_PROTECTED_CONTENT_EXT,
              EGL14.EGL_TRUE,
              EGL14.EGL_NONE
          };
    }

    EGLContext eglContext =
        EGL14.eglCreateContext(eglDisplay, eglConfig, EGL14.EGL_NO_CONTEXT, contextAttr, 0);
    Preconditions.checkArgument(eglContext != null, "eglCreateContext failed");

    // Stored before the surface is created, so release() destroys the context if surface creation
    // or eglMakeCurrent fails.
    this.eglContext = eglContext;

    // create the surface

    EGLSurface eglSurface;

    // Type 1 makes the context current with EGL_NO_SURFACE for both draw and read.
    if (transformationPipelineType == 1) {
      // no surface; the context is made current without one
      eglSurface = EGL14.EGL_NO_SURFACE;
    } else {
      // create an off-screen surface
      int[] surfaceAttr;
      if (transformationPipelineType == 2) {
        surfaceAttr =
            new int[]{
                EGL14.EGL_WIDTH, 1,
                EGL14.EGL_HEIGHT, 1,
                EGL_PROTECTED_CONTENT_EXT, EGL14.EGL_TRUE,
                EGL14.EGL_NONE
            };
      } else {
        surfaceAttr =
            new int[]{
                EGL14.EGL_WIDTH, 1,
                EGL14.EGL_HEIGHT, 1,
                EGL14.EGL_NONE
            };
      }

      // A 1x1 pbuffer is enough to make the context current; frames reach the texture through the
      // SurfaceTexture, not through this surface.
      eglSurface = EGL14.eglCreatePbufferSurface(eglDisplay, eglConfig, surfaceAttr, 0);
      Preconditions.checkArgument(eglSurface != null, "eglCreatePbufferSurface failed");
    }

    // now connect the context to the surface

    Preconditions.checkArgument(
        EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext),
        "eglMakeCurrent failed");

    this.eglSurface = eglSurface;

    // now create the surface texture

    int[] textures = textureIdHolder;

    // Needs a current context, which is why it comes after eglMakeCurrent.
    GLES20.glGenTextures(1, textures, 0);

    StringBuilder errorInfo = new StringBuilder();
    ListBuilder<Integer> errors = new ListBuilder<>();
    int error;
    boolean hasErrors = false;

    // Each glGetError call returns and clears one error flag, so the loop drains all pending
    // errors and reports every one.
    while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
      // Entries are separated by newlines, with none before the first.
      if (hasErrors) {
        errorInfo.append('\n');
      }

      String errorString = GLU.gluErrorString(error);

      // gluErrorString gives null for codes it does not know; the fallback prints the code in hex,
      // e.g. 1234 becomes "error code: 0x4d2".
      if (errorString == null) {
        errorString = "error code: 0x" + Integer.toHexString(error);
      }

      errorInfo.append("glError: ").append(errorString);
      errors.add(error);

      hasErrors = true;
    }

    if (hasErrors) {
      // The EGL objects are already stored in fields, so release() still tears them down after
      // this throws.
      throw new ErrorListException(errorInfo.toString(), errors.build());
    }

    SurfaceTexture surfaceTexture = new SurfaceTexture(textures[0]);
    // updateTexImage needs this EGL context current on the calling thread, so run() must execute
    // on the thread where initEgl() made it current.
    surfaceTexture.setOnFrameAvailableListener(this);

    this.surfaceTexture = surfaceTexture;
  }

  public final void release() {
    // Drops any queued run() so updateTexImage is not called once teardown starts.
    handler.removeCallbacks(this);

    SurfaceTexture surfaceTexture = this.surfaceTexture;

    try {
      if (surfaceTexture != null) {
        surfaceTexture.release();
        // The texture is deleted while the context is still current, before it is unbound below.
        GLES20.glDeleteTextures(1, textureIdHolder, 0);
      }
    } finally {
      // Unbinding first lets the surface and context below be destroyed at once; EGL defers
      // destroying objects that are still current.
      if (eglDisplay != null && !eglDisplay.equals(EGL14.EGL_NO_DISPLAY)) {
        // reset surface and context
        EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE,
            EGL14.EGL_NO_CONTEXT);
      }

      if (eglSurface != null && !eglSurface.equals(EGL14.EGL_NO_SURFACE)) {
        EGL14.eglDestroySurface(eglDisplay, eglSurface);
      }

      if (eglContext != null) {
        EGL14.eglDestroyContext(eglDisplay, eglContext);
      }

      // Frees this thread's EGL state after its context has been unbound.
      EGL14.eglReleaseThread();

      if (eglDisplay != null && !eglDisplay.equals(EGL14.EGL_NO_DISPLAY)) {
        EGL14.eglTerminate(eglDisplay);
      }

      // With everything cleared, a second release() only removes callbacks and calls
      // eglReleaseThread.
      eglDisplay = null;
      eglContext = null;
      eglSurface = null;
      this.surfaceTexture = null;
    }
  }

  /**
   * Returns the {@link SurfaceTexture} created by {@link #initEgl(int)}.
   *
   * @throws NullPointerException if called before {@link #initEgl(int)} or after
   *     {@link #release()}.
   */
  public final SurfaceTexture getSurfaceTexture() {
    return Objects.requireNonNull(surfaceTexture);
  }

  @Override
  public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
    // Posting moves the texture update from the callback thread onto the handler's thread.
    handler.post(this);
  }

  @Override
  public final void run() {
    if (callback != null) {
      callback.onFrameAvailable();
    }

    SurfaceTexture surfaceTexture = this.surfaceTexture;

    try {
      if (surfaceTexture != null) {
        // A RuntimeException from updateTexImage is dropped, so a failed frame does not reach the
        // handler's looper.
        surfaceTexture.updateTexImage();
      }
    } catch (RuntimeException e) {
      // ignore
    }
  }
}
