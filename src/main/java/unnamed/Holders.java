package unnamed;

import java.io.Serializable;

public class Holders {
  /**
   * A mutable {@code byte} value holder.
   */
  public static final class ByteHolder implements Serializable {
    /** The contained value. */
    public byte value;

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }


  /**
   * A mutable {@code short} value holder.
   */
  public static final class ShortHolder implements Serializable {
    /** The contained value. */
    public short value;

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }



  /**
   * A mutable {@code int} value holder.
   */
  public static final class IntHolder implements Serializable {
    /** The contained value. */
    public int value;

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }


  /**
   * A mutable {@code long} value holder.
   */
  public static final class LongHolder implements Serializable {
    /** The contained value. */
    public long value;

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }



  /**
   * A mutable {@code float} value holder.
   */
  public static final class FloatHolder implements Serializable {
    /** The contained value. */
    public float value;

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }


  /**
   * A mutable {@code char} value holder.
   */
  public static final class CharHolder implements Serializable {
    /** The contained value. */
    public char value;

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }


  /**
   * A mutable {@code boolean} value holder.
   */
  public static final class BooleanHolder implements Serializable {
     /** The contained value. */
    public boolean value;

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * A mutable {@code double} value holder.
   */
  public static final class DoubleHolder implements Serializable {
    /** The contained value. */
    public double value;

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * A mutable object value holder.
   */
  public static final class ObjectHolder<T> implements Serializable {
    /** The contained value. */
    public T value;

    @Override
    public String toString() {
      return String.valueOf(value);
    }

  }

}
