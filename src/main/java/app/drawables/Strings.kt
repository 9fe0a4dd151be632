package app.drawables

/** String resources of the downloads (the download notification channel). */
typealias Strings = be.zaltator.vrtnu.R.string
