/*
 * Exposes Option's MonadError ensure as an extension that returns Option, using a new instance for
 * each call.
 */
package arrow.core.extensions.option.monadError

import arrow.Kind
import arrow.core.ForOption
import arrow.core.Option
import arrow.core.extensions.OptionMonadError

@JvmName("ensure")
fun <A> Kind<ForOption, A>.ensure(error: () -> Unit, predicate: (A) -> Boolean): Option<A> =
  Option.monadError().run {
    // The cast narrows the instance's Kind result back to Option.
    this@ensure.ensure<A>(error, predicate) as Option<A>
  }

fun Option.Companion.monadError(): OptionMonadError =
  object : OptionMonadError {}
