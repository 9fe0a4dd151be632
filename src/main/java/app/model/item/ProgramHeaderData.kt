package app.model.item

/** The program header's screen model under the name the header item builds it by. */
typealias ProgramHeaderData = ProgramHeader2
