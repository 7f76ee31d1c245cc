/*
 * Producer over an ImmutableArray. It hands the list size and the start index to
 * AbstractListProducer, and get reads the element at the given position.
 */
package unnamed;

public final class ListSubscriptionProducer extends AbstractListProducer {
   public final ImmutableArray list;
   public ListSubscriptionProducer(ImmutableArray list, int fromIndex) {
      super(list.size(), fromIndex);
      this.list = list;
   }

   @Override
   public final Object get(int position) {
      return this.list.get(position);
   }
}
