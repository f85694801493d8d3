/*
 * Supplies a Show instance for Id that overrides nothing in IdShow.
 */
package arrow.core.extensions.id.show

import arrow.core.Id
import arrow.core.extensions.IdShow

fun <A> Id.Companion.show(): IdShow<A> =
  object : IdShow<A> {}
