package chat.ui

/**
 * One-shot effects of the chat screen. The chat has none of its own yet: everything it shows
 * comes from [ChatState]; the type closes the view model's MVI contract.
 */
sealed interface ChatEffect
