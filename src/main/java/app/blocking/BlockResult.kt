package app.blocking

/** What a blocking client answers about a number. */
sealed class BlockResult

/** The number is blocked, for the reason the client gives, if any. */
class Blocked @JvmOverloads constructor(val reason: String? = null) : BlockResult()

/** The number is not blocked. */
object NotBlocked : BlockResult()

/** The client could not be asked. */
object LookupFailed : BlockResult()
