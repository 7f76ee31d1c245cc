/*
 * Indexed read access to Event4 items, with a scheduler, a size, and two lookups by int key.
 */
package unnamed;

public interface SourceAccess {
   Format2 getScheduler();

   Event4 getItem(int position);

   int size();

   int indexOf(int key);

   int countFrom(int key);
}
