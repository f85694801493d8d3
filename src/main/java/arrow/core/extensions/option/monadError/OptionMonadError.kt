package arrow.core.extensions.option.monadError

import arrow.Kind
import arrow.core.ForOption
import arrow.core.Option
import arrow.core.extensions.OptionMonadError

@JvmName("ensure")
fun <A> Kind<ForOption, A>.ensure(arg1: () -> Unit, arg2: (A) -> Boolean): Option<A> =
  Option.monadError().run {
    // Cast narrows the typeclass's Kind result to Option.
    this@ensure.ensure<A>(arg1, arg2) as Option<A>
  }

/**
 * Each call builds a new instance.
 */
fun Option.Companion.monadError(): OptionMonadError =
  object : OptionMonadError {}
