package player

/**
 * The background service that plays the app's audio and offers it to media controllers (the app,
 * the notification, Android Auto and voice assistants).
 */
interface PlayerService
