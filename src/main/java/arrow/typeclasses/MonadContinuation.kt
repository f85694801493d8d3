package arrow.typeclasses

import arrow.Kind

/** The receiver of binding and fx blocks, whose result is A. */
interface MonadContinuation<F, A> {
  /** Gives the value inside this Kind, or ends the block with it. */
  suspend fun <B> Kind<F, B>.bind(): B
}
