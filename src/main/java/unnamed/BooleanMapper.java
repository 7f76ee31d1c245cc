/*
 * Adapts a MatchFilter to the Mapper interface. apply casts the request to ProtoMessage5 and
 * returns the boxed result of the filter's rejects check.
 */
package unnamed;

public final class BooleanMapper implements Mapper {
    public final MatchFilter matcher;

    public BooleanMapper(MatchFilter matcher) { this.matcher = matcher; }

    @Override
    public final Object apply(Object request) {
        MatchFilter contextRuleSet = matcher;
        ProtoMessage5 filterSets = (ProtoMessage5) request;
        boolean accepted = contextRuleSet.rejects(filterSets) != false;
        return accepted;
    }
}
