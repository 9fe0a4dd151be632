/*
 * Takes messages sent from JavaScript through an exposed method and delivers each message's data
 * to every listener registered for its type. Listeners are stored in a map from type to list.
 * Delivery is posted to the main looper, so listeners run on the main thread even though interface
 * calls from the web view come in on another thread. A type's entry is dropped once its last
 * listener is removed.
 */
package com.valsafen.android.internal.message;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.valsafen.android.api.message.MessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JavaScriptMessageBus {

    /**
     * A type is present only while it has at least one listener. Adding the same listener twice
     * keeps both entries, so it gets each message twice. One removal takes away only one entry.
     */
    private Map<String, List<MessageListener>> messageListenersPerType = new HashMap<>();

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void sendMessage(String type, String data) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Iterating over a copy lets a listener add or remove listeners during delivery
                // without a ConcurrentModificationException. An unregistered type gives an empty
                // list, so that message is dropped.
                for (MessageListener messageListener : new ArrayList<>(getMessageListenersForType(type))) {
                    messageListener.handleMessage(data);
                }
            }
        });
    }

    private List<MessageListener> getMessageListenersForType(String type) {
        List<MessageListener> messageListeners = messageListenersPerType.get(type);
        if (messageListeners == null) {
            return Collections.emptyList();
        }
        return messageListeners;
    }


    public void addMessageListener(String type, MessageListener messageListener) {
        if (messageListenersPerType.get(type) == null) {
            messageListenersPerType.put(type, new ArrayList<MessageListener>());
        }
        messageListenersPerType.get(type).add(messageListener);
    }

    public void removeMessageListener(String type, MessageListener messageListener) {
        List<MessageListener> messageListeners = messageListenersPerType.get(type);
        if (messageListeners != null) {
            messageListeners.remove(messageListener);

            if (messageListeners.isEmpty()) {
                messageListenersPerType.remove(type);
            }
        }
    }
}
