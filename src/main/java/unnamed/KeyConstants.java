/*
 * Interface of int constants, with UNSET set to -1; ZERO, ONE, THREE and NINETY_NINE repeat under
 * _B names.
 */
package unnamed;

public interface KeyConstants {
    int UNSET = -1;
    int ZERO = 0;
    int EIGHT = 8;
    int NINETY_NINE = 99;
    int ONE = 1;
    int FIVE = 5;
    int THREE = 3;
    int SEVEN = 7;
    int NINE = 9;
    int ZERO_B = 0;
    int NINETY_NINE_B = 99;
    int ONE_B = 1;
    int THREE_B = 3;
    int TWO = 2;
}
