package arrow.core.extensions.id.selective

import arrow.Kind
import arrow.core.Either
import arrow.core.ForId
import arrow.core.Id
import arrow.core.extensions.IdSelective

/**
 * Each wrapper builds a new IdSelective through selective() on every call.
 */
@JvmName("select")
fun <A, B> Kind<ForId, Either<A, B>>.select(arg1: Kind<ForId, (A) -> B>): Id<B> =
  Id.selective().run {
    // Inside run, plain this is the IdSelective instance, so the labelled receiver picks the
    // extended value. The cast narrows the returned Kind back to Id.
    this@select.select<A, B>(arg1) as Id<B>
  }

@JvmName("branch")
fun <A, B, C> Kind<ForId, Either<A, B>>.branch(arg1: Kind<ForId, (A) -> C>, arg2: Kind<ForId, (B) -> C>): Id<C> =
  Id.selective().run {
    this@branch.branch<A, B, C>(arg1, arg2) as Id<C>
  }

@JvmName("whenS")
fun <A> Kind<ForId, Boolean>.whenS(arg1: Kind<ForId, () -> Unit>): Id<Unit> =
  Id.selective().run {
    this@whenS.whenS<A>(arg1) as Id<Unit>
  }

@JvmName("ifS")
fun <A> Kind<ForId, Boolean>.ifS(arg1: Kind<ForId, A>, arg2: Kind<ForId, A>): Id<A> =
  Id.selective().run {
    this@ifS.ifS<A>(arg1, arg2) as Id<A>
  }

@JvmName("orS")
fun <A> Kind<ForId, Boolean>.orS(arg1: Kind<ForId, Boolean>): Id<Boolean> =
  Id.selective().run {
    this@orS.orS<A>(arg1) as Id<Boolean>
  }

@JvmName("andS")
fun <A> Kind<ForId, Boolean>.andS(arg1: Kind<ForId, Boolean>): Id<Boolean> =
  Id.selective().run {
    this@andS.andS<A>(arg1) as Id<Boolean>
  }

/** Returns a fresh [IdSelective] instance that relies on the interface's default implementations. */
fun Id.Companion.selective(): IdSelective =
  object : IdSelective {}
