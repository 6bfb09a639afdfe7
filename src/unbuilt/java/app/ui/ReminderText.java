/*
 * Generated message holding a list of strings, with a registered shared default instance that
 * parseFrom and dynamicMethod use.
 */
package app.ui;

import java.util.List;

public final class ReminderText extends
        GeneratedMessage<ReminderText, MessageBuilder> {
    private ProtobufList<String> items;
    static final ReminderText DEFAULT_INSTANCE;

    private ReminderText() {
        this.items = emptyProtobufList();
    }

    static {
        // Runs at class load, so DEFAULT_INSTANCE is set and registered before any static call
        // such as parseFrom.
        ReminderText defaultInstance = new ReminderText();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ReminderText.class,
                defaultInstance);
    }

    public final List<String> getItemsList() {
        return this.items;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0,
            Object arg1) {

        // Codes are shifted by one. Code 1 returns byte 1, 2 returns null, 3 returns message info
        // built from an empty string and a one-element array, 4 returns a fresh instance, 5
        // returns a builder and 6 returns the shared default. Any other code returns null.
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{""};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", objects);
            case 3:
                return new ReminderText();
            case 4:
                return new MessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ReminderText parseFrom(byte[] data) {
        return GeneratedMessage.parseFrom(ReminderText.DEFAULT_INSTANCE, data);
    }

}
