/*
 * Extensions that adapt a Function1 on its input side (lmap), its output side (rmap) or both
 * (dimap). Each one runs inside a new Function1Profunctor and casts the Kind result back to
 * Function1.
 */
package arrow.core.extensions.function1.profunctor

import arrow.Kind
import arrow.core.ForFunction1
import arrow.core.Function1
import arrow.core.extensions.Function1Profunctor

@JvmName("dimap")
@Suppress("UNCHECKED_CAST")
fun <A, B, C, D> Kind<Kind<ForFunction1, A>, B>.dimap(
    fl: (C) -> A,
    fr: (B) -> D
): Function1<C, D> {
    return Function1.profunctor().run {
        // fl maps the new input C into A before the function runs, and fr maps its B output to D
        // afterward.
        this@dimap.dimap(fl, fr) as Function1<C, D>
    }
}

/**
 * The profunctor needs no parameters, so each call yields a new empty anonymous object.
 */
fun Function1.Companion.profunctor(): Function1Profunctor = object : Function1Profunctor {
}

@JvmName("lmap")
@Suppress("UNCHECKED_CAST")
fun <A, B, C> Kind<Kind<ForFunction1, A>, B>.lmap(
    f: (C) -> A
): Function1<C, B> = Function1.profunctor().run {
    this@lmap.lmap(f) as Function1<C, B>
}

@JvmName("rmap")
@Suppress("UNCHECKED_CAST")
fun <A, B, D> Kind<Kind<ForFunction1, A>, B>.rmap(
    f: (B) -> D
): Function1<A, D> = Function1.profunctor().run {
    this@rmap.rmap(f) as Function1<A, D>
}
