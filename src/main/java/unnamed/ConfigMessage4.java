/*
 * Holds a lite protobuf message with five ints, a list, a label and a nested message. A single
 * default instance is registered with ProtoBase when the class loads, and dynamicMethod answers
 * the runtime's numbered requests.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigMessage4 extends ProtoBase implements MessageLiteOrBuilder {
    private static final ConfigMessage4 DEFAULT_INSTANCE;

    static {
        ProtoBase.registerDefaultInstance(ConfigMessage4.class, DEFAULT_INSTANCE = new ConfigMessage4());
    }

    private int firstInt;
    private int secondInt;
    private ExtendedMarker2 itemList;
    private String label;
    private ProtoMessage3 subMessage;
    private int thirdInt;
    private int fourthInt;
    private int fifthInt;

    /**
     * Starts the list and the label as non-null empty values, so readers never get null for
     * either.
     */
    public ConfigMessage4() {
        this.itemList = ProtoBase.emptyProtobufList();
        this.label = "";
    }

    public static ConfigMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override

    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Codes are shifted down by one. Code 1 returns byte 1, code 3 returns the message info,
        // code 4 a fresh instance, code 5 an AdRequestHandler and code 6 the default instance.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Enum verifiers are given for the third, fourth and fifth ints and for the list,
                // so values outside each enum are checked while parsing.
                Object[] objectArray = {"", "", "", ThirdIntEnumVerifier.get(), "", FourthIntEnumVerifier.get(), "",
                        FifthIntEnumVerifier.get(), "", ItemEnumVerifier.get(), "", ""};
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "",
                        objectArray);
            }
            case 3: {
                return new ConfigMessage4();
            }
            case 4: {
                AdRequestHandler adRequestHandler = new AdRequestHandler(null);
                return adRequestHandler;
            }
            case 5: {
                ConfigMessage4 configMessage4 = DEFAULT_INSTANCE;
                return configMessage4;
            }
        }
        // Code 2 and any unlisted code reach this line, and throw null raises a
        // NullPointerException.
        throw null;
    }
}
