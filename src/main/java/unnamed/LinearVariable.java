/*
 * Represents one variable of a row-based linear system. It records the rows that reference it, its
 * rank for ordering, and whether it has been fixed to a constant or linked to another variable.
 * setConstant, setLinkedTo and detachRows each push a change into every recorded row through
 * LinearRow and LinearSystem, then empty the row list. Static counters shared by all instances
 * feed createUniqueName, and reset puts the per-instance fields back to their defaults.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public class LinearVariable implements Comparable<LinearVariable> {
  public static final boolean ENABLE_CHECKS = false;
  public static final boolean ENABLE_DEBUG = false;
  
  public static final int DEFAULT_SIZE = 9;
  public static final int HALF_SIZE = 8;
  
  public static final int CODE_ZERO = 0;
  public static final int CODE_ONE = 1;
  public static final int CODE_TWO = 2;
  public static final int CODE_THREE = 3;
  public static final int CODE_FOUR = 4;
  public static final int CODE_FIVE = 5;
  public static final int CODE_SIX = 6;
  public static final int CODE_SEVEN = 7;

  /**
   * Whether this variable has been given a constant value
   *
   */
  public boolean isConstant;
  
  /**
   * Name of the variable (may be null)
   *
   */
  public String name;
  
  /**
   * The variable type
   *
   */
  public Type2 type;
  
  /**
   * Identifier used to order variables
   *
   */
  public int rank = -1;
  
  /**
   * Starts at -1, and reset, setConstant and setLinkedTo all put it back to -1.
   */
  public int pivotIndex = -1;
  
  public int usageCount = 0;
  
  /**
   * The constant value
   *
   */
  public float constantValue;
  
  // A list of all rows referencing this variable
  public LinearRow[] rows = new LinearRow[16];;
  
  // how many rows of `rows` are valid
  public int rowCount = 0;
  
  public boolean isBasic;

  /**
   * Set by setLinkedTo and cleared by setConstant and reset; lockIndex and lockValue are only
   * meaningful while it is true.
   */
  public boolean isLocked;

  public HashSet<LinearRow> referencingRows = null;

  /**
   * Rank of the variable this one was linked to, copied in setLinkedTo; -1 when not linked.
   */
  public int lockIndex = -1;

  public float lockValue = 0;

  
  /**
   * Shared by every instance and never reset here; createUniqueName pre-increments them, so the
   * first generated name of each type ends in 2.
   */
  public static int counterA = 1;
  public static int counterB = 1;
  public static int counterC = 1;
  public static int counterD = 1;
  public static int counterF = 1;

  /**
   * With a prefix, the current error counter is appended without changing it, e.g. prefix "x" with
   * counterC at 1 gives "x1". Otherwise the counter for the type is incremented first, so the
   * first UNRESTRICTED name is "U2". A null type with no prefix fails in the switch with a
   * NullPointerException.
   */
  public static String createUniqueName(Type2 type, String prefix) {
    if (prefix != null) {
      return prefix + counterC;
    }
    switch (type) {
      case UNRESTRICTED:
        return "U" + (++counterD);
      case CONSTANT:
        return "C" + (++counterA);
      case SLACK:
        return "S" + (++counterB);
      case ERROR:
        return "e" + (++counterC);
      case UNKNOWN:
        return "V" + (++counterF);
      default:
        // Reached only if Type2 gains a constant not listed in this switch.
        throw new AssertionError(type.name());
    }
  }

  public LinearVariable(String name, Type2 type) {
    this.name = name;
    this.type = type;
  }

  /**
   * Leaves name null, so toString prints the rank until setName is called.
   */
  public LinearVariable(Type2 type, String prefix) {
    this.type = type;
  }

  /**
   * Advances the counter used both for ERROR names and for prefixed names.
   */
  public static void bumpErrorCount() {
    counterC++;
  }
  
  public String getName() {
    return name;
  }

  public float[] coefficients = new float[DEFAULT_SIZE];      
  
  public float[] reducedCoefficients = new float[DEFAULT_SIZE];
  
  /**
   * The identity scan keeps each row at most once, at O(rowCount) per call. When the array is full
   * it doubles, e.g. from 16 to 32 on the 17th distinct row.
   */
  public final void addRow(LinearRow row) {
    for (int i = 0; i < rowCount; i++) {
      if (rows[i] == row) {
        return;
      }
    }
    if (rowCount >= rows.length) {
      rows = Arrays.copyOf(rows, rows.length * 2);
    }
    rows[rowCount] = row;
    rowCount++;
  }

  /**
   * Shifts later entries left by one so the valid prefix stays contiguous and in insertion order.
   * A row not present leaves everything unchanged.
   */
  public final void removeRow(LinearRow row) {
    final int COUNT = rowCount;
    for (int i = 0; i < COUNT; i++) {
      if (rows[i] == row) {
        for (int j = i; j < COUNT - 1; j++) {
          rows[j] = rows[j + 1];
        }
        rowCount--;
        break;
      }
    }
  }
  
  /**
   * Resets this variable to its initial state.
   */
  public void reset() {
    // Only the first rowCount slots of rows are nulled. reducedCoefficients is zeroed, but
    // coefficients is left for clearCoefficients.
    name = null;
    type = Type2.UNKNOWN;
    usageCount = 0;
    rank = -1;
    pivotIndex = -1;
    constantValue = 0;
    isConstant = false;
    isLocked = false;
    lockIndex = -1;
    lockValue = 0;
    final int COUNT = rowCount;
    for (int i = 0; i < COUNT; i++) {
      rows[i] = null;
    }
    rowCount = 0;
    updateCount = 0;
    isBasic = false;
    Arrays.fill(reducedCoefficients, 0);
  }
  
  public void clearCoefficients() {
    for (int i = 0; i < DEFAULT_SIZE; i++) {
      coefficients[i] = 0;
    }
  }

  public int updateCount = 0;

  /**
   * Row count is read before the loop, and the list is emptied only after every row has been given
   * updateFromConstant, so all rows present at the call see the new constant.
   */
  public void setConstant(LinearSystem system, float value) {
    this.constantValue = value;
    this.isConstant = true;
    this.isLocked = false;
    this.lockIndex = -1;
    this.lockValue = 0;
    // a constant is not associated to any rows
    final int COUNT = this.rowCount;
    this.pivotIndex = -1;
    for (int i = 0; i < COUNT; i++) {
      rows[i].updateFromConstant(system, this, false);
    }
    rowCount = 0;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setType(Type2 type, String name) {
    this.type = type;
  }

  /**
   * Stores the target's rank and the value, notifies each referencing row through
   * updateFromLinked, empties the list, and only then calls system.onVariableLinked.
   */
  public void setLinkedTo(LinearSystem system, LinearVariable variable, float value) {
    this.isLocked = true;
    this.lockIndex = variable.rank;
    this.lockValue = value;
    // a linked variable is not associated to any rows
    final int COUNT = this.rowCount;
    this.pivotIndex = -1;
    for (int i = 0; i < COUNT; i++) {
      rows[i].updateFromLinked(system, this, false);
    }
    rowCount = 0;
    system.onVariableLinked();
  }

  /**
   * Hands vRow to each referencing row's updateFromRow and then empties the list. Unlike
   * setConstant and setLinkedTo, it leaves the variable's own state untouched.
   */
  public final void detachRows(LinearSystem system, LinearRow vRow) {
    final int COUNT = rowCount;
    for (int i = 0; i < COUNT; i++) {
      rows[i].updateFromRow(system, vRow, false);
    }
    rowCount = 0;
  }

  @Override
  public int compareTo(LinearVariable arg0) {
    // Orders by subtracting ranks, e.g. ranks 3 and 7 give -4, so this variable sorts first.
    return rank - arg0.rank;
  }
  
  @Override
  public String toString() {
    // Without a name this falls back to rank, so a fresh unnamed variable prints "-1".
    if (name != null) {
      return "" + name;
    }
    return "" + rank;
  }

  /**
   * Prints every coefficient. The "(-)" flag follows the sign of the last nonzero entry, e.g. [0,
   * 2, -1, 0, ...] gets it, and "(*)" is added only when every entry is zero.
   */
  public String toDebugString() {
    String result = this.toString() + "[";
    boolean described = true;
    boolean negative = false;
    for (int j = 0; j < coefficients.length; j++) {
      result += coefficients[j];
      if (coefficients[j] > 0) {
        negative = false;
      } else if (coefficients[j] < 0) {
        negative = true;
      }
      if (coefficients[j] != 0) {
        described = false;
      }
      if (j < coefficients.length - 1) {
        result += ", ";
      } else {
        result += "] ";
      }
    }
    if (negative) {
      result += " (-)";
    }
    if (described) {
      result += " (*)";
    }
    return result;
  }

  public static enum Type2 {
    UNRESTRICTED, CONSTANT, SLACK, ERROR, UNKNOWN
  }
}
