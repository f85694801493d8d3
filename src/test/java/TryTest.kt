/*
 * Checks Try's instances over Ints. Combining adds Success values and keeps the first Failure, and
 * the derived Monad methods follow from just and flatMap. A Failure skips later functions and
 * unforced Eval values, tailRecM loops without stack growth, and binding stops at the first
 * failing bind.
 */
import arrow.core.Either
import arrow.core.Eval
import arrow.core.Try
import arrow.core.Tuple2
import arrow.core.extensions.try_.monad.*
import arrow.core.extensions.try_.monoid.combineAll
import arrow.core.extensions.try_.semigroup.maybeCombine
import arrow.core.extensions.try_.semigroup.plus
import arrow.core.extensions.try_.show.show
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class TryTest {
  private val error = IllegalStateException("boom")
  private val boom: Try<Int> = Try.Failure(error)
  private val one: Try<Int> = Try.Success(1)

  @Test fun monoidCombinesAllAndTheFirstFailureWins() {
    assertEquals(Try.Success(6), listOf(one, Try.Success(2), Try.Success(3)).combineAll(IntSemiring))
    // The fold's accumulator becomes boom at the second element; the semigroup then returns that
    // left Failure, so the later one is dropped.
    assertEquals(boom, IntSemiring.combineAll(listOf(one, boom, Try.Failure(RuntimeException("later")))))
  }

  @Test fun semigroupCombinesSuccessesOnly() {
    assertEquals(Try.Success(3), one.plus(IntSemiring, Try.Success(2)))
    assertEquals(boom, one.maybeCombine(IntSemiring, boom))
  }

  @Test fun showNamesCaseAndException() {
    assertEquals("Failure(exception=java.lang.IllegalStateException: boom)", Try.show<Int>().run { boom.show() })
  }

  @Test fun monadWrappersFollowFromJustAndFlatMap() {
    val inc = { i: Int -> Try.Success(i + 1) }
    val b = Try.Success("b")
    assertEquals(Try.Success(2), one.flatMap(inc))
    assertEquals(Try.Success("1"), one.map { "$it" })
    assertEquals(Try.Success(3), one.ap(Try.Success { i: Int -> i + 2 }))
    assertEquals(one, Try.Success(one).flatten())
    assertEquals(b, one.followedBy(b))
    assertEquals(b, one.followedByEval(Eval.later { b }))
    assertEquals(one, one.effectM(inc))
    // effectM keeps the value of one but takes f's effect, so a Failure from f replaces it.
    assertEquals(boom, one.effectM { boom })
    assertEquals(one, one.forEffect(b))
    assertEquals(one, one.forEffectEval(Eval.later { b }))
    assertEquals(Try.Success(Tuple2(1, 2)), one.mproduct(inc))
    assertEquals(b, Try.Success(true).ifM({ b }, { throw AssertionError("other branch") }))
    val double = Try.Success { i: Int -> i * 2 }
    assertEquals(Try.Success(4), Try.Success(Either.Left(2)).selectM(double))
    assertEquals(Try.Success(5), Try.Success(Either.Right(5)).select(double))
  }

  @Test fun failureSkipsWhatFollows() {
    assertEquals(boom, boom.flatMap<Int, Int> { throw AssertionError("f called") })
    // flatMap skips its function on a Failure, so value() is never called and the Eval never
    // computes.
    assertEquals(boom, boom.followedByEval(Eval.later<Try<Int>> { throw AssertionError("Eval evaluated") }))
  }

  @Test fun tailRecMLoopsWithoutGrowingTheStackAndStopsAtFailure() {
    // The 100,000 steps run in TryMonad's while loop rather than as 100,000 nested calls.
    assertEquals(Try.Success(100_000), tailRecM(0) { Try.Success(if (it < 100_000) Either.Left(it + 1) else Either.Right(it)) })
    var steps = 0
    val failed = tailRecM<Int, Int>(0) {
      steps++
      if (it == 3) Try.Failure(error) else Try.Success(Either.Left(it + 1))
    }
    assertEquals(boom, failed)
    // f runs for 0, 1, 2 and 3, and the Failure at 3 ends the loop, so there are four steps.
    assertEquals(4, steps)
  }

  @Test fun bindingBindsSuccessesAndStopsAtTheFirstFailure() {
    assertEquals(Try.Success(3), binding { one.bind() + Try.Success(2).bind() })
    var wentOn = false
    val later: Try<Int> = Try.Failure(RuntimeException("later"))
    val failed = binding {
      // boom.bind() hands the rest of the block to flatMap, which skips it on a Failure, so wentOn
      // stays false and later is never bound.
      val a = one.bind() + boom.bind()
      wentOn = true
      a + later.bind()
    }
    assertEquals(boom, failed)
    assertFalse(wentOn)
  }
}
