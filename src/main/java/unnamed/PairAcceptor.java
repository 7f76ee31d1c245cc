/*
 * Remote callback that hands the two halves of a stored Pair to AdResponse2.onStringPair.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Pair;

public final class PairAcceptor
  implements RemoteConsumer
{
  public final Pair pair;
  
  public PairAcceptor(Pair paramPair)
  {
    this.pair = paramPair;
  }
  
  /**
   * Both halves are cast to String; a RemoteException from the call propagates.
   */
  @Override
  public final void accept(Object paramObject)
    throws RemoteException
  {
    ((AdResponse2)paramObject).onStringPair((String)this.pair.first, (String)this.pair.second);
  }
}
