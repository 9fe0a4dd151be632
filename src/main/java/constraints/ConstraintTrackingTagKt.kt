/*
 * Builds a log tag by passing a fixed name through the WorkManager logger's prefixing helper.
 */
package constraints

import androidx.work.Logger as LogTags

val TAG: String = LogTags.tagWithPrefix("ConstraintTrkngWrkr");
