/*
 * Holds a single SpecRecord as a read-only property.
 */
package app.work

import da.SpecRecord

class WorkSpecHolder(val spec: SpecRecord)
