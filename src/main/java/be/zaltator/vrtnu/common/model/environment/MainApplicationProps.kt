/*
 * Exposes the playerAuth string pair that Environment reads from the application.
 */
package be.zaltator.vrtnu.common.model.environment

interface MainApplicationProps {
  val playerAuth: Pair<String, String>
}
