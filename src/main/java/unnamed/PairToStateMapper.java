/*
 * Stateless singleton mapper that turns an AppSetIdInfo into an AppSetIdState carrying its id and
 * scope.
 */
package unnamed;

public final class PairToStateMapper
  implements Mapper
{
  public static final PairToStateMapper instance = new PairToStateMapper();
  
  @Override
  public final Object apply(Object paramObject)
  {
    paramObject = (AppSetIdInfo)paramObject;
    return new AppSetIdState(((AppSetIdInfo)paramObject).getId(), ((AppSetIdInfo)paramObject).getScope());
  }
}
