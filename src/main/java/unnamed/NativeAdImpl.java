/*
 * Adapts a remote native-ad payload to NativeAd. The constructor eagerly turns the payload's image
 * list, template list and main image into local wrappers and stores them. The text getters, click,
 * impression and touch reporting, and the video controller query the payload again on each call.
 * Every remote call sits in its own try block, so a RemoteException is logged and becomes null,
 * false or a shorter list instead of propagating. A failure in one section does not stop the later
 * sections from loading.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapts a remote native ad delegate to the {@link NativeAd} API, logging and swallowing
 * remote errors.
 */
public final class NativeAdImpl extends NativeAd {

  public final CallbackPayload delegate;
  public final List images = new ArrayList<>();
  public final NativeImageImpl mainImage;
  public final VideoController videoController = new VideoController();
  public final List templates = new ArrayList<>();

  public NativeAdImpl(CallbackPayload payload) {
    NativeImageImpl mainImageImpl = null;
    delegate = payload;

    try {
      List<?> imagesList = payload.getImages();
      if (imagesList != null) {
        // Entries that are not binders are skipped. A failure partway through the loop keeps the
        // images already added.
        for (Object badge : imagesList) {
          IInfoService imageWrapper;
          if (badge instanceof IBinder) {
            IBinder binder = (IBinder) badge;
            if (binder != null) {
              IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
              // queryLocalInterface returns the in-process implementation when the binder lives in
              // this process. Otherwise the binder is wrapped in a proxy that marshals each call.
              imageWrapper = local instanceof IInfoService
                  ? (IInfoService) local : new NativeImageProxy(binder);
            } else {
              imageWrapper = null;
            }
          } else {
            imageWrapper = null;
          }

          if (imageWrapper != null) {
            images.add(new NativeImageImpl(imageWrapper));
          }
        }
      }
    } catch (RemoteException e) {
      Logger2.log("", e);
    }

    try {
      List<?> templatesList = delegate.getTemplates();
      if (templatesList != null) {
        for (Object template : templatesList) {
          // Entries that are not binders become null and are dropped, so the list holds only
          // converted templates.
          IdentifierService templateWrapper = template instanceof IBinder
              ? IdentifierStub.asInterface((IBinder) template) : null;

          if (templateWrapper != null) {
            templates.add(new IdentifierImpl(templateWrapper));
          }
        }
      }
    } catch (RemoteException e) {
      Logger2.log("", e);
    }

    try {
      IInfoService mainImageWrapper = delegate.getMainImage();

      if (mainImageWrapper != null) {
        mainImageImpl = new NativeImageImpl(mainImageWrapper);
      }
    } catch (RemoteException e) {
      Logger2.log("", e);
    }

    // The final field is assigned once, after the try, so it is set even when getMainImage throws.
    // In that case it stays null.
    mainImage = mainImageImpl;

    try {
      if (delegate.getVideoControllerBinder() != null) {
        new VideoControllerWrapper(delegate.getVideoControllerBinder());
      }
    } catch (RemoteException e) {
      Logger2.log("", e);
    }
  }

  @Override
  @Nullable
  public final String getHeadline() {
    try {
      return delegate.getHeadline();
    } catch (RemoteException e) {
      Logger2.log("", e);
      return null;
    }
  }

  @Override
  public final void recordImpression(Bundle bundle) {
    // A failure is only logged, so the caller cannot tell whether the impression was recorded.
    try {
      delegate.recordImpression(bundle);
    } catch (RemoteException e) {
      Logger2.log("", e);
    }
  }

  @Override
  public final boolean handleClick(Bundle bundle) {
    try {
      // Returns false both when the remote side declines the click and when the call fails.
      return delegate.handleClick(bundle);
    } catch (RemoteException e) {
      Logger2.log("", e);
      return false;
    }
  }

  @Override
  public final void reportTouchEvent(Bundle bundle) {
    try {
      delegate.reportTouchEvent(bundle);
    } catch (RemoteException e) {
      Logger2.log("", e);
    }
  }

  @Override
  @Nullable
  public final String getBody() {
    try {
      return delegate.getBody();
    } catch (RemoteException e) {
      Logger2.log("", e);
      return null;
    }
  }

  @Override
  @Nullable
  public final String getCallToAction() {
    try {
      return delegate.getCallToAction();
    } catch (RemoteException e) {
      Logger2.log("", e);
      return null;
    }
  }

  @Override
  public final List getImages() {
    return images;
  }

  @Override
  public final NativeAdFormat.NativeImage getIcon() {
    // Returns the wrapper built from getMainImage in the constructor, or null if that call
    // returned null or failed.
    return mainImage;
  }

  @Override
  @Nullable
  public final String getAdvertiser() {
    try {
      return delegate.getAdvertiser();
    } catch (RemoteException e) {
      Logger2.log("", e);
      return null;
    }
  }

  @Override
  @Nullable
  public final Double getStarRating() {
    try {
      double starRating = delegate.getStarRating();
      // -1.0 from the remote side means no rating. For example, 4.5 is boxed and returned, while
      // -1.0 becomes null.
      return starRating == -1.0d ? null : starRating;
    } catch (RemoteException e) {
      Logger2.log("", e);
      return null;
    }
  }

  @Override
  @Nullable
  public final String getStore() {
    try {
      return delegate.getStore();
    } catch (RemoteException e) {
      Logger2.log("", e);
      return null;
    }
  }

  @Override
  @Nullable
  public final String getPrice() {
    try {
      return delegate.getPrice();
    } catch (RemoteException e) {
      Logger2.log("", e);
      return null;
    }
  }

  @Override
  @Nullable
  public final Object getExtras() {
    try {
      ObjectWrapper extras = delegate.getExtras();
      // A null wrapper or a failed call both end at the shared return of null below.
      if (extras != null) {
        return ObjectWrapper2.unwrap(extras);
      }
    } catch (RemoteException e) {
      Logger2.log("", e);
    }
    return null;
  }

  @Override
  public final VideoController getVideoController() {
    try {
      // The same VideoController instance is returned on every call. It is only updated when the
      // remote side currently offers a controller, so a null or failed call leaves its previous
      // state unchanged.
      if (delegate.getVideoController() != null) {
        videoController.setVideoController(delegate.getVideoController());
      }
    } catch (RemoteException e) {
      Logger2.log("Exception occurred while getting video controller", e);
    }
    return videoController;
  }
}
