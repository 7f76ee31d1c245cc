/*
 * Lists the gesture kinds a value can hold; their ordinals are NONE 0, SHAKE 1, FLICK 2.
 */
package unnamed;

public enum GestureType {
	NONE,   //なにもしてない
	SHAKE,
	FLICK
}
