/*
 * Groups eight int request-code constants; as interface fields they are implicitly public static
 * final.
 */
package unnamed;

public interface RequestCodes {
  int CODE_3111 = 3111;
  int CODE_4222 = 4222;
  int CODE_5333 = 5333;
  int CODE_6444 = 6444;
  int CODE_7555 = 7555;
  int CODE_8666 = 8666;
  int CODE_9777 = 9777;
  int CODE_10888 = 10888;
}
