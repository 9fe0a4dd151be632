/*
 * Base for tasks that carry two integers and run against a TaskContext.
 */
package app.task

import app.taskcontext.TaskContext

abstract class ConsentTask(
    @JvmField val first: Int,
    @JvmField val second: Int
) {

    abstract fun run(task: TaskContext)

}
