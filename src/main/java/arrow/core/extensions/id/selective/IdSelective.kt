/*
 * Wraps the Id selective operations as extension functions on Kind<ForId, ...> values. Each one
 * builds an IdSelective through Id.selective(), calls the same-named interface method inside run,
 * and casts the result back to Id.
 */
package arrow.core.extensions.id.selective

import arrow.Kind
import arrow.core.Either
import arrow.core.ForId
import arrow.core.Id
import arrow.core.extensions.IdSelective

@JvmName("select")
fun <A, B> Kind<ForId, Either<A, B>>.select(f: Kind<ForId, (A) -> B>): Id<B> =
  Id.selective().run {
    this@select.select<A, B>(f) as Id<B>
  }

@JvmName("branch")
fun <A, B, C> Kind<ForId, Either<A, B>>.branch(fl: Kind<ForId, (A) -> C>, fr: Kind<ForId, (B) -> C>): Id<C> =
  Id.selective().run {
    this@branch.branch<A, B, C>(fl, fr) as Id<C>
  }

/**
 * A appears in no parameter or return type, so callers must write it out, as in
 * whenS<String>(action); it is only passed on to the interface method.
 */
@JvmName("whenS")
fun <A> Kind<ForId, Boolean>.whenS(action: Kind<ForId, () -> Unit>): Id<Unit> =
  Id.selective().run {
    this@whenS.whenS<A>(action) as Id<Unit>
  }

@JvmName("ifS")
fun <A> Kind<ForId, Boolean>.ifS(ifTrue: Kind<ForId, A>, ifFalse: Kind<ForId, A>): Id<A> =
  Id.selective().run {
    this@ifS.ifS<A>(ifTrue, ifFalse) as Id<A>
  }

/**
 * As with whenS, A cannot be inferred here or in andS.
 */
@JvmName("orS")
fun <A> Kind<ForId, Boolean>.orS(other: Kind<ForId, Boolean>): Id<Boolean> =
  Id.selective().run {
    this@orS.orS<A>(other) as Id<Boolean>
  }

@JvmName("andS")
fun <A> Kind<ForId, Boolean>.andS(other: Kind<ForId, Boolean>): Id<Boolean> =
  Id.selective().run {
    this@andS.andS<A>(other) as Id<Boolean>
  }

/** Returns a fresh [IdSelective] instance that relies on the interface's default implementations. */
fun Id.Companion.selective(): IdSelective =
  object : IdSelective {}
