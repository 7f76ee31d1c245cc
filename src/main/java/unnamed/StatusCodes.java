/*
 * Five int constants, STATE_1 through STATE_5, valued 1 through 5.
 */
package unnamed;

public interface StatusCodes {
  int STATE_1 = 1;

  int STATE_2 = 2;

  int STATE_3 = 3;

  int STATE_4 = 4;

  int STATE_5 = 5;
}
