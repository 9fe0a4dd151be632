/*
 * Progress event kinds, each carrying its lowercase string in type.
 */
package tracking.model

enum class ProgressEventType(val type: String) {
    START("start"),
    CLOSE("close"),
    PROGRAMSTART("programstart"),
    STARTOVER("startover"),
    PAUSE("pause");
}
