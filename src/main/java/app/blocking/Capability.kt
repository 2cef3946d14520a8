package app.blocking

/** What a blocking client can do without asking the user. */
enum class Capability {
    /** Blocks and unblocks numbers by itself, with no permission or screen of its own. */
    BLOCK_WITHOUT_PERMISSION
}
