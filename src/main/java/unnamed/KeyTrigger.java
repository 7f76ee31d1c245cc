/*
 * Holds a trigger key's settings: cross ids, view-transition ids, collision and trigger ids,
 * slack, receiver data and custom attributes. Values arrive by numeric id through the typed
 * setters, and getIdFromName turns attribute names into those ids; any id a setter does not handle
 * goes to the same setter in Key. clone and copyFrom duplicate the state, and
 * triggerMatchingAttributes applies stored custom attributes to a TargetView.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

public class KeyTrigger extends Key
{
  public static final String CROSS = "CROSS";
  public static final String TRIGGER_SLACK = "triggerSlack";
  public static final String TRIGGER_COLLISION_VIEW = "triggerCollisionView";
  public static final String TRIGGER_COLLISION_ID = "triggerCollisionId";
  public static final String TRIGGER_ID = "triggerID";
  public static final String POSITIVE_CROSS = "positiveCross";
  public static final String NEGATIVE_CROSS = "negativeCross";
  public static final String VIEW_TRANSITION_ON_CROSS = "viewTransitionOnCross";
  public static final String VIEW_TRANSITION_ON_POSITIVE_CROSS = "viewTransitionOnPositiveCross";
  public static final String VIEW_TRANSITION_ON_NEGATIVE_CROSS = "viewTransitionOnNegativeCross";
  public static final String POST_LAYOUT = "postLayout";
  public static final String TRIGGER_RECEIVER = "triggerReceiver";
  public static final int ID_VIEW_TRANSITION_ON_CROSS = 301;
  public static final int ID_VIEW_TRANSITION_ON_POSITIVE_CROSS = 302;
  public static final int ID_VIEW_TRANSITION_ON_NEGATIVE_CROSS = 303;
  public static final int ID_POST_LAYOUT = 304;
  public static final int ID_TRIGGER_SLACK = 305;
  public static final int ID_TRIGGER_COLLISION_VIEW = 306;
  public static final int ID_TRIGGER_COLLISION_ID = 307;
  public static final int ID_TRIGGER_ID = 308;
  public static final int ID_POSITIVE_CROSS = 309;
  public static final int ID_NEGATIVE_CROSS = 310;
  public static final int ID_TRIGGER_RECEIVER = 311;
  public static final int ID_TRIGGER_RECEIVER_NAME = 312;
  public static final int KEY_TYPE = 5;
  
  public static final String KEY_TRIGGER = "KeyTrigger";
  /**
   * No setter here writes this; only copyFrom changes it from -1.
   */
  public int transitionType = -1;

  public int viewTransitionCross;

  public String triggerReceiverName = null;

  public int viewTransitionNegative;

  public int viewTransitionPositive;
  
  public int triggerId;
  
  public int triggerCollisionId;
  public int triggerReceiverType;
  public String positiveCrossId;
  public String negativeCrossId;
  public float triggerSlack;
  public boolean negativeCrossEnabled;
  public boolean positiveCrossEnabled;
  public boolean crossEnabled;
  public float crossPosition;
  public float alpha;
  public boolean postLayout;
  public LayoutState startAttributes;
  public LayoutState endAttributes;
  public HashMap<String, Method> customMethods;
  public KeyTrigger()
  {
    // By default all three cross directions are enabled, slack is 0.1 and crossPosition is NaN.
    triggerReceiverType = Key.UNSET;
    negativeCrossId = null;
    positiveCrossId = null;
    triggerId = Key.UNSET;
    triggerCollisionId = Key.UNSET;
    triggerSlack = 0.1F;
    positiveCrossEnabled = true;
    negativeCrossEnabled = true;
    crossEnabled = true;
    crossPosition = Float.NaN;
    postLayout = false;
    viewTransitionNegative = Key.UNSET;
    viewTransitionPositive = Key.UNSET;
    viewTransitionCross = Key.UNSET;
    startAttributes = new LayoutState();
    endAttributes = new LayoutState();
    customMethods = new HashMap<String, Method>();
    // This literal equals KEY_TYPE.
    type = 5;
    customAttributes = new HashMap();
  }

  @Override
  public void getAttributeNames(HashSet<String> hashSet){}

  @Override
  public boolean setIntValue(int attr, int value)
  {
    // Case 301 is last and empty, so it falls out of the switch to the assignment below; the
    // default branch returns first. For example, attr 301 with value 7 sets viewTransitionCross to
    // 7 and returns true. Ids 304, 305 and 306 are not handled here and go to Key.
    switch (attr) {
    default:
      return super.setIntValue(attr, value);
    case 311:
      triggerReceiverType = value;
      return true;
    case 308:
      // Only the trigger id is passed through resolveId; the other ids are stored as given.
      triggerId = resolveId(value);
      return true;
    case 307:
      triggerCollisionId = value;
      return true;
    case 303:
      viewTransitionNegative = value;
      return true;
    case 302:
      viewTransitionPositive = value;
      return true;
    case 301:
    }
    viewTransitionCross = value;
    return true;
  }

  @Override
  public boolean setFloatValue(int attr, float value)
  {
    // Only id 305 reaches the assignment below; every other id returns through Key.
    switch (attr) {
    default:
      return super.setFloatValue(attr, value);
    case 305:
    }
    triggerSlack = value;
    return true;
  }

  @Override
  public boolean setStringValue(int type, String value)
  {
    // Id 312 holds the receiver's name as a string, while the int id 311 sets the receiver type in
    // setIntValue.
    switch (type) {
    default:
      return super.setStringValue(type, value);
    case 312:
      triggerReceiverName = value;
      return true;

    case 310:
      this.negativeCrossId = value;
      return true;

    case 309:
      this.positiveCrossId = value;
      return true;
    }
  }

  @Override
  public boolean setBooleanValue(int attr, boolean value)
  {
    switch (attr) {
    default:
      return super.setBooleanValue(attr, value);
    case 304:
    }
    postLayout = value;
    return true;
  }

  @Override
  public void addCustomValues(HashMap<String, CustomValue> customValues){}

  @Override
  public int getIdFromName(String name)
  {
    // The string switch is case-sensitive. Unknown names return -1, and "triggerSlack" falls out
    // of the switch to return 305.
    switch (name) {
    default:
      return -1;
    case "triggerReceiver":
      return 311;
    case "postLayout":
      return 304;
    case "viewTransitionOnNegativeCross":
      return 303;
    case "viewTransitionOnPositiveCross":
      return 302;
    case "viewTransitionOnCross":
      return 301;
    case "negativeCross":
      return 310;
    case "positiveCross":
      return 309;
    case "triggerID":
      return 308;
    case "triggerCollisionId":
      return 307;
    case "triggerCollisionView":
      return 306;
    case "triggerSlack":
    }
    return 305;
  }

  @Override
  public Key clone()
  {
    // Shares the LayoutState objects and the method map with the source, as copyFrom does.
    return new KeyTrigger().copyFrom(this);
  }

  // A one-character prefix applies every custom attribute; otherwise only names matching the rest of it.
  public final void triggerMatchingAttributes(String triggerPrefix, TargetView attributes)
  {
    // An empty prefix is not length 1, so substring(1) throws StringIndexOutOfBoundsException.
    int len = triggerPrefix.length();
    boolean matchSmall = len == 1;
    if (!matchSmall) {
      // The rest of the prefix is used as a regular expression that must match the whole
      // lowercased name. For example, "+alpha" becomes "alpha", which matches the key "Alpha" but
      // not "alphaEnd".
      triggerPrefix = triggerPrefix.substring(1).toLowerCase(Locale.ROOT);
    }
    for (String string : customAttributes.keySet()) {
      String lower = string.toLowerCase(Locale.ROOT);
      if (!matchSmall) {
        if(!lower.matches(triggerPrefix))
          continue;
      }
      CustomAttribute tv  = customAttributes.get(string);
      // Names that map to null are skipped.
      if (tv != null) {
        tv.applyTo(attributes);
      }
    }
    return;
  }

  public void onPositionChanged(float position, TargetView view){}
  @Override
  public KeyTrigger copyFrom(Key key)
  {
    // Key's fields are copied first; the cast below throws ClassCastException if key is not a
    // KeyTrigger.
    super.copyFrom(key);
    KeyTrigger k = (KeyTrigger)key;
    this.transitionType = k.transitionType;
    this.triggerReceiverName = k.triggerReceiverName;
    this.triggerReceiverType = k.triggerReceiverType;
    this.negativeCrossId = k.negativeCrossId;
    this.positiveCrossId = k.positiveCrossId;
    this.triggerId = k.triggerId;
    this.triggerCollisionId = k.triggerCollisionId;
    this.triggerSlack = k.triggerSlack;
    this.positiveCrossEnabled = k.positiveCrossEnabled;
    this.negativeCrossEnabled = k.negativeCrossEnabled;
    this.crossEnabled = k.crossEnabled;
    this.crossPosition = k.crossPosition;
    this.alpha = k.alpha;
    this.postLayout = k.postLayout;
    // These are reference copies, so both keys share the same LayoutState objects and method map,
    // and a change made through one shows in the other.
    this.startAttributes = k.startAttributes;
    this.endAttributes = k.endAttributes;
    this.customMethods = k.customMethods;
    return this;
  }
}
