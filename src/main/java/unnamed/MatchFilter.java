/*
 * Tests a MatchSubject for acceptance or rejection through two separate predicates.
 */
package unnamed;

public interface MatchFilter {

    boolean accepts(final MatchSubject subject);

    boolean rejects(final MatchSubject subject);
}
