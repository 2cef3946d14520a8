package lock

/**
 * The page of the lock messages screen (LockMessageActivity): the private messages page, which
 * this renaming pass of the decompiled code calls LockMessageFragment.
 */
typealias LockMessageFragment = privatemessage.PrivateMessageFragment
