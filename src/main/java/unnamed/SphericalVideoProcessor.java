package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.CountDownLatch;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Renders a spherical video, received through a {@link SurfaceTexture}, onto an output surface on
 * its own GL thread. The view direction combines the device orientation with the user's drags.
 */
public final class SphericalVideoProcessor extends Thread
    implements SurfaceTexture.OnFrameAvailableListener, WakeListener {
  // Ninety degrees, in radians.
  static final float UPSIDE_DOWN_ROLL_TOLERANCE_RAD = (float) Math.PI / 2.0f;

  // These arrays are reused for all the matrix operations.
  public final float[] tempMatrixA;
  public final float[] tempMatrixB;
  // Rotation matrices built from the user's pitch and yaw.
  public final float[] pitchMatrix;
  public final float[] yawMatrix;
  // The vertices of a triangle strip that covers the whole rendering surface. It contains 4
  // vertices with 3 coordinates each.
  public static final float[] VERTICES =
      new float[] {
        -1.0f, -1.0f, -1.0f,
        1.0f, -1.0f, -1.0f,
        -1.0f, 1.0f, -1.0f,
        1.0f, 1.0f, -1.0f,
      };
  // The rotation matrix read from the orientation tracker.
  public final float[] deviceRotation;
  public final float[] finalMatrix;
  public final float[] rotationX90;
  public final FloatBuffer vertexBuffer;
  public float pitch;
  public float yaw;
  // Yaw correction computed from the device roll on the first tracked frame.
  public float yawOffset;
  // The texture of the output surface the video is rendered to.
  public SurfaceTexture inputTexture;
  // The texture that receives the video frames.
  public SurfaceTexture surfaceTexture;
  public int viewportWidth;
  public int viewportHeight;
  public int program;
  public int matrixLocation;
  // The sensor-tracker for device rotation.
  public final OrientationTracker2 orientationTracker;
  public int pendingFrames;
  public volatile boolean released;
  public volatile boolean viewportDirty;
  public final CountDownLatch readyLatch;
  public final Object lock;

  public EGL10 egl;
  public EGLDisplay eglDisplay;
  public EGLContext eglContext;
  public EGLSurface eglSurface;

  public SphericalVideoProcessor(Context context) {
    super("SphericalVideoProcessor");
    int length = VERTICES.length;
    vertexBuffer =
        ByteBuffer.allocateDirect(length * Float.BYTES)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer();
    vertexBuffer.put(VERTICES).position(0);
    deviceRotation = new float[9];
    rotationX90 = new float[9];
    tempMatrixA = new float[9];
    tempMatrixB = new float[9];
    pitchMatrix = new float[9];
    yawMatrix = new float[9];
    finalMatrix = new float[9];
    yawOffset = Float.NaN;
    orientationTracker = new OrientationTracker2(context);
    orientationTracker.setWakeListener(this);
    readyLatch = new CountDownLatch(1);
    lock = new Object();
  }

  @Override
  public void wakeUp() {
    synchronized (lock) {
      lock.notifyAll();
    }
  }

  public void setTexture(SurfaceTexture texture, int width, int height) {
    viewportWidth = width;
    viewportHeight = height;

    inputTexture = texture;
  }

  public void setViewportSize(int width, int height) {
    synchronized (lock) {
      viewportWidth = width;
      viewportHeight = height;
      viewportDirty = true;
      lock.notifyAll();
    }
  }

  public void release() {
    synchronized (lock) {
      released = true;
      inputTexture = null;
      lock.notifyAll();
    }
  }

  /**
   * Updates the pitch and yaw of the camera according to deltaX and deltaY.
   *
   * @param deltaX Motion in the X axis of the device, from left to right.
   * @param deltaY Motion in the Y axis of the device, from bottom to top.
   */
  public void applyDrag(float deltaX, float deltaY) {
    // Use the bigger of the viewport's width and height.
    float dimension = viewportWidth > viewportHeight ? viewportWidth : viewportHeight;
    // 100 degrees of rotation to a whole screen drag.
    yaw -= deltaX * (100.0f * (float) Math.PI / 180.0f) / dimension;
    pitch -= deltaY * (100.0f * (float) Math.PI / 180.0f) / dimension;

    // Keep the pitch between -90 and 90 degrees.
    if (pitch < -UPSIDE_DOWN_ROLL_TOLERANCE_RAD) {
      pitch = -UPSIDE_DOWN_ROLL_TOLERANCE_RAD;
    }
    if (pitch > UPSIDE_DOWN_ROLL_TOLERANCE_RAD) {
      pitch = UPSIDE_DOWN_ROLL_TOLERANCE_RAD;
    }
  }

  /** Returns the texture that receives the video frames, once the GL thread has set it up. */
  @Nullable
  public SurfaceTexture getSurfaceTexture() {
    if (inputTexture == null) {
      return null;
    }

    // Wait for the GL thread to initialize the surface.
    try {
      readyLatch.await();
    } catch (InterruptedException e) {
      // Ignore interruption.
    }
    return surfaceTexture;
  }

  @Hq0
  public boolean releaseEgl() {
    boolean success = false;
    if (eglSurface != null && eglSurface != EGL10.EGL_NO_SURFACE) {
      success = egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE,
          EGL10.EGL_NO_CONTEXT) | egl.eglDestroySurface(eglDisplay, eglSurface);
      eglSurface = null;
    }
    if (eglContext != null) {
      success |= egl.eglDestroyContext(eglDisplay, eglContext);
      eglContext = null;
    }
    if (eglDisplay != null) {
      success |= egl.eglTerminate(eglDisplay);
      eglDisplay = null;
    }
    return success;
  }

  @Override
  public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    ++pendingFrames;
    synchronized (lock) {
      lock.notifyAll();
    }
  }

  /** Returns whether EGL is set up and the output surface is made current. */
  private boolean init() {
    boolean success = false;
    egl = (EGL10) EGLContext.getEGL();
    eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
    if (eglDisplay != EGL10.EGL_NO_DISPLAY) {
      int[] version = new int[2];
      if (egl.eglInitialize(eglDisplay, version)) {
        EGLConfig config = chooseConfig(egl, eglDisplay);
        if (config != null) {
          int[] attrs = { EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE };
          eglContext = egl.eglCreateContext(eglDisplay, config, EGL10.EGL_NO_CONTEXT, attrs);
          if (eglContext != null && eglContext != EGL10.EGL_NO_CONTEXT) {
            eglSurface = egl.eglCreateWindowSurface(eglDisplay, config, inputTexture, null);
            if (eglSurface != null && eglSurface != EGL10.EGL_NO_SURFACE && egl.eglMakeCurrent(
                eglDisplay, eglSurface, eglSurface, eglContext)) {
              success = true;
            }
          }
        }
      }
    }
    return success;
  }

  private static EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
    int[] configsCount = new int[1];
    EGLConfig[] configs = new EGLConfig[1];
    int[] configSpec = new int[] {EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE};
    return egl.eglChooseConfig(display, configSpec, configs, 1, configsCount) && configsCount[0] > 0
        ? configs[0] : null;
  }

  @Override
  public void run() {
    if (inputTexture == null) {
      Logger2.logError("SphericalVideoProcessor started with no output texture.");
      readyLatch.countDown();
      return;
    }

    boolean success = init();
    // A configured shader replaces the built-in one.
    ConfigFlag vertexShaderUri = ConfigFlags.SPHERICAL_VIDEO_VERTEX_SHADER;
    int vertexShader =
        loadShader(
            GLES20.GL_VERTEX_SHADER,
            !((String) FlagStore.getInstance().getValue(vertexShaderUri))
                    .equals(vertexShaderUri.getDefaultValue())
                ? (String) FlagStore.getInstance().getValue(vertexShaderUri)
                : "attribute highp vec3 aPosition;varying vec3 pos;void main() {  gl_Position = vec4(aPosition, 1.0);  pos = aPosition;}");
    program = 0;
    if (vertexShader != 0) {
      ConfigFlag fragmentShaderUri = ConfigFlags.SPHERICAL_VIDEO_FRAGMENT_SHADER;
      int fragmentShader =
          loadShader(
              GLES20.GL_FRAGMENT_SHADER,
              !((String) FlagStore.getInstance().getValue(fragmentShaderUri))
                      .equals(fragmentShaderUri.getDefaultValue())
                  ? (String) FlagStore.getInstance().getValue(fragmentShaderUri)
                  : "#extension GL_OES_EGL_image_external : require\n#define INV_PI 0.3183\nprecision highp float;varying vec3 pos;uniform samplerExternalOES uSplr;uniform mat3 uVMat;uniform float uFOVx;uniform float uFOVy;void main() {  vec3 ray = vec3(pos.x * tan(uFOVx), pos.y * tan(uFOVy), -1);  ray = (uVMat * ray).xyz;  ray = normalize(ray);  vec2 texCrd = vec2(    0.5 + atan(ray.x, - ray.z) * INV_PI * 0.5, acos(ray.y) * INV_PI);  gl_FragColor = vec4(texture2D(uSplr, texCrd).xyz, 1.0);}");
      if (fragmentShader != 0) {
        program = createAndLinkProgram(vertexShader, fragmentShader);
      }
    }
    GLES20.glUseProgram(program);
    checkGlError("useProgram");

    int aPosition = GLES20.glGetAttribLocation(program, "aPosition");
    GLES20.glVertexAttribPointer(
        aPosition, 3, GLES20.GL_FLOAT, false, 3 * Float.BYTES, vertexBuffer);
    checkGlError("vertexAttribPointer");
    GLES20.glEnableVertexAttribArray(aPosition);
    checkGlError("enableVertexAttribArray");

    int[] textures = new int[1];
    GLES20.glGenTextures(1, textures, 0);
    checkGlError("genTextures");
    int inputTextureID = textures[0];
    GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, inputTextureID);
    checkGlError("bindTextures");

    GLES20.glTexParameteri(
        GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
        GLES20.GL_TEXTURE_MAG_FILTER,
        GLES20.GL_LINEAR);
    checkGlError("texParameteri");
    GLES20.glTexParameteri(
        GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
        GLES20.GL_TEXTURE_MIN_FILTER,
        GLES20.GL_LINEAR);
    checkGlError("texParameteri");
    GLES20.glTexParameteri(
        GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
        GLES20.GL_TEXTURE_WRAP_S,
        GLES20.GL_CLAMP_TO_EDGE);
    checkGlError("texParameteri");
    GLES20.glTexParameteri(
        GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
        GLES20.GL_TEXTURE_WRAP_T,
        GLES20.GL_CLAMP_TO_EDGE);
    checkGlError("texParameteri");

    matrixLocation = GLES20.glGetUniformLocation(program, "");

    float[] IDENTITY_MATRIX = {1.0f, 0.0f, 0.0f,
                               0.0f, 1.0f, 0.0f,
                               0.0f, 0.0f, 1.0f};
    GLES20.glUniformMatrix3fv(matrixLocation, 1, false, IDENTITY_MATRIX, 0);

    if (!success || program == 0) {
      String msg = "EGL initialization failed: "
          + GLUtils.getEGLErrorString(egl.eglGetError());
      Logger2.logError(msg);
      ServiceLocator.getErrorReporter().reportException(new Throwable(msg),
          "SphericalVideoProcessor.run.1");
      releaseEgl();
      readyLatch.countDown();
      return;
    }

    surfaceTexture = new SurfaceTexture(inputTextureID);
    surfaceTexture.setOnFrameAvailableListener(this);

    // The thread is ready to receive input frames.
    readyLatch.countDown();

    // Start tracking the device orientation.
    OrientationTracker2 tracker = orientationTracker;
    tracker.start();
    try {
      viewportDirty = true;
      while (!released) {
        // Consume all the pending frames.
        while (pendingFrames > 0) {
          surfaceTexture.updateTexImage();
          --pendingFrames;
        }

        // Handles orientation changes.
        if (tracker.readRotationMatrix(deviceRotation)) {
          if (Float.isNaN(yawOffset)) {
            float[] up = {0.0f, 1.0f, 0.0f};
            float[] transformedUp = applyMatrixVector3x3(deviceRotation, up);
            float roll = (float) Math.atan2(transformedUp[1], transformedUp[0]);
            yawOffset = -roll - -UPSIDE_DOWN_ROLL_TOLERANCE_RAD;
          }
          rotateY(yawMatrix, yawOffset + yaw);
        } else {
          rotateX(deviceRotation, -UPSIDE_DOWN_ROLL_TOLERANCE_RAD);
          rotateY(yawMatrix, yaw);
        }
        rotateX(rotationX90, UPSIDE_DOWN_ROLL_TOLERANCE_RAD);
        // Apply the user interactions on top of the sensor data.
        multiplyMatrices3x3(tempMatrixA, yawMatrix, rotationX90);
        multiplyMatrices3x3(tempMatrixB, deviceRotation, tempMatrixA);
        rotateX(pitchMatrix, pitch);
        multiplyMatrices3x3(finalMatrix, pitchMatrix, tempMatrixB);

        GLES20.glUniformMatrix3fv(matrixLocation, 1, false, finalMatrix, 0);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        checkGlError("drawArrays");
        GLES20.glFinish();

        egl.eglSwapBuffers(eglDisplay, eglSurface);

        if (viewportDirty) {
          GLES20.glViewport(0, 0, viewportWidth, viewportHeight);
          checkGlError("viewport");
          int fovxLocation = GLES20.glGetUniformLocation(program, "");
          int fovyLocation = GLES20.glGetUniformLocation(program, "");
          // The larger side of the viewport spans 50 degrees.
          if (viewportWidth > viewportHeight) {
            GLES20.glUniform1f(fovxLocation, 0.87266463f);
            GLES20.glUniform1f(fovyLocation,
                0.87266463f * viewportHeight / viewportWidth);
          } else {
            GLES20.glUniform1f(fovxLocation,
                0.87266463f * viewportWidth / viewportHeight);
            GLES20.glUniform1f(fovyLocation, 0.87266463f);
          }
          viewportDirty = false;
        }

        try {
          synchronized (lock) {
            if (!released && !viewportDirty && pendingFrames == 0) {
              lock.wait();
            }
          }
        } catch (InterruptedException e) {
          // Ignore interruption.
        }
      }
    } catch (IllegalStateException e) {
      Logger2.logWarning("SphericalVideoProcessor halted unexpectedly.");
    } catch (Throwable t) {
      Logger2.logException("SphericalVideoProcessor died.", t);
      ServiceLocator.getErrorReporter().reportException(t,
          "SphericalVideoProcessor.run.2");
    } finally {
      tracker.stop();
      surfaceTexture.setOnFrameAvailableListener(null);
      surfaceTexture = null;

      releaseEgl();
    }
  }

  /**
   * Check to see if a GL error has occurred. If an error has occurred, logs the error.
   *
   * @param op The name of the operation.
   */
  public static void checkGlError(String op) {
    int error = GLES20.glGetError();
    if (error != GLES20.GL_NO_ERROR) {
      Log.e(
          "SphericalVideoRenderer",
          new StringBuilder()
              .append(op)
              .append(": glError ")
              .append(error)
              .toString());
    }
  }

  /* Compiles a vertex or a fragment shader and returns its ID.
   *
   * @param shaderType   The type of shader. This can be one of {@link
   *                     GLES20#GL_VERTEX_SHADER} or {@link GLES20#GL_FRAGMENT_SHADER}.
   * @param shaderSource The shader code in a form of a string to be compiled in the GL context.
   * @return The ID of the shader created, or 0 on failure.
   */
  public static int loadShader(int shaderType, String shaderSource) {
    int shader = GLES20.glCreateShader(shaderType);
    checkGlError("createShader");
    if (shader != 0) {
      GLES20.glShaderSource(shader, shaderSource);
      checkGlError("shaderSource");
      GLES20.glCompileShader(shader);
      checkGlError("compileShader");
      int[] status = new int[1];
      GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
      checkGlError("getShaderiv");
      if (status[0] == 0) {
        Log.e(
            "SphericalVideoRenderer",
            new StringBuilder()
                .append("Could not compile shader ")
                .append(shaderType)
                .append(":")
                .toString());
        Log.e("SphericalVideoRenderer", GLES20.glGetShaderInfoLog(shader));
        GLES20.glDeleteShader(shader);
        checkGlError("deleteShader");
        shader = 0;
      }
    }
    return shader;
  }

  /**
   * Creates a program by linking the vertex shader and fragment shader and returns its ID.
   *
   * @param vertexShader The ID of the vertex shader.
   * @param fragmentShader The ID of the fragment shader.
   * @return The ID of the program linked, or 0 on failure.
   */
  private static int createAndLinkProgram(int vertexShader, int fragmentShader) {
    int program = GLES20.glCreateProgram();
    checkGlError("createProgram");
    if (program != 0) {
      GLES20.glAttachShader(program, vertexShader);
      checkGlError("attachShader");
      GLES20.glAttachShader(program, fragmentShader);
      checkGlError("attachShader");
      GLES20.glLinkProgram(program);
      checkGlError("linkProgram");
      int[] status = new int[1];
      GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
      checkGlError("getProgramiv");
      if (status[0] != GLES20.GL_TRUE) {
        Log.e("SphericalVideoRenderer", "Could not link program: ");
        Log.e("SphericalVideoRenderer", GLES20.glGetProgramInfoLog(program));
        GLES20.glDeleteProgram(program);
        checkGlError("deleteProgram");
        program = 0;
      } else {
        GLES20.glValidateProgram(program);
        checkGlError("validateProgram");
      }
    }
    return program;
  }

  private static float[] applyMatrixVector3x3(float[] matrix, float[] vector) {
    return new float[] {
      matrix[0] * vector[0] + matrix[1] * vector[1] + matrix[2] * vector[2],
      matrix[3] * vector[0] + matrix[4] * vector[1] + matrix[5] * vector[2],
      matrix[6] * vector[0] + matrix[7] * vector[1] + matrix[8] * vector[2],
    };
  }

  public static void multiplyMatrices3x3(float[] result, float[] lhs, float[] rhs) {
    result[0] = lhs[0] * rhs[0] + lhs[1] * rhs[3] + lhs[2] * rhs[6];
    result[1] = lhs[0] * rhs[1] + lhs[1] * rhs[4] + lhs[2] * rhs[7];
    result[2] = lhs[0] * rhs[2] + lhs[1] * rhs[5] + lhs[2] * rhs[8];
    result[3] = lhs[3] * rhs[0] + lhs[4] * rhs[3] + lhs[5] * rhs[6];
    result[4] = lhs[3] * rhs[1] + lhs[4] * rhs[4] + lhs[5] * rhs[7];
    result[5] = lhs[3] * rhs[2] + lhs[4] * rhs[5] + lhs[5] * rhs[8];
    result[6] = lhs[6] * rhs[0] + lhs[7] * rhs[3] + lhs[8] * rhs[6];
    result[7] = lhs[6] * rhs[1] + lhs[7] * rhs[4] + lhs[8] * rhs[7];
    result[8] = lhs[6] * rhs[2] + lhs[7] * rhs[5] + lhs[8] * rhs[8];
  }

  public static void rotateX(float[] result, float theta) {
    result[0] = 1.0f;
    result[1] = 0.0f;
    result[2] = 0.0f;
    result[3] = 0.0f;
    result[4] = (float) Math.cos(theta);
    result[5] = (float) -Math.sin(theta);
    result[6] = 0.0f;
    result[7] = (float) Math.sin(theta);
    result[8] = (float) Math.cos(theta);
  }

  public static void rotateY(float[] result, float angle) {
    result[0] = (float) Math.cos(angle);
    result[1] = (float) -Math.sin(angle);
    result[2] = 0.0f;
    result[3] = (float) Math.sin(angle);
    result[4] = (float) Math.cos(angle);
    result[5] = 0.0f;
    result[6] = 0.0f;
    result[7] = 0.0f;
    result[8] = 1.0f;
  }
}
