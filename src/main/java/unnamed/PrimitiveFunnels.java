/*
 * Provides funnels that feed strings, byte arrays, boxed integers and longs, and sequences of
 * elements into a hashing PrimitiveSink, plus an OutputStream adapter that forwards written bytes
 * to a sink. Stateless funnels are single-constant enums returned by static factories, so each
 * factory call returns the same instance. Funnels that carry a charset or an element funnel are
 * classes whose equals and hashCode depend only on that value. StringFunnel is serialized through
 * a small proxy that holds only the charset name and is turned back into a funnel when read.
 */
package unnamed;

import com.google.common.hash.PrimitiveSink;
import com.google.common.base.Preconditions;
import com.google.common.hash.Funnel;
import java.io.OutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import com.google.common.annotations.Beta;
import androidx.annotation.Nullable;

/** Collection of common funnels for primitive types. */
@Beta
@StableApi
public final class PrimitiveFunnels {

  public static Funnel<CharSequence> unencodedCharsFunnel() {
    return UnencodedCharsFunnel.INSTANCE;
  }


  /**
   * As an enum constant the funnel is serializable and keeps one identity with no extra code.
   */
  public enum UnencodedCharsFunnel implements Funnel<CharSequence> {
    INSTANCE;

    @Override
    public void funnel(CharSequence from, PrimitiveSink into) {
      // Passes the character sequence to putUnencodedChars as it is, with no charset involved.
      into.putUnencodedChars(from);
    }

    @Override
    public String toString() {
      return "Funnels.unencodedCharsFunnel()";
    }
  }

  public static Funnel<CharSequence> stringFunnel(Charset charset) {
    return new StringFunnel(charset);
  }

  public static class StringFunnel implements Funnel<CharSequence>, Serializable {
    /**
     * Charset used to encode every sequence; it is never null once constructed.
     */
    public final Charset charset;

    public StringFunnel(Charset charset) {
      this.charset = Preconditions.checkNotNull(charset);
    }

    @Override
    public void funnel(CharSequence from, PrimitiveSink into) {
      // The bytes fed depend on the stored charset, so funnels with different charsets can hash
      // the same text differently.
      into.putString(from, charset);
    }

    @Override
    public boolean equals(@Nullable Object o) {
      if (o instanceof StringFunnel) {
        StringFunnel funnel = (StringFunnel) o;
        // Equality depends only on the charset, so two instances built from the same Charset are
        // interchangeable.
        return charset.equals(funnel.charset);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes in the class hash; this stays consistent with equals because both use only the
      // charset.
      return StringFunnel.class.hashCode() ^ charset.hashCode();
    }

    @Override
    public String toString() {
      return "Funnels.stringFunnel(" + charset.name() + ")";
    }

    public Object toSerializedForm() {
      return new SerializedStringFunnel(charset);
    }

    /**
     * Java serialization calls this and writes a SerializedStringFunnel in place of this object,
     * so only the charset name is stored.
     */
    private Object writeReplace() {
      return toSerializedForm();
    }

    public static class SerializedStringFunnel implements Serializable {
      public static final long SERIALIZED_FORM_VERSION = 0;
      /**
       * Charset is not Serializable, so only its name is kept.
       */
      public final String charsetName;

      public SerializedStringFunnel(Charset charset) {
        this.charsetName = charset.name();
      }

      public final Object toFunnel() {
        // Charset.forName throws if the name is not supported where the object is read back.
        return stringFunnel(Charset.forName(charsetName));
      }

      /**
       * Deserialization calls this, so the reader gets a StringFunnel and not the proxy.
       */
      private Object readResolve() {
        return toFunnel();
      }
    }
  }

  public static Funnel<byte[]> byteArrayFunnel() {
    return ByteArrayFunnel.INSTANCE;
  }


  public enum ByteArrayFunnel implements Funnel<byte[]> {
    INSTANCE;

    @Override
    public void funnel(byte[] from, PrimitiveSink into) {
      // Feeds every byte of the array with no length prefix.
      into.putBytes(from);
    }

    @Override
    public String toString() {
      return "Funnels.byteArrayFunnel()";
    }
  }

  public static Funnel<Integer> integerFunnel() {
    return IntegerFunnel.INSTANCE;
  }


  public enum IntegerFunnel implements Funnel<Integer> {
    INSTANCE;

    @Override
    public void funnel(Integer from, PrimitiveSink into) {
      // Unboxes the value, so a null Integer throws NullPointerException.
      into.putInt(from);
    }

    @Override
    public String toString() {
      return "Funnels.integerFunnel()";
    }
  }

  public static Funnel<Long> longFunnel() {
    return LongFunnel.INSTANCE;
  }


  
  public enum LongFunnel implements Funnel<Long> {
    INSTANCE;

    @Override
    public void funnel(Long from, PrimitiveSink into) {
      into.putLong(from);
    }

    @Override
    public String toString() {
      return "Funnels.longFunnel()";
    }
  }


  public static <E> Funnel<Iterable<? extends E>> sequentialFunnel(Funnel<E> elementFunnel) {
    return new SequentialFunnel<E>(elementFunnel);
  }

  
  public static class SequentialFunnel<E> implements Funnel<Iterable<? extends E>>, Serializable {
    public final Funnel<E> elementFunnel;

    public SequentialFunnel(Funnel<E> elementFunnel) {
      this.elementFunnel = Preconditions.checkNotNull(elementFunnel);
    }

    @Override
    public void funnel(Iterable<? extends E> from, PrimitiveSink into) {
      // Elements are fed in iteration order with no separator or count, so under a string funnel
      // ["ab"] and ["a","b"] feed the same bytes; an empty iterable feeds nothing.
      for (E e : from) {
        elementFunnel.funnel(e, into);
      }
    }

    @Override
    public boolean equals(@Nullable Object o) {
      if (o instanceof SequentialFunnel) {
        SequentialFunnel<?> funnel = (SequentialFunnel<?>) o;
        // Two sequential funnels are equal when their element funnels are equal.
        return elementFunnel.equals(funnel.elementFunnel);
      }
      return false;
    }

    @Override
    public int hashCode() {
      return SequentialFunnel.class.hashCode() ^ elementFunnel.hashCode();
    }

    @Override
    public String toString() {
      return "Funnels.sequentialFunnel(" + elementFunnel + ")";
    }
  }

  /**
   * Returns an output stream that writes every byte it receives to the given sink.
   */
  public static OutputStream asOutputStream(PrimitiveSink sink) {
    return new FunnelOutputStream(sink);
  }

  public static class FunnelOutputStream extends OutputStream {
    public final PrimitiveSink sink;

    public FunnelOutputStream(PrimitiveSink sink) {
      this.sink = Preconditions.checkNotNull(sink);
    }

    @Override
    public void write(int b) {
      // Keeps only the low 8 bits, as OutputStream.write(int) requires; for example 0x1FF becomes
      // byte 0xFF.
      sink.putByte((byte) b);
    }

    @Override
    public void write(byte[] bytes) {
      sink.putBytes(bytes);
    }

    @Override
    public void write(byte[] bytes, int off, int len) {
      // Forwards only the len bytes that start at off.
      sink.putBytes(bytes, off, len);
    }

    @Override
    public String toString() {
      final String value = String.valueOf(this.sink);
      // 24 is the length of the fixed text "Funnels.asOutputStream(" plus ")", so the builder is
      // sized to hold the whole string.
      return new StringBuilder(24 + value.length()).append("Funnels.asOutputStream(").append(value).append(")").toString();
    }
  }
}
