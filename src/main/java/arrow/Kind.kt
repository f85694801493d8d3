package arrow

/** The type F applied to A: a data type seen as a value of its typeclass instances. */
interface Kind<out F, out A>
