/*
 * Holds one process-wide instance, created lazily, that remembers the last CastModule registered.
 * dispatch forwards an event name and payload to that module's sendEvent. The string fields are
 * the event names. registerEventEmitter must have run before dispatch; otherwise castModule is
 * null and dispatch throws. CastModule's constructor does this registration.
 */
package be.zaltator.RNCast;

public class EventEmitter {

    private static EventEmitter eventEmitter;
    private CastModule castModule;

    public static String CUSTOM_CHANNEL_MESSAGE_RECEIVED = "CUSTOM_CHANNEL_MESSAGE_RECEIVED";
    public static String DEVICE_LIST_UPDATED = "DEVICE_LIST_UPDATED";
    public static String QUEUE_ITEMS_UPDATED = "QUEUE_ITEMS_UPDATED";
    public static String QUEUE_ITEM_IDS_UPDATED = "QUEUE_ITEM_IDS_UPDATED";
    public static String SESSION_STATUS_UPDATED = "SESSION_STATUS_UPDATED";
    public static String MEDIA_CLIENT_UPDATED = "MEDIA_CLIENT_UPDATED";
    public static String QUEUE_ITEM_IDS_REMOVED = "QUEUE_ITEM_IDS_REMOVED";
    public static String QUEUE_UPDATED = "QUEUE_UPDATED";

    private EventEmitter() {}

    public void registerEventEmitter(CastModule castModule) {
        this.castModule = castModule;
    }

    public static EventEmitter getSharedInstance() {
        if (eventEmitter == null) {
            eventEmitter = new EventEmitter();
        }
        return eventEmitter;
    }

    /**
     * data travels unchanged to the JavaScript device event emitter under eventName.
     */
    public void dispatch(final String eventName, final Object data) {
        castModule.sendEvent(eventName, data);
    }
}
