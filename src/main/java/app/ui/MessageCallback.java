package app.ui;

/**
 * Receiver of message callbacks. Each method is a separate kind of notification.
 */
public interface MessageCallback {
    void onMessageOne(String str);

    void onMessageTwo(String str);

    void onMessageThree(String str);

    void onMessageFour(String str);

    void onMessageFive(String str);

    void onMessageSix(String str);

    void onMessageSeven(String str);

    void showImageDrawable();

    void onMessageCode(int i);

    void onMessageText(String str);
}
