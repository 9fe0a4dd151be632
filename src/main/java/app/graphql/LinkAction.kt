package app.graphql

import com.apollographql.apollo.api.*
import app.components.ExternalTargetKind
import app.components.PageTypeKind
import com.apollographql.apollo.api.Fragment.Data

/**
 * Instruction for linking to pages
 */
public data class LinkAction(
  public val link: String,
  public val internalTarget: PageTypeKind?,
  public val externalTarget: ExternalTargetKind?,
  /**
   * Tokens to be replaced in the link
   */
  public val linkTokens: List<LinkToken>?,
  /**
   * Optional link that will be displayed in the client
   */
  public val displayLink: String?,
  public val passUserIdentity: Boolean?,
  public val zone: Zone?,
) : Data {
  /**
   * Both fields are non-null, so every token in linkTokens has a placeholder and a replacement.
   * Only the list itself may be null.
   */
  public data class LinkToken(
    /**
     * The placeholder to be replaced
     */
    public val placeholder: String,
    /**
     * The value to replace the placeholder with
     */
    public val value: String,
  )

  /**
   * Zone definition
   */
  public data class Zone(
    public val preferredZone: String,
    /**
     * Can't override the preferred zone if set
     */
    public val isExclusive: Boolean,
  )
}
