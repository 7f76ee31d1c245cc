/*
 * Loads images for http and https requests. load fetches through the Downloader, records network
 * byte counts in Stats, and decodes the body into a bitmap tagged as coming from disk cache or
 * network. decodeBitmap reads ahead up to 64K so the stream can be rewound after sniffing for WebP
 * and after a bounds pass. The retry policy allows two network retries, retrying when connectivity
 * is unknown or connected.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

import java.io.IOException;
import java.io.InputStream;

public class NetworkRequestHandler extends BitmapDecoder {
  public static final int RETRY_COUNT = 2;

  public static final String SCHEME_HTTP = "http";
  public static final String SCHEME_HTTPS = "https";

  public static final int BUFFER_SIZE = 1024 * 64; //64K

  public final Downloader downloader;
  public final Stats stats;

  public NetworkRequestHandler(Downloader downloader, Stats stats) {
    this.downloader = downloader;
    this.stats = stats;
  }

  /**
   * The scheme comparison is case-sensitive, and a missing scheme yields false.
   */
  @Override 
  public boolean canHandle(FetchRequest request) {
    String scheme = request.uri.getScheme();
    return (SCHEME_HTTP.equals(scheme) || SCHEME_HTTPS.equals(scheme));
  }

  @Override 
  public LoadResult load(FetchRequest request) throws IOException {
    // A null response means there is nothing to load and is passed on as a null result.
    Downloader.Response response = downloader.download(request.uri, request.networkPolicy);
    if (response == null) {
      return null;
    }

    ImageLoader.LoadedFrom loadedFrom = response.cached ? ImageLoader.LoadedFrom.DISK : ImageLoader.LoadedFrom.NETWORK;

    // A response that already carries a decoded bitmap skips stream decoding.
    Bitmap bitmap = response.getBitmap();
    if (bitmap != null) {
      return new LoadResult(bitmap, loadedFrom);
    }

    InputStream is = response.getInputStream();
    if (is == null) {
      return null;
    }
    // A zero length is treated as an error, and the stream is closed before throwing so it is not
    // left open.
    if (response.getContentLength() == 0) {
      Utils2.closeQuietly(is);
      throw new IOException("Received response with 0 content-length header.");
    }
    // Only positive lengths from the network are counted; disk hits and other lengths add nothing
    // to Stats.
    if (loadedFrom == ImageLoader.LoadedFrom.NETWORK && response.getContentLength() > 0) {
      stats.dispatchNetworkBytes(response.getContentLength());
    }
    // The finally block closes the stream whether decoding returns or throws.
    try {
      return new LoadResult(decodeBitmap(is, request), loadedFrom);
    } finally {
      Utils2.closeQuietly(is);
    }
  }

  @Override 
  public int getNetworkRetryCount() {
    return RETRY_COUNT;
  }

  @Override 
  public boolean shouldRetryOnNetwork(boolean retry, NetworkInfo info) {
    // A null NetworkInfo is treated as allowing a retry.
    return info == null || info.isConnected();
  }

  @Override 
  public boolean shouldRetry() {
    return true;
  }
  
  private Bitmap decodeBitmap(InputStream is, FetchRequest data) throws IOException {
    RewindableInputStream rewindableStream = new RewindableInputStream(is);
    // The returned mark lets resetTo undo the WebP sniff and the bounds pass, as long as they stay
    // within the read-ahead.
    long mark = rewindableStream.ensureReadAhead(BUFFER_SIZE);
    BitmapFactory.Options options = createDecodeOptions(data);
    boolean calculateSize = isDecodingBoundsOnly(options);
    final boolean isWebPFile = Utils2.isWebPFile(rewindableStream);
    rewindableStream.resetTo(mark);
    if (isWebPFile) {
      // WebP data is read fully into memory and decoded from the byte array, so both decode passes
      // reuse the same bytes without rewinding.
      byte[] bytes = Utils2.readFully(rewindableStream);
      if (calculateSize) {
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        calculateInSampleSizeFromOptions(data.targetWidth, data.targetHeight,
                options, data);
      }
      return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    } else {
      // On the stream path, the first decode fills options for calculateInSampleSizeFromOptions,
      // then resetTo rewinds so the real decode starts from the beginning.
      if (calculateSize) {
        BitmapFactory.decodeStream(rewindableStream, null, options);
        calculateInSampleSizeFromOptions(data.targetWidth, data.targetHeight,
                options, data);
        rewindableStream.resetTo(mark);
      }
      Bitmap bitmap = BitmapFactory.decodeStream(rewindableStream, null, options);
      if (bitmap == null) {
        // Treat null as an IO exception.
        throw new IOException("Failed to decode stream.");
      }
      return bitmap;
    }
  }

}
