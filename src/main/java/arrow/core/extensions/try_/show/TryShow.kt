/*
 * Creates a TryShow for any A without overriding any of its members.
 */
package arrow.core.extensions.try_.show

import arrow.core.Try
import arrow.core.extensions.TryShow

fun <A> Try.Companion.show(): TryShow<A> = object : TryShow<A> {}
