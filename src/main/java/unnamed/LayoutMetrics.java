/*
 * Mutable set of public long counters plus a message list that other code updates directly. This
 * class only zeroes them in reset and formats some of them in toString. Nothing here is
 * synchronized, so shared use needs coordination outside this class.
 */
package unnamed;

import java.util.ArrayList;

public class LayoutMetrics {

    public long measures;
    public long measuresWrap;
    public long measuresWrapInfeasible;
    public long widgets;
    public long deadlines;
    public long determineGroups;
    public long infeasibleDetermineGroups;
    public long graphOptimizer;
    public long linearSolved;
    public long linearRuns;
    public long graphSolved;
    public long resets;
    public long simplexIterations;
    public long slackVariables;
    public long artificialVariables;
    public long feasibleChecks;
    public long unboundedChecks;
    public long degeneratePivots;
    public long pivots;
    public long rowSwaps;
    public long boundedVars;
    public long inequalities;
    public long equalities;
    public long rowOperations;
    public long columnOperations;
    public long bestUpdates;
    public long rebuilds;
    public long tableRows;
    public long chainSteps;
    public long chainCount;
    public long nodeCount;
    public long sweeps;
    public long sweepsTotal;
    public long pendingUpdates;
    public long splits;
    public long merges;
    public long solverRuns;
    public long solverSteps;
    public long restarts;
    public long groupsSkipped;
    public long pivotsMade;
    public long cuts;

    /**
     * reset empties this list in place instead of replacing it, so any reference to the list held
     * elsewhere also sees it cleared.
     */
    public ArrayList<String> messages = new ArrayList<>();

    /**
     * Zeroes only the counters assigned below and clears messages. measuresWrap,
     * measuresWrapInfeasible, deadlines, determineGroups, infeasibleDetermineGroups, linearSolved,
     * resets, tableRows, chainCount, sweeps and sweepsTotal are not assigned here, so they keep
     * their values. A newly added counter restarts at zero only if it is also assigned here.
     */
    public void reset() {
        this.measures = 0L;
        this.widgets = 0L;
        this.solverSteps = 0L;
        this.groupsSkipped = 0L;
        this.pivotsMade = 0L;
        this.cuts = 0L;
        this.linearRuns = 0L;
        this.merges = 0L;
        this.restarts = 0L;
        this.solverRuns = 0L;
        this.splits = 0L;
        this.rowOperations = 0L;
        this.columnOperations = 0L;
        this.bestUpdates = 0L;
        this.simplexIterations = 0L;
        this.rowSwaps = 0L;
        this.slackVariables = 0L;
        this.artificialVariables = 0L;
        this.feasibleChecks = 0L;
        this.unboundedChecks = 0L;
        this.degeneratePivots = 0L;
        this.pivots = 0L;
        this.graphOptimizer = 0L;
        this.graphSolved = 0L;
        this.chainSteps = 0L;
        this.pendingUpdates = 0L;
        this.equalities = 0L;
        this.nodeCount = 0L;
        this.boundedVars = 0L;
        this.inequalities = 0L;
        this.rebuilds = 0L;
        this.messages.clear();
    }
    @Override
    public String toString() {
        // Builds a report that starts with a blank line and a header, followed by one "name:
        // value" line for each of nine counters in the order below. All other counters and the
        // messages are left out. With measures at 3, the first counter line reads "measures: 3".
        return "\n*** Metrics ***\n" +
                "measures: " + measures + "\n" +
                "measuresWrap: " + measuresWrap + "\n" +
                "measuresWrapInfeasible: " + measuresWrapInfeasible + "\n" +
                "determineGroups: " + determineGroups + "\n" +
                "infeasibleDetermineGroups: " + infeasibleDetermineGroups + "\n" +
                "graphOptimizer: " + graphOptimizer + "\n" +
                "widgets: " + widgets + "\n" +
                "graphSolved: " + graphSolved + "\n" +
                "linearSolved: " + linearSolved + "\n";

    }
}
