/*
 * Labels a TaskSpec "Periodic" or "OneTime" from its isPeriodic flag.
 */
package app.work

import da.TaskSpec

class WorkTypeLabeler : Function1<TaskSpec, String> {
    override fun invoke(spec: TaskSpec): String {
        return if (spec.isPeriodic) "Periodic" else "OneTime"
    }
}
