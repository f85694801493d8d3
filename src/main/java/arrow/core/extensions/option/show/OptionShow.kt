/*
 * Supplies a Show instance for Option whose body is empty, so every member comes from OptionShow.
 */
package arrow.core.extensions.option.show

import arrow.core.Option
import arrow.core.extensions.OptionShow

fun <A> Option.Companion.show(): OptionShow<A> =
  object : OptionShow<A> {}
