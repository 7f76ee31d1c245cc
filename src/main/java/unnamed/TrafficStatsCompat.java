/*
 * Static helpers over android.net.TrafficStats that tag and untag sockets for network traffic
 * accounting and manage the thread's stats tag. Most methods forward straight to the platform. The
 * datagram-socket pair picks a path by API level. On API 24 and later it calls the platform's
 * DatagramSocket methods through Api24Impl. Below that it takes a ParcelFileDescriptor of the
 * socket and tags or untags a DescriptorSocket built from its descriptor.
 */
package unnamed;

import android.net.TrafficStats;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.net.DatagramSocket;
import java.net.Socket;
import java.net.SocketException;
import androidx.annotation.NonNull;
import androidx.annotation.DoNotInline;

public final class TrafficStatsCompat {

   @Deprecated
   public static void untagSocket(Socket socket) throws SocketException {
      TrafficStats.untagSocket(socket);
   }

   @Deprecated
   public static void clearThreadStatsTag() {
      TrafficStats.clearThreadStatsTag();
   }

   @Deprecated
   public static int getThreadStatsTag() {
      return TrafficStats.getThreadStatsTag();
   }

   @Deprecated
   public static void incrementOperationCount(int operationCount) {
      TrafficStats.incrementOperationCount(operationCount);
   }

   @Deprecated
   public static void incrementOperationCountForTag(int tag, int operationCount) {
      // Forwards to the two-argument overload, which counts the operations under the given tag.
      TrafficStats.incrementOperationCount(tag, operationCount);
   }

   public static void tagDatagramSocketCompat(@NonNull DatagramSocket socket) throws SocketException {
      if (Build.VERSION.SDK_INT >= 24) {
         Api24Impl.tagDatagramSocket(socket);
      } else {
         // TrafficStats accepts DatagramSocket only from API 24, so older versions pass the
         // socket's descriptor wrapped in a DescriptorSocket.
         ParcelFileDescriptor pfd = ParcelFileDescriptor.fromDatagramSocket(socket);
         TrafficStats.tagSocket(new DescriptorSocket(socket, pfd.getFileDescriptor()));
         // detachFd releases the ParcelFileDescriptor's hold on the descriptor, so the descriptor
         // is not closed along with the wrapper.
         pfd.detachFd();
      }
   }

   @Deprecated
   public static void setThreadStatsTag(int tag) {
      TrafficStats.setThreadStatsTag(tag);
   }

   @Deprecated
   public static void tagSocket(Socket socket) throws SocketException {
      TrafficStats.tagSocket(socket);
   }

   public static void untagDatagramSocketCompat(@NonNull DatagramSocket socket) throws SocketException {
      if (Build.VERSION.SDK_INT >= 24) {
         Api24Impl.untagDatagramSocket(socket);
      } else {
         ParcelFileDescriptor pfd = ParcelFileDescriptor.fromDatagramSocket(socket);
         TrafficStats.untagSocket(new DescriptorSocket(socket, pfd.getFileDescriptor()));
         pfd.detachFd();
      }
   }

   /**
    * Keeps the API 24 calls in a separate nested class that is reached only after the SDK check.
    */
   @ApiLevel(24)
   public static class Api24Impl {
      @DoNotInline
      public static void tagDatagramSocket(DatagramSocket socket) throws SocketException {
         TrafficStats.tagDatagramSocket(socket);
      }

      @DoNotInline
      public static void untagDatagramSocket(DatagramSocket socket) throws SocketException {
         TrafficStats.untagDatagramSocket(socket);
      }
   }
}
