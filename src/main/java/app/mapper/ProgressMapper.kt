/*
 * Copies playback progress and completion, adding a percentage that Progress.calculate derives
 * from the progress and duration seconds.
 */
package app.mapper

import app.graphql.ProgressInfo
import be.zaltator.vrtnu.data.models.Progress

fun ProgressInfo.toProgress(): Progress =
    Progress(
        progressInSeconds = progressInSeconds,
        durationInSeconds = durationInSeconds,
        progressPercentage = Progress.calculate(progressInSeconds, durationInSeconds),
        completed = completed,
    )
