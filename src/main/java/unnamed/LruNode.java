package unnamed;

import androidx.annotation.Nullable;

/**
 * An entry of a cache, linked into its hash bucket and into access-order and write-order lists.
 *
 * @param <K> the type of key in the cache
 * @param <V> the type of value in the cache
 */
@Experimental3
@CanIgnoreReturn
public interface LruNode<K, V> {

  @Nullable
  CacheMap.ValueReference<K, V> getValueReference();

  void setValueReference(CacheMap.ValueReference<K, V> valueReference);

  @Nullable
  K getKey();

  int getHash();

  public LruNode<K, V> getAccessPrevious();
  public LruNode<K, V> getAccessNext();
  public long getAccessTime();
  public void setAccessNext(LruNode<K, V> next);
  public void setAccessPrevious(LruNode<K, V> previous);
  public void setAccessTime(long accessTime);

  public LruNode<K, V> getWriteNext();
  public LruNode<K, V> getWritePrevious();
  public long getWriteTime();
  public void setWriteNext(LruNode<K, V> next);
  public void setWritePrevious(LruNode<K, V> previous);
  public void setWriteTime(long writeTime);
  public @Nullable LruNode<K, V> getNextInBucket();
}
