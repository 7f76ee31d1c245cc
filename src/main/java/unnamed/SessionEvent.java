/*
 * Protobuf-lite message for a session record: a session id, an event code, a timestamp, two
 * boolean flags, four further long fields and three repeated long lists. Getters read fields
 * directly, and most scalar setters also set a presence bit in bitField0. The list adders replace
 * an immutable list with a mutable copy before appending. GeneratedMessageLite drives the message
 * through dynamicMethod, which supplies the default instance, new instances, a builder, message
 * info and a lazily created parser.
 */
package unnamed;

import java.util.List;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class SessionEvent extends GeneratedMessageLite implements SettingsSource
{
  /**
   * This shared default is created and registered in the static block, and both static getters and
   * dynamicMethod return it.
   */
  private static final SessionEvent DEFAULT_INSTANCE;
  /**
   * Volatile so that the double-checked locking in dynamicMethod publishes a fully built parser.
   */
  private static volatile Parser PARSER;
  /**
   * Presence bits are 1 timestamp, 2 eventCode, 4 flagE, 8 flagF, 0x10 fieldG, 0x20 fieldI and
   * 0x40 fieldJ. For example, setTimestamp then setFieldJ leaves 0x41, so hasFieldJ returns true.
   */
  private int bitField0;
  private int eventCode;
  private long fieldG;
  private long fieldH;
  private long fieldI;
  private long fieldJ;
  private boolean flagE;
  private boolean flagF;
  private ElementSource listOne;
  private ElementSource listThree;
  private ElementSource listTwo;
  private String sessionId;
  private long timestamp;

  static
  {
    SessionEvent sessionEvent = new SessionEvent();
    DEFAULT_INSTANCE = sessionEvent;
    GeneratedMessageLite.registerDefaultInstance(SessionEvent.class, sessionEvent);
  }

  /**
   * Repeated fields start as empty long lists and sessionId as an empty string, never null.
   */
  public SessionEvent()
  {
    sessionId = "";
    listOne = GeneratedMessageLite.emptyLongList();
    listTwo = GeneratedMessageLite.emptyLongList();
    listThree = GeneratedMessageLite.emptyLongList();
  }

  public static SessionEvent getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public static SessionEvent defaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public final int getListOneCount()
  {
    return listOne.size();
  }

  public final long getTimestamp()
  {
    return timestamp;
  }

  public final boolean isFlagSet()
  {
    return flagF;
  }

  public final List getListOne()
  {
    return listOne;
  }

  public final List getListThree()
  {
    return listThree;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1)
  {
    // Ordinals follow protobuf-lite's MethodToInvoke. 0 answers the memoized is-initialized query
    // with 1, 2 builds message info, 3 makes a new instance, 4 a new ConfigBuilder3 builder, 5
    // returns the default instance and 6 the parser.
    int ordinal = method.ordinal();
    if (ordinal != 0)
    {
      if (ordinal != 2)
      {
        if (ordinal != 3)
        {
          if (ordinal != 4)
          {
            if (ordinal != 5)
            {
              if (ordinal != 6)
              {
                throw null;
              }
              // Lazily create the parser with double-checked locking.
              Parser parser = PARSER;
              if (parser == null)
              {
                synchronized (SessionEvent.class)
                {
                  // Read again under the lock, because another thread may have created the parser
                  // since the first check.
                  parser = PARSER;
                  if (parser == null)
                  {
                    parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                  }
                }
              }
              return parser;
            }
            return DEFAULT_INSTANCE;
          }
          return new ConfigBuilder3(null);
        }
        return new SessionEvent();
      }
      Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }
    return (byte) 1;
  }

  public final String getSessionId()
  {
    return sessionId;
  }

  public final void addListThree(long l)
  {
    ElementSource list = listThree;
    // An immutable list, such as the empty one set by the constructor, is swapped for a mutable
    // copy before appending. addListTwo and addListOne follow the same pattern.
    boolean mutable = list.isMutable();
    if (!mutable)
    {
      listThree = GeneratedMessageLite.mutableCopy(list);
    }
    listThree.addLong(l);
  }

  public final void addListTwo(long l)
  {
    ElementSource list = listTwo;
    boolean mutable = list.isMutable();
    if (!mutable)
    {
      listTwo = GeneratedMessageLite.mutableCopy(list);
    }
    listTwo.addLong(l);
  }

  public final void clearListThree()
  {
    // Clearing replaces the list rather than emptying it, so it is immutable again until the next
    // add.
    listThree = GeneratedMessageLite.emptyLongList();
  }

  public final boolean hasFlagE()
  {
    return flagE;
  }

  public final int getEventCode()
  {
    return eventCode;
  }

  public final long getFieldG()
  {
    return fieldG;
  }

  public final long getFieldI()
  {
    return fieldI;
  }

  public final long getFieldH()
  {
    return fieldH;
  }

  public final boolean hasFieldJ()
  {
    return (bitField0 & 0x40) != 0;
  }

  public final int getListTwoCount()
  {
    return listTwo.size();
  }

  public final int getListThreeCount()
  {
    return listThree.size();
  }

  public final void setFlagE(boolean flag)
  {
    bitField0 = bitField0 | 4;
    flagE = flag;
  }

  public final void setTimestamp(long l)
  {
    bitField0 = bitField0 | 1;
    timestamp = l;
  }

  public final void setEventCode(int i)
  {
    bitField0 = bitField0 | 2;
    eventCode = i;
  }

  public final void setFlagF(boolean flag)
  {
    bitField0 = bitField0 | 8;
    flagF = flag;
  }

  public final void setFieldH(long l)
  {
    fieldH = l;
  }

  public final void setFieldI(long l)
  {
    bitField0 = bitField0 | 0x20;
    fieldI = l;
  }

  public final void addListOne(long l)
  {
    ElementSource list = listOne;
    boolean mutable = list.isMutable();
    if (!mutable)
    {
      listOne = GeneratedMessageLite.mutableCopy(list);
    }
    listOne.addLong(l);
  }

  public final void setFieldJ(long l)
  {
    bitField0 = bitField0 | 0x40;
    fieldJ = l;
  }

  public final void setSessionId(String s)
  {
    // getClass() throws NullPointerException for null, so a null id is rejected before the field
    // changes.
    s.getClass();
    sessionId = s;
  }

  public final void setFieldG(long l)
  {
    bitField0 = bitField0 | 0x10;
    fieldG = l;
  }
}
